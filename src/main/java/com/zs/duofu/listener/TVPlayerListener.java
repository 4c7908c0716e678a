/*
 * Callbacks for a player's play state, channel, volume and full-screen mode.
 */
package com.zs.duofu.listener;

public interface TVPlayerListener {


    void setPlay(boolean play);

    void setChannel(boolean play);

    void setVoice(int currentVolume);

    void setFullScreen();
}
