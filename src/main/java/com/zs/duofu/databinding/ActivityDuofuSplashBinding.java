/*
 * Abstract binding for the splash layout: it holds the two views the layout gives ids, an ad
 * container and a bottom bar, and offers static factories that either inflate the layout or attach
 * to a view that is already inflated.
 */
package com.zs.duofu.databinding;

public abstract class ActivityDuofuSplashBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flAd;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout llBottom;

    /**
     * _localFieldCount is passed up to size the observable-field slots; the concrete subclass
     * passes 0 because it observes nothing.
     */
    protected ActivityDuofuSplashBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flAd
        , android.widget.RelativeLayout llBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.llBottom = llBottom;
    }

    @androidx.annotation.NonNull
    public static ActivityDuofuSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDuofuSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates activity_duofu_splash and returns its binding; when
        // attachToRoot is false, root only supplies layout parameters and the view is not added to
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityDuofuSplashBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_duofu_splash, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityDuofuSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDuofuSplashBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent, so the returned root is not attached and gets no layout
        // parameters from a container.
        return androidx.databinding.ViewDataBinding.<ActivityDuofuSplashBinding>inflateInternal(inflater, com.zs.duofu.R.layout.activity_duofu_splash, null, false, component);
    }

    public static ActivityDuofuSplashBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDuofuSplashBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Looks up the binding for an existing view by the activity_duofu_splash layout id and
        // casts it to this type.
        return (ActivityDuofuSplashBinding)bind(component, view, com.zs.duofu.R.layout.activity_duofu_splash);
    }
}
