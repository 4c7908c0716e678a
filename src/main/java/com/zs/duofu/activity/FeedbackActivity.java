/*
 * Builds a feedback screen where the user types a message and optional contact details, attaches
 * up to four gallery images, and submits them. Tapping an empty slot opens the system image
 * picker. onActivityResult resolves the chosen file path, decodes it and Base64-encodes it into
 * two parallel lists. checkImages derives each slot's state from how many images are held, and
 * setDangerImages redraws the slots from those states. Submitting sends the text and encoded
 * images through UserDataSource off the main thread, and a loading dialog stays up until the
 * response or error arrives.
 */
package com.zs.duofu.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotActivityLifeCycleManager;
import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.UserDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FeedBackEntity;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈
 */
public class FeedbackActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult in OpenAlbum; onActivityResult ignores any
     * result that does not carry it.
     */
    private static final int IMAGE = 1000;
    int _talking_data_codeless_plugin_modified;
    /**
     * Holds the submit subscription; onDestroy clears it so that a response arriving later does
     * not run callbacks against the finished activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UserDataSource userDataSource = Injection.provideUserDataSource();
    private TextView tv_feed_num, tv_pic_num;
    private EditText et_feed, et_contact;
    private ImageView delete_1, delete_2, delete_3, delete_4;
    /**
     * currentImageView records which slot opened the picker; onActivityResult compares it by
     * reference to decide which list index the picked image fills.
     */
    private RadiusImageView pic1, pic2, pic3, pic4, currentImageView;
    private TextView submit;
    private MiniLoadingDialog miniLoadingDialog;

    /**
     * The four states are always rewritten together by checkImages from picPaths.size(): the first
     * n slots are 1, the next is 0 and the rest are 2. For example, two images give 1,1,0,2, and
     * the initial values are the zero-image case.
     */
    private int pic1Status = 0, pic2Status = 2, pic3Status = 2, pic4Status = 2;
        /*0是加号，1是删除键，2是隐藏*/

    private List<String> picPaths = new ArrayList<>();
    /**
     * Parallel to picPaths: index i in both lists belongs to slot i+1, and every add, set and
     * remove below touches both lists so they stay aligned. Only this list is sent to the server;
     * picPaths is used for display.
     */
    private List<String> base64List = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated XUI widgets
        // pick it up.
        setTheme(R.style.MyXUITheme);
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(this);
        initView();
    }

    /**
     * Looks up the views and attaches listeners. All four picture slots share one listener and all
     * four delete icons share another; each listener dispatches on the view id.
     */
    private void initView() {


        LinearLayout back = findViewById(R.id.back_btn);
        // Each click handler is a NoDoubleClickListener wrapped by DotOnclickListener, so the back
        // button, slots, delete icons and submit button all behave the same way.
        back.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        }));

        pic1 = findViewById(R.id.iv_pic1);
        pic1.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
        pic2 = findViewById(R.id.iv_pic2);
        pic2.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
        pic3 = findViewById(R.id.iv_pic3);
        pic3.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
        pic4 = findViewById(R.id.iv_pic4);
        pic4.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));

        delete_1 = findViewById(R.id.delete_1);
        delete_1.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener1));
        delete_2 = findViewById(R.id.delete_2);
        delete_2.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener1));
        delete_3 = findViewById(R.id.delete_3);
        delete_3.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener1));
        delete_4 = findViewById(R.id.delete_4);
        delete_4.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener1));

        tv_feed_num = findViewById(R.id.tv_feed_num);
        tv_pic_num = findViewById(R.id.tv_pic_num);
        et_feed = findViewById(R.id.et_feed);
        et_contact = findViewById(R.id.et_contact);

        submit = findViewById(R.id.tv_submit);
        // Each tap creates a fresh loading dialog and starts the request. The success, failure and
        // error paths in submitFeed each dismiss it.
        submit.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(FeedbackActivity.this);
                miniLoadingDialog.show();
                submitFeed();
            }
        }));

        et_feed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 300. The submit button is enabled
                // only while the text is non-empty, so clearing the field to length 0 greys it out
                // and disables it.
                tv_feed_num.setText(s.length() + "/300");
                if(s.length() > 0) {
                    submit.setBackgroundResource(R.drawable.btn_corner_red_20);
                    submit.setEnabled(true);
                } else {
                    submit.setBackgroundResource(R.drawable.btn_corner_grey_20);
                    submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Packs the message, contact text and the current base64List into a FeedBackEntity. The image
     * paths are not sent.
     */
    private void submitFeed() {                 //把内容上传后台

        Log.e("数组个数", base64List.size() + "");

        FeedBackEntity entity = new FeedBackEntity();
        entity.setContent(et_feed.getText().toString());
        entity.setRelation(et_contact.getText().toString());
        entity.setImgs(base64List);
        // The request is subscribed on the io scheduler and observed on the main thread. Because
        // onErrorReturn sits after observeOn, the error substitute is built on the main thread and
        // can dismiss the dialog. It then reaches the consumer like an ordinary response carrying
        // the network error message.
        compositeDisposable.add(userDataSource.feedBack(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
                    @Override
                    public BaseResponse<String> apply(Throwable throwable) throws Exception {
                        BaseResponse<String> baseResponse = new BaseResponse<>();
                        baseResponse.setMessage("网络出错");
                        miniLoadingDialog.dismiss();
                        return baseResponse;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Only code 200 counts as success and closes the screen. Any other code
                        // shows the server's message and keeps the form, so the user can retry.
                        if (baseResponse.getCode() == 200) {
                            DuoFuToast.toast("反馈成功");
                            finish();
                        } else {
                            DuoFuToast.toast(baseResponse.getMessage());
                        }
                        miniLoadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(BaseResponse<String> baseResponse, Throwable throwable) {
                        super.onFail(baseResponse, throwable);
                        miniLoadingDialog.dismiss();
                    }
                }));

    }

    /**
     * Opens the picker only for a slot in state 0, the add button. Tapping a slot already showing
     * an image (state 1) does nothing, and hidden slots (state 2) cannot be tapped.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_pic1:
                    if (pic1Status == 0) {
                        currentImageView = pic1;
                        OpenAlbum();
                    }
                    break;
                case R.id.iv_pic2:
                    if (pic2Status == 0) {
                        currentImageView = pic2;
                        OpenAlbum();
                    }
                    break;
                case R.id.iv_pic3:
                    if (pic3Status == 0) {
                        currentImageView = pic3;
                        OpenAlbum();
                    }
                    break;
                case R.id.iv_pic4:
                    if (pic4Status == 0) {
                        currentImageView = pic4;
                        OpenAlbum();
                    }
                    break;
            }
        }
    };
    /**
     * Removes entry slot-1 from both lists, then recomputes the states and redraws. Removal shifts
     * later images left: with three images, deleting the first moves the old second and third into
     * slots 1 and 2, makes slot 3 the add button and hides slot 4. The state-1 guard matters
     * because a delete icon with its drawable cleared still receives clicks, and remove would then
     * run on an index that does not exist.
     */
    public NoDoubleClickListener listener1 = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.delete_1:
                    if (pic1Status == 1) {
                        picPaths.remove(0);
                        base64List.remove(0);
                        checkImages();
                        setDangerImages();
                    }
                    break;
                case R.id.delete_2:
                    if (pic2Status == 1) {
                        picPaths.remove(1);
                        base64List.remove(1);
                        checkImages();
                        setDangerImages();
                    }
                    break;
                case R.id.delete_3:
                    if (pic3Status == 1) {
                        picPaths.remove(2);
                        base64List.remove(2);
                        checkImages();
                        setDangerImages();
                    }
                    break;
                case R.id.delete_4:
                    if (pic4Status == 1) {
                        picPaths.remove(3);
                        base64List.remove(3);
                        checkImages();
                        setDangerImages();
                    }
                    break;
            }
        }
    };

    /**
     * Asks the system for a single image from the external media store; the result comes back to
     * onActivityResult under IMAGE.
     */
    private void OpenAlbum() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//图片
        startActivityForResult(intent, IMAGE);
    }

    /**
     * Covers counts 0 to 4. A larger count leaves the previous states unchanged, although the
     * label is still updated to show size/4.
     */
    private void checkImages() {
        if (picPaths.size() == 0) {
            pic1Status = 0;
            pic2Status = 2;
            pic3Status = 2;
            pic4Status = 2;
        } else if (picPaths.size() == 1) {
            pic1Status = 1;
            pic2Status = 0;
            pic3Status = 2;
            pic4Status = 2;
        } else if (picPaths.size() == 2) {
            pic1Status = 1;
            pic2Status = 1;
            pic3Status = 0;
            pic4Status = 2;
        } else if (picPaths.size() == 3) {
            pic1Status = 1;
            pic2Status = 1;
            pic3Status = 1;
            pic4Status = 0;
        } else if (picPaths.size() == 4) {
            pic1Status = 1;
            pic2Status = 1;
            pic3Status = 1;
            pic4Status = 1;
        }
        tv_pic_num.setText(picPaths.size() + "/4");
    }

    /**
     * Renders each slot from its state: state 1 loads the stored path with Glide, centre-cropped,
     * with the upload icon as placeholder, and shows the delete icon. Slot 1 has no hidden branch
     * because checkImages never sets it to 2.
     */
    private void setDangerImages() {
        if (pic1Status == 1) {
            Glide.with(this)
                    .load(picPaths.get(0))
                    .placeholder(R.mipmap.btn_upl)
                    .centerCrop()
                    .into(pic1);
            delete_1.setImageResource(R.mipmap.btn_delete);
        } else if (pic1Status == 0) {
            pic1.setImageResource(R.mipmap.btn_upl);
            delete_1.setImageDrawable(null);
        }

        // A state-2 slot below has its drawables cleared and is hidden.
        if (pic2Status == 1) {//显示图片和按钮显示X
            pic2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(picPaths.get(1))
                    .placeholder(R.mipmap.btn_upl)
                    .centerCrop()
                    .into(pic2);
            delete_2.setImageResource(R.mipmap.btn_delete);
        } else if (pic2Status == 0) {
            pic2.setVisibility(View.VISIBLE);
            pic2.setImageResource(R.mipmap.btn_upl);
            delete_2.setImageDrawable(null);
        } else{
            pic2.setVisibility(View.GONE);
            pic2.setImageDrawable(null);
            delete_2.setImageDrawable(null);
        }

        if (pic3Status == 1) {//显示图片和按钮显示X
            pic3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(picPaths.get(2))
                    .placeholder(R.mipmap.btn_upl)
                    .centerCrop()
                    .into(pic3);
            delete_3.setImageResource(R.mipmap.btn_delete);
        } else if (pic3Status == 0) {
            pic3.setVisibility(View.VISIBLE);
            pic3.setImageResource(R.mipmap.btn_upl);
            delete_3.setImageDrawable(null);
        } else{
            pic3.setVisibility(View.GONE);
            pic3.setImageDrawable(null);
            delete_3.setImageDrawable(null);
        }

        if (pic4Status == 1) {//显示图片和按钮显示X
            pic4.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(picPaths.get(3))
                    .placeholder(R.mipmap.btn_upl)
                    .centerCrop()
                    .into(pic4);
            delete_4.setImageResource(R.mipmap.btn_delete);
        } else if (pic4Status == 0) {
            pic4.setVisibility(View.VISIBLE);
            pic4.setImageResource(R.mipmap.btn_upl);
            delete_4.setImageDrawable(null);
        } else{
            pic4.setVisibility(View.GONE);
            pic4.setImageDrawable(null);
            delete_4.setImageDrawable(null);
        }


    }

    /**
     * Handles only a successful pick from OpenAlbum that returned data. A cancel or any other
     * request leaves the lists untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();//这是Uri

            // Queries the DATA column to turn the content Uri into a file path. A null cursor, an
            // empty cursor or a null path returns early and the pick is ignored.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            if (cursor == null) {
                return;
            }
            String picturePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumns[0]);//getColumnIndex获取指定列的序列号,参数是字段名这里为图片路径 MediaStore.Images.Media.DATA
                picturePath = cursor.getString(columnIndex);         //这里包含路径字符串
            }
            // The cursor is closed before decoding so it is released on every path after the
            // query.
            cursor.close();
            if (picturePath == null) {
                return;
            }
            // decodeFile returns null when the file cannot be read as an image, and the pick is
            // then dropped without changing any slot.
            Bitmap bm = BitmapFactory.decodeFile(picturePath);
            if (bm == null) {
                return;
            }
            // The encoded string, not the path, is what submitFeed will send. The numeric
            // arguments are passed through to ImageUtils unchanged.
            String base64 = ImageUtils.bitmapToBase64(bm, 50, 200, 200);


            // A slot in state 1 has its entry replaced in place. Otherwise the image is appended
            // and the states are recomputed. Appending lands on the right index because only the
            // single state-0 slot can open the picker, and its index always equals the list size.
            // For example, with two images slot 3 is tapped, add makes the size 3, and index 2
            // belongs to slot 3.
            if (currentImageView == pic1) {
                if (pic1Status == 1) {
                    picPaths.set(0, picturePath);
                    base64List.set(0, base64);
                } else {
                    picPaths.add(picturePath);
                    base64List.add(base64);
                    checkImages();
                }
                // Redraws after both replacement and append, so the new image appears and the next
                // slot becomes the add button.
                setDangerImages();
            } else if (currentImageView == pic2) {
                if (pic2Status == 1) {
                    picPaths.set(1, picturePath);
                    base64List.set(1, base64);
                } else {
                    picPaths.add(picturePath);
                    base64List.add(base64);
                    checkImages();
                }
                setDangerImages();
            } else if (currentImageView == pic3) {
                if (pic3Status == 1) {
                    picPaths.set(2, picturePath);
                    base64List.set(2, base64);
                } else {
                    picPaths.add(picturePath);
                    base64List.add(base64);
                    checkImages();
                }
                setDangerImages();
            } else if (currentImageView == pic4) {
                if (pic4Status == 1) {
                    picPaths.set(3, picturePath);
                    base64List.set(3, base64);
                } else {
                    picPaths.add(picturePath);
                    base64List.add(base64);
                    checkImages();
                }
                setDangerImages();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Disposes any pending submit request after the framework teardown, then reports the
        // destroy event.
        super.onDestroy();
        compositeDisposable.clear();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
    }

    /**
     * This and the following lifecycle overrides call through to the superclass first and then
     * forward the same event to DotActivityLifeCycleManager.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }

}
