package com.zs.duofu.app.event;

/**
 * 登录成功的事件
 */
public class LoginSuccessEvent {
}
