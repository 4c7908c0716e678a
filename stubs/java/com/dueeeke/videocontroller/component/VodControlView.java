// Plain stand-in for DKPlayer (com.dueeeke.videocontroller): controller components built in code, keeping only their visibility per play state.
package com.dueeeke.videocontroller.component;

import android.content.Context;

/** Bottom bar of an on-demand clip; it has no buttons here. */
public class VodControlView extends ComponentView {

    public VodControlView(Context context) {
        super(context, null);
    }
}
