/*
 * Implements ItemNewsCardAdBinding for a layout that binds no expressions. The constructor only
 * collects the root RelativeLayout and the ll_content FrameLayout, and executeBindings does
 * nothing beyond clearing the dirty flags. The NewsItemViewModel is stored when set but never read
 * into the views, so setting it triggers no rebind.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ItemNewsCardAdBindingImpl extends ItemNewsCardAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the ll_content view id to slot 1, so mapBindings finds the FrameLayout by id rather
        // than by a binding tag; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_content, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemNewsCardAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardAdBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has nothing to dispatch and always returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 10, the same id ItemNewsCardMultiBindingImpl uses for its view
        // model.
        if (10 == variableId) {
            setNewsItemViewModel((com.zs.duofu.viewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.zs.duofu.viewmodel.NewsItemViewModel NewsItemViewModel) {
        // Unlike the other item bindings here, no dirty bit, notifyPropertyChanged or
        // requestRebind follows, since no view reads this value.
        this.mNewsItemViewModel = NewsItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, so hasPendingBindings turns false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
}
