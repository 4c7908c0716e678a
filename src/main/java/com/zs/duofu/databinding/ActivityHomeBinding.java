/*
 * Abstract binding for the home layout, exposing its tab bar, its view pager and a HomeViewModel
 * variable. Static methods inflate activity_home or bind an existing view, and each overload
 * without a component parameter passes the default DataBindingComponent.
 */
package com.zs.duofu.databinding;

import com.zs.duofu.viewmodel.HomeViewModel;

public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.flyco.tablayout.CommonTabLayout commonTabLayout;
    @androidx.annotation.NonNull
    public final com.zs.duofu.widget.view.FixedViewPager viewpager;
    /**
     * Bindable field written by the subclass's setViewModel and read back by getViewModel.
     */
    @androidx.databinding.Bindable
    protected HomeViewModel mViewModel;

    protected ActivityHomeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.flyco.tablayout.CommonTabLayout commonTabLayout
        , com.zs.duofu.widget.view.FixedViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTabLayout = commonTabLayout;
        this.viewpager = viewpager;
    }
    /**
     * Implemented by the concrete class; setVariable with id 17 also lands here.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.zs.duofu.viewmodel.HomeViewModel viewModel);
    @androidx.annotation.Nullable
    public com.zs.duofu.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated
        // activity_home root.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_home, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent, so the result is neither attached nor given container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Looks up the binding for an existing view by the activity_home layout id and casts it to
        // this type.
        return (ActivityHomeBinding)bind(component, view, com.zs.duofu.R.layout.activity_home);
    }
}
