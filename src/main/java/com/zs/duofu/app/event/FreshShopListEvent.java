package com.zs.duofu.app.event;

/**
 * 刷新商品列表
 */
public class FreshShopListEvent {
}
