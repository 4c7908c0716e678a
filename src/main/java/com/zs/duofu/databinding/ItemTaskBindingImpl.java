/*
 * Binds one task list row to a TaskItemViewModel. The card background and click command go to
 * cvCoinNum, the icon URL to ivIcon, the task name to tvTaskName and the award count to the view
 * at bindings index 4. Each observable field of the view model is registered under a local id from
 * 0 to 3, and a change to one sets one bit in mDirtyFlags through onFieldChange; replacing the
 * view model sets 0x10 and invalidateAll sets 0x20. executeBindings then takes and clears those
 * bits and rereads and rewrites only the views whose masks they hit, so setters and listeners only
 * record work and the rebind pass does it.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Award count text view at bindings index 4, held here because the base constructor receives
     * only the views at indexes 1 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indexes 0 to 4; with no includes and no id map, every slot
        // is found by its binding tag, which the private constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange; the casts fix the slots as 3 the card, 1 the icon and
        // 2 the task name.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zs.duofu.widget.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cvCoinNum.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTaskName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules a first
        // full pass so every view is written even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask tested in executeBindings
                // contains it; for example 0x20 & 0x31 is nonzero, so all sections run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the 0x20 full-invalidation bit included, means a rebind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id leaves it untouched and
        // returns false, so the caller can see the variable was not used.
        if (16 == variableId) {
            setTaskItemViewModel((com.zs.duofu.viewmodel.TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskItemViewModel(@Nullable com.zs.duofu.viewmodel.TaskItemViewModel TaskItemViewModel) {
        this.mTaskItemViewModel = TaskItemViewModel;
        synchronized(this) {
            // 0x10 stands for the model reference itself and is contained in masks 0x31, 0x32,
            // 0x34, 0x38 and 0x30, so a new model rereads every field, re-registers each
            // observable and rereads the plain itemClick field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable: 0 card
        // background, 1 award count, 2 task name, 3 entity; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskItemViewModelCardbgColor((androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeTaskItemViewModelAwardCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTaskItemViewModelTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTaskItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.TaskEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskItemViewModelCardbgColor(androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> TaskItemViewModelCardbgColor, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when set, so only that
        // marks bit 0x1; other property ids are ignored, and false tells the caller no rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskItemViewModelAwardCount(androidx.databinding.ObservableField<java.lang.String> TaskItemViewModelAwardCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskItemViewModelTaskName(androidx.databinding.ObservableField<java.lang.String> TaskItemViewModelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.TaskEntity> TaskItemViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.TaskItemViewModel taskItemViewModel = mTaskItemViewModel;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.TaskEntity> taskItemViewModelEntity = null;
        java.lang.String taskItemViewModelEntityIcon = null;
        java.lang.String taskItemViewModelAwardCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> taskItemViewModelAwardCount = null;
        androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> taskItemViewModelCardbgColor = null;
        com.zs.duofu.data.entity.TaskEntity taskItemViewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand taskItemViewModelItemClick = null;
        android.graphics.drawable.GradientDrawable taskItemViewModelCardbgColorGet = null;
        java.lang.String taskItemViewModelTaskName = null;
        androidx.databinding.ObservableField<java.lang.String> taskItemViewModelTaskName1 = null;

        // 0x3f is the union of all six bits. For example, an award count change alone sets 0x2:
        // 0x2 & 0x31 is 0 but 0x2 & 0x32 is nonzero, so only the award count is read and only the
        // view at index 4 is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                        if (taskItemViewModel != null) {
                            // read TaskItemViewModel.cardbgColor
                            taskItemViewModelCardbgColor = taskItemViewModel.cardbgColor;
                        }
                        // Registering even with a null field drops the listener on any field
                        // observed before under id 0, so a row given a new model stops reacting to
                        // the old one.
                        updateRegistration(0, taskItemViewModelCardbgColor);


                        if (taskItemViewModelCardbgColor != null) {
                            // read TaskItemViewModel.cardbgColor.get()
                            taskItemViewModelCardbgColorGet = taskItemViewModelCardbgColor.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (taskItemViewModel != null) {
                            // read TaskItemViewModel.awardCount
                            taskItemViewModelAwardCount = taskItemViewModel.awardCount;
                        }
                        updateRegistration(1, taskItemViewModelAwardCount);


                        if (taskItemViewModelAwardCount != null) {
                            // read TaskItemViewModel.awardCount.get()
                            taskItemViewModelAwardCountGet = taskItemViewModelAwardCount.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (taskItemViewModel != null) {
                            // read TaskItemViewModel.taskName
                            taskItemViewModelTaskName1 = taskItemViewModel.taskName;
                        }
                        updateRegistration(2, taskItemViewModelTaskName1);


                        if (taskItemViewModelTaskName1 != null) {
                            // read TaskItemViewModel.taskName.get()
                            taskItemViewModelTaskName = taskItemViewModelTaskName1.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (taskItemViewModel != null) {
                            // read TaskItemViewModel.entity
                            taskItemViewModelEntity = taskItemViewModel.entity;
                        }
                        updateRegistration(3, taskItemViewModelEntity);


                        if (taskItemViewModelEntity != null) {
                            // read TaskItemViewModel.entity.get()
                            taskItemViewModelEntityGet = taskItemViewModelEntity.get();
                        }


                        // The icon needs the entity's value, so a null model, null field or null
                        // entity leaves the icon string null and loadImage receives null.
                        if (taskItemViewModelEntityGet != null) {
                            // read TaskItemViewModel.entity.get().icon
                            taskItemViewModelEntityIcon = taskItemViewModelEntityGet.getIcon();
                        }
            }
                // itemClick is a plain field with no listener, so it is reread only when the model
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (taskItemViewModel != null) {
                            // read TaskItemViewModel.itemClick
                            taskItemViewModelItemClick = taskItemViewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same mask as the read, so the background is set only in passes that fetched
            // its value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvCoinNum, taskItemViewModelCardbgColorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is attached to the card view, not to the whole row.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvCoinNum, taskItemViewModelItemClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.ivIcon, taskItemViewModelEntityIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The award count goes to the view kept at bindings index 4, since the base class has
            // no field for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskItemViewModelAwardCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, taskItemViewModelTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskItemViewModel.cardbgColor
        flag 1 (0x2L): taskItemViewModel.awardCount
        flag 2 (0x4L): taskItemViewModel.taskName
        flag 3 (0x8L): taskItemViewModel.entity
        flag 4 (0x10L): taskItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
