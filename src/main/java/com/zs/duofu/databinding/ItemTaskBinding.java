/*
 * Exposes the task row's card, round icon and name text as typed fields and keeps the
 * TaskItemViewModel last given to it. It also supplies factories that inflate the row layout or
 * wrap an existing row. setTaskItemViewModel is left to the concrete subclass, which decides how a
 * new model reaches the views; the getter only returns the stored reference. Every factory passes
 * the row's layout id to ViewDataBinding, with the default component unless one is given.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.TaskItemViewModel;
import com.zs.duofu.widget.view.CircleImageView;

/**
 * Binding for R.layout.item_task: task icon, task name and the award card, bound to one
 * TaskItemViewModel.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCoinNum;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final TextView tvTaskName;

    @Bindable
    protected TaskItemViewModel mTaskItemViewModel;

    /**
     * The concrete binding passes the views it has already located, along with how many observable
     * fields it watches.
     */
    protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvCoinNum, CircleImageView ivIcon, TextView tvTaskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCoinNum = cvCoinNum;
        this.ivIcon = ivIcon;
        this.tvTaskName = tvTaskName;
    }

    public abstract void setTaskItemViewModel(@Nullable TaskItemViewModel taskItemViewModel);

    @Nullable
    public TaskItemViewModel getTaskItemViewModel() {
        return mTaskItemViewModel;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so LayoutInflater drops the row root's layout_ attributes.
     */
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
    }

    public static ItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_task layout.
        return (ItemTaskBinding)bind(component, view, R.layout.item_task);
    }
}
