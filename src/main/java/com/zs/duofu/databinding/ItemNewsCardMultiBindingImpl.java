/*
 * Binds a NewsItemViewModel to a news card with a title, three pictures and a present_look text,
 * under a clickable LinearLayout root. Each observable field (showPic1, showPic2, showPic3,
 * entity) owns a local slot and a dirty bit. The setter and the field callbacks set bits and
 * request a rebind, and executeBindings reads and applies only what those bits touch. Bits: 0x1
 * showPic3, 0x2 showPic2, 0x4 entity, 0x8 showPic1, 0x10 view model replaced, 0x20 full refresh.
 * Each view group is tested against its own bit plus 0x30, so a new view model or a full refresh
 * updates everything.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemNewsCardMultiBindingImpl extends ItemNewsCardMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;

    public ItemNewsCardMultiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six views, located by binding tags since no id table is given: 0 root, 1 title TextView,
        // 2 to 4 the pictures, 5 the present_look TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardMultiBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four local slots whose order differs from the picture numbering: 0 is showPic3, 1
        // showPic2, 2 entity, 3 showPic1.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
        );
        // Clears the binding tags mapBindings used, leaving each view's tag free.
        this.imgShow1.setTag(null);
        this.imgShow2.setTag(null);
        this.imgShow3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so this one bit forces all
                // views to refresh.
                mDirtyFlags = 0x20L;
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
        if (10 == variableId) {
            setNewsItemViewModel((com.zs.duofu.viewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.zs.duofu.viewmodel.NewsItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x10 joins every mask, so replacing the view model re-reads every field and moves
            // all four registrations to the new view model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, not the picture number.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelShowPic3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelShowPic2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsEntity>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelShowPic1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelShowPic3(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelShowPic3, int fieldId) {
        // ObservableField.set notifies with field id 0 through notifyChange. Other ids return
        // false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelShowPic2(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelShowPic2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsEntity> NewsItemViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelShowPic1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelShowPic1, int fieldId) {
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
        synchronized(this) {
            // Taken and reset under the lock so changes made during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.data.entity.NewsEntity newsItemViewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelShowPic3 = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsEntity> newsItemViewModelEntity = null;
        BindingCommand newsItemViewModelItemClick = null;
        com.zs.duofu.viewmodel.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsItemViewModelEntityTitle = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelShowPic2 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelShowPic1 = null;
        java.lang.String newsItemViewModelShowPic3Get = null;
        java.lang.String newsItemViewModelShowPic2Get = null;
        java.lang.String newsItemViewModelEntityPresentLook = null;
        java.lang.String newsItemViewModelShowPic1Get = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: showPic2.set(url) alone sets 0x2. Masks 0x31, 0x34, 0x38 and 0x30 all
                // miss and only 0x32 matches, so only imgShow2 is reloaded and the other fields
                // are not even read.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.showPic3
                            newsItemViewModelShowPic3 = newsItemViewModel.showPic3;
                        }
                        // Registers slot 0 on the current showPic3 field, or drops the old
                        // listener when the field is null, so a field swapped out with the view
                        // model stops triggering rebinds.
                        updateRegistration(0, newsItemViewModelShowPic3);


                        // A null field or null value passes null to the image adapter below.
                        if (newsItemViewModelShowPic3 != null) {
                            // read newsItemViewModel.showPic3.get()
                            newsItemViewModelShowPic3Get = newsItemViewModelShowPic3.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.showPic2
                            newsItemViewModelShowPic2 = newsItemViewModel.showPic2;
                        }
                        updateRegistration(1, newsItemViewModelShowPic2);


                        if (newsItemViewModelShowPic2 != null) {
                            // read newsItemViewModel.showPic2.get()
                            newsItemViewModelShowPic2Get = newsItemViewModelShowPic2.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.entity
                            newsItemViewModelEntity = newsItemViewModel.entity;
                        }
                        updateRegistration(2, newsItemViewModelEntity);


                        if (newsItemViewModelEntity != null) {
                            // read newsItemViewModel.entity.get()
                            newsItemViewModelEntityGet = newsItemViewModelEntity.get();
                        }


                        // A null entity leaves title and present_look null, and both TextViews
                        // receive null.
                        if (newsItemViewModelEntityGet != null) {
                            // read newsItemViewModel.entity.get().title
                            newsItemViewModelEntityTitle = newsItemViewModelEntityGet.getTitle();
                            // read newsItemViewModel.entity.get().present_look
                            newsItemViewModelEntityPresentLook = newsItemViewModelEntityGet.getPresent_look();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.showPic1
                            newsItemViewModelShowPic1 = newsItemViewModel.showPic1;
                        }
                        updateRegistration(3, newsItemViewModelShowPic1);


                        if (newsItemViewModelShowPic1 != null) {
                            // read newsItemViewModel.showPic1.get()
                            newsItemViewModelShowPic1Get = newsItemViewModelShowPic1.get();
                        }
                }
                // itemClick is a plain field with no slot, so it is re-read only on 0x10 or 0x20.
                // Reassigning it on the same view model does not reach the click handler until one
                // of those bits is set.
                if ((dirtyFlags & 0x30L) != 0) {



                                if (newsItemViewModel != null) {
                                    // read newsItemViewModel.itemClick
                                    newsItemViewModelItemClick = newsItemViewModel.itemClick;
                                }
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow1, newsItemViewModelShowPic1Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow2, newsItemViewModelShowPic2Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow3, newsItemViewModelShowPic3Get);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, newsItemViewModelItemClick, false);
        }
        // Title and present_look share mask 0x34 because both come from the same entity value.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsItemViewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsItemViewModelEntityPresentLook);
        }
    }
}
