/*
 * A link movement method that, on every down and up touch, first works out which text offset was
 * touched and records whether a ClickableSpan is there. It then passes the event to
 * LinkMovementMethod for the usual span click. Owners read isSpanClick in their own click handler
 * to tell span taps from plain taps, so the flag reflects only the latest touch.
 */
package com.zs.duofu.widget.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 处理 TextView 中 ClickableSpan 的点击，并记下最近一次触摸是否落在 span 上，
 * 供 TextView 自己的点击事件区分是否点到了 span
 */
public class TextMovementMethods extends LinkMovementMethod {

    private boolean spanClick;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // The touch point is turned into layout coordinates: padding is removed and scroll is
            // added, so the hit test works when the text is scrolled or padded.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // getOffsetForHorizontal gives the nearest character offset on that line, and a
            // zero-width query returns the spans that cover or touch that offset.
            spanClick = buffer.getSpans(offset, offset, ClickableSpan.class).length > 0;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * 最近一次点击是否点在 span 上
     */
    public boolean isSpanClick() {
        return spanClick;
    }
}
