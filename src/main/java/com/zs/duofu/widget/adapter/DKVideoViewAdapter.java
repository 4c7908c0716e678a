/*
 * Binds the "loadImage" string attribute on a video player view by passing it to setUrl as the
 * play source.
 */
package com.zs.duofu.widget.adapter;

import androidx.databinding.BindingAdapter;

import com.dueeeke.videoplayer.player.VideoView;

public class DKVideoViewAdapter {
    @BindingAdapter(value = "loadImage")
    public static void loadImage(VideoView videoView, String url) {
        videoView.setUrl(url);
    }
}
