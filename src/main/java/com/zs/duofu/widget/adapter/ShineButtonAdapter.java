/*
 * Binds "checked" on a ShineButton one way only; no inverse adapter here writes user toggles back.
 */
package com.zs.duofu.widget.adapter;

import androidx.databinding.BindingAdapter;

import com.xuexiang.xui.widget.button.shinebutton.ShineButton;

public class ShineButtonAdapter {
    @BindingAdapter("checked")
    public static void setChecked(ShineButton shineButton, Boolean checked) {
        shineButton.setChecked(checked);
    }
}
