// Plain stand-in for DKPlayer (com.dueeeke.videoplayer): views that keep and report play state; nothing is decoded or fetched.
package com.dueeeke.videoplayer.render;

import android.view.View;

/** The surface a clip is drawn on. */
public interface IRenderView {
    View getView();
}
