/*
 * Binds the person-info layout to a PersonInfoViewModel. Four text views (nick name, uid, sex,
 * signature) stay in two-way sync with the model's ObservableField<String> members, and eight
 * clickable views are wired to its BindingCommand fields. Every change is first recorded as a bit
 * in mDirtyFlags by setPersonInfoViewModel, invalidateAll or an onChange... handler, and
 * requestRebind then schedules executeBindings. That pass takes and clears the bits under a lock
 * and refreshes only the views whose mask matches. User edits flow back through four
 * InverseBindingListener instances, and the constructor must end with invalidateAll so that the
 * first pass installs their text watchers.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

/**
 * The generated base type owns the named view fields and mPersonInfoViewModel. This class adds the
 * unnamed views, the inverse listeners and the dirty-bit bookkeeping.
 */
public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    /**
     * Null tells mapBindings that no included layouts need to be mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots 13 to 24 of the bindings array that mapBindings fills. Slots 0 to
     * 12 are the views that carry binding expressions and are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_title, 13);
        sViewsWithIds.put(R.id.txt_1, 14);
        sViewsWithIds.put(R.id.iv_set1, 15);
        sViewsWithIds.put(R.id.iv_head, 16);
        sViewsWithIds.put(R.id.iv_set2, 17);
        sViewsWithIds.put(R.id.iv_set3, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.iv_set4, 20);
        sViewsWithIds.put(R.id.tv_wx, 21);
        sViewsWithIds.put(R.id.iv_set6, 22);
        sViewsWithIds.put(R.id.iv_set5, 23);
        sViewsWithIds.put(R.id.tv_add, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4, 7, 9, 10 and 11 are RelativeLayouts used only as click targets. mboundView5, 6,
     * 8 and 12 are the TextViews whose text is bound both ways. mboundView0 is the layout root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView12's text changes. It reads the current text and stores it in
        // signature, and drops the edit when either the view model or its signature field is null.
        // It reads mPersonInfoViewModel at event time, so it always writes to whichever model is
        // currently set.
        @Override
        public void onChange() {
            // activityPersonInfo != null
            boolean activityPersonInfoJavaLangObjectNull = false;
            // activityPersonInfo.signature != null
            boolean activityPersonInfoSignatureJavaLangObjectNull = false;
            // activityPersonInfo
            com.zs.duofu.viewmodel.PersonInfoViewModel activityPersonInfo = mPersonInfoViewModel;
            // activityPersonInfo.signature
            androidx.databinding.ObservableField<java.lang.String> activityPersonInfoSignature = null;
            // TextViewBindingAdapter.getTextString(mboundView12)
            java.lang.String textViewBindingAdapterGetTextStringMboundView12 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);


            // activityPersonInfo != null
            activityPersonInfoJavaLangObjectNull = (activityPersonInfo) != (null);
            // activityPersonInfo != null
            if (activityPersonInfoJavaLangObjectNull) {


                // read activityPersonInfo.signature
                activityPersonInfoSignature = activityPersonInfo.signature;

                // activityPersonInfo.signature != null
                activityPersonInfoSignatureJavaLangObjectNull = (activityPersonInfoSignature) != (null);
                // activityPersonInfo.signature != null
                if (activityPersonInfoSignatureJavaLangObjectNull) {




                    // Setting the field fires its change callback once executeBindings has
                    // registered it. That sets dirty bit 0x2 and schedules a pass that writes the
                    // value back into mboundView12.
                    activityPersonInfoSignature.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView12)));
                }
            }
        }
    };
    /**
     * Same flow as the signature listener, but it copies mboundView5's text into nickName, whose
     * change later raises dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // activityPersonInfo != null
            boolean activityPersonInfoJavaLangObjectNull = false;
            // activityPersonInfo.nickName != null
            boolean activityPersonInfoNickNameJavaLangObjectNull = false;
            // activityPersonInfo
            com.zs.duofu.viewmodel.PersonInfoViewModel activityPersonInfo = mPersonInfoViewModel;
            // activityPersonInfo.nickName
            androidx.databinding.ObservableField<java.lang.String> activityPersonInfoNickName = null;
            // TextViewBindingAdapter.getTextString(mboundView5)
            java.lang.String textViewBindingAdapterGetTextStringMboundView5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);


            // activityPersonInfo != null
            activityPersonInfoJavaLangObjectNull = (activityPersonInfo) != (null);
            // activityPersonInfo != null
            if (activityPersonInfoJavaLangObjectNull) {


                // read activityPersonInfo.nickName
                activityPersonInfoNickName = activityPersonInfo.nickName;

                // activityPersonInfo.nickName != null
                activityPersonInfoNickNameJavaLangObjectNull = (activityPersonInfoNickName) != (null);
                // activityPersonInfo.nickName != null
                if (activityPersonInfoNickNameJavaLangObjectNull) {




                    // A null text from getTextString is stored as is, so nickName can become null
                    // after an edit.
                    activityPersonInfoNickName.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView5)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into uid. The resulting change notification sets dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // activityPersonInfo != null
            boolean activityPersonInfoJavaLangObjectNull = false;
            // activityPersonInfo.uid != null
            boolean activityPersonInfoUidJavaLangObjectNull = false;
            // activityPersonInfo
            com.zs.duofu.viewmodel.PersonInfoViewModel activityPersonInfo = mPersonInfoViewModel;
            // activityPersonInfo.uid
            androidx.databinding.ObservableField<java.lang.String> activityPersonInfoUid = null;
            // TextViewBindingAdapter.getTextString(mboundView6)
            java.lang.String textViewBindingAdapterGetTextStringMboundView6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);


            // activityPersonInfo != null
            activityPersonInfoJavaLangObjectNull = (activityPersonInfo) != (null);
            // activityPersonInfo != null
            if (activityPersonInfoJavaLangObjectNull) {


                // read activityPersonInfo.uid
                activityPersonInfoUid = activityPersonInfo.uid;

                // activityPersonInfo.uid != null
                activityPersonInfoUidJavaLangObjectNull = (activityPersonInfoUid) != (null);
                // activityPersonInfo.uid != null
                if (activityPersonInfoUidJavaLangObjectNull) {




                    // A write here reaches onChangePersonInfoViewModelUid only if executeBindings
                    // has already registered this same uid field in slot 2.
                    activityPersonInfoUid.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView6)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into sex. The resulting change notification sets dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // activityPersonInfo != null
            boolean activityPersonInfoJavaLangObjectNull = false;
            // activityPersonInfo.sex != null
            boolean activityPersonInfoSexJavaLangObjectNull = false;
            // activityPersonInfo
            com.zs.duofu.viewmodel.PersonInfoViewModel activityPersonInfo = mPersonInfoViewModel;
            // activityPersonInfo.sex
            androidx.databinding.ObservableField<java.lang.String> activityPersonInfoSex = null;
            // TextViewBindingAdapter.getTextString(mboundView8)
            java.lang.String textViewBindingAdapterGetTextStringMboundView8 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);


            // activityPersonInfo != null
            activityPersonInfoJavaLangObjectNull = (activityPersonInfo) != (null);
            // activityPersonInfo != null
            if (activityPersonInfoJavaLangObjectNull) {


                // read activityPersonInfo.sex
                activityPersonInfoSex = activityPersonInfo.sex;

                // activityPersonInfo.sex != null
                activityPersonInfoSexJavaLangObjectNull = (activityPersonInfoSex) != (null);
                // activityPersonInfo.sex != null
                if (activityPersonInfoSexJavaLangObjectNull) {




                    // As with the other listeners, nothing is written when the view model or its
                    // sex field is null.
                    activityPersonInfoSex.set(((java.lang.String) (textViewBindingAdapterGetTextStringMboundView8)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots. Tagged views go
     * to slots 0 to 12 and the views listed in sViewsWithIds go to slots 13 to 24.
     */
    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observable slots this binding tracks. It must match
     * the slot numbers 0 to 3 used in updateRegistration and onFieldChange. The named views are
     * handed to the base class by their slot in the array.
     */
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the tags used to locate the bound views once each view has been taken from the
        // bindings array.
        this.btnConfirm.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlHead.setTag(null);
        // Marks the root so that this binding instance can later be found from the root view.
        setRootTag(root);
        // Schedules the first full pass. Without it, no text would be shown, no click commands
        // would be attached and no text watchers would be installed.
        invalidateAll();
    }

    /**
     * Forces a pass that refreshes every binding and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces the initial all-ones value with just
            // 0x20. Bit 0x20 matches every mask tested in executeBindings, including the
            // watcher-only block.
            mDirtyFlags = 0x20L;
        }
        // The rebind runs later rather than inside this call, so several invalidations before it
        // runs collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits raised by field changes
     * that have not been executed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 13, the id this binding uses for the view model. Any other id
     * returns false and leaves the binding unchanged. A value of the wrong type under id 13 fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setPersonInfoViewModel((com.zs.duofu.viewmodel.PersonInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the model sets bit 0x10. For example, with dirty bits 0x10 every mask in
     * executeBindings except the 0x20-only watcher block matches, so all four texts and all eight
     * click commands are re-read from the new model. The watchers stay, because they look the
     * model up on each edit.
     */
    @Override
    public void setPersonInfoViewModel(@Nullable com.zs.duofu.viewmodel.PersonInfoViewModel PersonInfoViewModel) {
        this.mPersonInfoViewModel = PersonInfoViewModel;
        synchronized (this) {
            // The lock is needed because field-change callbacks can OR bits in from other threads
            // while a pass is taking a snapshot.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding itself under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for sex, 1 for
     * signature, 2 for uid and 3 for nickName. A true result means a dirty bit was set and a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonInfoViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangePersonInfoViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePersonInfoViewModelUid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePersonInfoViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 3 are never registered by this class and are ignored.
        return false;
    }

    /**
     * Marks the sex text as stale. Bit 0x1 matches only the 0x31 masks, so a sex change re-reads
     * and resets mboundView8 and nothing else.
     */
    private boolean onChangePersonInfoViewModelSex(androidx.databinding.ObservableField<java.lang.String> PersonInfoViewModelSex, int fieldId) {
        // Only a notification with fieldId 0 (the whole value changed) marks the bit. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x32 masks, so only mboundView12 is refreshed.
     */
    private boolean onChangePersonInfoViewModelSignature(androidx.databinding.ObservableField<java.lang.String> PersonInfoViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x34 masks, so only mboundView6 is refreshed.
     */
    private boolean onChangePersonInfoViewModelUid(androidx.databinding.ObservableField<java.lang.String> PersonInfoViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x38 masks, so only mboundView5 is refreshed.
     */
    private boolean onChangePersonInfoViewModelNickName(androidx.databinding.ObservableField<java.lang.String> PersonInfoViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. First it reads the values that the dirty bits call
     * for, with every read guarded against nulls. Then it pushes each value into its view under
     * the same mask, so a value is never applied unless it was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. Any change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> personInfoViewModelSex = null;
        com.zs.duofu.viewmodel.PersonInfoViewModel personInfoViewModel = mPersonInfoViewModel;
        androidx.databinding.ObservableField<java.lang.String> personInfoViewModelSignature = null;
        java.lang.String personInfoViewModelSignatureGet = null;
        java.lang.String personInfoViewModelUidGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelUpdateUserExplainAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelUpdateNickNameAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelChooseHeadAction = null;
        androidx.databinding.ObservableField<java.lang.String> personInfoViewModelNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelExitLoginAction = null;
        java.lang.String personInfoViewModelSexGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelUpdataSexAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> personInfoViewModelUid = null;
        java.lang.String personInfoViewModelNickNameGet2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelBindingWXAction = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoViewModelBindingPhoneAction = null;

        // 0x3f covers all six bits. With no bit set, the pass skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands hang directly off the model, so they are re-read only when the model
            // itself was replaced (0x10) or everything was invalidated (0x20). A null model leaves
            // all eight commands null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (personInfoViewModel != null) {
                        // read personInfoViewModel.updateNickNameAction
                        personInfoViewModelUpdateNickNameAction = personInfoViewModel.updateNickNameAction;
                        // read personInfoViewModel.updataSexAction
                        personInfoViewModelUpdataSexAction = personInfoViewModel.updataSexAction;
                        // read personInfoViewModel.updateUserExplainAction
                        personInfoViewModelUpdateUserExplainAction = personInfoViewModel.updateUserExplainAction;
                        // read personInfoViewModel.exitLoginAction
                        personInfoViewModelExitLoginAction = personInfoViewModel.exitLoginAction;
                        // read personInfoViewModel.chooseHeadAction
                        personInfoViewModelChooseHeadAction = personInfoViewModel.chooseHeadAction;
                        // read personInfoViewModel.bindingPhoneAction
                        personInfoViewModelBindingPhoneAction = personInfoViewModel.bindingPhoneAction;
                        // read personInfoViewModel.bindingWXAction
                        personInfoViewModelBindingWXAction = personInfoViewModel.bindingWXAction;
                        // read personInfoViewModel.backOnClickCommand
                        personInfoViewModelBackOnClickCommand = personInfoViewModel.backOnClickCommand;
                    }
            }
            // 0x31 is the sex bit plus the model and invalidate-all bits. For example, dirty bits
            // 0x1 & 0x31 = 0x1 is non-zero, so sex is re-read, while 0x1 & 0x30 = 0 skips the
            // commands.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (personInfoViewModel != null) {
                        // read personInfoViewModel.sex
                        personInfoViewModelSex = personInfoViewModel.sex;
                    }
                    // Re-registers slot 0 with the field of the current model, so that later set
                    // calls on this object come back through onFieldChange as bit 0x1. When the
                    // model is null, null is registered and the slot no longer follows the old
                    // model's field.
                    updateRegistration(0, personInfoViewModelSex);


                    // A null field leaves personInfoViewModelSexGet null, and null is then passed
                    // to setText.
                    if (personInfoViewModelSex != null) {
                        // read personInfoViewModel.sex.get()
                        personInfoViewModelSexGet = personInfoViewModelSex.get();
                    }
            }
            // Same read-and-register step for signature in slot 1, driven by bit 0x2 or a model
            // change.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (personInfoViewModel != null) {
                        // read personInfoViewModel.signature
                        personInfoViewModelSignature = personInfoViewModel.signature;
                    }
                    updateRegistration(1, personInfoViewModelSignature);


                    if (personInfoViewModelSignature != null) {
                        // read personInfoViewModel.signature.get()
                        personInfoViewModelSignatureGet = personInfoViewModelSignature.get();
                    }
            }
            // Same step for uid in slot 2, driven by bit 0x4 or a model change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (personInfoViewModel != null) {
                        // read personInfoViewModel.uid
                        personInfoViewModelUid = personInfoViewModel.uid;
                    }
                    updateRegistration(2, personInfoViewModelUid);


                    if (personInfoViewModelUid != null) {
                        // read personInfoViewModel.uid.get()
                        personInfoViewModelUidGet = personInfoViewModelUid.get();
                    }
            }
            // Same step for nickName in slot 3, driven by bit 0x8 or a model change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (personInfoViewModel != null) {
                        // read personInfoViewModel.nickName
                        personInfoViewModelNickName = personInfoViewModel.nickName;
                    }
                    updateRegistration(3, personInfoViewModelNickName);


                    if (personInfoViewModelNickName != null) {
                        // read personInfoViewModel.nickName.get()
                        personInfoViewModelNickNameGet2 = personInfoViewModelNickName.get();
                    }
            }
        }
        // Attaches each command to its view. The third argument is passed as false for all eight
        // views. A null command, as with a null model, is passed on as is.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, personInfoViewModelExitLoginAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, personInfoViewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, personInfoViewModelBindingWXAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, personInfoViewModelUpdateUserExplainAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, personInfoViewModelUpdateNickNameAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, personInfoViewModelUpdataSexAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, personInfoViewModelBindingPhoneAction, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlHead, personInfoViewModelChooseHeadAction, false);
        }
        // Pushes the signature text whenever signature, the model or everything changed.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, personInfoViewModelSignatureGet);
        }
        // Watchers are installed only on the 0x20 pass, which is reached through the constructor's
        // invalidateAll. Each TextView then reports edits to its inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Nick name text goes to mboundView5, the view that mboundView5androidTextAttrChanged
        // reads back.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personInfoViewModelNickNameGet2);
        }
        // Uid text goes to mboundView6, paired with mboundView6androidTextAttrChanged.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personInfoViewModelUidGet);
        }
        // Sex text goes to mboundView8, paired with mboundView8androidTextAttrChanged.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, personInfoViewModelSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfoViewModel.sex
        flag 1 (0x2L): personInfoViewModel.signature
        flag 2 (0x4L): personInfoViewModel.uid
        flag 3 (0x8L): personInfoViewModel.nickName
        flag 4 (0x10L): personInfoViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
