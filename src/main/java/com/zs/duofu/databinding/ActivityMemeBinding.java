/*
 * Declares the binding type for the meme screen, with fields for the back-button layout, title
 * bar, RecyclerView and SmartRefreshLayout and two bindable variables, a MemeViewModel and a
 * MemeAdapter. The static inflate and bind factories resolve R.layout.activity_meme, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Concrete subclasses implement setViewModel and setAdapter, which store the values; the
 * getters here only return the last stored values.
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
import com.zs.duofu.adapter.MemeAdapter;
import com.zs.duofu.viewmodel.MemeViewModel;

public abstract class ActivityMemeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rvTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Both variables start null and change only through the subclass setters.
     */
    @Bindable
    protected MemeViewModel mViewModel;
    @Bindable
    protected MemeAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it is
     * passed straight to ViewDataBinding.
     */
    protected ActivityMemeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBack, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rvTitle, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.recyclerView = recyclerView;
        this.rvTitle = rvTitle;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable MemeViewModel viewModel);

    @Nullable
    public MemeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable MemeAdapter adapter);

    @Nullable
    public MemeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemeBinding>inflateInternal(inflater, R.layout.activity_meme, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params.
        return ViewDataBinding.<ActivityMemeBinding>inflateInternal(inflater, R.layout.activity_meme, null, false, component);
    }
    public static ActivityMemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_meme.
        return (ActivityMemeBinding)bind(component, view, R.layout.activity_meme);
    }
}
