/*
 * Base span for clickable text: it keeps the theme's link colour, removes the underline, and
 * leaves onClick to subclasses.
 */
package com.zs.duofu.widget.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 可点击文字：链接色、无下划线，点击由子类 onClick 处理
 */
public abstract class TextClickSpans extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
