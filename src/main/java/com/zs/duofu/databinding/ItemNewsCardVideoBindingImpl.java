/*
 * Keeps a video news card's views in step with a NewsItemViewModel and feeds title edits back into
 * it. The title and present-look texts follow the entity field and the image follows showPic1,
 * while imgPlay is only looked up by id. Setters and observable callbacks OR bits into
 * mDirtyFlags, and executeBindings clears and applies them. Here slot 0 and bit 0x1 belong to
 * entity, slot 1 and bit 0x2 to showPic1, 0x4 to a new view model and 0x8 to a full invalidation.
 * titleTextListener works in the other direction, copying the shown title into the entity.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;
import com.zs.duofu.data.entity.NewsEntity;

public class ItemNewsCardVideoBindingImpl extends ItemNewsCardVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_play has no binding expression, so it is found by id and stored at index 4, after
        // the tagged views 0 to 3; this is why mapBindings sizes the array at 5.
        sViewsWithIds.put(R.id.img_play, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView presentLookView;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings after the title view's text
        // changes; it writes the current text back as the entity's title.
        @Override
        public void onChange() {
            // Inverse of newsItemViewModel.entity.get().title
            //         is newsItemViewModel.entity.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // newsItemViewModel
            com.zs.duofu.viewmodel.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
            // newsItemViewModel != null
            boolean newsItemViewModelJavaLangObjectNull = false;
            // newsItemViewModel
            newsItemViewModelJavaLangObjectNull = (newsItemViewModel) != (null);



            // mNewsItemViewModel is read once into a local, so the checks and the write act on one
            // object. Each link (the view model, its entity field and that field's value) must be
            // non-null, or the edit is dropped and nothing is written.
            if (newsItemViewModelJavaLangObjectNull) {

                // newsItemViewModel.entity
                androidx.databinding.ObservableField<NewsEntity> newsItemViewModelEntity = newsItemViewModel.entity;
                // newsItemViewModel.entity != null
                boolean newsItemViewModelEntityJavaLangObjectNull = false;
                // newsItemViewModel.entity.get()
                NewsEntity newsItemViewModelEntityGet = null;
                // newsItemViewModel.entity
                newsItemViewModelEntityJavaLangObjectNull = (newsItemViewModelEntity) != (null);
                if (newsItemViewModelEntityJavaLangObjectNull) {


                    newsItemViewModelEntityGet = newsItemViewModelEntity.get();
                    // newsItemViewModel.entity.get() != null
                    boolean newsItemViewModelEntityGetJavaLangObjectNull = false;

                    newsItemViewModelEntityGetJavaLangObjectNull = (newsItemViewModelEntityGet) != (null);
                    if (newsItemViewModelEntityGetJavaLangObjectNull) {




                        newsItemViewModelEntityGet.setTitle((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsCardVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is imgPlay from the id map and bindings[2] is imgShow; only the tagged
        // imgShow has its tag cleared below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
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
                // 0x8 alone passes both 0xd and 0xe and is the only bit the text-watcher step
                // checks, so a full invalidation refreshes everything and installs the listener.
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
            // 0x4 is in both refresh masks, so replacing the view model reloads the image and both
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls below: 0 is entity and 1 is showPic1,
        // the reverse of the single-image card.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelEntity((androidx.databinding.ObservableField<NewsEntity>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelShowPic1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelEntity(androidx.databinding.ObservableField<NewsEntity> NewsItemViewModelEntity, int fieldId) {
        // Field id 0, sent when an ObservableField's value is set, marks the bit and returns true
        // so the base class schedules a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelShowPic1(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelShowPic1, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock lets a change that arrives
            // mid-pass set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String newsEntityTitle = null;
        androidx.databinding.ObservableField<NewsEntity> newsItemViewModelEntity = null;
        com.zs.duofu.viewmodel.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
        java.lang.String newsEntityPresentLook = null;
        java.lang.String newsItemViewModelShowPic1Get = null;
        NewsEntity newsEntity = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelShowPic1 = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or an entity change.
        // Example: showPic1.set(...) sets only 0x2, so 0x2 & 0xd is 0, the texts are skipped and
        // only the image block at 0xe runs.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.entity
                        newsItemViewModelEntity = newsItemViewModel.entity;
                    }
                    // Moves the slot 0 listener onto the current entity field and off any earlier
                    // one; a null view model registers null and leaves both texts null.
                    updateRegistration(0, newsItemViewModelEntity);


                    if (newsItemViewModelEntity != null) {
                        // read newsItemViewModel.entity.get()
                        newsEntity = newsItemViewModelEntity.get();
                    }


                    if (newsEntity != null) {
                        // read newsItemViewModel.entity.get().title
                        newsEntityTitle = newsEntity.getTitle();
                        // read newsItemViewModel.entity.get().present_look
                        newsEntityPresentLook = newsEntity.getPresent_look();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (newsItemViewModel != null) {
                    // read newsItemViewModel.showPic1
                    newsItemViewModelShowPic1 = newsItemViewModel.showPic1;
                }
                updateRegistration(1, newsItemViewModelShowPic1);


                if (newsItemViewModelShowPic1 != null) {
                    // read newsItemViewModel.showPic1.get()
                    newsItemViewModelShowPic1Get = newsItemViewModelShowPic1.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow, newsItemViewModelShowPic1Get);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsEntityTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentLookView, newsEntityPresentLook);
        }
        // Only a full invalidation, such as the one in the constructor, attaches the watcher; a
        // new view model or entity does not re-attach it, because the listener reads
        // mNewsItemViewModel at call time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
        }
    }
}
