/*
 * Shows one album of audio tracks with a blurred cover backdrop, a horizontal row of all sibling
 * album covers, and a track list driven by XmlyAlbumViewModel. onCreate injects the Intent extras,
 * hands the list views and the starting position to the view model, then draws the backdrop and
 * builds the cover row. Building the row marks the passed album's cover as current, and the view
 * model gets the passed tracks and page. Tapping another cover makes it current and asks the view
 * model for page 1 of its tracks. Tapping a track posts a sync event and closes the screen.
 */
package com.zs.duofu.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zs.duofu.R;
import com.zs.duofu.adapter.RadioListAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.RadioListSyncEvent;
import com.zs.duofu.databinding.ActivityXmlyAlbumBinding;
import com.zs.duofu.listener.NoDoubleClickListener;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.viewmodel.XmlyAlbumViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class XmlyAlbumActivity extends BaseActivity<ActivityXmlyAlbumBinding, XmlyAlbumViewModel> {
    public Album xmlyAlbum;
    public ArrayList<Album> allAlbumEntity;
    public ArrayList<Track> tracksEntity;
    public int currentPositon;
    public int currentPn;

    private Album currentAlbum;
    private List<Album> allAlbums;
    private List<RadiusImageView> albumImgItems;
    private RadiusImageView currentImageView;
    private RadioListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        // Injection must come before the field copies below, because xmlyAlbum and allAlbumEntity
        // are only filled here; if the Intent has no album, the getId call further down throws.
        ARouter.getInstance().inject(this);
        // 初始化状态栏样式
        StatusBarUtils.initStatusBarStyle(this, true);
        // currentAlbum follows cover taps, while xmlyAlbum keeps the album this screen was opened
        // with.
        currentAlbum=xmlyAlbum;
        allAlbums=allAlbumEntity;

        viewModel.setMyListView(binding.lvRadioList);
        viewModel.setMySmartRefreshLayout(binding.smartRefreshLayout);
        viewModel.setCurrentPosition(currentPositon);

        // The play album id comes from the launching album and is not changed when another cover
        // is tapped; only setAlbumId changes then.
        viewModel.setPlayAlbumId(xmlyAlbum.getId()+"");

        // Both calls read currentAlbum and the view model, so they must follow the assignments and
        // setters above.
        setBackImg();
        addImageViews();
    }

    /**
     * Pins the font scale to 1 so text sizes ignore the system font setting. For example, with a
     * system scale of 1.3 the configuration is reset to 1, a configuration context supplies new
     * resources, and scaledDensity becomes AppConstant.appDensity times 1.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1 ) {
            configuration.fontScale = 1;
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
            displayMetrics = resources.getDisplayMetrics();
        }
        // This runs on every call, even when the scale was already 1, so sp sizes always follow
        // AppConstant.appDensity.
        displayMetrics.scaledDensity = AppConstant.appDensity * configuration.fontScale;
        return resources;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xmly_album;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void initData() {
        super.initData();
        //设置背景图片大小
        ViewGroup.LayoutParams imgLayoutParams=binding.ivAlbum.getLayoutParams();
        imgLayoutParams.width= ScreenUtils.getScreenWidth();
        imgLayoutParams.height=imgLayoutParams.width;
        binding.ivAlbum.setLayoutParams(imgLayoutParams);

        //设置阴影大小
        ViewGroup.LayoutParams shadowParams=binding.llShadow.getLayoutParams();
        shadowParams.width= ScreenUtils.getScreenWidth();
        // The shadow overlay takes its height from the image width so it covers the backdrop
        // exactly.
        shadowParams.height=imgLayoutParams.width;
        binding.llShadow.setLayoutParams(shadowParams);

        //设置节目列表
        adapter=new RadioListAdapter(1);
        binding.lvRadioList.setAdapter(adapter);
        addListItemAction();
    }

    /**
     * A track tap sends the view model's current tracks and page, the tapped row index, and the
     * cover last selected, then closes this screen.
     */
    private void addListItemAction() {
        binding.lvRadioList.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //通知本地播放列表
                EventBus.getDefault().post(new RadioListSyncEvent(viewModel.currentTracks,viewModel.currentPn,position,currentAlbum));
                finish();
            }
        }));
    }

    /**
     * Builds one cover per entry of allAlbums, in list order, showing a placeholder until Glide
     * loads the image. The cover whose id equals currentAlbum's is opaque at 120 dp with 5 dp
     * margins. Every other cover is at 80% alpha and 100 dp with 15 dp vertical margins, so each
     * cover takes the same height: 120+5+5 = 100+15+15 = 130 dp.
     */
    private void addImageViews() {

        //生成专辑封面列表
        albumImgItems = new ArrayList<>();
        for(int i=0;i<allAlbums.size();i++){
            RadiusImageView imageView = new RadiusImageView(this);
            imageView.setImageResource(R.mipmap.img_wel);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setCornerRadius(DisplayUtils.dp2px(10));
            Glide.with(this)
                    .load(allAlbums.get(i).getCoverUrlLarge())
                    .into(imageView);
            ViewGroup.MarginLayoutParams params;
            if(allAlbums.get(i).getId()==currentAlbum.getId()){
                imageView.setAlpha(1f);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dp2px(120), DisplayUtils.dp2px(120));
                params = new ViewGroup.MarginLayoutParams(layoutParams);
                params.setMargins(DisplayUtils.dp2px(5), DisplayUtils.dp2px(5), DisplayUtils.dp2px(5), DisplayUtils.dp2px(5));
                //通知ViewModel
                viewModel.setAlbumId(allAlbums.get(i).getId()+"");
                viewModel.changeObserveList(tracksEntity,currentPn);
            }else {
                imageView.setAlpha(0.8f);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
                params = new ViewGroup.MarginLayoutParams(layoutParams);
                params.setMargins(DisplayUtils.dp2px(5), DisplayUtils.dp2px(15), DisplayUtils.dp2px(5), DisplayUtils.dp2px(15));
            }

            imageView.setLayoutParams(params);
            // The tag stores 100 plus the index; changeViewStatus subtracts 100, so the third
            // cover's tag 102 maps back to index 2.
            imageView.setTag(100+i);
            imageView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    changeViewStatus(v);
                }
            }));
            binding.llAlbumList.addView(imageView);
            albumImgItems.add(imageView);
        }
    }

    /**
     * Makes the tapped cover current, redraws the backdrop, enlarges the tapped cover and shrinks
     * the rest using the same sizes as addImageViews. It then resets the view model to page 1 of
     * the new album; those view model calls sit inside the loop, so they run once per cover.
     */
    private void changeViewStatus(View v){
        currentAlbum=allAlbums.get((Integer) v.getTag()-100);
        setBackImg();
        RadiusImageView thisView= (RadiusImageView) v;

        for(RadiusImageView itemView:albumImgItems){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if(itemView==thisView){
                itemView.setAlpha(1f);
                params.width= DisplayUtils.dp2px(120);
                params.height= DisplayUtils.dp2px(120);
                params.setMargins(DisplayUtils.dp2px(5), DisplayUtils.dp2px(5), DisplayUtils.dp2px(5), DisplayUtils.dp2px(5));
            }else {
                itemView.setAlpha(0.8f);
                params.width= DisplayUtils.dp2px(100);
                params.height= DisplayUtils.dp2px(100);
                params.setMargins(DisplayUtils.dp2px(5), DisplayUtils.dp2px(15), DisplayUtils.dp2px(5), DisplayUtils.dp2px(15));
            }
            // The params object is edited in place, and setting it again makes the view lay out
            // with the new size.
            itemView.setLayoutParams(params);
            //通知ViewModel
            viewModel.setAlbumId(currentAlbum.getId()+"");
            viewModel.currentPn=1;
            viewModel.requestPlayList(1);

        }
    }

    /**
     * Loads the large cover of currentAlbum, blurred with radius 4, into the square backdrop.
     */
    private void setBackImg(){
        //设置背景图片
        Glide.with(this)
                .load(currentAlbum.getCoverUrlLarge())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(4)))
                .into(binding.ivAlbum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one in onPause so each start is paired with an end.
        TCAgent.onPageStart(this, "听大事");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "听大事");
    }


}
