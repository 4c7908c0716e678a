/*
 * Builds its screen in code, a title row that closes it above a full-width image, then asks
 * ActivityUtils.getImagePath for the picture of the intent's placeId and shows it with Glide when
 * the callback answers.
 */
package com.zs.duofu.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zs.duofu.utils.ActivityUtils;
import com.zs.duofu.utils.StatusBarUtils;

/**
 * 活动中心："我的"页 bx-activity 菜单项打开，placeId 为该菜单项的 path（BX 平台广告位 id）。
 * 页面显示该广告位的活动素材图片，并上报一次曝光
 */
public class ActivityMenuActivity extends AppCompatActivity {

    /**
     * Kept as a field because the callback fills it after onCreate has returned.
     */
    private ImageView materialIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStyle(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleTv = new TextView(this);
        titleTv.setText("返回    活动中心");
        titleTv.setTextSize(20);
        titleTv.setPadding(24, 24, 24, 24);
        titleTv.setOnClickListener(v -> finish());
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        materialIv = new ImageView(this);
        // With a WRAP_CONTENT height, adjustViewBounds lets the image take its height from its
        // aspect ratio at full width, e.g. a 2:1 picture 1080 px wide gets 540 px.
        materialIv.setAdjustViewBounds(true);
        root.addView(materialIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        String placeId = getIntent().getStringExtra("placeId");
        ActivityUtils.getImagePath(placeId, "exposure", new ActivityUtils.GetImageCallBack() {
            @Override
            public void imagePath(String path) {
                // Skips loading once the screen is finishing, since the answer may come after the
                // title tap closed it; an empty path leaves the image blank.
                if (!isFinishing() && !path.isEmpty()) {
                    Glide.with(ActivityMenuActivity.this).load(path).into(materialIv);
                }
            }
        });
    }
}
