/*
 * Declares the login screen's binding type, which holds the logo view reference and the
 * LoginViewModel variable, plus static factories that inflate R.layout.activity_login or bind an
 * existing view. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both paths reach inflateInternal or bind with the same
 * layout id. setViewModel is left to the concrete subclass, which also records the change for
 * rebinding.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.LoginViewModel;
import com.zs.duofu.widget.view.LogoWithNameView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final LogoWithNameView logoWrapper;

    /**
     * Read through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoWithNameView logoWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoWrapper = logoWrapper;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is passed, the view is inflated without parent layout params and is
        // not attached anywhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
