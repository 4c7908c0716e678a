/*
 * Exposes the seven views of an address row layout, with no bindable variables, and offers inflate
 * and bind factories that pass R.layout.item_address_card to the data binding library. No
 * expression writes to these views, so any content must be set through the public fields.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binding for R.layout.item_address_card, an address row of the choose dialog. It declares no
 * variables; AddressListAdapter inflates the layout itself and fills the views.
 */
public abstract class ItemAddressCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    /**
     * This is the layout's root view (binding slot 0 in the subclass), so it and getRoot() refer
     * to the same view.
     */
    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCircleName;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * The subclass passes a local field count of zero, since there is nothing to observe.
     */
    protected ItemAddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck, RelativeLayout rlBack, TextView tvAddress, TextView tvCircleName,
            TextView tvDefault, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.rlBack = rlBack;
        this.tvAddress = tvAddress;
        this.tvCircleName = tvCircleName;
        this.tvDefault = tvDefault;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * With attachToRoot true, the row is added to root at once. Pass false when a container
     * attaches it later.
     */
    @NonNull
    public static ItemAddressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressCardBinding>inflateInternal(inflater, R.layout.item_address_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false gives the row no parent layout parameters, so its size may differ
        // from an inflation into a parent.
        return ViewDataBinding.<ItemAddressCardBinding>inflateInternal(inflater, R.layout.item_address_card, null, false, component);
    }

    public static ItemAddressCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_address_card layout.
        return (ItemAddressCardBinding)bind(component, view, R.layout.item_address_card);
    }
}
