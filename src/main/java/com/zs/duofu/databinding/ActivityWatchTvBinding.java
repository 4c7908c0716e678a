/*
 * Base binding for the watch-TV layout. It exposes the layout's eight id-bearing views as public
 * final fields and holds the WatchTVViewModel variable, while the subclass supplies the setter and
 * the code that writes values into views. Each static inflate and bind overload ends at the layout
 * activity_watch_tv, and the overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.zs.duofu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.WatchTVViewModel;
import com.zs.duofu.widget.view.FixedViewPager;

public abstract class ActivityWatchTvBinding extends ViewDataBinding {
    @NonNull
    public final EasyIndicator easyIndicator;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llPlayerBack;
    @NonNull
    public final VideoView player;
    @NonNull
    public final RelativeLayout topview;
    @NonNull
    public final TextView tvChannelName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FixedViewPager viewpager;
    @Bindable
    protected WatchTVViewModel mWatchTVViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers; the views arrive
     * already found and cast by the subclass, and this constructor only stores them.
     */
    protected ActivityWatchTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EasyIndicator easyIndicator, LinearLayout llBack, LinearLayout llPlayerBack,
        VideoView player, RelativeLayout topview, TextView tvChannelName, TextView tvTitle,
        FixedViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.easyIndicator = easyIndicator;
        this.llBack = llBack;
        this.llPlayerBack = llPlayerBack;
        this.player = player;
        this.topview = topview;
        this.tvChannelName = tvChannelName;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    public abstract void setWatchTVViewModel(@Nullable WatchTVViewModel watchTVViewModel);

    @Nullable
    public WatchTVViewModel getWatchTVViewModel() {
        return mWatchTVViewModel;
    }

    @NonNull
    public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWatchTvBinding>inflateInternal(inflater, R.layout.activity_watch_tv, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWatchTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityWatchTvBinding>inflateInternal(inflater, R.layout.activity_watch_tv, null, false, component);
    }

    public static ActivityWatchTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWatchTvBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_watch_tv rather than inflating a
        // new one.
        return (ActivityWatchTvBinding)bind(component, view, R.layout.activity_watch_tv);
    }
}
