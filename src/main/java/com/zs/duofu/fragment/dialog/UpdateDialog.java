/*
 * Dialog that shows update notes, then downloads and installs a new APK. The update button has two
 * states, told apart by its label. While the label is 立即升级, a tap runs downloadAction, which shows
 * progress in the seek bar and the percentage text. When the download completes, the label becomes
 * 安装 and the file is kept in mfile, so the next tap hands it to the package installer through a
 * FileProvider URI. A failed download leaves the label unchanged, so the next tap tries the
 * download again.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.tendcloud.dot.DotOnclickListener;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import com.zs.duofu.R;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DuoFuToast;

import java.io.File;

public class UpdateDialog extends Dialog {
    private TextView tv_progress;
    private TextView btn_update;
    private LinearLayout ll_download;
    private  SeekBar seek_download;
    /**
     * Set in onCompleted, at the same moment the button label changes to 安装.
     */
    private  File mfile;
    private String downloadUrl;
    private String features;
    public UpdateDialog(Context context, int style, String downloadUrl, String features) {
        super(context,style);
        this.downloadUrl = downloadUrl;
        this.features = features;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Taps outside the dialog do not close it, so that kind of tap cannot dismiss it in the
        // middle of a download.
        setCanceledOnTouchOutside(false);

        TextView tv_explain = findViewById(R.id.tv_explain);
        tv_explain.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The notes arrive with <br/> breaks, which become newlines, and the movement method lets
        // long notes scroll inside the view.
        tv_explain.setText(features.replace("<br/>", "\n"));

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        }));

       ll_download=findViewById(R.id.ll_download);
       seek_download=findViewById(R.id.seek_download);
       tv_progress=findViewById(R.id.tv_progress);

       btn_update= findViewById(R.id.btn_update);
       btn_update.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
           @Override
           protected void onNoDoubleClick(View view) {
               // The label text serves as the state flag; any other label is handled as a finished
               // download and goes to install.
               if (btn_update.getText().toString().equals("立即升级")){
                   downloadAction();
               }else {
                   Intent i = new Intent(Intent.ACTION_VIEW);
                   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   // The authority is the package name plus ".provider", which must match a
                   // FileProvider that the app declares. The content URI lets the installer read
                   // the APK without a file path.
                   Uri mUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider",mfile);
                   // The grant flags let the receiving installer open the content URI.
                   i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                   i.setDataAndType(mUri, "application/vnd.android.package-archive");
                   getContext().startActivity(i);
                   dismiss();
               }
           }
       }));

      // Consuming every touch keeps the seek bar a display-only progress indicator that the user
      // cannot drag.
      seek_download.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
              return true;
          }
      });

    }

    private void downloadAction() {
        // The grey, disabled button stops a second download from starting during this one. The
        // progress row is revealed by setting its alpha, not its visibility.
        btn_update.setBackgroundResource(R.drawable.btn_corner_grey_20);
        btn_update.setEnabled(false);
        ll_download.setAlpha(1);
        XUpdate.newBuild(getContext())
                .apkCacheDir(PathUtils.getExtDownloadsPath())
                .build()
                .download(downloadUrl, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onProgress(float v, long l) {
                         // v is treated as a fraction from 0 to 1, so 0.456 gives Math.round(45.6)
                         // = 46 for both the bar and the text.
                         seek_download.setProgress(Math.round(v*100));
                         tv_progress.setText("正在下载"+Math.round(v*100)+"%");

                    }

                    @Override
                    public boolean onCompleted(File file) {
                        mfile=file;
                        Log.e("下载地址",mfile.getPath());
                        btn_update.setBackgroundResource(R.drawable.btn_corner_red_20);
                        // Changing the label switches the next tap to the install branch, which
                        // reads mfile.
                        btn_update.setText("安装");
                        btn_update.setEnabled(true);
                        ll_download.setAlpha(0);
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                       // Restores the red, enabled button without changing the label, so the next
                       // tap starts the download again.
                       DuoFuToast.toast("下载失败");
                       btn_update.setBackgroundResource(R.drawable.btn_corner_red_20);
                       btn_update.setEnabled(true);
                       ll_download.setAlpha(0);
                    }
                });
    }



}
