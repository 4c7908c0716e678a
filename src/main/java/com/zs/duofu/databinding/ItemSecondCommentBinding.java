/*
 * Gives typed access to the two text views of the reply-line layout. It also supplies the static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * factory passes the layout id to ViewDataBinding's helpers, which build the concrete binding for
 * that layout. The overloads without a component argument use the app-wide default component.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binding for R.layout.item_second_comment, one reply line (name and content). It declares no
 * variables.
 */
public abstract class ItemSecondCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView replyContent;

    @NonNull
    public final TextView replyerName;

    /**
     * Receives views the concrete binding has already located. _localFieldCount is how many
     * observable fields that subclass tracks, and the base class sizes its listener slots from it.
     */
    protected ItemSecondCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView replyContent, TextView replyerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyContent = replyContent;
        this.replyerName = replyerName;
    }

    @NonNull
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so LayoutInflater ignores the root element's layout_ attributes;
     * use the overload with a parent when those matter.
     */
    @NonNull
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, null, false, component);
    }

    public static ItemSecondCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_second_comment layout.
        return (ItemSecondCommentBinding)bind(component, view, R.layout.item_second_comment);
    }
}
