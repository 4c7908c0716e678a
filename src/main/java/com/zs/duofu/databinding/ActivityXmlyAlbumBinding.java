/*
 * Base binding for the album layout. It exposes eight id-bearing views, among them a ListView, a
 * HorizontalScrollView and a SmartRefreshLayout, and holds two bindable variables, an
 * XmlyAlbumViewModel and a RadioListAdapter, whose setters the subclass implements. The static
 * inflate and bind overloads all target the layout activity_xmly_album, and those without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zs.duofu.R;
import com.zs.duofu.adapter.RadioListAdapter;
import com.zs.duofu.viewmodel.XmlyAlbumViewModel;

public abstract class ActivityXmlyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsAlbum;
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final LinearLayout llAlbumList;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llShadow;
    @NonNull
    public final ListView lvRadioList;
    @NonNull
    public final RelativeLayout rvTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected XmlyAlbumViewModel mXmlyAlbumViewModel;
    @Bindable
    protected RadioListAdapter mAdapter;

    /**
     * The subclass passes the views already found and cast; this constructor only stores them.
     */
    protected ActivityXmlyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView hsAlbum, ImageView ivAlbum, LinearLayout llAlbumList,
        LinearLayout llBack, LinearLayout llShadow, ListView lvRadioList, RelativeLayout rvTitle,
        SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsAlbum = hsAlbum;
        this.ivAlbum = ivAlbum;
        this.llAlbumList = llAlbumList;
        this.llBack = llBack;
        this.llShadow = llShadow;
        this.lvRadioList = lvRadioList;
        this.rvTitle = rvTitle;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setXmlyAlbumViewModel(@Nullable XmlyAlbumViewModel xmlyAlbumViewModel);

    @Nullable
    public XmlyAlbumViewModel getXmlyAlbumViewModel() {
        return mXmlyAlbumViewModel;
    }

    /**
     * The adapter is a variable separate from the view model, so each can be set on its own, and
     * either may be null.
     */
    public abstract void setAdapter(@Nullable RadioListAdapter adapter);

    @Nullable
    public RadioListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityXmlyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXmlyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_xmly_album and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ActivityXmlyAlbumBinding>inflateInternal(inflater, R.layout.activity_xmly_album, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXmlyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXmlyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityXmlyAlbumBinding>inflateInternal(inflater, R.layout.activity_xmly_album, null, false, component);
    }

    public static ActivityXmlyAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXmlyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_xmly_album instead of inflating a new one.
        return (ActivityXmlyAlbumBinding)bind(component, view, R.layout.activity_xmly_album);
    }
}
