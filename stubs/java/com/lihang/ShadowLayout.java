// Replacement for ShadowLayout (com.lihang), not served: a plain FrameLayout holding the card
// content (the shadow drawing is not rebuilt; nothing in the app calls its own members).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
