/*
 * Turns one TaskEntity into a task card's display state (name, award text, background drawable,
 * clickability) and handles its clicks. The constructor picks one state: claimable when
 * availabletimes is at least 1, done, cooling down when an end time saved in SPUtils under
 * taskCode + "countDownTimer" is over a second away, or ready with the award shown. A click either
 * claims the reward through receiveAward or runs the task by its buttontype, handing ad tasks to
 * the parent TaskViewModel. A successful claim on a video task calls daojishi, which starts a
 * five-minute cooldown and saves its end time so a rebuilt item resumes it.
 */
package com.zs.duofu.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.xuexiang.xutil.common.StringUtils;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.app.event.TabEvent;
import com.zs.duofu.data.dto.WebViewDTO;
import com.zs.duofu.data.entity.TaskEntity;
import com.zs.duofu.data.form.ADTypeForm;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.utils.AppUtils;
import com.zs.duofu.utils.DeviceIdUtils;
import com.zs.duofu.utils.DuoFuToast;
import com.zs.duofu.utils.RelativeNumUtils;
import com.zs.duofu.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class TaskItemViewModel extends ItemViewModel<TaskViewModel> {
    public ObservableField<String> taskName = new ObservableField<>();
    public ObservableField<GradientDrawable> cardbgColor = new ObservableField<>();
    public ObservableField<Boolean> enableClick = new ObservableField<>();
    public ObservableField<String> awardCount = new ObservableField<>();//金额
    public ObservableField<TaskEntity> entity = new ObservableField<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final TaskDataSource taskDataSource = Injection.provideTaskDataSource();
    private String taskCode;
    private Integer limittimes;//限制次数
    private Integer finishtimes;//完成次数
    private Integer completetimes;//任务已完成
    private Context mContext;
    private GradientDrawable yuanbaoDrawable, lingquDrawable, wanchengDrawable;//金额状态 领取状态 完成状态
    private SPUtils spUtils;
    /**
     * Absolute end time of the cooldown in epoch milliseconds, persisted in SPUtils so the
     * constructor can resume it.
     */
    private long finishTime;//防误后退计时起始结束时间
    /**
     * Remaining cooldown in ms; set to -1 when a timer finishes, which tells the next
     * click-triggered daojishi to start a fresh five-minute window.
     */
    private long millisInfuture;//倒计时剩余时间
    private Integer availabletimes;//是否可领取
    /**
     * True while a claim is pending; itemClick then calls receiveAward instead of running the
     * task, and receiveAward clears it when availabletimes reaches 0.
     */
    private Boolean isEnableReceive = false;//是否可以提交领取接口， 默认为false
    public String time;//转换倒计时显示的时间
    public TaskItemViewModel(TaskViewModel viewModel, TaskEntity dto, Context mContext) {
        super(viewModel);
        entity.set(dto);
        this.mContext = mContext;
        limittimes = dto.getLimittimes();
        finishtimes = dto.getFinishtimes();//次数
        dto.getNeedtimes();
        completetimes = dto.getCompletetimes();
        spUtils = SPUtils.getInstance();
        availabletimes = dto.getAvailabletimes();
        taskCode = dto.getTaskcode();
        taskName.set(dto.getTaskname());
        //可以进行操作的背景色
        yuanbaoDrawable = new GradientDrawable();
        int[] colors = {Color.parseColor("#ff763e"), Color.parseColor("#fb4220")};
        yuanbaoDrawable.setShape(GradientDrawable.RECTANGLE);
        yuanbaoDrawable.setColors(colors);
        yuanbaoDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        yuanbaoDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        // The three drawables differ only in their colour pairs; each is a rectangle with an 18 dp
        // corner radius converted to pixels for this context.
        yuanbaoDrawable.setCornerRadius(AutoSizeUtils.dp2px(mContext, 18));
        yuanbaoDrawable.setSize(50, 50);
        //可领取的背景色
        lingquDrawable = new GradientDrawable();
        int[] lingqucolors = {Color.parseColor("#FB4220"), Color.parseColor("#FB4220")};
        lingquDrawable.setShape(GradientDrawable.RECTANGLE);
        lingquDrawable.setColors(lingqucolors);
        lingquDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        lingquDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        lingquDrawable.setCornerRadius(AutoSizeUtils.dp2px(mContext, 18));
        lingquDrawable.setSize(50, 50);
        //全部完成任务的背景色
        wanchengDrawable = new GradientDrawable();
        int[] wanchengcolors = {Color.parseColor("#f5f5f5"), Color.parseColor("#f5f5f5")};
        wanchengDrawable.setShape(GradientDrawable.RECTANGLE);
        wanchengDrawable.setColors(wanchengcolors);
        wanchengDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        wanchengDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        wanchengDrawable.setCornerRadius(AutoSizeUtils.dp2px(mContext, 18));
        wanchengDrawable.setSize(50, 50);


        // A pending claim wins over every other state, so the name gets no progress suffix and any
        // saved cooldown is not read.
        if (availabletimes >= 1) {//任何状态下只要可领取金币，无论计时器如何都优先显示可领取状态
            enableClick.set(true);
            awardCount.set("领取");
            isEnableReceive = true;
            cardbgColor.set(lingquDrawable);
        } else {//如果限制次数大与1,则说明是重复任务，自动拼接对应的完成次数
            // Repeat tasks show progress, e.g. finishtimes 2 and limittimes 5 turn "name" into
            // "name(2/5)".
            if (limittimes.intValue() > 1) {
                taskName.set(taskName.get() + "(" + finishtimes + "/" + limittimes + ")");
            }
            cardbgColor.set(yuanbaoDrawable);//默认颜色
            if (availabletimes.intValue() > 0) {
                cardbgColor.set(lingquDrawable);//可领取的颜色
            }
            if (finishtimes == limittimes && availabletimes.intValue() == 0) {
                enableClick.set(false);
                awardCount.set("已完成");
                cardbgColor.set(wanchengDrawable);//完成任务的颜色
            } else {
                // Resumes a cooldown from its saved end time: with the end at 1,000,300,000 ms and
                // now at 1,000,150,000 ms, millisInfuture is 150,000, so daojishi(false) counts
                // down the remaining 2:30.
                finishTime = spUtils.getLong(taskCode + "countDownTimer");
                long timeNow = new Date().getTime();
                millisInfuture = finishTime - timeNow;
                if (millisInfuture > 1000) {
                    daojishi(false, taskCode);
                } else {
                    cardbgColor.set(yuanbaoDrawable);
                    enableClick.set(true);
                    String awardStr = RelativeNumUtils.relativeNumberFormatWithOutPlusSign(dto.getAward(), "CH");
                    awardCount.set(awardStr + "元宝");
                }
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Disabled cards, whether done or cooling down, ignore clicks.
            if (!enableClick.get()) {
                return;
            }
            if (isEnableReceive) {
                receiveAward(entity.get().getTaskcode(), entity.get().getButtontype());
            } else {
                String type = entity.get().getButtontype();
                String target = entity.get().getTarget();
                ADTypeForm adInfo = new ADTypeForm();
                adInfo.setTaskCode(entity.get().getTaskcode());

                // The task-get analytics event is sent before the button type is checked, so it is
                // reported even when the type is empty or matches no case below.
                Map<String, Object> showvalue = new HashMap<String, Object>();
                showvalue.put("task_name", entity.get().getTaskname());
                showvalue.put("device", DeviceIdUtils.getDeviceId(mContext));
                showvalue.put("user_id", AppUtils.getUserId());

                TCAgent.onEvent(mContext, AppConstant.TalkingAction_Task_Get, AppConstant.TalkingAction_Task_Get_Label, showvalue);

                if (StringUtils.isEmpty(type)) {
                    return;
                }
                // Types not listed here do nothing; the three video types only tag the form with
                // an ad provider and post it to the parent's loadADEvent, leaving the ad itself to
                // the parent.
                switch (type) {
                    case "h5"://h5带标题
                        WebViewDTO dto = new WebViewDTO();
                        dto.setTitle(entity.get().getTaskname());
                        dto.setUrl(target);
                        dto.setNeedTitle(true);
                        ARouter.getInstance().build("/activity/WebViewActivity").withSerializable("WebViewDTO", dto).navigation();
                        break;
                    case "h5-notitle"://h5不带标题
                        WebViewDTO dto1 = new WebViewDTO();
                        dto1.setTitle(entity.get().getTaskname());
                        dto1.setUrl(target);
                        dto1.setNeedTitle(false);
                        ARouter.getInstance().build("/activity/WebViewActivity").withSerializable("WebViewDTO", dto1).navigation();
                        break;
                    case "switchTab":
                        EventBus.getDefault().post(new TabEvent(target));
                        break;
                    case "navigateTo":
                        ARouter.getInstance().build(target).navigation();
                        break;
                    case "gdtjlvideo":
                        adInfo.setAdType("GDT");
                        viewModel.loadADEvent.postValue(adInfo);
                        break;
                    case "csjjlvideo":
                        adInfo.setAdType("CSJ");
                        viewModel.loadADEvent.postValue(adInfo);
                        break;
                    case "ksjlvideo":
                        adInfo.setAdType("KS");
                        viewModel.loadADEvent.postValue(adInfo);
                        break;
                }
            }
        }
    });

    /**
     * Greys out and disables the card, then runs a countdown of millisInfuture; on the resume path
     * (isClick false) the remaining time computed by the constructor is used as is.
     */
    public void daojishi(Boolean isClick, String taskCode) {
        this.enableClick.set(false);
        cardbgColor.set(wanchengDrawable);//设置为完成状态的颜色
        // A fresh window is needed when the previous timer finished (-1) or when a claim triggers
        // this with under a second left; it is 300,000 ms, and its end, now plus five minutes, is
        // saved under the same key the constructor reads.
        if (millisInfuture == -1 || (millisInfuture < 1000 && isClick)) {
            millisInfuture = 60 * 5 * 1000;//倒计时制空 再增加5分钟
            //每次点击是需要更新防误后退的结束时间
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 5);
            finishTime = calendar.getTimeInMillis();
            spUtils.put(taskCode + "countDownTimer", finishTime);
        }
        new CountDownTimer(millisInfuture, 1000) {//开始倒计时
            public void onTick(long millisUntilFinished) {
                // Each tick writes the formatted remaining time into awardCount, replacing the
                // award text until onFinish restores it.
                time = TimeUtils.timeParse(millisUntilFinished);
                awardCount.set(time);
            }

            public void onFinish() {
                // Resetting to -1 makes the next click-triggered call start a new five-minute
                // window instead of reusing a stale value.
                millisInfuture = -1;
                cardbgColor.set(yuanbaoDrawable);
                enableClick.set(true);
                String awardStr = RelativeNumUtils.relativeNumberFormatWithOutPlusSign(entity.get().getAward(), "CH");
                awardCount.set(awardStr + "元宝");
            }
        }.start();
    }

    /**
     * 领取某个任务的奖励
     */
    private void receiveAward(String code, String type) {
        DiamondReceiveForm receiveForm = new DiamondReceiveForm();
        // Requests the plain reward for this task code; network errors are mapped below to a
        // message-only response, which reaches the MyConsumer rather than an error handler.
        receiveForm.setDoubleX(false);
        receiveForm.setTaskcode(code);
        compositeDisposable.add(taskDataSource.receiveDiamond(receiveForm).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse>() {
                    @Override
                    public BaseResponse apply(Throwable t) {
                        BaseResponse responseThrowable = new BaseResponse();
                        responseThrowable.setMessage("网络出错");
                        return responseThrowable;
                    }
                })
                .subscribe(new MyConsumer<BaseResponse>() {
                               @Override
                               public void onSuccess(BaseResponse response) {
                                   Map<String, Object> showvalue = new HashMap<String, Object>();
                                   showvalue.put("task_name", entity.get().getTaskname());
                                   showvalue.put("device", DeviceIdUtils.getDeviceId(mContext));
                                   showvalue.put("user_id", AppUtils.getUserId());

                                   if (response.getCode() == 200) {
                                       // A claim made when finishtimes equals limittimes and
                                       // exactly one claim was left is the last one, so the card
                                       // is shown done instead of starting a cooldown.
                                       if (finishtimes == limittimes && availabletimes == 1) {
                                           enableClick.set(false);
                                           awardCount.set("已完成");
                                           cardbgColor.set(wanchengDrawable);//完成任务的颜色
                                       } else {
                                           // Only the three video button types start a cooldown
                                           // after a claim; other types keep their current
                                           // display.
                                           switch (type) {
                                               case "gdtjlvideo":
                                                   daojishi(true, taskCode);
                                                   break;
                                               case "csjjlvideo":
                                                   daojishi(true, taskCode);
                                                   break;
                                               case "ksjlvideo":
                                                   daojishi(true, taskCode);
                                                   break;
                                           }
                                       }
                                       DuoFuToast.toast("领取成功");
                                       // Counts the claim locally: 2 left becomes 1 and the card
                                       // stays in claim mode, while 1 becomes 0 and the next click
                                       // runs the task instead.
                                       availabletimes = availabletimes - 1;
                                       isEnableReceive = availabletimes >= 1;
                                       showvalue.put("get", 1);//成功
                                       showvalue.put("get_reason", "");//失败原因为空
                                   } else {
                                       showvalue.put("get", 0);//失败
                                       showvalue.put("get_reason", response.getMessage());//失败原因
                                   }
                                   // The coin balance is refreshed and the completion event
                                   // reported after every response, successful or not.
                                   viewModel.requestCoinNum();//重新请求元宝数据
                                   TCAgent.onEvent(mContext, AppConstant.TalkingAction_Task_Complete, AppConstant.TalkingAction_Task_Complete_Label, showvalue);

                               }
                           }
                ));
    }


}
