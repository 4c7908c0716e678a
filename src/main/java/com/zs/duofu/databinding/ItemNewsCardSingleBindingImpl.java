/*
 * Keeps a single-image news card in step with a NewsItemViewModel: the image follows showPic1, the
 * root row's click follows itemClick, and the title and present-look texts follow the entity
 * field. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x1 marks showPic1, 0x2 entity, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.data.entity.NewsEntity;

public class ItemNewsCardSingleBindingImpl extends ItemNewsCardSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView presentLookView;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8, which
     * every refresh mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsCardSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views by index: 0 the root row, 1 the title, 2 the
        // image and 3 the present-look text, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots watched through updateRegistration: slot 0 for
        // showPic1 and slot 1 for entity.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.imgShow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.presentLookView = (android.widget.TextView) bindings[3];
        this.presentLookView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 10 is routed to setNewsItemViewModel; any other id is ignored and false
        // is returned.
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
            // 0x4 is in all three refresh masks (0xd, 0xc, 0xe), so a new view model, even null,
            // redoes the image, the click command and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelShowPic1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelEntity((androidx.databinding.ObservableField<NewsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelShowPic1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelShowPic1, int fieldId) {
        // Field id 0, sent when an ObservableField's value is set, marks the bit and returns true
        // so the base class schedules a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelEntity(androidx.databinding.ObservableField<NewsEntity> NewsItemViewModelEntity, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a change that arrives mid-pass
            // set new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelShowPic1Get = null;
        androidx.databinding.ObservableField<NewsEntity> newsItemViewModelEntity = null;
        com.zs.duofu.viewmodel.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand newsItemViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelShowPic1 = null;
        java.lang.String newsEntityTitle = null;
        NewsEntity newsEntity = null;
        java.lang.String newsEntityPresentLook = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.showPic1
                        newsItemViewModelShowPic1 = newsItemViewModel.showPic1;
                    }
                    // Re-registering moves the slot 0 listener onto the current showPic1 field and
                    // off any earlier one; with a null view model it registers null and loadImage
                    // later receives null.
                    updateRegistration(0, newsItemViewModelShowPic1);


                    if (newsItemViewModelShowPic1 != null) {
                        // read newsItemViewModel.showPic1.get()
                        newsItemViewModelShowPic1Get = newsItemViewModelShowPic1.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.itemClick
                        newsItemViewModelItemClick = newsItemViewModel.itemClick;
                    }
            }
            // Example: entity.set(...) sets only 0x2; 0x2 & 0xd and 0x2 & 0xc are both 0, so the
            // image and click are skipped, while 0x2 & 0xe is nonzero and only the two texts are
            // rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (newsItemViewModel != null) {
                            // read newsItemViewModel.entity
                            newsItemViewModelEntity = newsItemViewModel.entity;
                        }
                        updateRegistration(1, newsItemViewModelEntity);


                        if (newsItemViewModelEntity != null) {
                            // read newsItemViewModel.entity.get()
                            newsEntity = newsItemViewModelEntity.get();
                        }


                        // A null entity value leaves both strings null, so both texts are set from
                        // null.
                        if (newsEntity != null) {
                            // read newsItemViewModel.entity.get().title
                            newsEntityTitle = newsEntity.getTitle();
                            // read newsItemViewModel.entity.get().present_look
                            newsEntityPresentLook = newsEntity.getPresent_look();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow, newsItemViewModelShowPic1Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, newsItemViewModelItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsEntityTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentLookView, newsEntityPresentLook);
        }
    }
}
