/*
 * Concrete binding for the ad card. It pulls the root RelativeLayout and the ll_content
 * FrameLayout out of the inflated tree, but it binds no expressions, so executeBindings only
 * clears the dirty flags. The model setter stores the reference without raising a flag or queueing
 * a rebind. onFieldChange ignores every notification because the class registers no observable
 * fields (local field count 0).
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ItemMemeCardAdBindingImpl extends ItemMemeCardAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_content has an id but no binding expression, so it is mapped here by id to slot 1;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ll_content, 1);
    }

    public ItemMemeCardAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array: index 0 holds the root card and index 1 holds the
        // ll_content view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMemeCardAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the marker tag that the layout gives the root for binding lookup.
        this.layoutAdCard.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; in this class it only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only flag this class uses.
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
        // variable id of itemViewModel
        if (9 == variableId) {
            setItemViewModel((com.zs.duofu.viewmodel.MemeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.zs.duofu.viewmodel.MemeItemViewModel ItemViewModel) {
        // Raises no dirty flag and calls no notifyPropertyChanged, so neither listeners nor a
        // rebind learn of the change.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; the reset lets hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
