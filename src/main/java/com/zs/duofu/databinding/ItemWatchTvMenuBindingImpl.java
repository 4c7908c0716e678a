/*
 * Binds one channel menu row to a WatchTVMenuItemViewModel in both directions: the entity's
 * channel is shown in tvChannel and the chooseChannel command is attached to the root layout,
 * while edits to tvChannel's text are written back through setChannel on the entity. Only the
 * entity observable is registered, under local id 0, and its changes set bit 0x1; a new model sets
 * 0x2 and invalidateAll sets 0x4. executeBindings takes the dirty bits, rewrites the affected
 * views, and installs the text watcher only on a pass that carries 0x4.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ItemWatchTvMenuBindingImpl extends ItemWatchTvMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivPlay has no bound attribute, so mapBindings finds it by resource id and stores it at
        // index 2, while the tagged views take indexes 0 and 1.
        sViewsWithIds.put(R.id.iv_play, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvChannelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of watchTVMenuItemViewModel.entity.channel
            //         is watchTVMenuItemViewModel.entity.setChannel((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChannel);
            // watchTVMenuItemViewModel != null
            boolean watchTVMenuItemViewModelJavaLangObjectNull = false;
            // watchTVMenuItemViewModel.entity != null
            boolean watchTVMenuItemViewModelEntityJavaLangObjectNull = false;
            // watchTVMenuItemViewModel.entity.get() != null
            boolean watchTVMenuItemViewModelEntityJavaLangObjectNull1 = false;
            // watchTVMenuItemViewModel.entity
            androidx.databinding.ObservableField<com.zs.duofu.data.entity.WatchTVMenuEntity> watchTVMenuItemViewModelEntity = null;
            // watchTVMenuItemViewModel.entity.get()
            com.zs.duofu.data.entity.WatchTVMenuEntity watchTVMenuItemViewModelEntityGet = null;
            // watchTVMenuItemViewModel
            com.zs.duofu.viewmodel.WatchTVMenuItemViewModel watchTVMenuItemViewModel = mWatchTVMenuItemViewModel;



            // The write happens only when the model, its entity field and the field's value are
            // all non-null; otherwise the typed text is dropped without error.
            watchTVMenuItemViewModelJavaLangObjectNull = (watchTVMenuItemViewModel) != (null);
            if (watchTVMenuItemViewModelJavaLangObjectNull) {


                watchTVMenuItemViewModelEntity = watchTVMenuItemViewModel.entity;

                watchTVMenuItemViewModelEntityJavaLangObjectNull = (watchTVMenuItemViewModelEntity) != (null);
                if (watchTVMenuItemViewModelEntityJavaLangObjectNull) {




                    watchTVMenuItemViewModelEntityGet = watchTVMenuItemViewModelEntity.get();

                    watchTVMenuItemViewModelEntityJavaLangObjectNull1 = (watchTVMenuItemViewModelEntityGet) != (null);
                    if (watchTVMenuItemViewModelEntityJavaLangObjectNull1) {




                        watchTVMenuItemViewModelEntityGet.setChannel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ItemWatchTvMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: 0 the root layout, 1 tvChannel, 2 ivPlay from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWatchTvMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, the entity under registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask in executeBindings and alone triggers
                // setTextWatcher, so the inverse listener is attached on this pass.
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
        // 18 is the only accepted variable id; other ids return false with no change.
        if (18 == variableId) {
            setWatchTVMenuItemViewModel((com.zs.duofu.viewmodel.WatchTVMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchTVMenuItemViewModel(@Nullable com.zs.duofu.viewmodel.WatchTVMenuItemViewModel WatchTVMenuItemViewModel) {
        this.mWatchTVMenuItemViewModel = WatchTVMenuItemViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x6 and 0x7, so both the click command and the entity are reread and
            // the entity is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWatchTVMenuItemViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.WatchTVMenuEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchTVMenuItemViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.WatchTVMenuEntity> WatchTVMenuItemViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value notice from ObservableField.set; the 0x1 it sets is in 0x7
        // but not 0x6, so only the channel text is refreshed.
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
        synchronized(this) {
            // Copy and clear the bits under the lock so a change during the pass schedules another
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zs.duofu.viewmodel.WatchTVMenuItemViewModel watchTVMenuItemViewModel = mWatchTVMenuItemViewModel;
        java.lang.String watchTVMenuItemViewModelEntityChannel = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.WatchTVMenuEntity> watchTVMenuItemViewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand watchTVMenuItemViewModelChooseChannel = null;
        com.zs.duofu.data.entity.WatchTVMenuEntity watchTVMenuItemViewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                        if (watchTVMenuItemViewModel != null) {
                            // read watchTVMenuItemViewModel.chooseChannel
                            watchTVMenuItemViewModelChooseChannel = watchTVMenuItemViewModel.chooseChannel;
                        }
            }
            // Repeats the outer 0x7 mask, so the entity is reread on any dirty bit.
            if ((dirtyFlags & 0x7L) != 0) {

                        if (watchTVMenuItemViewModel != null) {
                            // read watchTVMenuItemViewModel.entity
                            watchTVMenuItemViewModelEntity = watchTVMenuItemViewModel.entity;
                        }
                        // Passing null unregisters a previously observed entity field, so an old
                        // model's changes no longer reach this row.
                        updateRegistration(0, watchTVMenuItemViewModelEntity);


                        if (watchTVMenuItemViewModelEntity != null) {
                            // read watchTVMenuItemViewModel.entity.get()
                            watchTVMenuItemViewModelEntityGet = watchTVMenuItemViewModelEntity.get();
                        }


                        if (watchTVMenuItemViewModelEntityGet != null) {
                            // read watchTVMenuItemViewModel.entity.get().channel
                            watchTVMenuItemViewModelEntityChannel = watchTVMenuItemViewModelEntityGet.getChannel();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command goes on the root layout, so a tap anywhere on the row invokes
            // chooseChannel.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, watchTVMenuItemViewModelChooseChannel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already equals
            // the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, watchTVMenuItemViewModelEntityChannel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three text callbacks are null; only the InverseBindingListener is hooked, so
            // each text change calls the listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChannel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChannelandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTVMenuItemViewModel.entity
        flag 1 (0x2L): watchTVMenuItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
