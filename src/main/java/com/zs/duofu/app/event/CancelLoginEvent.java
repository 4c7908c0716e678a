package com.zs.duofu.app.event;

/**
 * 取消登录
 */
public class CancelLoginEvent {
}
