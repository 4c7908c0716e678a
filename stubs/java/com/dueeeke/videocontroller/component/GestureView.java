// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;

/** Gesture layer (brightness/volume/seek by swipe); no gesture is acted on here. */
public class GestureView extends ComponentView {

    public GestureView(Context context) {
        super(context, null);
    }
}
