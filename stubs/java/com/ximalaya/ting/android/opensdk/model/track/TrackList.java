// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.List;

public class TrackList {

    private List<Track> tracks;

    public List<Track> getTracks() {
        return tracks;
    }
}
