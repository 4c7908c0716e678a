// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayListControl {

    public enum PlayMode {
        PLAY_MODEL_SINGLE, PLAY_MODEL_SINGLE_LOOP, PLAY_MODEL_LIST, PLAY_MODEL_LIST_LOOP, PLAY_MODEL_RANDOM
    }
}
