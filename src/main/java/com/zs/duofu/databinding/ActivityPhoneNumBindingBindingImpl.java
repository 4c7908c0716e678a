/*
 * Binds an SmsCodeLoginViewModel to a phone-number and SMS-code screen in both directions: the
 * model's observable fields fill the two edit texts, the send-code label and the countdown label,
 * and text watchers write the views' text back into those same fields. Every change source
 * (setViewModel, invalidateAll, or one of five observed ObservableFields) only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose bits are set. hasSend picks which of the send label and
 * the countdown is visible, and the confirm card is clickable only while both phone number and SMS
 * code are non-empty.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.BR;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.SmsCodeLoginViewModel;
import com.zs.duofu.widget.view.LogoWithNameView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPhoneNumBindingBindingImpl extends ActivityPhoneNumBindingBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array,
     * so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 and 8 come after the seven tagged views in slots 0 to 6, which gives the nine
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_title, 7);
        sViewsWithIds.put(R.id.logo_wrapper, 8);
    }

    // views
    @NonNull
    private final EditText phoneNumberEdit;
    @NonNull
    private final EditText smsCodeEdit;
    @NonNull
    private final TextView sendSmsView;
    @NonNull
    private final TextView countDownView;
    @NonNull
    private final CardView doBindingCard;
    int _talking_data_codeless_plugin_modified;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneNumberEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back into viewModel.phoneNumber
            String phoneNumberEditgetTextString = TextViewBindingAdapter.getTextString(phoneNumberEdit);
            // localize variables for thread safety
            // viewModel
            SmsCodeLoginViewModel viewModel = mViewModel;

            // With no model set, the typed text is dropped rather than kept for a later model.
            if (viewModel != null) {
                // viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set(phoneNumberEditgetTextString);
                }
            }
        }
    };
    private InverseBindingListener smsCodeEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back into viewModel.smsCode
            String smsCodeEditgetTextString = TextViewBindingAdapter.getTextString(smsCodeEdit);
            // localize variables for thread safety
            // viewModel
            SmsCodeLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.smsCode
                ObservableField<String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(smsCodeEditgetTextString);
                }
            }
        }
    };
    private InverseBindingListener sendSmsViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back into viewModel.sendSmsText
            String sendSmsViewgetTextString = TextViewBindingAdapter.getTextString(sendSmsView);
            // localize variables for thread safety
            // viewModel
            SmsCodeLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.sendSmsText
                ObservableField<String> viewModelSendSmsText = viewModel.sendSmsText;
                if (viewModelSendSmsText != null) {
                    viewModelSendSmsText.set(sendSmsViewgetTextString);
                }
            }
        }
    };
    private InverseBindingListener countDownViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes back into viewModel.countDown, keeping the current value when the text is no number
            String countDownViewgetTextString = TextViewBindingAdapter.getTextString(countDownView);
            // localize variables for thread safety
            // viewModel
            SmsCodeLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.countDown
                ObservableField<Integer> viewModelCountDown = viewModel.countDown;
                if (viewModelCountDown != null) {
                    viewModelCountDown.set(parse(countDownViewgetTextString, viewModelCountDown.get().intValue()));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 phoneNumber, 0x2 hasSend, 0x4 countDown, 0x8 smsCode, 0x10 sendSmsText, 0x20
     * viewModel and 0x40 full invalidation. Higher bits are set only on the local copy inside
     * executeBindings. The initial -1 is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneNumBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the nine views, indexed by their layout
        // tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneNumBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, one for each localFieldId
        // from 0 to 4 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[1]
                , (LogoWithNameView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[0]
        );
        // Clearing these tags removes the binding markers the layout left on the views once they
        // have been captured.
        this.llBack.setTag(null);
        this.phoneNumberEdit = (EditText) bindings[2];
        this.phoneNumberEdit.setTag(null);
        this.smsCodeEdit = (EditText) bindings[3];
        this.smsCodeEdit.setTag(null);
        this.sendSmsView = (TextView) bindings[4];
        this.sendSmsView.setTag(null);
        this.countDownView = (TextView) bindings[5];
        this.countDownView.setTag(null);
        this.doBindingCard = (CardView) bindings[6];
        this.doBindingCard.setTag(null);
        this.wrapper.setTag(null);
        // Records this binding on the root view, so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one that installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested in
            // executeBindings and so refreshes every view on its own.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one left by a single field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((SmsCodeLoginViewModel) variable);
        } else {
            // Any id other than the model's is ignored and reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmsCodeLoginViewModel ViewModel) {
        // The model is stored before the bit is raised, so the next executeBindings reads the new
        // model. Bit 0x20 then re-reads every field and moves the listeners from the old model's
        // observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on the binding itself that its viewModel property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Returning true
        // tells the superclass to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHasSend((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCountDown((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSendSmsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the bit. Any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSend(ObservableField<Boolean> ViewModelHasSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDown(ObservableField<Integer> ViewModelCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendSmsText(ObservableField<String> ViewModelSendSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SmsCodeLoginViewModel viewModel = mViewModel;
        // viewModel.backOnClickCommand
        BindingCommand viewModelBackOnClickCommand = null;
        // viewModel.doBinding
        BindingCommand viewModelDoBinding = null;
        // viewModel.sendSms
        View.OnClickListener viewModelSendSms = null;
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel.phoneNumber.get() is not empty
        boolean viewModelPhoneNumberNotEmpty = false;
        // (viewModel.hasSend.get()) ? View.GONE : View.VISIBLE
        int sendSmsViewVisibility = 0;
        // (viewModel.hasSend.get()) ? View.VISIBLE : View.GONE
        int countDownViewVisibility = 0;
        // "" + viewModel.countDown.get()
        String viewModelCountDownGetJavaLangString = null;
        // viewModel.smsCode
        ObservableField<String> viewModelSmsCode = null;
        // viewModel.smsCode.get()
        String viewModelSmsCodeGet = null;
        // viewModel.sendSmsText.get()
        String viewModelSendSmsTextGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands and the click listener are plain fields, not observables, so they are
            // re-read only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.doBinding
                    viewModelDoBinding = viewModel.doBinding;
                    // read viewModel.sendSms
                    viewModelSendSms = viewModel.sendSms;
                }
            }
            // The mask 0x69 includes smsCode (0x8) as well as phoneNumber (0x1), because the
            // confirm card's clickable state depends on both.
            if ((dirtyFlags & 0x69L) != 0) {
                // viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // When the model is absent, passing null here drops any listener still attached to
                // a previous phoneNumber field.
                updateRegistration(0, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
                // Example: the phone "13800000000" has length 11, which gives true, while null and
                // "" both give false.
                viewModelPhoneNumberNotEmpty = (viewModelPhoneNumberGet != null ? viewModelPhoneNumberGet.length() : 0) > 0;
                // the sms code only needs to be read when the phone number is filled in
                if (viewModelPhoneNumberNotEmpty) {
                    // Bit 0x400 is tested after this block to read the SMS code. When the phone is
                    // empty, the code is never read and the card stays unclickable.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.hasSend
                ObservableField<Boolean> viewModelHasSend = null;
                if (viewModel != null) {
                    // read viewModel.hasSend
                    viewModelHasSend = viewModel.hasSend;
                }
                updateRegistration(1, viewModelHasSend);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSend.get())
                boolean viewModelHasSendGet = ViewDataBinding.safeUnbox(viewModelHasSend != null ? viewModelHasSend.get() : null);
                if (viewModelHasSendGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }

                sendSmsViewVisibility = viewModelHasSendGet ? View.GONE : View.VISIBLE;
                countDownViewVisibility = viewModelHasSendGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.countDown
                ObservableField<Integer> viewModelCountDown = null;
                if (viewModel != null) {
                    // read viewModel.countDown
                    viewModelCountDown = viewModel.countDown;
                }
                updateRegistration(2, viewModelCountDown);

                // read "" + viewModel.countDown.get()
                viewModelCountDownGetJavaLangString = "" + String.valueOf(viewModelCountDown != null ? viewModelCountDown.get() : null);
            }
            // The mask 0x68 covers only smsCode, model and full changes, not phone changes. That
            // case is handled by the 0x400 block below.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(3, viewModelSmsCode);

                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.sendSmsText
                ObservableField<String> viewModelSendSmsText = null;
                if (viewModel != null) {
                    // read viewModel.sendSmsText
                    viewModelSendSmsText = viewModel.sendSmsText;
                }
                updateRegistration(4, viewModelSendSmsText);

                if (viewModelSendSmsText != null) {
                    // read viewModel.sendSmsText.get()
                    viewModelSendSmsTextGet = viewModelSendSmsText.get();
                }
            }
        }
        // viewModel.smsCode.get() is not empty
        boolean viewModelSmsCodeNotEmpty = false;
        // Reached only when the phone number is non-empty. It reads smsCode here as well, so the
        // clickable check sees the code's current value even when only the phone changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
            }
            updateRegistration(3, viewModelSmsCode);

            if (viewModelSmsCode != null) {
                // read viewModel.smsCode.get()
                viewModelSmsCodeGet = viewModelSmsCode.get();
            }
            viewModelSmsCodeNotEmpty = (viewModelSmsCodeGet != null ? viewModelSmsCodeGet.length() : 0) > 0;
        }
        // phone number and sms code are both filled in
        boolean doBindingCardClickable = (dirtyFlags & 0x69L) != 0 ? (viewModelPhoneNumberNotEmpty ? viewModelSmsCodeNotEmpty : false) : false;

        if ((dirtyFlags & 0x60L) != 0) {
            // Re-attaches the back, send and confirm handlers from the current model. With a null
            // model, all three receive null.
            ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            // The model's send listener is wrapped by DotOnclickListener.getDotOnclickListener
            // before it is set on the view.
            this.sendSmsView.setOnClickListener(DotOnclickListener.getDotOnclickListener(viewModelSendSms));
            ViewAdapter.onClickCommand(this.doBindingCard, viewModelDoBinding, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is already equal. This
            // stops the loop in which the watcher writes the value back and triggers another
            // rebind.
            TextViewBindingAdapter.setText(this.phoneNumberEdit, viewModelPhoneNumberGet);
        }
        // Runs only on full invalidation, so each view gets one watcher per invalidateAll instead
        // of a new one on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sendSmsView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sendSmsViewAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countDownView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, countDownViewAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.sendSmsView, viewModelSendSmsTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The two visibilities are always opposite, so exactly one of the send label and the
            // countdown is shown.
            this.sendSmsView.setVisibility(sendSmsViewVisibility);
            this.countDownView.setVisibility(countDownViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.countDownView, viewModelCountDownGetJavaLangString);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.doBindingCard.setClickable(doBindingCardClickable);
        }
    }
}
