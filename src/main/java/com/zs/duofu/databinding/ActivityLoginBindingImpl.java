/*
 * Connects the login screen's views to a LoginViewModel. Two cards and a text view send clicks
 * through OnClickListener callbacks back into _internalCallbackOnClick, which calls the view
 * model's handleLogin with a different mode string for each source. The agreement view's checked
 * state is bound both ways: executeBindings copies viewModel.checked into the view, and the
 * inverse listener copies the view's state back. Bits in mDirtyFlags mark what changed (0x1
 * checked, 0x2 view model, 0x4 full invalidation), and executeBindings applies only the matching
 * updates.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zs.duofu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only logo_wrapper has an id without a binding expression; it takes slot 5, after the
        // five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.logo_wrapper, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zs.duofu.widget.view.AgreementView mboundView4;
    // listeners
    private OnClickListener mCallback5;
    private OnClickListener mCallback6;
    private OnClickListener mCallback4;
    /**
     * Runs when the agreement view reports a check change. If the view model or its checked field
     * is null, the new value is dropped.
     */
    private InverseBindingListener mboundView4onCheckedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the agreement view's checked state back into viewModel.checked
            boolean viewModelCheckedGet = com.zs.duofu.widget.adapter.AgreementViewAdapter.getChecked(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zs.duofu.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.checked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.checked;

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {



                    viewModelChecked.set((viewModelCheckedGet));
                }
            }
        }
    };
    int _talking_data_codeless_plugin_modified;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for viewModel.checked.
        super(bindingComponent, root, 1
            , (com.zs.duofu.widget.view.LogoWithNameView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zs.duofu.widget.view.AgreementView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x7 and 0x4), so the first pass
                // attaches the listeners and also sets the checked state.
                mDirtyFlags = 0x4L;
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
        // 17 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zs.duofu.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7, so a new view model re-reads and re-registers checked
            // but does not reattach the click listeners. Those listeners read mViewModel at click
            // time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks checked dirty. Since 0x1 & 0x4 is 0, only the checked state is
        // reapplied, not the listeners.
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Slot 0 now watches the current checked field; a null view model or field removes
                // the previous registration.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each click callback is passed through DotOnclickListener.getDotOnclickListener
            // before it is set. These listeners and the agreement change listener are set only on
            // a full invalidation.
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback4));
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback5));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback6));
            com.zs.duofu.widget.adapter.AgreementViewAdapter.onCheckedChangeListener(this.mboundView4, mboundView4onCheckedChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean can be null when the view model or its field is null, and it is passed
            // on unchanged.
            com.zs.duofu.widget.adapter.AgreementViewAdapter.setChecked(this.mboundView4, viewModelCheckedGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zs.duofu.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // For example, a tap on mboundView2 arrives with sourceId 2 and calls
        // handleLogin("wxLogin"). An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleLogin("wxLogin");
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleLogin("smsCodeLogin");
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleLogin("jverification");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
