/*
 * Bundles a list of opensdk Track objects, an int pn, an int currentPosition and an opensdk Album.
 * The constructor sets all four, and each can later be replaced through its setter.
 */
package com.zs.duofu.app.event;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class RadioListSyncEvent {
    private List<Track> tracks;
    private int pn;
    private int currentPosition;
    private Album currentAlbum;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getTracks(); nothing here bounds currentPosition by the list's size.
     */
    public RadioListSyncEvent(List<Track> tracks, int pn, int currentPosition, Album currentAlbum) {
        this.tracks = tracks;
        this.pn = pn;
        this.currentPosition = currentPosition;
        this.currentAlbum = currentAlbum;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Album getCurrentAlbum() {
        return currentAlbum;
    }

    public void setCurrentAlbum(Album currentAlbum) {
        this.currentAlbum = currentAlbum;
    }
}
