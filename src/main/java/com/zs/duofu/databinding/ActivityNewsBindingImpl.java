/*
 * Connects the news detail screen to a NewsDetailViewModel. It fills the title, the comment and
 * like counts, the like icon and the web content, and it attaches click commands. Each change
 * marks bits in mDirtyFlags: bits 0–3 for the four observed fields, bit 4 for a new view model and
 * bit 5 for a full refresh. Setting the model or a change in an observed field sets its bit and
 * requests a rebind. Later, executeBindings takes a snapshot of the bits and clears them, reads
 * only the values whose bits are set, registers the current fields again and pushes the results
 * into the views.
 */
package com.zs.duofu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.duofu.BR;
import com.zs.duofu.R;
import com.zs.duofu.viewmodel.NewsDetailViewModel;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–19 of the bindings array. These views are found by id, while slots
     * 0–11 hold the tagged views that this class binds. The array size of 20 passed in the
     * constructor must stay above the highest slot, 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.comments_refresh, 13);
        sViewsWithIds.put(R.id.layout_ad_card, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.all_comments, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.comment_empty, 18);
        sViewsWithIds.put(R.id.comment_bottom_bar_container, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The bound view in slot 7 is kept private. It takes the same setLike command as tvLike, so
     * tapping either one likes the news.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks the view tree from root and fills a 20-element array by tag and by the id
     * table above.
     */
    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields (likeNum, entity, likenum, likePic), which use
        // registration ids 0–3 in executeBindings. The order of the casts must match the order of
        // the parameters in the base constructor.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Tags on the bound views are cleared once the views are resolved, and setRootTag then
        // ties the root view to this binding.
        this.ivLike.setTag(null);
        this.lisNewsBtn.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvComment.setTag(null);
        this.tvForwardnum.setTag(null);
        this.tvLike.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass covers every view, after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces, rather than ORs, the all-ones starting value. Bit 5 (0x20) is
                // inside every mask that executeBindings tests (0x31, 0x30, 0x32, 0x34, 0x38), so
                // the next pass reads and applies everything.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means only that some dirty bit is still
        // set.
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
        // 17 is the variable id for viewModel. Any other id leaves the binding unchanged and
        // returns false so the caller knows it was not accepted.
        if (17 == variableId) {
            // An object of the wrong type passed with id 17 fails on this cast with a
            // ClassCastException.
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. All four registrations are then dropped on the next pass, and the
     * views get null text, images and commands.
     */
    public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask, so a new model refreshes every view and registers the
            // fields again against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 likeNum, 1 entity, 2 likenum, 3
        // likePic. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelLikenum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLikePic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNum, int fieldId) {
        // Only a whole-field notification (BR._all, as sent when an ObservableField value is set)
        // marks the field dirty. For example, likeNum.set("12") sets 0x1, and the next pass
        // updates only tvLike through the 0x31 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikenum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikenum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikePic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, so a missing model, field or entity reaches the views as
        // null rather than leaving old values in place.
        long dirtyFlags = 0;
        // field androidx.databinding.ObservableField<java.lang.String> viewModel.likeNum
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeNum = null;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.backOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        // field com.zs.duofu.viewmodel.NewsDetailViewModel viewModel
        com.zs.duofu.viewmodel.NewsDetailViewModel viewModel = mViewModel;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.speakNews
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSpeakNews = null;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.skipToNewsComments
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipToNewsComments = null;
        // field java.lang.String viewModel.entity.get().getCommentnum().toString()
        java.lang.String viewModuleEntityNum = null;
        // field java.lang.Integer viewModel.entity.get().getCommentnum()
        java.lang.Integer viewModelLikenumNum = null;
        // field androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity> viewModel.entity
        androidx.databinding.ObservableField<com.zs.duofu.data.entity.NewsDetailEntity> viewModelEntity = null;
        // field java.lang.String viewModel.likeNum.get()
        java.lang.String viewModelLikeNumNum = null;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.shareNews
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareNews = null;
        // field java.lang.Integer viewModel.likenum.get()
        java.lang.Integer viewModelLikenumGet = null;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.setLike
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetLike = null;
        // field me.goldze.mvvmhabit.binding.command.BindingCommand viewModel.commentNews
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentNews = null;
        // field androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModel.likePic
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikePic = null;
        // field com.zs.duofu.data.entity.NewsDetailEntity viewModel.entity.get()
        com.zs.duofu.data.entity.NewsDetailEntity viewModuleEntity = null;
        // field androidx.databinding.ObservableField<java.lang.Integer> viewModel.likenum
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikenum = null;
        // field java.lang.String viewModel.entity.get().getHtml()
        java.lang.String viewModuleEntityHtml = null;
        // field java.lang.String viewModel.likenum.get().toString()
        java.lang.String viewModelLikenumS = null;
        // field android.graphics.drawable.Drawable viewModel.likePic.get()
        android.graphics.drawable.Drawable viewModelLikePicGet = null;
        // field java.lang.String viewModel.entity.get().getTitle()
        java.lang.String viewModuleEntityTitle = null;

        // The flags are read and reset under the lock. A change that arrives during the pass sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the likeNum bit, the model bit or the full-refresh bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                // Called even when viewModelLikeNum is null. This moves the id-0 listener from the
                // old field to the current one, or removes it.
                updateRegistration(0, viewModelLikeNum);


                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumNum = viewModelLikeNum.get();
                    }
            }
            // The commands are plain fields that are not observed. If the model replaces one, the
            // change shows only after setViewModel or invalidateAll sets bit 4 or 5.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.speakNews
                        viewModelSpeakNews = viewModel.speakNews;
                        // read viewModel.skipToNewsComments
                        viewModelSkipToNewsComments = viewModel.skipToNewsComments;
                        // read viewModel.shareNews
                        viewModelShareNews = viewModel.shareNews;
                        // read viewModel.commentNews
                        viewModelCommentNews = viewModel.commentNews;
                        // read viewModel.setLike
                        viewModelSetLike = viewModel.setLike;
                    }
            }
            // 0x32: the entity bit, the model bit or the full-refresh bit. The title, HTML and
            // comment count are all read from one entity snapshot.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModuleEntity = viewModelEntity.get();
                    }


                        // With a null entity, the title, HTML and count all stay null. Here
                        // viewModelLikenumNum holds getCommentnum(): a count of 5 becomes the text
                        // "5".
                        if (viewModuleEntity != null) {
                            // read viewModel.entity.get().getTitle()
                            viewModuleEntityTitle = viewModuleEntity.getTitle();
                            // read viewModel.entity.get().getHtml()
                            viewModuleEntityHtml = viewModuleEntity.getHtml();
                            // read viewModel.entity.get().getCommentnum()
                            viewModelLikenumNum = viewModuleEntity.getCommentnum();
                        }


                        // read viewModel.entity.get().getCommentnum().toString()
                        if (viewModelLikenumNum != null) {
                            viewModuleEntityNum = viewModelLikenumNum.toString();
                        }
            }
            // 0x34: the likenum bit, the model bit or the full-refresh bit. The Integer becomes
            // text only when it is non-null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likenum
                        viewModelLikenum = viewModel.likenum;
                    }
                updateRegistration(2, viewModelLikenum);


                    if (viewModelLikenum != null) {
                        // read viewModel.likenum.get()
                        viewModelLikenumGet = viewModelLikenum.get();
                    }


                    // read viewModel.likenum.get().toString()
                    if (viewModelLikenumGet != null) {
                        viewModelLikenumS = viewModelLikenumGet.toString();
                    }
            }
            // 0x38: the likePic bit, the model bit or the full-refresh bit.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likePic
                        viewModelLikePic = viewModel.likePic;
                    }
                updateRegistration(3, viewModelLikePic);


                    if (viewModelLikePic != null) {
                        // read viewModel.likePic.get()
                        viewModelLikePicGet = viewModelLikePic.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase. Each view is written only when
        // its source was read in this pass, so its local value is up to date.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, viewModelLikePicGet);
        }
        // Each command is bound to its view, and mboundView7 and tvLike both get viewModelSetLike.
        // A null model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lisNewsBtn, viewModelSpeakNews, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSetLike, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModelSkipToNewsComments, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForwardnum, viewModelShareNews, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLike, viewModelSetLike, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTemp, viewModelCommentNews, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The comment count goes to tvComment. The title and HTML go to tvTitle and webView,
            // using the same entity snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModuleEntityNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModuleEntityTitle);
            com.zs.duofu.widget.adapter.WebViewAdapter.loadData(this.webView, viewModuleEntityHtml);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvLike shows the String field likeNum, while tvLikeCount below shows the Integer
            // field likenum. They are separate sources with separate dirty bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumNum);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, viewModelLikenumS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNum
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.likenum
        flag 3 (0x8L): viewModel.likePic
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
