/*
 * Confirmation dialog for cancelling the user's account: confirm sends the cancel request, and
 * cancel just closes. Touching outside doesn't close it, so the user must pick one of the two
 * buttons. On a 200 reply it posts a CancellationEvent, asks the listener to close its activity
 * and dismisses itself. Any other reply, including a network error turned into a message, is
 * toasted and the dialog stays open.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.CancellationEvent;
import com.zs.duofu.listener.CloseActivityListener;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CancellationDialog extends Dialog {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserDataSource userDataSource = Injection.provideUserDataSource();

    /**
     * Called only after a successful cancellation; the constructor doesn't check it for null.
     */
    private CloseActivityListener listener;

    public CancellationDialog(Context context, int themeResId, CloseActivityListener listener) {
        super(context, themeResId);
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                cancellationAction();
            }
        }));
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        }));
    }

    /**
     * The request runs on an io thread and the reply is handled on the main thread, so the toast,
     * the event and dismiss all happen on the UI thread.
     */
    private void cancellationAction(){
        compositeDisposable.add(userDataSource.cancelAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        return baseResponse;
                    }
                }).subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Order on success: event first, then the activity close, then this
                        // dialog's own dismiss.
                        if (response.getCode() == 200){
                            EventBus.getDefault().post(new CancellationEvent());
                            listener.closeActivity();
                            dismiss();
                        }else{
                            DuoFuToast.toast(response.getMessage());
                        }
                    }
                }));
    }
}
