/*
 * Shows a channel-switchable news feed from the Baidu mobile ads SDK inside the host activity's
 * layout. On the first onStart it builds a row of channel tabs into ll_menu and puts a CpuAdView
 * for currentChannel into parent_block. Tapping a tab recolours the tabs, updates currentChannel
 * and rebuilds the view. Both steps look views up through getActivity(), so they need those ids to
 * be in the activity's hierarchy once the fragment has started. The other callbacks pause audio
 * and refresh the login header when the fragment is shown, and pass resume, pause and visibility
 * changes to DotFragmentManager.
 */
package com.zs.duofu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.CpuAdView;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.production.cpu.CPUWebAdRequestParam;
import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotFragmentManager;
import com.tendcloud.dot.DotOnclickListener;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zs.duofu.R;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.entity.BaiduNewsMenuEntity;
import com.zs.duofu.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaiduNewsFragment extends Fragment {
    int _talking_data_codeless_plugin_modified;
    private CpuAdView mCpuView;
    /**
     * Channel id passed to CpuAdView; the starting value 1001 equals the first menu entry, which
     * is why setMenu highlights index 0 at first.
     */
    private int currentChannel = 1001; // 默认频道:娱乐

    private CpuLpFontSize mCpuLpFontSize = CpuLpFontSize.EXTRA_LARGE; // 信息流落地页字号
    private boolean isDarkMode = false; // 信息流落地页是否启用夜间模式

    /**
     * Menu entries in tab order; position i here matches the tag i + 100 on the TextView built for
     * it, which changeMenu uses to map a tap back to its channel id.
     */
    private List<BaiduNewsMenuEntity> baiduNewsMenuEntities;

    /**
     * Tabs in the same order as the entries, kept so changeMenu can turn every tab but the tapped
     * one black.
     */
    private List<TextView> textViews;

    /**
     * Guards onStart so the menu is added and the first page loaded once per fragment instance;
     * without it each restart would append another ten tabs to ll_menu.
     */
    private boolean isFirst = true;


    private static String DEFAULT_APPSID = "YOUR_BAIDU_APPSID"; // 百度移动的默认mAppsid

    public static final String TAG = "BaiduNewsFragment";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baidu_news, container, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFirst) {
            setMenu();

            showSelectedCpuWebPage(); //展示一个联盟内容页面

            isFirst = false;

            ImageView iv = getActivity().findViewById(R.id.iv_gif_news);
            Glide.with(this).load(R.drawable.yuanbao_gif).into(iv);
        }
    }

    public static Fragment newInstance() {
        BaiduNewsFragment baiduNewsFragment = new BaiduNewsFragment();
        return baiduNewsFragment;
    }

    private void showSelectedCpuWebPage() {
        // A new 16-character custom user id is made on every call: removing the four dashes from a
        // 36-character UUID leaves 32 hex digits, and the first 16 are kept.
        String userid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        CPUWebAdRequestParam mRequestParameters = new CPUWebAdRequestParam.Builder().setLpFontSize(mCpuLpFontSize)
                .setLpDarkMode(isDarkMode).setCustomUserId(userid)
                .build();

        // Each call creates a new CpuAdView for the current value of currentChannel; the listener
        // only logs load errors, impressions and clicks.
        mCpuView = new CpuAdView(getContext(), getAppsid(), currentChannel, mRequestParameters, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String s) {
                Log.d(TAG, "loadDataError: " + s);
            }


            @Override
            public void onContentImpression(String s) {
                Log.d(TAG, "impressionContentNums =  " + s);
            }

            @Override
            public void onContentClick() {
                Log.d(TAG, "onContentClick: ");
            }

            @Override
            public void onAdImpression(String s) {
                Log.d(TAG, "impressionAdNums =  " + s);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick: ");
            }


        });

        RelativeLayout parent = getActivity().findViewById(R.id.parent_block);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Clearing parent_block first leaves only the newest CpuAdView attached, so repeated
        // channel switches do not stack views.
        parent.removeAllViews();
        parent.addView(mCpuView, params);

    }

    private String getAppsid() {
        // 开发者应该使用自己有效的appsid
        return DEFAULT_APPSID;
    }

    private void setMenu() {
        LinearLayout linearLayout = getActivity().findViewById(R.id.ll_menu);
        textViews = new ArrayList<>();
        baiduNewsMenuEntities = new ArrayList<>();
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("娱乐", "1001"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("体育", "1002"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("图片", "1003"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("手机", "1005"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("财经", "1006"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("汽车", "1007"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("房产", "1008"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("热点", "1021"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("本地", "1080"));
        baiduNewsMenuEntities.add(new BaiduNewsMenuEntity("热榜", "1090"));

        // Builds one tab per entry; the first tab starts red to match the default channel, and the
        // rest are black.
        for (int i = 0; i < baiduNewsMenuEntities.size(); i++) {
            TextView menuView = new TextView(getContext());
            menuView.setText(baiduNewsMenuEntities.get(i).getChannelName());
            menuView.setGravity(4);
            menuView.setTextColor(Color.parseColor("#000000"));
            menuView.setTextSize(20);

            if (i == 0) {
                menuView.setTextColor(Color.parseColor("#ff5757"));
            }

            menuView.setPadding(AutoSizeUtils.dp2px(getContext(), 5), 0, AutoSizeUtils.dp2px(getContext(), 5), 0);
            menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The tag is the list index plus 100. For example, the third entry (i = 2) gets tag
            // 102, which changeMenu turns back into index 2.
            menuView.setTag(i + 100);

            menuView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeMenu(v);
                }
            }));

            linearLayout.addView(menuView);

            textViews.add(menuView);
        }
    }

    /**
     * Handles a tab tap. It finds the tapped TextView by identity and turns it red, turns the
     * others black, then reloads the page for the tapped channel.
     */
    private void changeMenu(View v) {
        TextView textView = (TextView) v;

        int index = (int) textView.getTag() - 100;

        for (TextView textView1 : textViews) {
            if (textView == textView1) {
                textView1.setTextColor(Color.parseColor("#ff5757"));
            } else {
                textView1.setTextColor(Color.parseColor("#000000"));
            }
        }

        // Channel ids are stored as strings and parsed here; for tag 102 this reads entry 2,
        // "1003", giving channel 1003 before the view is rebuilt.
        currentChannel = Integer.parseInt(baiduNewsMenuEntities.get(index).getChannelId());
        showSelectedCpuWebPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Audio from XmPlayerManager is paused on both hide and show. Only when the fragment is
        // shown is the header refilled from AppConstant.userLoginEntity; with no logged-in user it
        // shows the text 请登录 and the home icon.
        super.onHiddenChanged(hidden);
        //隐藏声音
        XmPlayerManager.getInstance(getContext()).pause();


        if (!hidden) {
            RadiusImageView imageView = getActivity().findViewById(R.id.bd_news_img);
            TextView tvNews = getActivity().findViewById(R.id.bd_news_name);

            if (AppConstant.userLoginEntity != null) {
                tvNews.setText(AppConstant.userLoginEntity.getNickname());
                Glide.with(this.getContext()).load(AppConstant.userLoginEntity.getAvatar())
                        .placeholder(R.mipmap.ic_nav_home).into(imageView);
            } else {
                tvNews.setText("请登录");
                imageView.setImageResource(R.mipmap.ic_nav_home);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visibility is reported only while the user visible hint is set, so a fragment already
        // hidden through setUserVisibleHint is not reported again here.
        if (this.getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DotFragmentManager.onViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint change before the fragment is resumed is not sent here; onResume reports it once
        // the fragment resumes with the hint set.
        if (isResumed()) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
    }
}
