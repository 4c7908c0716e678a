/*
 * Connects the watch-TV layout to a WatchTVViewModel: it shows the channel name, attaches seven
 * click commands from the view model, and writes edits of the channel-name text back into the
 * model. The constructor casts views from the mapped bindings array. setWatchTVViewModel and the
 * channelName change callback set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits under the object's lock before updating views. Bit 0 is channelName,
 * bit 1 the view model and bit 2 a full refresh. The listener tvChannelNameandroidTextAttrChanged
 * carries text from the view to the model, the reverse direction of executeBindings.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityWatchTvBindingImpl extends ActivityWatchTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 9 to 14 of the bindings array to id-only views, and the constructor reads
        // the same indexes; slots 0 to 8 hold the root and the views that take commands or text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topview, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_player_back, 11);
        sViewsWithIds.put(R.id.player, 12);
        sViewsWithIds.put(R.id.easy_indicator, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView8 have no public field; they are kept only as targets for click
     * commands in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvChannelNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when tvChannelName's text changes; it reads the current text and stores it in
        // channelName, reading mWatchTVViewModel at call time so it writes to whichever model is
        // bound then.
        @Override
        public void onChange() {
            // Inverse of viewModel.channelName.get()
            //         is viewModel.channelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChannelName);
            // localize variables for thread safety
            // viewModel.channelName
            androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
            // viewModel.channelName != null
            boolean viewModelChannelNameJavaLangObjectNull = false;
            // viewModel
            com.zs.duofu.viewmodel.WatchTVViewModel viewModel = mWatchTVViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or no channelName field, the new text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChannelName = viewModel.channelName;

                viewModelChannelNameJavaLangObjectNull = (viewModelChannelName) != (null);
                if (viewModelChannelNameJavaLangObjectNull) {




                    // set() notifies the field's listeners, which include this binding through
                    // local field 0, so a rebind follows.
                    viewModelChannelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWatchTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWatchTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, channelName, registered as id 0.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.tabbar.EasyIndicator) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.zs.duofu.widget.view.FixedViewPager) bindings[14]
            );
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, and every mask below (0x6, 0x7, 0x4) contains it, so a full
                // refresh rebinds commands and text and also installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits mean a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; other ids return false and leave the binding unchanged.
        if (19 == variableId) {
            setWatchTVViewModel((com.zs.duofu.viewmodel.WatchTVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchTVViewModel(@Nullable com.zs.duofu.viewmodel.WatchTVViewModel WatchTVViewModel) {
        this.mWatchTVViewModel = WatchTVViewModel;
        synchronized(this) {
            // Bit 1 makes the command group (0x6) and text group (0x7) re-read from the new view
            // model; the watcher group (0x4) does not rerun.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the only local field; any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchTVViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchTVViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> WatchTVViewModelChannelName, int fieldId) {
        // ObservableField.set reports field id 0; marking bit 0 makes the text group (0x7) re-read
        // the value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during the pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentViewModelChannelNameGet = null;
        com.zs.duofu.viewmodel.WatchTVViewModel viewModel = mWatchTVViewModel;
        androidx.databinding.ObservableField<java.lang.String> currentViewModelChannelName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMaxVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLastChannelAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextChannelAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMinVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMiddleVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFullScreenAction = null;

        // Commands depend only on the bound view model, so they are re-read on bit 1 or 2, never
        // on a channelName change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setMaxVoice
                    viewModelSetMaxVoice = viewModel.setMaxVoice;
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.lastChannelAction
                    viewModelLastChannelAction = viewModel.lastChannelAction;
                    // read viewModel.nextChannelAction
                    viewModelNextChannelAction = viewModel.nextChannelAction;
                    // read viewModel.setMinVoice
                    viewModelSetMinVoice = viewModel.setMinVoice;
                    // read viewModel.setMiddleVoice
                    viewModelSetMiddleVoice = viewModel.setMiddleVoice;
                    // read viewModel.fullScreenAction
                    viewModelFullScreenAction = viewModel.fullScreenAction;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.channelName
                    currentViewModelChannelName = viewModel.channelName;
                }
                // Called even with a null field, so the listener leaves a previous view model's
                // channelName; with a new field, it attaches so that set() on it marks bit 0.
                updateRegistration(0, currentViewModelChannelName);


                if (currentViewModelChannelName != null) {
                    // read viewModel.channelName.get()
                    currentViewModelChannelNameGet = currentViewModelChannelName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Seven click targets are rebound together; with no view model, each receives a null
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLastChannelAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelFullScreenAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelNextChannelAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSetMinVoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSetMiddleVoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSetMaxVoice, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null channel name leaves the label's text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, currentViewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null arguments add no custom text callbacks, so only the inverse listener
            // is attached. It is installed only on a full refresh, which is enough because the
            // listener looks up the view model each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChannelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChannelNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
