/*
 * Binds a ReplyListViewModel to the reply-list screen. The views are looked up once; after that
 * the view model's comment entity, like count, like icon and click commands are copied into them.
 * Every change source sets a bit in mDirtyFlags and then asks for a rebind: a replaced view model
 * (setViewModel), a changed observable field (onFieldChange), or invalidateAll. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose mask
 * matches. Each time it reads one of the three observable fields it registers a listener on it
 * again, and that is what routes the field's later changes back into onFieldChange.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityReplyListBindingImpl extends ActivityReplyListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed after the tagged ones, in
        // slots 10 to 16 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_title, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.time_ago, 12);
        sViewsWithIds.put(R.id.reply_list, 13);
        sViewsWithIds.put(R.id.underline, 14);
        sViewsWithIds.put(R.id.comment_btn, 15);
        sViewsWithIds.put(R.id.confirm_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array and must exceed the highest slot used, which is
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2, matching the ids given to updateRegistration and
        // the cases in onFieldChange. Views are passed in the parent constructor's order, so each
        // bindings index must match that view's slot in the layout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (com.zs.duofu.widget.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are cleared once the views are captured; the root instead
        // receives the binding through setRootTag below.
        this.backBtn.setTag(null);
        this.commentContent.setTag(null);
        this.likeIcon.setTag(null);
        this.likeNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.replyNum.setTag(null);
        this.tvTemp.setTag(null);
        this.userAvatar.setTag(null);
        this.userNickname.setTag(null);
        setRootTag(root);
        // Runs a full first pass so every view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed: bit 4 alone is enough, because every mask in
        // executeBindings contains 0x10, so all blocks run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the flags.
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
        // 17 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.ReplyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All four masks (0x19, 0x18, 0x1a, 0x1c) contain 0x8. A new view model therefore
            // refreshes every view and re-registers all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for likeNum, 1 for entity, 2
        // for likePic. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.FirstLevelCommentEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelLikePic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNum, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id is ignored and returns false. The two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.FirstLevelCommentEntity> ViewModelEntity, int fieldId) {
        // Example: replacing the comment entity sets 0x2. In executeBindings, 0x2 & 0x1a is
        // non-zero, so content, reply count, avatar and nickname refresh. Meanwhile 0x2 & 0x19 and
        // 0x2 & 0x1c are zero, so the like count and icon are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikePic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikePic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change arriving during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or a field is absent, and those nulls are
        // what reach the views.
        java.lang.String viewModelLikeNumGet = null;
        java.lang.Integer entityReplynum = null;
        java.lang.String entityNickname = null;
        com.zs.duofu.data.entity.FirstLevelCommentEntity viewModelEntity = null;
        java.lang.String textReplyJavaLangObjectNullJavaLangStringEntityReplynumToString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand setLikeCommandJavaLangObjectNull = null;
        com.zs.duofu.viewmodel.ReplyListViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand replyCommentCommandJavaLangObjectNull = null;
        java.lang.String viewModelEntityGetContent = null;
        android.graphics.drawable.Drawable viewModelLikePicGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikePic = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.FirstLevelCommentEntity> entity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommandOnClickCommandJavaLangObjectNull = null;

        // 0x19 is likeNum (0x1), a new view model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                }
                // Registration runs even when the field is null, so slot 0 always follows whatever
                // field the current view model holds.
                updateRegistration(0, viewModelLikeNum);


                if (viewModelLikeNum != null) {
                    // read viewModel.likeNum.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }
        }
        // The commands depend only on which view model is set, so 0x18 (view model or full
        // invalidate) suffices.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    backCommandOnClickCommandJavaLangObjectNull = viewModel.backOnClickCommand;
                    // read viewModel.setLike
                    setLikeCommandJavaLangObjectNull = viewModel.setLike;
                    // read viewModel.replyComment
                    replyCommentCommandJavaLangObjectNull = viewModel.replyComment;
                }
        }
        // 0x1a adds entity (0x2) to the view-model and full-invalidate bits.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    entity = viewModel.entity;
                }
                updateRegistration(1, entity);


                if (entity != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = entity.get();
                }


                // When the entity is null, all four values stay null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get().replynum
                    entityReplynum = viewModelEntity.getReplynum();
                    // read viewModel.entity.get().nickname
                    entityNickname = viewModelEntity.getNickname();
                    // read viewModel.entity.get().avatar
                    viewModelEntityGetAvatar = viewModelEntity.getAvatar();
                    // read viewModel.entity.get().content
                    viewModelEntityGetContent = viewModelEntity.getContent();
                }


                // The Integer count becomes text; for example, 12 becomes "12". A null count stays
                // null.
                if (entityReplynum != null) {
                    // read viewModel.entity.get().replynum.toString()
                    textReplyJavaLangObjectNullJavaLangStringEntityReplynumToString = entityReplynum.toString();
                }
        }
        // 0x1c adds likePic (0x4) to the view-model and full-invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.likePic
                    viewModelLikePic = viewModel.likePic;
                }
                updateRegistration(2, viewModelLikePic);


                if (viewModelLikePic != null) {
                    // read viewModel.likePic.get()
                    viewModelLikePicGet = viewModelLikePic.get();
                }
        }
        // The write blocks reuse the read masks above, so a view is only written in a pass where
        // its value was just read.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backBtn, backCommandOnClickCommandJavaLangObjectNull, false);
            // The like command goes to the container at slot 5, not to the icon itself.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, setLikeCommandJavaLangObjectNull, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTemp, replyCommentCommandJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, viewModelEntityGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNum, textReplyJavaLangObjectNullJavaLangStringEntityReplynumToString);
            // The avatar string is handed to the project's ImageViewAdapter.loadImage rather than
            // set directly.
            com.zs.duofu.widget.adapter.ImageViewAdapter.loadImage(this.userAvatar, viewModelEntityGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, entityNickname);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, viewModelLikePicGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, viewModelLikeNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNum
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.likePic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
