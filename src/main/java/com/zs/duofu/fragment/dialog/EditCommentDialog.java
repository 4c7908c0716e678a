/*
 * Bottom pop-up where the user writes a comment on a news article or a video, or a reply to an
 * existing comment. The send button trims the text, checks it against maxNumber and, by type,
 * builds a CommentForm for the news or video data source, logging an analytics event first. Right
 * after the request starts, the input is cleared, the keyboard hidden and the pop-up dismissed.
 * The OnTextSendListener hears about the text only when the server answers 200. Keyboard actions
 * in the input never post a comment; they only close the pop-up.
 */
package com.zs.duofu.fragment.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.NewsDataSource;
import com.zs.duofu.api.source.VideoDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.CommentForm;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditCommentDialog extends BottomPopupView {

    /**
     * Obtained in initPopupContent; used to hide the keyboard.
     */
    private InputMethodManager imm;// 输入法
    /**
     * Callback for a comment the server accepted. Its dismiss method is never called from this
     * class.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
        void dismiss();
    }

    private RelativeLayout rlDlg;
    private TextView commentSend;
    private EditText messageTextView;
    private TextView tvNumber;

    private int mLastDiff = 0;
    /**
     * Character limit used by the counter, the send check and the keyboard check; it is 100 unless
     * setMaxNumber changes it.
     */
    private int maxNumber = 100;

    private OnTextSendListener mOnTextSendListener;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VideoDataSource videoDataSource = Injection.provideVideoDataSource();
    private NewsDataSource newsDataSource = Injection.provideNewsDataSource();

    /**
     * parentId is the article or video id, and commentId and replyId are empty for a top-level
     * comment. type picks the request, news or video, and channel goes to the analytics event as
     * module_name.
     */
    private String parentId;
    private String commentId;
    private String replyId;
    private String type;
    private String channel;

    public EditCommentDialog(Context context,String parentId,String commentId,String replyId,String type,String channel) {
        super(context);
        this.parentId=parentId;
        this.commentId=commentId;
        this.replyId=replyId;
        this.type=type;
        this.channel=channel;
    }

    /**
     * For a top-level comment, commentId and replyId are passed as empty strings.
     */
    public EditCommentDialog(Context context,String parentId,String type,String channel) {
        this(context,parentId,"","",type,channel);
    }

    @Override
    protected void initPopupContent() {
        // The views exist only from here on, so setMaxNumber and setHint must not be called before
        // the pop-up has built its content.
        super.initPopupContent();
        messageTextView= (EditText) findViewById(R.id.input_message_et);
        tvNumber=(TextView) findViewById(R.id.test_tv);
        LinearLayout linearLayout=(LinearLayout) findViewById(R.id.inputdlg_view);
        messageTextView.requestFocus();
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included. For example, 12 characters
                // with the limit at 100 gives 12/100.
                tvNumber.setText(s.length()+"/"+maxNumber);
            }
        });
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        ((TextView) findViewById(R.id.confirm_iv)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Trimmed before the checks, so text of only spaces counts as empty.
                String content = messageTextView.getText().toString().trim();
                if (content.length()>maxNumber){
                    DuoFuToast.toast("超过最大字数限制"+maxNumber);
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    // Any type other than news or video sends nothing.
                    switch (type){
                        case "news":
                            commentNews(content);
                            break;
                        case "video":
                            commentVideo(content);
                            break;
                        default:
                            break;
                    }
                } else {
                    DuoFuToast.toast("请输入文字");
                }
                // Runs on every path after the length check, so the box is emptied even when
                // nothing was sent.
                messageTextView.setText(null);
            }
        }));

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // The send key closes the pop-up without posting. Returning false leaves the
                // action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND)
                {
                    //发送键直接关闭
                    dismiss();
                    return false;
                }
                //关闭系统自带键盘
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Checks the untrimmed length. Returning true consumes the Enter or Done
                    // action.
                    if (messageTextView.getText().length()>maxNumber){
                        DuoFuToast.toast("超过最大字数限制");
                        return true;
                    }
                    // Non-empty text only hides the keyboard and closes the pop-up; it is not
                    // posted.
                    if (messageTextView.getText().length()>0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();
                    }
                    else {
                        DuoFuToast.toast("请输入文字");
                    }
                    return true;
                }
                return false;
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only logs. Returning false lets the key reach the text field.
                Log.d("My test","onKey "+event.getCharacters());
                return false;
            }
        });
    }

    //发布视频评论
    private void commentVideo(String content){
        // Analytics event with the channel, device id and user id, sent before the request
        // whatever its outcome.
        Map<String,Object> map=new HashMap<>();
        map.put("module_name", channel);
        map.put( "device",DeviceIdUtils.getDeviceId(getContext()));
        map.put("user_id",AppUtils.getUserId());
        TCAgent.onEvent(getContext(), AppConstant.TalkingAction_Comment_Send,AppConstant.TalkingAction_Comment_Send_Label,map);

        CommentForm commentForm = new CommentForm();
        commentForm.setVideoid(parentId);//视频id
        commentForm.setCommentid(commentId);//评论id
        commentForm.setContent(content);//内容
        commentForm.setReplyid(replyId);//回复id ""
        // Video comments are marked landscape; news comments leave it unset.
        commentForm.setLandscape(true);
        compositeDisposable.add(videoDataSource.comment(commentForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        // Network errors become a response holding only a message, so the consumer
                        // toasts it.
                        BaseResponse baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 200){
                            // The listener is told only on code 200 and only if it is set. This
                            // runs after the pop-up has already been dismissed below, since the
                            // reply is delivered later on the main thread.
                            if (mOnTextSendListener != null) {
                                mOnTextSendListener.onTextSend(content);
                                dismiss();
                            }
                        }else{
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
        // 点击发送后，隐藏输入法
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(),0);
        // 清空输入框内容
        messageTextView.setText("");
        // Dismiss happens right after subscribing, before the reply comes back, so a server error
        // toast appears with the pop-up already gone.
        dismiss();
    }

    //发布文章评论
    private void commentNews(String content){
        // Same flow as commentVideo, except the id is sent as the article id and no landscape flag
        // is set.
        Map<String,Object> map=new HashMap<>();
        map.put("module_name", channel);
        map.put( "device",DeviceIdUtils.getDeviceId(getContext()));
        map.put("user_id",AppUtils.getUserId());
        TCAgent.onEvent(getContext(), AppConstant.TalkingAction_Comment_Send,AppConstant.TalkingAction_Comment_Send_Label,map);

        CommentForm commentForm = new CommentForm();
        commentForm.setArticleid(parentId);//文章id
        commentForm.setCommentid(commentId);//评论id
        commentForm.setContent(content);//内容
        commentForm.setReplyid(replyId);//回复id ""
        compositeDisposable.add(newsDataSource.comment(commentForm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable throwable) throws Exception {
                        BaseResponse baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 200){
                            if (mOnTextSendListener != null) {
                                mOnTextSendListener.onTextSend(content);
                                dismiss();
                            }
                        }else{
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
        // 点击发送后，隐藏输入法
        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(),0);
        // 清空输入框内容
        messageTextView.setText("");
        dismiss();
    }

    /**
     * Also resets the counter to 0/max, whatever is typed. It needs tvNumber, so call it after
     * initPopupContent.
     */
    public void setMaxNumber(int maxNumber){
        this.maxNumber=maxNumber;
        tvNumber.setText("0/"+maxNumber);
    }

    public void setHint(String hint){
        messageTextView.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener l) {
        mOnTextSendListener = l;
    }

    @Override
    protected int getImplLayoutId() {
        // Layout the pop-up base class inflates as this view's content.
        return R.layout.dialog_edit_comment;
    }
}
