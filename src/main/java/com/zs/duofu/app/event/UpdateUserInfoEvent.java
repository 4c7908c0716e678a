package com.zs.duofu.app.event;

/**
 * 刷新用户信息
 */
public class UpdateUserInfoEvent {
}
