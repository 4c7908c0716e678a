/*
 * Two-way data binding for an AgreementView's "checked" attribute, routed through the view's inner
 * check box. setChecked pushes the bound value in, and getChecked reads it back. The listener
 * adapter tells data binding to call getChecked whenever the box toggles, so the bound field
 * follows user taps.
 */
package com.zs.duofu.widget.adapter;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.zs.duofu.widget.view.AgreementView;

public class AgreementViewAdapter {

    @BindingAdapter("checked")
    public static void setChecked(AgreementView agreementView, Boolean checked) {
        // The Boolean is unboxed here, so the bound value must not be null.
        agreementView.getCheckBox().setChecked(checked);
    }

    @InverseBindingAdapter(attribute = "checked")
    public static boolean getChecked(AgreementView agreementBtn) {
        return agreementBtn.getCheckBox().isChecked();
    }

    @BindingAdapter(value = "onCheckedChangeListener", requireAll = false)
    public static void onCheckedChangeListener(final AgreementView agreementBtn, final InverseBindingListener listener) {
        agreementBtn.getCheckBox().setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onChange makes data binding read getChecked and write the result back; the
                // isChecked argument itself is not used.
                listener.onChange();
            }
        }));
    }
}
