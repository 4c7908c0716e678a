/*
 * Binds the radio fragment's views to a RadioViewModel through the data binding library. The
 * constructor collects the layout's views into a slot array. After that, setViewModel and change
 * callbacks from three observable string fields set bits in mDirtyFlags, and requestRebind later
 * runs executeBindings. That pass takes and clears the bits under the object lock and reads only
 * the model values whose bits are set. It then moves listeners onto the current observables and
 * writes the title, play times and click commands into the views.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class FragmentRadioBindingImpl extends FragmentRadioBinding {

    /**
     * Stays null: the layout embeds no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 21 of the bindings array for views that have an id but take
        // no bound value; slots 0 to 11 hold the root and the views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.rl_img, 14);
        sViewsWithIds.put(R.id.seek_play, 15);
        sViewsWithIds.put(R.id.iv_co1, 16);
        sViewsWithIds.put(R.id.tv_co1, 17);
        sViewsWithIds.put(R.id.iv_co2, 18);
        sViewsWithIds.put(R.id.tv_co2, 19);
        sViewsWithIds.put(R.id.iv_co3, 20);
        sViewsWithIds.put(R.id.tv_co3, 21);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The layouts in slots 6 to 11 serve only as click targets; executeBindings attaches the
     * volume, channel and play/pause commands to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @Nullable
    private final TextView mboundView3;

    /**
     * Dirty bits: 0x1 radioTotalTime, 0x2 currentPlayTime, 0x4 radioTitle, 0x8 the view model
     * itself, 0x10 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-slot array, indices 0 to 21,
        // which the private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observable slots, matching the localFieldId values 0, 1 and 2 used by
        // updateRegistration and onFieldChange; the casts pick views by slot index, so a slot
        // holding another view type throws ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.SeekBar) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.llBack.setTag(null);
        this.llList.setTag(null);
        // views
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTimeCurrent.setTag(null);
        this.tvTimeTotal.setTag(null);
        // Stores this binding on the root view; invalidateAll comes last so the first pass runs
        // with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10; since 0x10 is part of every mask in executeBindings,
            // the next pass refreshes all texts and click commands whatever the other bits were.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException on the
        // cast.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.RadioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zs.duofu.viewmodel.RadioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 lies in every mask of executeBindings, so the next pass re-reads every command
        // and all three observables from the new model, or leaves them null if the model is null.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 total time, 1 current play time,
        // 2 title; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadioTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRadioTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRadioTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRadioTotalTime, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; any other id returns false,
        // reporting nothing changed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPlayTime, int fieldId) {
        // Same rule with bit 0x2, which falls only in the 0x1a mask and so rewrites only
        // tvTimeCurrent.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRadioTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRadioTitle, int fieldId) {
        // Bit 0x4 falls only in the 0x1c mask, so a title change rewrites just mboundView3.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a change arriving while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRadioTotalTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.zs.duofu.viewmodel.RadioViewModel viewModel = mViewModel;
        java.lang.String viewModelRadioTitleGet = null;
        java.lang.String viewModelCurrentPlayTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMinVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextChannelAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMiddleVoice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTurnListAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLastChannelAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayPauseAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetMaxVoice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRadioTotalTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPlayTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRadioTitle = null;

        // Mask 0x18 is view model or full invalidation: the eight click commands are plain fields
        // of the model, so they are re-read only when the model changes. With a null model they
        // all stay null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.backOnClickCommand
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                // viewModel.nextChannelAction
                viewModelNextChannelAction = viewModel.nextChannelAction;
                // viewModel.setMiddleVoice
                viewModelSetMiddleVoice = viewModel.setMiddleVoice;
                // viewModel.turnListAction
                viewModelTurnListAction = viewModel.turnListAction;
                // viewModel.lastChannelAction
                viewModelLastChannelAction = viewModel.lastChannelAction;
                // viewModel.setMinVoice
                viewModelSetMinVoice = viewModel.setMinVoice;
                // viewModel.playPauseAction
                viewModelPlayPauseAction = viewModel.playPauseAction;
                // viewModel.setMaxVoice
                viewModelSetMaxVoice = viewModel.setMaxVoice;
            }
        }
        // Mask 0x19 adds the total-time bit. Example: only radioTotalTime fires, so flags are 0x1;
        // 0x1 & 0x19 is nonzero while 0x1 & 0x18, 0x1a and 0x1c are all zero, so only tvTimeTotal
        // is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.radioTotalTime
                    viewModelRadioTotalTime = viewModel.radioTotalTime;
                }
                // Moves the slot 0 listener onto the current field, or drops it when the model or
                // field is null, so a replaced model's field no longer reaches this binding.
                updateRegistration(0, viewModelRadioTotalTime);


                if (viewModelRadioTotalTime != null) {
                    // read viewModel.radioTotalTime.get()
                    viewModelRadioTotalTimeGet = viewModelRadioTotalTime.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPlayTime
                    viewModelCurrentPlayTime = viewModel.currentPlayTime;
                }
                updateRegistration(1, viewModelCurrentPlayTime);


                if (viewModelCurrentPlayTime != null) {
                    // read viewModel.currentPlayTime.get()
                    viewModelCurrentPlayTimeGet = viewModelCurrentPlayTime.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.radioTitle
                    viewModelRadioTitle = viewModel.radioTitle;
                }
                updateRegistration(2, viewModelRadioTitle);


                if (viewModelRadioTitle != null) {
                    // read viewModel.radioTitle.get()
                    viewModelRadioTitleGet = viewModelRadioTitle.get();
                }
        }
        // Pairs each view with its command: back and list toggle on the two LinearLayouts, then
        // play/pause, next channel, minimum, middle and maximum volume, and previous channel on
        // slots 10, 11, 6, 7, 8 and 9.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llList, viewModelTurnListAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelPlayPauseAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelNextChannelAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSetMinVoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSetMiddleVoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSetMaxVoice, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelLastChannelAction, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRadioTitleGet);
        }
        // With a null model or field, null is passed as the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeCurrent, viewModelCurrentPlayTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTotal, viewModelRadioTotalTimeGet);
        }
    }
}
