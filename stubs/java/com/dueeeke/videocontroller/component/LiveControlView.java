// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;

/** Bottom bar of a live stream; it has no buttons here. */
public class LiveControlView extends ComponentView {

    public LiveControlView(Context context) {
        super(context, null);
    }
}
