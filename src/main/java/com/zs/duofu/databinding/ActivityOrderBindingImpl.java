/*
 * Binds the order screen's back button to the backOnClickCommand of an OrderViewModel. mDirtyFlags
 * uses bit 0 for a new model and bit 1 for a full refresh. Setting the model sets bit 0 and
 * requests a rebind, and executeBindings clears the flags under a lock before reading the command.
 * Because the binding watches no observable fields, a rebind happens only through
 * setOrderViewModel or invalidateAll.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.duofu.R;
import com.zs.duofu.viewmodel.OrderViewModel;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * easy_indicator and viewpager are found by id at slots 2 and 3. The root (slot 0) and llBack
     * (slot 1) come from tags, so the array passed to mapBindings has 4 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.easy_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the model is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.tabbar.EasyIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zs.duofu.widget.view.FixedViewPager) bindings[3]
            );
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is inside the 0x3 mask, so a full refresh rebinds the back command.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id for orderViewModel. Any other id is refused and returns false.
        if (12 == variableId) {
            setOrderViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderViewModel(@Nullable OrderViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            // Bit 0 forces the command to be read from the new model, or set to null if the model
            // is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // field com.zs.duofu.viewmodel.OrderViewModel orderViewModel
        com.zs.duofu.viewmodel.OrderViewModel orderViewModel = mOrderViewModel;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand orderViewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand orderViewModelBackOnClickCommand = null;

        // The flags are taken and reset together, so a setter call during the pass queues another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The command is a plain field. Replacing it inside the model is not seen until the model
        // is set again or all bindings are invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (orderViewModel != null) {
                        // read orderViewModel.backOnClickCommand
                        orderViewModelBackOnClickCommand = orderViewModel.backOnClickCommand;
                    }
        }
        // A null model passes a null command to llBack.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, orderViewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
