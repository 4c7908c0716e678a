package com.zs.duofu.app.event;

/**
 * 微信绑定成功事件
 */
public class WXBindingSuccessEvent {
}
