/*
 * Keeps the SMS-code login screen and SmsCodeLoginViewModel in step in both directions. Six
 * observable fields of the view model sit in registration slots 0 to 5; when one changes,
 * onFieldChange sets its bit in mDirtyFlags and a rebind is requested, and executeBindings later
 * re-reads only the fields whose bits are set and pushes them into the two edit boxes, the
 * send-code and countdown texts, the login card and the agreement view. The reverse path runs
 * through five InverseBindingListener fields, which the first binding pass attaches to the views
 * and which write user edits back into the matching field. After construction, mDirtyFlags is read
 * and written only under a lock on this object, since change callbacks and the binding pass both
 * touch it.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.BR;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;
import com.zs.duofu.widget.adapter.AgreementViewAdapter;
import com.zs.duofu.widget.view.AgreementView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySmscodeLoginBindingImpl extends ActivitySmscodeLoginBinding {

    /**
     * Null because the layout includes no nested layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only logo_wrapper is found by id; mapBindings stores it at slot 7 of the 8-slot array,
        // and the constructor hands that slot to the base class as the logo view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_wrapper, 7);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * SMS code box; its text is written from, and copied back into, viewModel.smsCode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Send-code label; clicking it runs viewModel.sendSms, and it is shown only while hasSend is
     * false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Countdown label; shows countDown as text and is shown only while hasSend is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Card used as the login button; it runs doLogin and is clickable only when both phone number
     * and code are non-empty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Agreement view whose checked state is tied to viewModel.checked in both directions.
     */
    @NonNull
    private final AgreementView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone box text into viewModel.phoneNumber on each change; if the view model
        // or its field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.zs.duofu.viewmodel.SmsCodeLoginViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // Setting the field notifies slot 1 of this binding, so a rebind follows that
                    // writes the same text back to the box.
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener smsCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the phone listener, but for the code box and viewModel.smsCode (slot 4).
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.zs.duofu.viewmodel.SmsCodeLoginViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener sendSmsViewandroidTextAttrChanged = new InverseBindingListener() {
        // Keeps viewModel.sendSmsText equal to whatever text the send-code label ends up showing.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendSmsText.get()
            //         is viewModel.sendSmsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.sendSmsText != null
            boolean viewModelSendSmsTextJavaLangObjectNull = false;
            // viewModel.sendSmsText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendSmsText = null;
            // viewModel
            com.zs.duofu.viewmodel.SmsCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendSmsText = viewModel.sendSmsText;

                viewModelSendSmsTextJavaLangObjectNull = (viewModelSendSmsText) != (null);
                if (viewModelSendSmsTextJavaLangObjectNull) {




                    viewModelSendSmsText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countDownViewandroidTextAttrChanged = new InverseBindingListener() {
        // Turns the countdown label's text back into an integer for viewModel.countDown.
        @Override
        public void onChange() {
            // Inverse of ("" + viewModel.countDown.get())
            //         is viewModel.countDown.set(parse(callbackArg_0, viewModel.countDown.get()))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.countDown != null
            boolean viewModelCountDownJavaLangObjectNull = false;
            // viewModel.countDown
            androidx.databinding.ObservableField<java.lang.Integer> viewModelCountDown = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zs.duofu.viewmodel.SmsCodeLoginViewModel viewModel = mViewModel;
            // viewModel.countDown.get()
            int viewModelCountDownGet = 0;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountDown = viewModel.countDown;

                viewModelCountDownJavaLangObjectNull = (viewModelCountDown) != (null);
                if (viewModelCountDownJavaLangObjectNull) {


                    viewModelCountDownGet = viewModelCountDown.get();
                    // ViewDataBinding.parse falls back to the second argument when the text is not
                    // a number: "12" stores 12, while "" or "abc" stores the current value again.
                    viewModelCountDown.set(((int) (androidx.databinding.ViewDataBinding.parse((callbackArg_0), viewModelCountDownGet))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener agreementViewCheckedAttrChanged = new InverseBindingListener() {
        // Copies the agreement view's checked state into viewModel.checked;
        // AgreementViewAdapter.getChecked yields a primitive boolean, so no null reaches the
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.checked.get()
            //         is viewModel.checked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = com.zs.duofu.widget.adapter.AgreementViewAdapter.getChecked(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.zs.duofu.viewmodel.SmsCodeLoginViewModel viewModel = mViewModel;
            // viewModel.checked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChecked = viewModel.checked;

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {




                    viewModelChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings scans the root view into an 8-slot array: slot 0 is the root, 1 to 6 are the
     * bound views, 7 is the logo found through sViewsWithIds.
     */
    public ActivitySmscodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmscodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding registers (0 to 5), matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (com.zs.duofu.widget.view.LogoWithNameView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Each tag is cleared once mapping has found the view, so the views carry no mapping tags
        // afterwards.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AgreementView) bindings[6];
        this.mboundView6.setTag(null);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it no value or listener would reach the views
        // until a field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the setup bit and every mask in executeBindings includes it, so this
                // single bit reruns every block; assigning rather than OR-ing also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x80, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id setViewModel announces; any other id returns false
        // and leaves the binding unchanged.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.SmsCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.SmsCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the setup-only listener block, so a new view
            // model re-reads and re-registers all six fields and the two commands, but listeners
            // are not attached again.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, e.g. slot 3 is
        // countDown.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCountDown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendSmsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the field
        // dirty; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Marks bit 0x2, which drives the phone text, the 0x800 branch and login clickability.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSend(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSend, int fieldId) {
        // Marks bit 0x4, which drives which of the send and countdown labels is visible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendSmsText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmsCodeLoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckedGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        boolean viewModelPhoneNumberGetLength0 = false;
        boolean viewModelHasSendGet = false;
        int viewModelHasSendViewGONEViewVISIBLE = 0;
        int viewModelHasSendViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCountDownGetString = null;
        ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelSendSmsTextGet = null;
        View.OnClickListener viewModelSendSms = null;
        BindingCommand viewModelDoLogin = null;
        boolean viewModelSmsCodeGetLength0 = false;

        // 0xff covers bits 0 to 7, the six fields, the view model and setup; the branch bits above
        // are only set further down.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is checked plus view model plus setup.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Moves slot 0's listener to the current checked field, or removes it when that
                // field is null, so a replaced view model's old field stops triggering rebinds.
                updateRegistration(0, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                ObservableField<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
                // A null phone number counts as length 0; e.g. "" or null gives false, "1380"
                // gives true.
                viewModelPhoneNumberGetLength0 = (viewModelPhoneNumberGet != null ? viewModelPhoneNumberGet.length() : 0) > 0;
                // The non-empty case sets 0x800, which the block below uses to read the code as
                // well.
                if(viewModelPhoneNumberGetLength0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasSend = null;
                if (viewModel != null) {
                    // read viewModel.hasSend
                    viewModelHasSend = viewModel.hasSend;
                }
                updateRegistration(2, viewModelHasSend);
                // safeUnbox turns a null Boolean into false, so a missing hasSend shows the send
                // label and hides the countdown.
                viewModelHasSendGet = ViewDataBinding.safeUnbox(viewModelHasSend != null ? viewModelHasSend.get() : null);
                if(viewModelHasSendGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // hasSend true gives GONE for the send label and VISIBLE for the countdown; false
                // gives the reverse.
                viewModelHasSendViewGONEViewVISIBLE = viewModelHasSendGet ? View.GONE : View.VISIBLE;
                viewModelHasSendViewVISIBLEViewGONE = viewModelHasSendGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.Integer> viewModelCountDown = null;
                java.lang.Integer viewModelCountDownGet = null;
                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.countDown;
                }
                updateRegistration(3, viewModelCountDown);
                if (viewModelCountDown != null) {
                    // read viewModel.countDown.get()
                    viewModelCountDownGet = viewModelCountDown.get();
                }
                // e.g. a countDown of 59 becomes the text "59".
                viewModelCountDownGetString = "" + viewModelCountDownGet;
            }
            // 0xd0 is smsCode plus view model plus setup.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(4, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            // 0xe0 is sendSmsText plus view model plus setup.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<java.lang.String> viewModelSendSmsText = null;
                if (viewModel != null) {
                    // read viewModel.sendSmsText
                    viewModelSendSmsText = viewModel.sendSmsText;
                }
                updateRegistration(5, viewModelSendSmsText);
                if (viewModelSendSmsText != null) {
                    // read viewModel.sendSmsText.get()
                    viewModelSendSmsTextGet = viewModelSendSmsText.get();
                }
            }
            // sendSms and doLogin are plain fields, not observables, so they are re-read only when
            // the view model is replaced or on setup.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.sendSms
                viewModelSendSms = viewModel.sendSms;
                // read viewModel.doLogin
                viewModelDoLogin = viewModel.doLogin;
            }
        }
        // the sms code only matters once a phone number has been entered
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
            }
            // Registers slot 4 again even if the 0xd0 block already did, so the code field is
            // observed whenever the phone number is non-empty.
            updateRegistration(4, viewModelSmsCode);
            if (viewModelSmsCode != null) {
                // read viewModel.smsCode.get()
                viewModelSmsCodeGet = viewModelSmsCode.get();
            }
            // e.g. a code of "4821" gives true; null or "" gives false.
            viewModelSmsCodeGetLength0 = (viewModelSmsCodeGet != null ? viewModelSmsCodeGet.length() : 0) > 0;
        }
        // e.g. phone "1380" and code "" gives false; both non-empty with bit 0x2 dirty gives true;
        // a pass where only the code changed leaves 0xd2 unset, and the result is not applied.
        boolean loginClickable = (dirtyFlags & 0xd2L) != 0 && viewModelPhoneNumberGetLength0 && viewModelSmsCodeGetLength0;

        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumberGet);
        }
        // Listeners are attached only on a pass that carries the setup bit, so each view gets its
        // watcher once.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendSmsViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countDownViewandroidTextAttrChanged);
            com.zs.duofu.widget.adapter.AgreementViewAdapter.onCheckedChangeListener(this.mboundView6, agreementViewCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Uses the code value from whichever of the two smsCode reads ran in this pass.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model's sendSms listener is passed through
            // DotOnclickListener.getDotOnclickListener before being set on the send label.
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(viewModelSendSms));
            // Binds doLogin as the card's click command through ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDoLogin, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSendSmsTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Exactly one of the two labels is visible at a time.
            this.mboundView3.setVisibility(viewModelHasSendViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelHasSendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCountDownGetString);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Applied only when the phone group is dirty, using the result computed above.
            this.mboundView5.setClickable(loginClickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // viewModelCheckedGet stays null if the checked field is null, and is passed on
            // unchanged.
            AgreementViewAdapter.setChecked(this.mboundView6, viewModelCheckedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.hasSend
        flag 3 (0x8L): viewModel.countDown
        flag 4 (0x10L): viewModel.smsCode
        flag 5 (0x20L): viewModel.sendSmsText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.hasSend.get()
        flag 9 (0x200L): viewModel.hasSend.get()
        flag 10 (0x400L): viewModel.phoneNumber.get() is empty
        flag 11 (0x800L): viewModel.phoneNumber.get() is not empty
        flag 12 (0x1000L): !viewModel.hasSend.get()
        flag 13 (0x2000L): viewModel.hasSend.get()
    flag mapping end*/
}
