/*
 * Runs the task tab: each time the fragment is shown it logs an analytics event and, if the user
 * is logged in, asks TaskViewModel for the coin count and task list, then starts a five-second
 * timer that opens RangeTaskDialog. If the user is not logged in, it opens the login route
 * instead. Ad requests come back from the view model as ADTypeForm events and are sent to one of
 * three ad helpers, keyed by the "GDT", "KS" or "CSJ" type string. A FreshTaskEvent on EventBus
 * redraws the user header and calls viewModel.freshAction. The pending timer lives in
 * countDownTimer and is cancelled on pause, on hide and on destroy.
 */
package com.zs.duofu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.tendcloud.tenddata.TCAgent;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.duofu.R;
import com.zs.duofu.adapter.TaskAdapter;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.event.FreshTaskEvent;
import com.zs.duofu.data.form.ADTypeForm;
import com.zs.duofu.databinding.FragmentTaskBinding;
import com.zs.duofu.fragment.dialog.RangeTaskDialog;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.CSJAdSDKInitUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DisplayUtils;
import com.zs.duofu.utils.GDTAdSDKUtils;
import com.zs.duofu.utils.KSADSDKUtils;
import com.zs.duofu.viewmodel.TaskViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskFragment extends BaseFragment<FragmentTaskBinding, TaskViewModel> {

    /**
     * Created on the first timer finish and reused for every later dialog, so each show reapplies
     * the same options to the one builder.
     */
    private XPopup.Builder builder;
    /**
     * True until the first visible show; only that show creates and binds the TaskAdapter, and
     * later shows reuse it.
     */
    private boolean isInit = true;
    private float startDis, endDis;
    /**
     * Pending dialog timer, or null when none is scheduled; every cancel site also nulls it so the
     * checks below stay meaningful.
     */
    private CountDownTimer countDownTimer;
    /**
     * Gates both the onResume refresh and pupupRangeTask; while it is true, onResume requests
     * nothing and no dialog timer starts.
     */
    private  Boolean isFirstonResume = true;
    private void addScrollListener() {
        binding.nsScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Top margin shrinks as the scroll view scrolls and is clamped at 0, so once
                // scrollY reaches dp2px(340) or more the 40dp bar stays pinned directly below
                // rv_top; at scrollY 0 it sits dp2px(340) down.
                int y = Math.max(DisplayUtils.dp2px(340) - scrollY, 0);
                // A fresh params object is built on every scroll event, and it always keeps the
                // BELOW rv_top rule, because setLayoutParams replaces the whole set.
                RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(40));
                buttonLayoutParams.addRule(RelativeLayout.BELOW, R.id.rv_top);
                buttonLayoutParams.setMargins(0, y, 0, 0);
                binding.layoutRv1.setLayoutParams(buttonLayoutParams);
            }
        });
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; since it touches
     * views, the event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(FreshTaskEvent freshTaskEvent) {
        if (null != AppConstant.userLoginEntity) {
            binding.tvName.setText(AppConstant.userLoginEntity.getNickname());
            Glide.with(getContext()).load(AppConstant.userLoginEntity.getAvatar()).placeholder(R.mipmap.ic_nav_home).into(binding.ivImg1);
        } else {
            binding.tvName.setText("请登录");
            binding.ivImg1.setImageResource(R.mipmap.ic_nav_home);
        }
        // Runs after the header update whether or not a user entity exists.
        viewModel.freshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending timer so onFinish cannot build a dialog against a destroyed fragment.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the registration made in initData, so onEvent no longer touches binding once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart the dialog timer; only a later onHiddenChanged(false)
        // schedules it again.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_task;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    public static Fragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.context = getContext();
        // Must be undone in onDestroyView; EventBus keeps a reference to this fragment while it is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.popupList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                aBoolean.booleanValue();
            }
        });
        viewModel.loadADEvent.observe(this, new Observer<ADTypeForm>() {
            @Override
            public void onChanged(ADTypeForm adTypeForm) {
                String adtype = adTypeForm.getAdType();
                // The loading dialog is handed to the chosen helper, which receives it along with
                // the task code; each event builds a new helper instance.
                MiniLoadingDialog loadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
                loadingDialog.show();
                switch (adtype) {
                    case "GDT":
                        GDTAdSDKUtils gdtadSDKUtils = new GDTAdSDKUtils();
                        gdtadSDKUtils.loadGDTAD(getActivity(), adTypeForm.getTaskCode(), loadingDialog);
                        break;
                    case "KS":
                        KSADSDKUtils ksadMgr = new KSADSDKUtils();
                        ksadMgr.requestRewardAd(getActivity(), adTypeForm.getTaskCode(),loadingDialog);
                        break;
                    case "CSJ":
                        CSJAdSDKInitUtils csjAdSDKInitUtils = new CSJAdSDKInitUtils();
                        csjAdSDKInitUtils.loadCSJAd(getActivity(), adTypeForm.getTaskCode(), loadingDialog);
                        break;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any change in visibility, either shown or hidden, pauses the audio player.
        XmPlayerManager.getInstance(getContext()).pause();
        if (!hidden) {
            // Event attributes for the analytics call: a fixed tab label, the device id and the
            // user id.
            Map<String, Object> map = new HashMap<>();
            map.put("home_name", "换鸡蛋");
            String deviceid = DeviceIdUtils.getDeviceId(getContext());
            map.put("device", deviceid);
            map.put("user_id", AppUtils.getUserId());
            TCAgent.onEvent(getContext(), AppConstant.TalkingAction_Function,
                    AppConstant.TalkingAction_Function_Label, map);
            // The two branches differ only in the one-time adapter setup; both then do the same
            // login check, refresh and timer start.
            if (isInit) {
                isInit = false;
                TaskAdapter taskAdapter = new TaskAdapter();
                binding.setAdapter(taskAdapter);
                // When logged out, nothing is requested and no timer starts, and isFirstonResume
                // keeps its value.
                if (!AppConstant.hasLogin) {
                    ARouter.getInstance().build("/activity/LoginActivity").navigation();
                } else {
                    viewModel.requestCoinNum();
                    viewModel.requestTaskList(true);
                    // Cleared before pupupRangeTask, which schedules nothing while this flag is
                    // true; from now on onResume also refreshes. If the first show happens logged
                    // out, the flag is cleared on the first later logged-in show.
                    isFirstonResume = false;
                    pupupRangeTask();
                }
            } else {
                if (!AppConstant.hasLogin) {
                    ARouter.getInstance().build("/activity/LoginActivity").navigation();
                } else {
                    viewModel.requestCoinNum();
                    viewModel.requestTaskList(true);
                    isFirstonResume = false;
                    pupupRangeTask();
                }
            }
            // The same header update as in onEvent: a nickname and avatar when a user entity
            // exists, otherwise the login prompt and the default icon.
            if (null != AppConstant.userLoginEntity) {
                binding.tvName.setText(AppConstant.userLoginEntity.getNickname());
                Glide.with(getContext()).load(AppConstant.userLoginEntity.getAvatar()).placeholder(R.mipmap.ic_nav_home).into(binding.ivImg1);
            } else {
                binding.tvName.setText("请登录");
                binding.ivImg1.setImageResource(R.mipmap.ic_nav_home);
            }
        } else {
            // Hiding the tab drops a dialog that has not appeared yet.
            if (countDownTimer!=null){
                countDownTimer.cancel();
                countDownTimer=null;
            }
        }
        // Runs on every show and hide and installs a new listener each time, which replaces the
        // previous one.
        addScrollListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("oncreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after a logged-in show has cleared the flag; it does not start the dialog
        // timer.
        if (!isFirstonResume) {
            if (AppConstant.hasLogin) {
                viewModel.requestCoinNum();
                viewModel.requestTaskList(true);
            }
        }
    }

    /**
     * Counts 5000 ms in 1000 ms ticks (onTick does nothing) and shows the dialog in onFinish; it
     * does nothing while isFirstonResume is still true.
     */
    private void pupupRangeTask() {
        if (!isFirstonResume) {
            countDownTimer = new CountDownTimer(5000, 1000) {
                // These fields are set when the timer object is built, that is when pupupRangeTask
                // runs, so getActivity() must be non-null at that moment. The width is read once
                // and is not recalculated at finish.
                private WindowManager wm = (WindowManager) (getActivity()).getSystemService(Context.WINDOW_SERVICE);
                private int width = wm.getDefaultDisplay().getWidth();

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // A new dialog is built on every finish and shares this fragment's view model.
                    RangeTaskDialog dialog = new RangeTaskDialog(getContext(), viewModel);
                    if (null == TaskFragment.this.builder) {
                        TaskFragment.this.builder = new XPopup.Builder(getContext());
                        TaskFragment.this.builder
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .maxWidth(width)
                                .asCustom(dialog)
                                .show();
                    } else {
                        TaskFragment.this.builder
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .maxWidth(width)
                                .asCustom(dialog)
                                .show();
                    }
                }
            }.start();
        }

    }

}
