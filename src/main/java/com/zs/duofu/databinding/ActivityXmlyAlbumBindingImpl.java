/*
 * Keeps the album screen's views in step with an XmlyAlbumViewModel and a RadioListAdapter by
 * recording what changed as bits in mDirtyFlags. Setters and observable callbacks OR bits into the
 * flags under the object lock and request a rebind. executeBindings then takes and clears the
 * flags and reads only the view-model members whose bits are set. It re-registers listeners on the
 * item list and on the radioNums field, then pushes the commands, the list adapter and the count
 * text into the views. invalidateAll runs at the end of construction and sets the full-pass bit,
 * so the first pass binds everything.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * Binds the album screen to XmlyAlbumViewModel: back, refresh and load-more commands, the loaded
 * track count and the track ListView. Bits of mDirtyFlags are listed at the end of the class.
 */
public class ActivityXmlyAlbumBindingImpl extends ActivityXmlyAlbumBinding {

    /**
     * There are no included layouts, so mapBindings only places views that sit directly in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take slots 5 to 9, after the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 5);
        sViewsWithIds.put(R.id.ll_shadow, 6);
        sViewsWithIds.put(R.id.rv_title, 7);
        sViewsWithIds.put(R.id.hs_album, 8);
        sViewsWithIds.put(R.id.ll_album_list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The TextView that shows radioNums; it has no id, so it is held here rather than as a public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityXmlyAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array. Tagged views go to their
        // tag index, and views with an id go to the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not the slot numbers; for
     * example, the first view passed comes from slot 8.
     */
    private ActivityXmlyAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is observableList and slot 1 is radioNums.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clearing the tags after mapping frees them once the binding has found its views.
        this.llBack.setTag(null);
        this.lvRadioList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // setRootTag links the root back to this binding, so DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // Starts with a full pass queued, so the first executeBindings reads the view model and
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this lock with executeBindings, which takes and
        // clears the flags in one step.
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; zero means the last pass
            // used up every change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 21 is xmlyAlbumViewModel and 1 is adapter.
        if (21 == variableId) {
            setXmlyAlbumViewModel((com.zs.duofu.viewmodel.XmlyAlbumViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.RadioListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in all three read masks. The next pass therefore rereads the list, the item
     * binding, radioNums and the three commands, then rebinds every view.
     * notifyPropertyChanged(21) reports the variable change to this binding's listeners.
     */
    public void setXmlyAlbumViewModel(@Nullable com.zs.duofu.viewmodel.XmlyAlbumViewModel XmlyAlbumViewModel) {
        this.mXmlyAlbumViewModel = XmlyAlbumViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in 0x1f and 0x1d. A new adapter therefore resets the ListView's adapter
     * with the current list and item binding, but leaves the commands and the count text alone.
     */
    public void setAdapter(@Nullable com.zs.duofu.adapter.RadioListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item list and 1 for
        // radioNums. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlyAlbumViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.XmlyAlbumItemViewModel>) object, fieldId);
            case 1 :
                return onChangeXmlyAlbumViewModelRadioNums((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlyAlbumViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.XmlyAlbumItemViewModel> XmlyAlbumViewModelObservableList, int fieldId) {
        // Only fieldId 0, the whole-object notification, is handled. Returning true tells the
        // parent binding to request a rebind; returning false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlyAlbumViewModelRadioNums(androidx.databinding.ObservableField<java.lang.String> XmlyAlbumViewModelRadioNums, int fieldId) {
        // Follows the same rule as the list handler but marks bit 0x2. For example,
        // radioNums.set("12") arrives with fieldId 0 and sets 0x2, which matches 0x16 but neither
        // 0x1d nor 0x14, so only the text path reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots of the variables, so the whole pass works on one view model and one adapter
        // even if a setter runs meanwhile.
        com.zs.duofu.viewmodel.XmlyAlbumViewModel xmlyAlbumViewModel = mXmlyAlbumViewModel;
        com.zs.duofu.adapter.RadioListAdapter adapter = mAdapter;
        // These locals start null; when the view model is null, they are passed on to the views as
        // null.
        me.goldze.mvvmhabit.binding.command.BindingCommand xmlyAlbumViewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand xmlyAlbumViewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand xmlyAlbumViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.XmlyAlbumItemViewModel> xmlyAlbumViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.XmlyAlbumItemViewModel> xmlyAlbumViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> xmlyAlbumViewModelRadioNums = null;
        java.lang.String xmlyAlbumViewModelRadioNumsGet = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d = list (0x1), view model (0x4), adapter (0x8) or full (0x10).
            if ((dirtyFlags & 0x1dL) != 0) {
                        if (xmlyAlbumViewModel != null) {
                            // read xmlyAlbumViewModel.observableList
                            xmlyAlbumViewModelObservableList = xmlyAlbumViewModel.observableList;
                            // read xmlyAlbumViewModel.itemBinding
                            xmlyAlbumViewModelItemBinding = xmlyAlbumViewModel.itemBinding;
                        }
                        // Moves the slot 0 change listener to the list just read. Passing null
                        // drops the old registration, so a replaced or cleared view model stops
                        // driving this screen.
                        updateRegistration(0, xmlyAlbumViewModelObservableList);
            }
            // 0x16 = radioNums (0x2), view model or full.
            if ((dirtyFlags & 0x16L) != 0) {
                        if (xmlyAlbumViewModel != null) {
                            // read xmlyAlbumViewModel.radioNums
                            xmlyAlbumViewModelRadioNums = xmlyAlbumViewModel.radioNums;
                        }
                        // The same re-registration for slot 1, so later radioNums.set calls mark
                        // bit 0x2.
                        updateRegistration(1, xmlyAlbumViewModelRadioNums);


                        // A null field leaves the text null, and setText below receives that null
                        // as is.
                        if (xmlyAlbumViewModelRadioNums != null) {
                            // read xmlyAlbumViewModel.radioNums.get()
                            xmlyAlbumViewModelRadioNumsGet = xmlyAlbumViewModelRadioNums.get();
                        }
            }
            // The commands are plain fields, read again only for a new view model or a full pass.
            if ((dirtyFlags & 0x14L) != 0) {
                        if (xmlyAlbumViewModel != null) {
                            // read xmlyAlbumViewModel.backOnClickCommand
                            xmlyAlbumViewModelBackOnClickCommand = xmlyAlbumViewModel.backOnClickCommand;
                            // read xmlyAlbumViewModel.onRefreshCommand
                            xmlyAlbumViewModelOnRefreshCommand = xmlyAlbumViewModel.onRefreshCommand;
                            // read xmlyAlbumViewModel.onLoadMoreCommand
                            xmlyAlbumViewModelOnLoadMoreCommand = xmlyAlbumViewModel.onLoadMoreCommand;
                        }
            }
        }
        // Bit 0x4 or 0x10 applies the back click and the refresh and load-more commands. List and
        // count changes skip this block, so the listeners from the previous pass stay attached.
        if ((dirtyFlags & 0x14L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, xmlyAlbumViewModelBackOnClickCommand, false);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.onRefresh(this.smartRefreshLayout, xmlyAlbumViewModelOnRefreshCommand);
            com.zs.duofu.widget.adapter.SmartRefreshLayoutAdapter.OnLoadMore(this.smartRefreshLayout, xmlyAlbumViewModelOnLoadMoreCommand);
        }
        // For example, adding an item fires the list callback and sets 0x1. Since 0x1 & 0x1d is
        // nonzero, the ListView adapter is set again with the same item binding and list. Since
        // 0x1 & 0x14 is zero, the commands are not touched.
        if ((dirtyFlags & 0x1dL) != 0) {

            // With no adapter variable the ListView's own adapter (set by XmlyAlbumActivity) is
            // reused.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.lvRadioList, xmlyAlbumViewModelItemBinding, (java.lang.Integer) null, xmlyAlbumViewModelObservableList, adapter, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The text read in the 0x16 branch above is used here, so both blocks must keep the same
        // mask.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlyAlbumViewModelRadioNumsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlyAlbumViewModel.observableList
        flag 1 (0x2L): xmlyAlbumViewModel.radioNums
        flag 2 (0x4L): xmlyAlbumViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
