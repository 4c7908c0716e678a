/*
 * View model for the home screen: it loads the home menu into a bound list of card items and
 * fetches current and three-day weather, which it reports through a listener. Each request runs on
 * the IO scheduler and is observed on the main thread. A failure becomes an ordinary result, so
 * errors reach the same onSuccess handler as real data. All subscriptions share one
 * CompositeDisposable, which onDestroy disposes. Call setContext and setListener before the
 * requests, because the callbacks read those fields.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zs.duofu.R;
import com.zs.duofu.api.WeatherApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.net.RetrofitClient;
import com.zs.duofu.api.source.AppDataSource;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.HeWeatherDayEntity;
import com.zs.duofu.data.entity.HeWeatherEntity;
import com.zs.duofu.data.entity.HeWeatherResult;
import com.zs.duofu.data.entity.HomeMenuEntity;
import com.zs.duofu.listener.UpdateWeatherListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeViewModel extends BaseViewModel {


    /**
     * Holds the subscriptions from requestHomeMenu and both weather calls so they can be disposed
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppDataSource appDataSource = Injection.provideAppDataSource();
    /**
     * Passed into every HomeItemViewModel that requestHomeMenu creates.
     */
    private Context context;
    /**
     * Receives the results of both weather requests and is dereferenced without a check, so it
     * must be set before requestWeather is called.
     */
    private UpdateWeatherListener listener;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(UpdateWeatherListener listener) {
        this.listener = listener;
    }

    /**
     * Backing list for the bound card collection; requestHomeMenu appends to it on the main
     * thread.
     */
    public ObservableList<HomeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<HomeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<HomeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeItemViewModel item) {
            // 5 is the generated BR variable id bound in the item layout
            itemBinding.set(5, R.layout.item_home_card);
        }
    });

    /**
     * Fetches the menu list; on code 200 with a non-null list it wraps each entry in a card item,
     * and on any other code it toasts the response message.
     */
    public void requestHomeMenu() {

        compositeDisposable.add(appDataSource.getHomeMenuList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseResponse<List<HomeMenuEntity>>>() {
                    @Override
                    public BaseResponse<List<HomeMenuEntity>> apply(@NonNull Throwable throwable) throws Exception {
                        // Turns any stream error into a response that carries only a message, so
                        // the stream ends through onSuccess instead of an error callback.
                        BaseResponse<List<HomeMenuEntity>> response = new BaseResponse<>();
                        response.setMessage("网络出错");
                        return response;
                    }
                }).subscribe(new MyConsumer<BaseResponse<List<HomeMenuEntity>>>(getUC()) {
                    @Override
                    public void onSuccess(BaseResponse<List<HomeMenuEntity>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            List<HomeMenuEntity> list = baseResponse.getData();
                            if (list != null ) {
                                for (HomeMenuEntity entity : list) {
                                    // Each card gets this parent, its own entry, the total entry
                                    // count and the stored context; for a 4-entry list every card
                                    // receives 4.
                                    HomeItemViewModel itemViewModel = new HomeItemViewModel(HomeViewModel.this,entity, list.size(),context);
                                    observableList.add(itemViewModel);
                                    Log.e("请求中","111");
                                }
                            }
                        } else {
                            // Shows the server's message, or the local error text when the
                            // fallback response arrives.
                            DuoFuToast.toast(baseResponse.getMessage());
                        }

                    }
                })
        );
    }

    /**
     * Starts two independent requests for the same location: current conditions and a three-day
     * forecast. Their callbacks may complete in either order, and each calls a different listener
     * method.
     */
    public void requestWeather(String location) {
        // A client is built on every call against the weather base URL.
        WeatherApi weatherApi = RetrofitClient.create(AppConstant.heWeatherUrl,WeatherApi.class);

        // Path and query are joined by plain concatenation, giving
        // v7/weather/now?key=<key>&location=<location>; location is not encoded here.
        compositeDisposable.add(weatherApi.getWeather("v7/weather/now?key=" + AppConstant.heWeatherApiKey + "&location=" + location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, HeWeatherResult>() {
                    @Override
                    public HeWeatherResult apply(@NonNull Throwable throwable) throws Exception {
                        HeWeatherResult result = new HeWeatherResult();
                        // Unlike the menu request, the toast is shown right in the error mapper,
                        // and an empty result is passed on.
                        DuoFuToast.toast("网络出错");
                        return result;
                    }
                }).subscribe(new MyConsumer<HeWeatherResult>() {
                    @Override
                    public void onSuccess(HeWeatherResult baseResponse) {
                        HeWeatherEntity entity = baseResponse.getNow();
                        // the error fallback result carries no data
                        if (entity == null) {
                            return;
                        }
                        Log.e("天气",entity.getTemp());
                        // Passes the temperature and the condition text as two separate strings.
                        listener.freshWeather(entity.getTemp(),entity.getText());
                    }
                })
        );

        // The same client and pattern, but for the 3d path, whose result fills the daily list
        // instead of now.
        compositeDisposable.add(weatherApi.getWeather("v7/weather/3d?key=" + AppConstant.heWeatherApiKey + "&location=" + location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, HeWeatherResult>() {
                    @Override
                    public HeWeatherResult apply(@NonNull Throwable throwable) throws Exception {
                        HeWeatherResult result = new HeWeatherResult();
                        DuoFuToast.toast("网络出错");
                        return result;
                    }
                }).subscribe(new MyConsumer<HeWeatherResult>() {
                    @Override
                    public void onSuccess(HeWeatherResult baseResponse) {
                        // the error fallback result carries no data
                        if (baseResponse.getDaily() == null || baseResponse.getDaily().isEmpty()) {
                            return;
                        }
                        // Only the first daily entry is used; the cast is needed because the value
                        // comes from getDaily as another type.
                        HeWeatherDayEntity entity = (HeWeatherDayEntity) baseResponse.getDaily().get(0);
                        Log.e("天气日期",entity.getFxDate());
                        // Joins minimum and maximum with a slash, so tempMin "3" and tempMax "11"
                        // become "3/11".
                        listener.freshDayWeather(entity.getTempMin() + "/" + entity.getTempMax()
                        );
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, the composite disposes anything added later at once, so a request started
        // after this point never delivers.
        compositeDisposable.dispose();
    }
}
