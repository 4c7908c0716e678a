package com.zs.duofu.data.entity;

/**
 * A channel tab of the Baidu news feed: its label and numeric channel id as text.
 */
public class BaiduNewsMenuEntity {

    private String channelName;
    private String channelId;

    public BaiduNewsMenuEntity(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelId() {
        return channelId;
    }
}
