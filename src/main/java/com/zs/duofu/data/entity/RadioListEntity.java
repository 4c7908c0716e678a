package com.zs.duofu.data.entity;

/**
 * A track row of the album list; play marks the track playing.
 */
public class RadioListEntity {

    private String title;
    private boolean play;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
