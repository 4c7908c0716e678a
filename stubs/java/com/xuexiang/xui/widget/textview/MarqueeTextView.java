// Replacement for XUI (com.xuexiang.xui), not served: a one-line text view showing the given
// notices in a row, scrolled endlessly by Android's marquee when they are wider than the view.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the notices one after another on a single scrolling line. */
    public MarqueeTextView startSimpleRoll(List<String> list) {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setText(TextUtils.join("        ", list));
        setSelected(true);
        return this;
    }
}
