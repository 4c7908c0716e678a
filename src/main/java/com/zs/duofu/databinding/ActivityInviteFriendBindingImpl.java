/*
 * Binds the invite-friend screen's views to an InviteFriendViewModel and an
 * InviteFriendListAdapter. Setting either variable, or a change in the view model's observable
 * list or invite-code field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and re-applies only the groups of view updates whose bits are
 * set. Bit 0x1 is the list, 0x2 the invite code, 0x4 the view model, 0x8 the adapter and 0x10 a
 * full invalidation. The view model's list, item binding and the adapter feed the friend ListView,
 * its commands become click handlers, and its invite code becomes the text of tvInviteCode.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.adapter.InviteFriendListAdapter;
import com.zs.duofu.viewmodel.InviteFriendViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; these take slots 10 to 21, after the root and the expression-bound views in slots
        // 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_title, 10);
        sViewsWithIds.put(R.id.rl_invite, 11);
        sViewsWithIds.put(R.id.card_explain, 12);
        sViewsWithIds.put(R.id.iv_step1, 13);
        sViewsWithIds.put(R.id.iv_step2, 14);
        sViewsWithIds.put(R.id.img_show1, 15);
        sViewsWithIds.put(R.id.img_show2, 16);
        sViewsWithIds.put(R.id.img_show3, 17);
        sViewsWithIds.put(R.id.card_invite, 18);
        sViewsWithIds.put(R.id.tv_inviteNum, 19);
        sViewsWithIds.put(R.id.rl_invite_none, 20);
        sViewsWithIds.put(R.id.tv_announce, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 22 covers slots 0 to 21: the root, nine expression-bound views and
        // twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the list and
        // slot 1 for the invite code, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.xuexiang.xui.widget.textview.MarqueeTextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared only on the expression-bound views and the root; the id-only views in
        // slots 10 to 21 keep theirs.
        this.ivCopy.setTag(null);
        this.ivHead1.setTag(null);
        this.ivHead2.setTag(null);
        this.ivHead3.setTag(null);
        this.ivHead4.setTag(null);
        this.ivInvite.setTag(null);
        this.llBack.setTag(null);
        this.lvFriend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInviteCode.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first executeBindings apply every group, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone matches all three masks in
                // executeBindings (0x1d, 0x16 and 0x14), so this one bit forces every group to
                // rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 1 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setInviteFriendViewModel((InviteFriendViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((InviteFriendListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteFriendViewModel(@Nullable InviteFriendViewModel InviteFriendViewModel) {
        this.mInviteFriendViewModel = InviteFriendViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model rebinds the list, the click commands
            // and the invite code text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAdapter(@Nullable InviteFriendListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1d. For example, setAdapter alone gives 0x8 & 0x1d = 0x8,
            // which rebinds the ListView, while 0x8 & 0x16 and 0x8 & 0x14 are 0, so the text and
            // click handlers are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteFriendViewModelObservableList((androidx.databinding.ObservableList<com.zs.duofu.viewmodel.InviteFriendItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInviteFriendViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteFriendViewModelObservableList(androidx.databinding.ObservableList<com.zs.duofu.viewmodel.InviteFriendItemViewModel> InviteFriendViewModelObservableList, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the list dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteFriendViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> InviteFriendViewModelInviteCode, int fieldId) {
        // Bit 0x2 appears only in mask 0x16, so an invite code change re-reads the string and
        // resets tvInviteCode without touching the list or the click handlers.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteFriendViewModelInviteCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> inviteFriendViewModelInviteCode = null;
        // Both variables are read into locals once, so every view update below uses the same
        // snapshot even if a setter runs meanwhile.
        com.zs.duofu.viewmodel.InviteFriendViewModel inviteFriendViewModel = mInviteFriendViewModel;
        com.zs.duofu.adapter.InviteFriendListAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zs.duofu.viewmodel.InviteFriendItemViewModel> inviteFriendViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.zs.duofu.viewmodel.InviteFriendItemViewModel> inviteFriendViewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteFriendViewModelClipInviteCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteFriendViewModelInviteAct = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inviteFriendViewModelBackOnClickCommand = null;


        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x1dL) != 0) {

                        // With a null view model, the list and item binding stay null and are
                        // still handed to the ListView adapter below.
                        if (inviteFriendViewModel != null) {
                            // read inviteFriendViewModel.observableList
                            inviteFriendViewModelObservableList = inviteFriendViewModel.observableList;
                            // read inviteFriendViewModel.itemBinding
                            inviteFriendViewModelItemBinding = inviteFriendViewModel.itemBinding;
                        }
                        // Registering slot 0, or re-registering it with null, moves the change
                        // listener to the current list, so edits to a previous list no longer
                        // reach onFieldChange.
                        updateRegistration(0, inviteFriendViewModelObservableList);
                }


                if ((dirtyFlags & 0x16L) != 0) {

                        if (inviteFriendViewModel != null) {
                            // read inviteFriendViewModel.inviteCode
                            inviteFriendViewModelInviteCode = inviteFriendViewModel.inviteCode;
                        }
                        // Slot 1 follows the current inviteCode field; a null field removes the
                        // old registration and leaves the text null.
                        updateRegistration(1, inviteFriendViewModelInviteCode);


                        if (inviteFriendViewModelInviteCode != null) {
                            // read inviteFriendViewModel.inviteCode.get()
                            inviteFriendViewModelInviteCodeGet = inviteFriendViewModelInviteCode.get();
                        }
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the view model itself changes or on a full invalidation.
                if ((dirtyFlags & 0x14L) != 0) {



                        if (inviteFriendViewModel != null) {
                            // read inviteFriendViewModel.clipInviteCode
                            inviteFriendViewModelClipInviteCode = inviteFriendViewModel.clipInviteCode;
                            // read inviteFriendViewModel.inviteAction
                            inviteFriendViewModelInviteAct = inviteFriendViewModel.inviteAction;
                            // read inviteFriendViewModel.backOnClickCommand
                            inviteFriendViewModelBackOnClickCommand = inviteFriendViewModel.backOnClickCommand;
                        }


                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Hands the list, item binding and adapter to the ListView; every other option is
            // passed as null or 0.
            BindingCollectionAdapters.setAdapter(this.lvFriend, inviteFriendViewModelItemBinding, (java.lang.Integer)(null), inviteFriendViewModelObservableList, adapter, (int) 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) (null), (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) (null));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // ivCopy gets clipInviteCode, the four head images and ivInvite all share
            // inviteAction, and llBack gets backOnClickCommand; each call passes false as the last
            // argument.
            ViewAdapter.onClickCommand(this.ivCopy, inviteFriendViewModelClipInviteCode, false);
            ViewAdapter.onClickCommand(this.ivHead1, inviteFriendViewModelInviteAct, false);
            ViewAdapter.onClickCommand(this.ivHead2, inviteFriendViewModelInviteAct, false);
            ViewAdapter.onClickCommand(this.ivHead3, inviteFriendViewModelInviteAct, false);
            ViewAdapter.onClickCommand(this.ivHead4, inviteFriendViewModelInviteAct, false);
            ViewAdapter.onClickCommand(this.ivInvite, inviteFriendViewModelInviteAct, false);
            ViewAdapter.onClickCommand(this.llBack, inviteFriendViewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null string, from a null view model or a null field, is passed to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, inviteFriendViewModelInviteCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
