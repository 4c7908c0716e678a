/*
 * Binds the "my" fragment layout to a MyViewModel and a MyTopMenuAdapter. The constructor maps 18
 * views, creates three click callbacks and calls invalidateAll. Each setter, and each of the seven
 * observable fields of the view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags, rereads only the view-model values whose bits
 * are set, and pushes them to text views, visibilities, the avatar image, the menu RecyclerView
 * and click commands. Clicks on three order entries arrive in _internalCallbackOnClick, which
 * opens the order page with index 0, 1 or 2.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.adapter.MyTopMenuAdapter;
import com.zs.duofu.viewmodel.MyTopMenuItemViewModel;
import com.zs.duofu.viewmodel.MyViewModel;
import com.zs.duofu.widget.adapter.ImageViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x40 follow observable local field ids 0 to 6 (waitDeliverNum,
 * orderNum, topMenuViewModels, waitReceiveNum, inviteCode, avatar, nickname), 0x80 is the adapter,
 * 0x100 the view model and 0x200 a full invalidation. Bits 0x400 to 0x8000 are set only on the
 * local copy inside executeBindings, to record whether each count was positive.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.zs.duofu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expressions are mapped to their slot in the bindings array;
        // slots 13 to 17 are handed to the superclass constructor and are not updated by any
        // binding here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineInfo_RelativeLayout, 13);
        sViewsWithIds.put(R.id.ll_top_right, 14);
        sViewsWithIds.put(R.id.iv_gif, 15);
        sViewsWithIds.put(R.id.ll_right, 16);
        sViewsWithIds.put(R.id.tv_duihuan_title, 17);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback forwards its click to _internalCallbackOnClick with the source id (1, 2 or 3)
     * it was created with in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the 18 views under root and places each one at a fixed slot of the
     * returned array, either by its binding tag or by the index from sViewsWithIds, so the private
     * constructor can pick views by index.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange and
        // the registration ids used in executeBindings.
        super(bindingComponent, root, 7
            , (com.zs.duofu.widget.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The tags on bound views are cleared once the views are mapped; setRootTag then
        // associates the root view with this binding.
        this.civHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineNameTv.setTag(null);
        this.rvMineMenu.setTag(null);
        this.tvCopy.setTag(null);
        this.tvMineAll.setTag(null);
        this.tvOrderNum.setTag(null);
        this.userInfoRelativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zs.duofu.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zs.duofu.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zs.duofu.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass reads every value and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 rather than ORing it discards any other pending bits. That loses
        // nothing, because 0x200 falls inside every view-model mask, so all values are reread
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.zs.duofu.adapter.MyTopMenuAdapter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zs.duofu.adapter.MyTopMenuAdapter Adapter) {
        // Only the RecyclerView block (mask 0x384) reads the adapter, so setting a new adapter
        // rebinds just the list. notifyPropertyChanged(1) informs listeners on this binding before
        // the rebind is requested.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.MyViewModel ViewModel) {
        // Bit 0x100 lies inside every view-model mask, so a new view model rereads all values and
        // re-registers all seven observables against it. With null, the text views get null, both
        // counts fall to 0 with their badges hidden, the order count shows an empty string and
        // clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitDeliverNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTopMenuViewModels((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MyTopMenuItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelWaitReceiveNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitDeliverNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWaitDeliverNum, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Any other id returns false and
        // leaves the flags alone; the other handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list uses the same rule: bit 0x4 is set and the RecyclerView block reruns with the
     * current list, item binding and adapter.
     */
    private boolean onChangeViewModelTopMenuViewModels(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.MyTopMenuItemViewModel> ViewModelTopMenuViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitReceiveNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWaitReceiveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one adapter and one
        // view model even if a setter runs meanwhile.
        MyTopMenuAdapter adapter = mAdapter;
        MyViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelWaitDeliverNum = null;
        Integer viewModelWaitDeliverNumGet = null;
        int safeUnboxViewModelWaitDeliverNumGet = 0;
        boolean safeUnboxViewModelWaitDeliverNumGetInt0 = false;
        String viewModelWaitDeliverNumGetToString = null;
        int viewModelWaitDeliverNumVisibility = 0;
        BindingCommand viewModelTurnPersonInfo = null;
        BindingCommand viewModelCopyInviteCode = null;
        ObservableField<Integer> viewModelOrderNum = null;
        Integer viewModelOrderNumGet = null;
        int safeUnboxViewModelOrderNumGet = 0;
        boolean safeUnboxViewModelOrderNumGetInt0 = false;
        String stringValueOfViewModelOrderNumGet = null;
        ObservableList<MyTopMenuItemViewModel> viewModelTopMenuViewModels = null;
        ItemBinding viewModelTopMenuItemBinding = null;
        ObservableField<Integer> viewModelWaitReceiveNum = null;
        Integer viewModelWaitReceiveNumGet = null;
        int safeUnboxViewModelWaitReceiveNumGet = 0;
        boolean safeUnboxViewModelWaitReceiveNumGetInt0 = false;
        String viewModelWaitReceiveNumGetToString = null;
        int viewModelWaitReceiveNumVisibility = 0;
        ObservableField<String> viewModelInviteCode = null;
        String viewModelInviteCodeGet = null;
        ObservableField<String> viewModelAvatar = null;
        String viewModelAvatarGet = null;
        ObservableField<String> viewModelNickname = null;
        String viewModelNicknameGet = null;

        // 0x3ff covers every input bit from 0x1 to 0x200; when none is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the waitDeliverNum bit 0x1 with the view-model bit 0x100 and the
            // invalidation bit 0x200. Each field mask below is built the same way from its own
            // bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitDeliverNum
                        viewModelWaitDeliverNum = viewModel.waitDeliverNum;
                    }
                    // Registering even when the field is null replaces any listener left on a
                    // previous view model's observable, so an old observable no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelWaitDeliverNum);


                    if (viewModelWaitDeliverNum != null) {
                        // read viewModel.waitDeliverNum.get()
                        viewModelWaitDeliverNumGet = viewModelWaitDeliverNum.get();
                    }


                    // safeUnbox turns a null Integer into 0. For example, a waitDeliverNum of 5
                    // gives the text "5" with visibility 0 (VISIBLE), while null or 0 gives "0"
                    // with visibility 8 (GONE).
                    safeUnboxViewModelWaitDeliverNumGet = ViewDataBinding.safeUnbox(viewModelWaitDeliverNumGet);
                    safeUnboxViewModelWaitDeliverNumGetInt0 = (safeUnboxViewModelWaitDeliverNumGet) > (0);
                    viewModelWaitDeliverNumGetToString = String.valueOf(safeUnboxViewModelWaitDeliverNumGet);
                // Records which side of the positive test was taken, as bit 0x8000 or 0x4000 on
                // the local copy.
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelWaitDeliverNumGetInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // the badge is only shown for a positive count
                viewModelWaitDeliverNumVisibility = ((safeUnboxViewModelWaitDeliverNumGetInt0) ? (0) : (8));
            }
            // turnPersonInfo and copyInviteCode are plain fields, not observables, so they are
            // refreshed only when the view model is replaced or everything is invalidated (mask
            // 0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.turnPersonInfo
                        viewModelTurnPersonInfo = viewModel.turnPersonInfo;
                        // read viewModel.copyInviteCode
                        viewModelCopyInviteCode = viewModel.copyInviteCode;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNum
                        viewModelOrderNum = viewModel.orderNum;
                    }
                    updateRegistration(1, viewModelOrderNum);


                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }


                    // Only the positive test is made here. The string is built later, under bit
                    // 0x2000, so a count of 0 or null is never converted to text.
                    safeUnboxViewModelOrderNumGet = ViewDataBinding.safeUnbox(viewModelOrderNumGet);
                    safeUnboxViewModelOrderNumGetInt0 = (safeUnboxViewModelOrderNumGet) > (0);
                if((dirtyFlags & 0x302L) != 0) {
                    if(safeUnboxViewModelOrderNumGetInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x384 adds the adapter bit 0x80 to the list bit 0x4, because the RecyclerView needs
            // the item binding, the list and the adapter together.
            if ((dirtyFlags & 0x384L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topMenuViewModels
                        viewModelTopMenuViewModels = viewModel.topMenuViewModels;
                        // read viewModel.topMenuItemBinding
                        viewModelTopMenuItemBinding = viewModel.topMenuItemBinding;
                    }
                    // Only the list is observed; topMenuItemBinding is reread only when the view
                    // model, adapter or list bits fire.
                    updateRegistration(2, viewModelTopMenuViewModels);
            }
            // Same steps as waitDeliverNum. A waitReceiveNum of 2 shows "2" and is visible; null
            // or 0 shows "0" and is hidden with 8 (GONE).
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitReceiveNum
                        viewModelWaitReceiveNum = viewModel.waitReceiveNum;
                    }
                    updateRegistration(3, viewModelWaitReceiveNum);


                    if (viewModelWaitReceiveNum != null) {
                        // read viewModel.waitReceiveNum.get()
                        viewModelWaitReceiveNumGet = viewModelWaitReceiveNum.get();
                    }


                    safeUnboxViewModelWaitReceiveNumGet = ViewDataBinding.safeUnbox(viewModelWaitReceiveNumGet);
                    viewModelWaitReceiveNumGetToString = String.valueOf(safeUnboxViewModelWaitReceiveNumGet);
                    safeUnboxViewModelWaitReceiveNumGetInt0 = (safeUnboxViewModelWaitReceiveNumGet) > (0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(safeUnboxViewModelWaitReceiveNumGetInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the badge is only shown for a positive count
                    viewModelWaitReceiveNumVisibility = ((safeUnboxViewModelWaitReceiveNumGetInt0) ? (0) : (8));
            }
            // inviteCode, avatar and nickname are passed on exactly as read, so a null value
            // reaches its view unchanged.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    updateRegistration(4, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.get()
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(6, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // Bit 0x2000 is set above only when orderNum is positive, so the string is built only when
        // it will be shown.
        if ((dirtyFlags & 0x2000L) != 0) {

                stringValueOfViewModelOrderNumGet = String.valueOf(safeUnboxViewModelOrderNumGet);
        }

        // Example: an orderNum of 3 sets 0x2000 and yields "3". An orderNum of 0 or null sets
        // 0x1000 instead, the string stays null, and the ternary yields "".
        if ((dirtyFlags & 0x302L) != 0) {

                // the order count is only shown when positive
                stringValueOfViewModelOrderNumGet = ((safeUnboxViewModelOrderNumGetInt0) ? (stringValueOfViewModelOrderNumGet) : (""));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // ImageViewAdapter.loadImage receives the avatar string as read, including null when
            // there is no view model or no value.
            ImageViewAdapter.loadImage(this.civHead, viewModelAvatarGet);
        }
        // Runs only on a full invalidation. The listeners and the three-column grid layout manager
        // depend on no variable, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            // click listeners are wrapped for the analytics plugin
            this.mboundView10.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback3));
            // mboundView8 gets callback 2 (openOrderPage(1)), mboundView10 gets callback 3
            // (openOrderPage(2)) and tvMineAll gets callback 1 (openOrderPage(0)).
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvMineMenu, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            this.tvMineAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback1));
        }
        // The waitReceiveNum text and its visibility are set together under 0x308, so the badge
        // text is always refreshed along with whether it shows.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelWaitReceiveNumGetToString);
            this.mboundView11.setVisibility(viewModelWaitReceiveNumVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelWaitDeliverNumGetToString);
            this.mboundView9.setVisibility(viewModelWaitDeliverNumVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mineNameTv, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            // ItemIds and ViewHolderFactory are passed as null. The item binding, list and adapter
            // all come from this pass.
            BindingRecyclerViewAdapters.setAdapter(this.rvMineMenu, viewModelTopMenuItemBinding, viewModelTopMenuViewModels, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Clicks on these two views run view-model commands. Because the commands are not
            // observed, they are rebound only when the view model changes or everything is
            // invalidated.
            ViewAdapter.onClickCommand(this.tvCopy, viewModelCopyInviteCode, false);
            ViewAdapter.onClickCommand(this.userInfoRelativeLayout, viewModelTurnPersonInfo, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Receives either the count string or the empty string chosen above.
            TextViewBindingAdapter.setText(this.tvOrderNum, stringValueOfViewModelOrderNumGet);
        }
    }
    /**
     * Dispatches the click by the source id given to each callback. Each case reads mViewModel and
     * checks it for null at click time, so a click made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zs.duofu.viewmodel.MyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Source 1 (tvMineAll) opens the order page with index 0, source 2
                    // (mboundView8) uses 1, and source 3 (mboundView10) uses 2.
                    viewModel.openOrderPage(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel.openOrderPage(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel.openOrderPage(2);
                }
                break;
            }
        }
    }
}
