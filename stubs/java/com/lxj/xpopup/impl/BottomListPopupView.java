// Replacement for XPopup (com.lxj.xpopup), not served: the bottom list behind asBottomList, built
// in code (a title and one row per item).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds its list on the first show() by overriding initPopupContent: an optional bold title, then
 * one tappable row per item, go into a white vertical LinearLayout that addInnerContent stretches
 * across the bottom.
 */
public class BottomListPopupView extends BottomPopupView {
    private final String title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = row(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i]);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        addInnerContent(list);
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        return view;
    }
}
