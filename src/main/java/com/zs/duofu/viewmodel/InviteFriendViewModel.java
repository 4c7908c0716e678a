/*
 * Drives the invite-friends screen: it loads the invited-friends list, the invite code, a share
 * address and a rolling announcement, and exposes click commands for back, copy and share. The
 * activity hands in views and listeners through the setters, and the response callbacks then
 * change those views directly, so every setter must run before the matching request returns. Each
 * request runs on the IO scheduler, is observed on the main thread, maps errors to a response that
 * carries only a message, and is added to one CompositeDisposable that onCleared clears. Results
 * go either into observable fields bound by the layout or straight into the injected views.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.InviteFriendDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FriendEntity;
import com.zs.duofu.data.entity.InviteAnnounceEntity;
import com.zs.duofu.data.entity.InviteListEntity;
import com.zs.duofu.data.entity.UrlShareEntity;
import com.zs.duofu.listener.ShowShareDialogListener;
import com.zs.duofu.utils.ClipboardUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InviteFriendViewModel extends BaseViewModel {


    /**
     * Shared by all four requests; clear in onCleared disposes them but leaves the composite
     * usable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final InviteFriendDataSource inviteFriendDataSource = Injection.provideInviteFriendDataSource();
    public Context context;
    public ListView myListView;
    public ShowShareDialogListener showShareDialogListener;
    /**
     * Avatar slots along the header row; getFriendList fills up to three with friend avatars and
     * uses the next slot for the invitation button.
     */
    public RadiusImageView head1, head2, head3, head4;
    /**
     * Placeholder view shown when no friends have been invited, swapped with myListView.
     */
    public RelativeLayout invite_none;
    public TextView inviteCodeTextView;
    /**
     * Stay null until getInviteAddress gets a code-200 response.
     */
    public String inviteAddress, inviteText;
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableField<String> inviteCode = new ObservableField<>();
    public ObservableList<String> nameList = new ObservableArrayList<>();
    public ObservableField<String> inviteNum = new ObservableField<>();

    public BindingCommand clipInviteCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the text the TextView shows right now, not the inviteCode field, so it
            // depends on the layout having already rendered the code into that view.
            ClipboardUtils.copyText(context, inviteCodeTextView.getText().toString());
        }
    });

    public BindingCommand inviteAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the listener from setShowShareDialogListener; nothing is drawn here.
            showShareDialogListener.showShareDialog();
        }
    });

    public InviteFriendViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear rather than dispose, so the composite could still accept new subscriptions.
        compositeDisposable.clear();
    }

    public void setInvite_none(RelativeLayout invite_none) {
        this.invite_none = invite_none;
    }

    public void setHeaders(RadiusImageView head1, RadiusImageView head2, RadiusImageView head3, RadiusImageView head4) {
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
        this.head4 = head4;
    }

    public void setInviteCodeTextView(TextView inviteCodeTextView) {
        this.inviteCodeTextView = inviteCodeTextView;
    }

    public void setShowShareDialogListener(ShowShareDialogListener showShareDialogListener) {
        this.showShareDialogListener = showShareDialogListener;
    }

    public void setMyListView(ListView myListView) {
        this.myListView = myListView;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Backing list of friend rows; getFriendList appends to it and does not clear it first.
     */
    public ObservableList<InviteFriendItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<InviteFriendItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<InviteFriendItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, InviteFriendItemViewModel item) {
            // 7 is the generated BR variable id bound in the item layout
            itemBinding.set(7, R.layout.item_invite_friend);
        }
    });

    /**
     * Loads invited friends and updates the counter, the list, the empty placeholder and the
     * avatar row. The given TextView receives the "invited N friends" label. Context, myListView,
     * invite_none and all four header views must already be set.
     */
    public void getFriendList(TextView tv) {

        compositeDisposable.add(inviteFriendDataSource.getFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<InviteListEntity>>() {
                    @Override
                    public BaseResponse<InviteListEntity> apply(@NonNull Throwable throwable) throws Exception {
                        // Carries only the error message; the else branch further down toasts it
                        // whenever the code is not 200.
                        BaseResponse<InviteListEntity> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                }).subscribe(new MyConsumer<BaseResponse<InviteListEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteListEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            List<FriendEntity> list = baseResponse.getData().getFriend();
                            // A null list and an empty list both take the else branch, which shows
                            // the count as 0.
                            if (list != null && list.size() > 0) {
                                // Stores the count as a decimal string, for example "3" for three
                                // friends.
                                inviteNum.set(list.size() + "");
                                tv.setText("已邀请" + list.size() + "位好友");
                                myListView.setVisibility(View.VISIBLE);
                                invite_none.setVisibility(View.GONE);
                                // One row model per friend, in server order, appended to the bound
                                // list.
                                for (FriendEntity entity : list) {
                                    InviteFriendItemViewModel itemViewModel = new InviteFriendItemViewModel(InviteFriendViewModel.this, entity);
                                    observableList.add(itemViewModel);
                                }
                                int size = list.size();
                                // Row height in dp is 60 per friend, capped at 180: 2 friends give
                                // 120 dp, and 5 friends still give 180 dp with the rest reachable
                                // by scrolling.
                                int height = Math.min(size * 60, 180);
                                ViewGroup.LayoutParams layoutParams = myListView.getLayoutParams();
                                // The dp value is converted to pixels for this context before the
                                // list view is resized.
                                layoutParams.height = AutoSizeUtils.dp2px(context, height);
                                myListView.setLayoutParams(layoutParams);

                                // The avatar row shows min(size, 3) avatars and then the
                                // invitation button in the next slot: size 1 uses head1 plus the
                                // button in head2, size 2 uses head1 and head2 plus the button in
                                // head3, and any larger size uses head1 to head3 plus the button
                                // in head4.
                                if (size == 1) {
                                    // Glide shows the profile placeholder until the avatar loads.
                                    Glide.with(context).load(list.get(0).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head1);
                                    head2.setImageResource(R.mipmap.btn_invite_invitation);
                                    head1.setVisibility(View.VISIBLE);
                                    head2.setVisibility(View.VISIBLE);
                                    head3.setVisibility(View.GONE);
                                    head4.setVisibility(View.GONE);
                                } else if (size == 2) {
                                    Glide.with(context).load(list.get(0).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head1);
                                    Glide.with(context).load(list.get(1).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head2);
                                    head3.setImageResource(R.mipmap.btn_invite_invitation);
                                    head1.setVisibility(View.VISIBLE);
                                    head2.setVisibility(View.VISIBLE);
                                    head3.setVisibility(View.VISIBLE);
                                    head4.setVisibility(View.GONE);
                                } else {
                                    Glide.with(context).load(list.get(0).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head1);
                                    Glide.with(context).load(list.get(1).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head2);
                                    Glide.with(context).load(list.get(2).getAvatar()).placeholder(R.mipmap.ic_mine_profile48).into(head3);
                                    head4.setImageResource(R.mipmap.btn_invite_invitation);
                                    head1.setVisibility(View.VISIBLE);
                                    head2.setVisibility(View.VISIBLE);
                                    head3.setVisibility(View.VISIBLE);
                                    head4.setVisibility(View.VISIBLE);
                                }
                            } else {
                                inviteNum.set("0");
                                tv.setText("已邀请0位好友");
                                myListView.setVisibility(View.GONE);
                                invite_none.setVisibility(View.VISIBLE);
                                // With no friends, head1 holds the invitation button alone and the
                                // other three slots are hidden.
                                head1.setImageResource(R.mipmap.btn_invite_invitation);
                                head1.setVisibility(View.VISIBLE);
                                head2.setVisibility(View.GONE);
                                head3.setVisibility(View.GONE);
                                head4.setVisibility(View.GONE);
                            }
                        } else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }
                    }
                }));
    }

    /**
     * Fetches the invite code into the bound inviteCode field; a null payload on code 200 leaves
     * the field unchanged.
     */
    public void getInviteCode() {
        compositeDisposable.add(inviteFriendDataSource.getInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(@NonNull Throwable throwable) throws Exception {
                        BaseResponse<String> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                }).subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                String shareLink = baseResponse.getData();
                                inviteCode.set(shareLink);
                            }
                        } else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }

                    }
                })
        );

    }


    /**
     * Requests the share data for the "invite" type and keeps its path and text in inviteAddress
     * and inviteText.
     */
    public void getInviteAddress() {
        compositeDisposable.add(inviteFriendDataSource.getShareAddress("invite")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<UrlShareEntity>>() {
                    @Override
                    public BaseResponse<UrlShareEntity> apply(@NonNull Throwable throwable) throws Exception {
                        BaseResponse<UrlShareEntity> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                }).subscribe(new MyConsumer<BaseResponse<UrlShareEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UrlShareEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            UrlShareEntity data = baseResponse.getData();
                            inviteAddress = data.getPath();
                            inviteText = data.getText();
                        } else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }

                    }
                })
        );
    }

    /**
     * Appends the title of each returned announcement to nameList and then starts the given
     * marquee over the whole list. nameList is never cleared, so a second call rolls the titles
     * twice.
     */
    public void getAnnounce(MarqueeTextView announce) {
        // The "5" argument is passed through unchanged to the data source.
        compositeDisposable.add(inviteFriendDataSource.getInviteAnnounce("5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<InviteAnnounceEntity>>>() {
                    @Override
                    public BaseResponse<List<InviteAnnounceEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        BaseResponse<List<InviteAnnounceEntity>> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                }).subscribe(new MyConsumer<BaseResponse<List<InviteAnnounceEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<InviteAnnounceEntity>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            for (InviteAnnounceEntity item : baseResponse.getData()) {
                                nameList.add(item.getAnnounceTitle());
                            }
                            announce.startSimpleRoll(nameList);
                        } else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }
                    }
                })
        );
    }

}
