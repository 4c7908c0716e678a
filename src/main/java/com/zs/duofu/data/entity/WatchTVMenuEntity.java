/*
 * Holds one channel entry: its name, its stream address and a flag for whether it is the one
 * playing.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A live TV channel.
 */
public class WatchTVMenuEntity implements Serializable {

    private String channel;
    private String url;
    /**
     * Primitive, so it starts false; nothing here clears the flag on other entries when one entry
     * is set.
     */
    private boolean playing;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
