/*
 * Binds "topMarginValue" to set a view's top margin and keep its left, right and bottom margins.
 */
package com.zs.duofu.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class LinearLayoutAdapter {
    @BindingAdapter("topMarginValue")
    public static void setTopMargin(View view, int margin) {

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast needs margin-capable layout params from the parent; any other kind throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, margin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }
}
