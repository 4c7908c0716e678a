/*
 * Backs a news detail screen: it loads one article, switches its like state, pages through its
 * first-level comments, fills an ad slot and reads the article aloud with a speech synthesizer.
 * The host hands in the context and views through setters, and the callbacks below use them
 * directly, so those setters must run before any load is triggered. Each request to the two data
 * sources runs on the io scheduler, delivers on the main thread, turns an error into a response
 * carrying a message, and is held in compositeDisposable so onCleared can drop it. getNewsDetail
 * both fills entity and builds a new synthesizer, so the like, share, comment and speak commands
 * rely on it having run and succeeded.
 */
package com.zs.duofu.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.JsonObject;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.kwad.sdk.api.KsFeedAd;
import com.lxj.xpopup.XPopup;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.FirstCommentAdapter;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.LikeDataSource;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.entity.NewsDetailEntity;
import com.zs.duofu.fragment.dialog.EditCommentDialog;
import com.zs.duofu.fragment.dialog.ShareDialog;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.FeedAdUtils;
import com.zs.duofu.utils.MathUtils;
import com.zs.duofu.utils.XFTtsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The setters for context, frameLayout, scrollView, allCommentsView, smartRefreshLayout,
 * commentEmptyLayout, firstCommentAdapter and adDislikeListener have no null checks, and the
 * commands and callbacks dereference these fields directly.
 */
@SuppressLint("CheckResult")
public class NewsDetailViewModel extends BaseViewModel {

    /**
     * Holds the loaded article. It stays empty until getNewsDetail gets a 200 reply with data, and
     * the commands that read it assume it is set.
     */
    public ObservableField<NewsDetailEntity> entity = new ObservableField<>();
    /**
     * Like icon. The normal drawable is used when likestate is 0 and the pressed one otherwise,
     * and likeNews and cancelLikeNews switch it.
     */
    public ObservableField<Drawable> likePic = new ObservableField<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final NewsDataSource newsDataSource = Injection.provideNewsDataSource();
    private LikeDataSource likeDataSource = Injection.provideLikeDataSource();
/**
 * Numeric like count. likeNum is its display label, and the two are always updated together so the
 * label shows the count, e.g. 6 becomes "6人赞".
 */
public ObservableField<Integer> likenum = new ObservableField<>();
    public ObservableField<String> likeNum = new ObservableField<>();
    public ObservableField<String> commentNum = new ObservableField<>();
    /**
     * Comment rows that loadComments fills. A first page replaces the contents, and later pages
     * are appended before firstCommentAdapter is notified.
     */
    public List<FirstLevelCommentEntity> datas = new ArrayList<>();
    /**
     * Used for resources, dialogs, analytics events, ad requests and the synthesizer, so
     * setContext has to run before any of them.
     */
    private Context context;
    private ADDislikeListener adDislikeListener;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout commentEmptyLayout;
    private FirstCommentAdapter firstCommentAdapter;
    private FrameLayout frameLayout;

    public void setCommentEmptyLayout(LinearLayout commentEmptyLayout) {
        this.commentEmptyLayout = commentEmptyLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public void setFirstCommentAdapter(FirstCommentAdapter firstCommentAdapter) {
        this.firstCommentAdapter = firstCommentAdapter;
    }

    public void setAdDislikeListener(ADDislikeListener adDislikeListener) {
        this.adDislikeListener = adDislikeListener;
    }


    private ScrollView scrollView;

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    private TextView allCommentsView;

    public void setAllCommentsView(TextView allCommentsView) {
        this.allCommentsView = allCommentsView;
    }

    /**
     * Page-paging state for loadComments: pn is the next page number, ps is the page size, and sn
     * starts equal to ps and is passed as the last argument of getComments.
     */
    private Integer pn = 1;
    private Integer ps = 10;
    private Integer sn = ps;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public NewsDetailViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending requests keeps their callbacks from touching views after the
        // screen is gone. The synthesizer is then stopped before it is destroyed so that no speech
        // keeps playing.
        compositeDisposable.clear();
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
    }

    public BindingCommand backOnClickCommand = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    finish();
                }
            });

    /**
     * Sends an analytics event, then chooses by the current likestate. "0" calls likeNews and any
     * other number calls cancelLikeNews. A likestate that is not numeric makes parseInt throw.
     */
    public BindingCommand setLike = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    Map<String, Object> params = new HashMap<>();
                    params.put("module_name", "新闻");
                    params.put("device", DeviceIdUtils.getDeviceId(context));
                    params.put("user_id", AppUtils.getUserId());
                    TCAgent.onEvent(context, AppConstant.TalkingAction_Like, AppConstant.TalkingAction_Like_Label, params);
                    //如果是0  未点赞,调用点赞接口，成功后刷新界面
                    if(Integer.parseInt(entity.get().getLikestate())==0){
                        likeNews();
                    }else{
                      cancelLikeNews();
                    }
                }
            });

    public BindingCommand shareNews = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ShareModule_name", "新闻");
                    params.put("device", DeviceIdUtils.getDeviceId(context));
                    params.put("user_id", AppUtils.getUserId());
                    TCAgent.onEvent(context, AppConstant.TalkingAction_Share, AppConstant.TalkingAction_Share_Label, params);

                    // The title gets a full-width colon appended, so "Title" becomes "Title："
                    // before it goes to ShareDialog.
                    String shareTitle = entity.get().getTitle() + "：";
                    ShareDialog shareDialog = new ShareDialog(context, shareTitle);
                    new XPopup.Builder(context).hasShadowBg(false).asCustom(shareDialog).show();
                }
            });

    public BindingCommand skipToReply = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    ARouter.getInstance().build("/activity/ReplyListActivity").navigation();
                }
            });

    public BindingCommand skipToNewsComments = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    //跳转到最新评论处
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> params = new HashMap<>();
                            params.put("module_name", "新闻");
                            params.put("device", DeviceIdUtils.getDeviceId(context));
                            params.put("user_id", AppUtils.getUserId());
                            TCAgent.onEvent(context, AppConstant.TalkingAction_Comment_Check, AppConstant.TalkingAction_Comment_Check_Btn, params);
                            // The target is half the screen height past the top of the comments
                            // header. For example, a 1920 px screen with the header at 1500
                            // scrolls to 960 + 1500 = 2460.
                            int halfH = ScreenUtils.getScreenHeight()/2;
                            scrollView.smoothScrollTo(0,halfH+ allCommentsView.getTop());
                        }
                    });

                }
            });

    //评论新闻
    public BindingCommand commentNews = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // The dialog is bound to this article's id with the "news" type. Once a
                    // comment is sent, the list is reloaded as a refresh so the new comment shows
                    // up, and paging restarts from page 1.
                    EditCommentDialog editCommentDialog = new EditCommentDialog(context, entity.get().getId(), "news", "新闻");
                    editCommentDialog.setmOnTextSendListener(new EditCommentDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            loadComments(true, entity.get().getId());
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                    new XPopup.Builder(context).autoFocusEditText(true).autoOpenSoftInput(true)
                            .asCustom(editCommentDialog).show();
                }
            });

    /**
     * Changes the state only on a 200 reply. likestate becomes "1", the count goes up by one (for
     * example 5 to 6, shown as "6人赞") and the icon switches to pressed. Any other reply, including
     * the error-mapped one, leaves the UI as it was.
     */
    private void likeNews() {
        JsonObject params = new JsonObject();
        params.addProperty("id", entity.get().getId());
        params.addProperty("type", "new");
        //请求点赞接口
        compositeDisposable.add(likeDataSource.changeState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            //成功后,刷新界面
                            entity.get().setLikestate("1");
                            likenum.set(likenum.get() + 1);
                            likeNum.set(likenum.get() + "人赞");
                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_pressed));
                        }
                    }
                }));
    }
    /**
     * Mirrors likeNews with the same changeState request and params. On a 200 reply it sets
     * likestate to "0", lowers the count by one and shows the normal icon.
     */
    private void cancelLikeNews() {
        JsonObject params = new JsonObject();
        params.addProperty("id", entity.get().getId());
        params.addProperty("type", "new");
        //请求点赞接口
        compositeDisposable.add(likeDataSource.changeState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            //成功后,刷新界面
                            entity.get().setLikestate("0");
                            likenum.set(likenum.get() - 1);
                            likeNum.set(likenum.get() + "人赞");
                            likePic.set(context.getResources().getDrawable(R.mipmap.ic_news_collect_normal));
                        }
                    }
                }));
    }

    /**
     * 获取新闻详情
     */
    public void getNewsDetail(String id) {
        // Any earlier synthesizer is stopped and destroyed, and isfirst is reset so that the next
        // speak tap starts fresh speech for this article and does not resume the old one.
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
            isfirst = true;
        }
        // The synthesizer is created before the detail request. It reports readiness through
        // mTtsInitListener, and speakNews uses it only after entity is filled.
        mTts=new XFTtsUtils().startSpeech(context,mTtsInitListener);
        compositeDisposable.add(newsDataSource.getNewsDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, BaseResponse<NewsDetailEntity>>() {
                    @Override
                    public BaseResponse<NewsDetailEntity> apply(Throwable throwable) throws Exception {
                        BaseResponse<NewsDetailEntity> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<NewsDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsDetailEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            NewsDetailEntity e = baseResponse.getData();
                            if(e!=null){
                                entity.set(e);
                                // The icon, count and label are all derived from the reply, so the
                                // UI matches the server state for this article.
                                likePic.set(Integer.parseInt(e.getLikestate())==0?
                                        context.getResources().getDrawable(R.mipmap.ic_news_collect_normal):
                                        context.getResources().getDrawable(R.mipmap.ic_news_collect_pressed));
                                likenum.set(e.getLikenum());
                                likeNum.set(likenum.get() + "人赞");
                            }
                        }
                    }
                }));
    }

    /**
     * 获取评论列表
     */
    public void loadComments(Boolean isRefresh,String id) {
        // A refresh asks for page 1; a load-more asks for pn, which moves forward after the
        // refreshed page and after each full page loaded more.
        if (isRefresh) pn = 1;
        // Worked paging: a refresh requests page 1 and gets 10 rows, so pn becomes 2 and
        // no-more-data is cleared. A load-more then requests page 2. If it gets 10 rows, pn
        // becomes 3; if it gets 4 (fewer than ps), pn stays at 2 and loading is closed with no
        // more data.
        compositeDisposable.add(newsDataSource.getComments(pn, ps, id, sn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Function<Throwable, BaseResponse<List<FirstLevelCommentEntity>>>() {
                    @Override
                    public BaseResponse<List<FirstLevelCommentEntity>> apply(Throwable throwable) throws Exception {
                        BaseResponse<List<FirstLevelCommentEntity>> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<List<FirstLevelCommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FirstLevelCommentEntity>> baseResponse) {
                        List<FirstLevelCommentEntity> list = baseResponse.getData();
                        // Failures are turned into a response by onErrorReturn, which MyConsumer
                        // hands to onFail, so only a 200 reply lands here.
                        if (list != null && list.size() > 0) {
                            commentEmptyLayout.setVisibility(View.INVISIBLE);
                            if (isRefresh) {
                                pn = 1;
                            }
                            // The refresh case has already forced pn to 1, so this clears the old
                            // rows only when the first page is being replaced, and later pages are
                            // appended.
                            if (pn == 1) {
                                datas.clear();
                            }
                            datas.addAll(list);
                            firstCommentAdapter.notifyDataSetChanged();
                            if (isRefresh) {
                                pn++;
                                smartRefreshLayout.setNoMoreData(list.size() < ps);
                                smartRefreshLayout.finishRefresh();
                            } else {
                                //如果评论数量小于默认数量,则设置数据全部加载完毕
                                if (list.size() < ps) {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pn++;
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            //评论为空的界面
                            if (isRefresh || datas.isEmpty()) {
                                commentEmptyLayout.setVisibility(View.VISIBLE);
                            }
                            if (isRefresh) {
                                smartRefreshLayout.finishRefresh();
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }


                    }

                    @Override
                    public void onFail(BaseResponse<List<FirstLevelCommentEntity>> baseResponse, Throwable throwable) {
                        // A failure only stops the matching refresh or load-more indicator with a
                        // failed result. pn and datas stay unchanged, so the same page can be
                        // requested again.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                }));

    }

    public void loadAds(){
       // The random value picks the ad source. A value of 1 uses requestTTAD, 2 uses requestGDTAD,
       // and any other value uses requestKSAD. Each success replaces whatever frameLayout held
       // before.
       int value = MathUtils.getRandom(1,4);
        if(value==1){
            //请求头条广告
            FeedAdUtils.requestTTAD(context, new FeedAdUtils.TTFeedAdListener() {
                @Override
                public void success(TTNativeExpressAd ad, int width, int height) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(ad.getExpressAdView());
                    // Only this branch resizes the slot, using the width and height passed to
                    // success. The other two branches keep the frame's current layout params.
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    frameLayout.setLayoutParams(layoutParams);
                    //添加监听
                    bindingTTAdListener(ad);
                }

                // A failed request leaves the slot as it was, and the other branches handle
                // failure the same way.
                @Override
                public void failed(String msg) {

                }
            });
        }else if(value==2){
            //请求广点通广告
            FeedAdUtils.requestGDTAD(context, new FeedAdUtils.GDTFeedAdListener() {
                @Override
                public void success(NativeExpressADData2 ad) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(ad.getAdView());
                    //添加监听
                    bindingGDTAdListener(ad);
                }

                @Override
                public void failed(String msg) {

                }
            });

        }
        else{
            //请求快手广告
            FeedAdUtils.requestKSAD(context, new FeedAdUtils.KSFeedAdListener() {
                @Override
                public void success(KsFeedAd ad) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(ad.getFeedView(context));
                    //添加监听
                    bindingKSAdListener(ad);
                }

                @Override
                public void failed(String msg) {

                }
            });
        }
    }

    /**
     * The dislike hookup always runs. The download listener is added only for ads whose
     * interaction type is download, and its callbacks take no action.
     */
    private void bindingTTAdListener(TTNativeExpressAd ad){
        //绑定讨厌按钮
        bindTTDislike(ad);
        //设置下载监听
        if(ad.getInteractionType()!=TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * This hands the ad to the host, so setAdDislikeListener must have been called before an ad of
     * this kind loads.
     */
    private void bindTTDislike(TTNativeExpressAd ad){
        adDislikeListener.showDislikeDialog(ad);
    }

    private void bindingGDTAdListener(NativeExpressADData2 ad){
        ad.setMediaListener(new MediaEventListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onVideoCache() {

            }

            @Override
            public void onVideoResume() {

            }
        });
        // Each download request is confirmed straight away through the callback, so this code
        // shows no prompt of its own.
        ad.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                downloadConfirmCallBack.onConfirm();
            }
        });
    }

    private void bindingKSAdListener(KsFeedAd ad){
        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDislikeClicked() {

            }
        });

    }

    /**
     * The host implements this to show a dislike dialog for an ad, and bindTTDislike calls it for
     * each loaded ad of that type.
     */
    public interface ADDislikeListener {
        void showDislikeDialog(TTNativeExpressAd ad);
    }

    /**
     * Write offset into memFile. Each writeToFile call places its bytes here and then moves the
     * offset forward by their length.
     */
    public volatile long mTotalSize = 0;

    MemoryFile memFile;
    /**
     * Appends bytes to a shared-memory buffer and skips null or empty input. The buffer is created
     * on first use with a capacity of 1920000 bytes, so a total past that cannot be written. The
     * string given to MemoryFile only names the region.
     */
    private void writeToFile(byte[] bytes) throws IOException {

        if (null == bytes || bytes.length == 0) {

            return;

        }

        if (null == memFile) {

            String path = Environment.getExternalStorageDirectory() + "/1.pcm";

            memFile = new MemoryFile(path, 1920000);

            // Turning off purging stops the system from reclaiming the buffer under memory
            // pressure, which would lose the bytes already written.
            memFile.allowPurging(false);

        }

        memFile.writeBytes(bytes, 0, (int)mTotalSize, bytes.length);

        mTotalSize += bytes.length;

    }

    private Vector<byte[]> container = new Vector<>();

    private String mEngineType = "cloud";

    /**
     * Built anew by each getNewsDetail call and destroyed in onCleared. It is null until
     * getNewsDetail has run, so speakNews needs that call first.
     */
    private SpeechSynthesizer mTts;

    public BindingCommand speakNews = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // The article HTML is cleaned in three passes: entities like "&nbsp;" are
                    // dropped, then tags, then any leftover "(", "/", ">", ")" or "<". For
                    // example, "<p>Hi &nbsp;there</p>" becomes "Hi there".
                    if(isfirst){
                        //对解析出的字段进行合成。
                        String reg = "\\&[a-zA-Z]{1,10};";
                        //过滤所有<>标签
                        String html = entity.get().getHtml().replaceAll(reg, "");
                        String html1=html.replaceAll("<[^>]*>", "");
                        String p="[(/>)<]";
                        String p2=html1.replaceAll(p, "");
                        mTts.startSpeaking(p2, new SynthesizerListener() {
                            @Override
                            public void onSpeakBegin() {
                                // isfirst is cleared only when speech actually begins. Until then,
                                // a second tap calls startSpeaking again rather than pause or
                                // resume.
                                isfirst = false;
                            }

                            @Override
                            public void onSpeakPaused() {

                            }

                            @Override
                            public void onSpeakResumed() {

                            }

                            @Override
                            public void onSpeakProgress(int i, int i1, int i2) {

                            }

                            @Override
                            public void onBufferProgress(int i, int i1, int i2, String s) {

                            }

                            @Override
                            public void onCompleted(SpeechError speechError) {

                            }

                            @Override
                            public void onEvent(int i, int i1, int i2, Bundle bundle) {
                                System.out.println("onevent");
                            }
                        });
                    }else{
                        // After the first start, taps call pauseSpeaking while speaking and
                        // resumeSpeaking otherwise.
                        if (mTts.isSpeaking()){
                            mTts.pauseSpeaking();
                        }else{
                            mTts.resumeSpeaking();
                        }

                    }
                    }

            });

    /**
     * True until speech starts for the current synthesizer, and getNewsDetail sets it back when it
     * replaces an existing synthesizer.
     */
    private boolean isfirst = true;
    /**
     * Logs the init result code from the synthesizer and prints a message only when the code is
     * not ErrorCode.SUCCESS. Nothing else reacts to a failed init.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {

            Log.d("JVerificationUtils", "InitListener init() code = " + code);

            if (code != ErrorCode.SUCCESS) {

                System.out.println("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");

            }

        }

    };

}
