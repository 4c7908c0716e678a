package com.zs.duofu.widget.render;

import android.content.Context;
import android.view.View;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Render views for the full-screen vertical feed.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(context);
    }

    /**
     * A plain surface filling the player; the player draws no frames into it.
     */
    private static class TikTokRenderView extends View implements IRenderView {

        TikTokRenderView(Context context) {
            super(context);
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
