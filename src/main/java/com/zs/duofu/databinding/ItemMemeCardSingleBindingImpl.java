/*
 * Binds a MemeItemViewModel into the single meme card: the URL in showPic1 is loaded into imgShow,
 * and downloadClick and shareClick are wired to the two text views. mDirtyFlags records pending
 * changes as bits. The setter and the field callback raise bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * cover. showPic1 is registered as observed local field 0, so its value changes come back through
 * onFieldChange.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMemeCardSingleBindingImpl extends ItemMemeCardSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used here carries a binding tag, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMemeCardSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root LinearLayout, 1 imgShow, 2 tvEmojiShare, 3 tvEmojiLoad, as the casts
        // below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemeCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the showPic1 observable that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmojiLoad.setTag(null);
        this.tvEmojiShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full invalidate rebinds the image
                // and both click handlers.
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
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model reloads the image and rewires both
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Needed because the model reference itself is not observable; without it a new model
        // would not show until some other change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, showPic1, is tracked; any other index returns false and triggers
                // nothing.
                return onChangeItemViewModelShowPic1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelShowPic1(androidx.databinding.ObservableField<java.lang.String> ItemViewModelShowPic1, int fieldId) {
        // ObservableField.set notifies with fieldId 0, meaning the whole value changed; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits raised while binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelShowPic1Get = null;
        com.zs.duofu.viewmodel.MemeItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelShowPic1 = null;
        BindingCommand itemViewModelDownloadClickJavaLangObjectObjectNull = null;
        BindingCommand itemViewModelShareClick = null;
        BindingCommand itemViewModelDownloadClick = null;

        // 0x7 is any flag. For example, showPic1 set alone gives flags 0x1: the image is reloaded,
        // but 0x1 & 0x6 is 0, so the click handlers are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (itemViewModel != null) {
                    // read itemViewModel.showPic1
                    itemViewModelShowPic1 = itemViewModel.showPic1;
                    // read itemViewModel.downloadClick
                    itemViewModelDownloadClickJavaLangObjectObjectNull = itemViewModel.downloadClick;
                    // read itemViewModel.shareClick
                    itemViewModelShareClick = itemViewModel.shareClick;
                }
                // Re-registers field 0 on every pass so the listener follows the current showPic1
                // object; a null argument drops the previous listener.
                updateRegistration(0, itemViewModelShowPic1);


                if (itemViewModelShowPic1 != null) {
                    // read itemViewModel.showPic1.get()
                    itemViewModelShowPic1Get = itemViewModelShowPic1.get();
                }
            // The commands depend only on the model reference, so only 0x2 or 0x4 select them.
            if ((dirtyFlags & 0x6L) != 0) {

                    itemViewModelDownloadClick = (itemViewModelDownloadClickJavaLangObjectObjectNull);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null showPic1 passes a null URL to loadImage.
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.imgShow, itemViewModelShowPic1Get);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the commands are null here.
            ViewAdapter.onClickCommand(this.tvEmojiLoad, itemViewModelDownloadClick, false);
            ViewAdapter.onClickCommand(this.tvEmojiShare, itemViewModelShareClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.showPic1
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
