/*
 * Connects the video-news detail layout to a NewsDetailViewModel: it fills in the title, date,
 * comment count, like count, like icon and video source, and attaches five click commands. The
 * private constructor casts views from the mapped bindings array into fields. setViewModel and the
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, then updates only the views whose inputs changed.
 * Bit 0 is entity, bit 1 likenum, bit 2 likePic, bit 3 the view model itself and bit 4 a full
 * refresh, and the three observables are registered as local fields 0, 1 and 2, so their set()
 * calls come back through onFieldChange.
 */
package com.zs.duofu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zs.duofu.R;

public class ActivityVideoNewsBindingImpl extends ActivityVideoNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound value its slot in the bindings array, so
        // mapBindings places scrollView at 11 and the rest up to 19, and the private constructor's
        // casts read those same slots; slots 0 to 10 are cast to the root and to the views that
        // take values or commands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.cut_off_line1, 12);
        sViewsWithIds.put(R.id.tv_guess, 13);
        sViewsWithIds.put(R.id.recyclerView_news, 14);
        sViewsWithIds.put(R.id.cut_off_line2, 15);
        sViewsWithIds.put(R.id.all_comments, 16);
        sViewsWithIds.put(R.id.recyclerView_comment, 17);
        sViewsWithIds.put(R.id.comment_empty, 18);
        sViewsWithIds.put(R.id.comment_bottom_bar_container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as a private field only so executeBindings can attach the setLike click command to it;
     * the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityVideoNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, enough for slots 0 through 19, the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, which updateRegistration fills with ids 0, 1
        // and 2. Each cast must match the base constructor's parameter order, so a wrong slot
        // index gives either a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views so none keeps a leftover tag;
        // setRootTag then ties this binding to the root view.
        this.ivLike.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.player.setTag(null);
        this.tvComment.setTag(null);
        this.tvForwardnum.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no view model yet, it sets null text, a null
        // drawable and null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 4 rather than or-ing it in, which is enough because every mask
                // tested in executeBindings (0x1f, 0x1c, 0x18, 0x19, 0x1a) contains 0x10, so all
                // view groups refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false and stores nothing, so the
        // caller learns the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.zs.duofu.viewmodel.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zs.duofu.viewmodel.NewsDetailViewModel ViewModel) {
        // The field is written before bit 3 is set; every group in executeBindings tests a mask
        // containing 0x8, so a new or null view model re-reads all values and re-registers all
        // three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 entity, 1 likenum, 2 likePic. An
        // unknown id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelLikenum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLikePic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        // ObservableField reports set() with field id 0, so only that case marks bit 0; returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikenum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikenum, int fieldId) {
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
        // The bits are copied and zeroed inside one lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityUrl = null;
        java.lang.String ViewModelEntityDate = null;
        java.lang.String ViewModelEntityTitle = null;
        java.lang.String ViewModelLikenumToString = null;
        android.graphics.drawable.Drawable ViewModelLikePicGet = null;
        java.lang.Integer ViewModelEntityCommentnum = null;
        com.zs.duofu.viewmodel.NewsDetailViewModel ViewModel = mViewModel;
        java.lang.String javaLangObjectNullTvCommentToStringViewModelEntityCommentnumToS = null;
        com.zs.duofu.data.entity.NewsDetailEntity ViewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikenum = null;
        java.lang.Integer ViewModelLikenumGet = null;
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity> ViewModelEntity = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikePic = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand setLike = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelSkipToNewsComments = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelShareNews = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelCommentNews = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands depend only on which view model is bound, so they are re-read on bit 3 or a
            // full refresh (0x18), never on an observable's change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.setLike
                        setLike = ViewModel.setLike;
                        // read ViewModel.backOnClickCommand
                        ViewModelBackOnClickCommand = ViewModel.backOnClickCommand;
                        // read ViewModel.skipToNewsComments
                        ViewModelSkipToNewsComments = ViewModel.skipToNewsComments;
                        // read ViewModel.shareNews
                        ViewModelShareNews = ViewModel.shareNews;
                        // read ViewModel.commentNews
                        ViewModelCommentNews = ViewModel.commentNews;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.entity
                        ViewModelEntity = ViewModel.entity;
                    }
                    // Registration runs even when ViewModelEntity is null: it drops the listener
                    // from a previous entity field and attaches one to a new field, so later set()
                    // calls reach onChangeViewModelEntity. For example, swapping view models sets
                    // bit 3, mask 0x19 matches, and local field 0 moves to the new entity field.
                    updateRegistration(0, ViewModelEntity);


                    if (ViewModelEntity != null) {
                        // read ViewModel.entity.get()
                        ViewModelEntityGet = ViewModelEntity.get();
                    }


                    // With no entity yet, date, title, url and comment count stay null, so those
                    // text views are cleared and loadImage receives a null url.
                    if (ViewModelEntityGet != null) {
                        // read ViewModel.entity.get().date
                        ViewModelEntityDate = ViewModelEntityGet.getDate();
                        // read ViewModel.entity.get().title
                        ViewModelEntityTitle = ViewModelEntityGet.getTitle();
                        // read ViewModel.entity.get().commentnum
                        ViewModelEntityCommentnum = ViewModelEntityGet.getCommentnum();
                        // read ViewModel.entity.get().url
                        ViewModelEntityUrl = ViewModelEntityGet.getUrl();
                    }


                    // A null commentnum leaves the text null rather than the string null.
                    if (ViewModelEntityCommentnum != null) {
                        // read ViewModel.entity.get().commentnum.toString()
                        javaLangObjectNullTvCommentToStringViewModelEntityCommentnumToS = ViewModelEntityCommentnum.toString();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.likenum
                        ViewModelLikenum = ViewModel.likenum;
                    }
                    // Same pattern as the entity: local field 1 follows whatever likenum field the
                    // current view model holds, so setting it marks bit 1.
                    updateRegistration(1, ViewModelLikenum);


                    if (ViewModelLikenum != null) {
                        // read ViewModel.likenum.get()
                        ViewModelLikenumGet = ViewModelLikenum.get();
                    }


                    // The Integer becomes text through toString, so a like count of 12 shows as
                    // 12; null leaves the label's text null.
                    if (ViewModelLikenumGet != null) {
                        // read ViewModel.likenum.get().toString()
                        ViewModelLikenumToString = ViewModelLikenumGet.toString();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.likePic
                        ViewModelLikePic = ViewModel.likePic;
                    }
                    updateRegistration(2, ViewModelLikePic);


                    if (ViewModelLikePic != null) {
                        // read ViewModel.likePic.get()
                        ViewModelLikePicGet = ViewModelLikePic.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on a likePic change, a view-model change or a full refresh (0x1c); a null
            // drawable clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ViewModelLikePicGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five click targets are rebound together under 0x18; with no view model, each
            // receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, ViewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, setLike, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, ViewModelSkipToNewsComments, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForwardnum, ViewModelShareNews, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTemp, ViewModelCommentNews, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Video source, comment count, date and title all come from one entity read, so they
            // update together whenever bit 0, 3 or 4 is set.
            com.zs.duofu.widget.adapter.DKVideoViewAdapter.loadImage(this.player, ViewModelEntityUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, javaLangObjectNullTvCommentToStringViewModelEntityCommentnumToS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelEntityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelEntityTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the like label depends on likenum, so a change to likenum alone (bit 1) touches
            // no other view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, ViewModelLikenumToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.likenum
        flag 2 (0x4L): viewModel.likePic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
