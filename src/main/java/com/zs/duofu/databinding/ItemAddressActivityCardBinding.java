/*
 * Holds direct references to the seven views of an address card layout and one bindable view-model
 * slot, and offers static ways to get an instance. Each inflate and bind overload ends in the data
 * binding library, which inflates or scans R.layout.item_address_activity_card and returns the
 * concrete subclass. That subclass's constructor fills the view fields, and its setter stores the
 * model and schedules a rebind.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.AddressItemViewModel;

/**
 * Binding for R.layout.item_address_activity_card: one address with its default, edit and
 * delete actions, bound to one AddressItemViewModel. AddressAdapter fills the circle name,
 * the address line and the default state.
 */
public abstract class ItemAddressActivityCardBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbDefault;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCircleName;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Set through setAddressItemViewModel, which also marks it dirty and requests a rebind;
     * writing this field alone would leave the views showing old values.
     */
    @Bindable
    protected AddressItemViewModel mAddressItemViewModel;

    /**
     * Receives views the subclass has already located; the local field count tells the base class
     * how many observables it may have to watch.
     */
    protected ItemAddressActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbDefault, TextView tvAddress, TextView tvCircleName, TextView tvDelete,
            TextView tvEdit, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDefault = rbDefault;
        this.tvAddress = tvAddress;
        this.tvCircleName = tvCircleName;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * Null is accepted; the next rebind then leaves the name and phone texts empty.
     */
    public abstract void setAddressItemViewModel(@Nullable AddressItemViewModel addressItemViewModel);

    @Nullable
    public AddressItemViewModel getAddressItemViewModel() {
        return mAddressItemViewModel;
    }

    /**
     * Uses the application's default binding component. When attachToRoot is false, root only
     * supplies layout parameters and the caller adds the view later.
     */
    @NonNull
    public static ItemAddressActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressActivityCardBinding>inflateInternal(inflater, R.layout.item_address_activity_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * to one.
     */
    @NonNull
    public static ItemAddressActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressActivityCardBinding>inflateInternal(inflater, R.layout.item_address_activity_card, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemAddressActivityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_address_activity_card layout.
        return (ItemAddressActivityCardBinding)bind(component, view, R.layout.item_address_activity_card);
    }
}
