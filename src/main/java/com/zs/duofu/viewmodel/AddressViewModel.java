/*
 * Backs the address management screen: it fetches the user's addresses into observableList, which
 * itemBinding renders as one card per entry, sets a default address, deletes one after a
 * confirmation dialog, and fetches province and area data for a listener. Each request runs on the
 * io scheduler, delivers its result on the main thread, and is held in compositeDisposable until
 * onDestroy. The setters must be called first: setContext before deleteAddress,
 * setChooseAddressListener before the add, default or delete paths, and setPcasDataGetListener
 * before getPcasData.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.zs.duofu.R;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.net.MyConsumer;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.api.source.AreaListDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.AddressListEntity;
import com.zs.duofu.data.entity.ProvinceCodeEntity;
import com.zs.duofu.listener.ChooseAddressListener;
import com.zs.duofu.listener.PcasDataGetListener;
import com.zs.duofu.utils.DuoFuToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AddressViewModel extends BaseViewModel {
  /**
   * Collects every request subscription so onDestroy can cancel all of them at once.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final AddressDataSource addressDataSource = Injection.provideAddressDataSource();
  private final AreaListDataSource areaListDataSource = Injection.provideAreaListDataSource();
  private ChooseAddressListener chooseAddressListener;
  private PcasDataGetListener pcasDataGetListener;
  /**
   * Used only to build the delete confirmation dialog, so it must be a context able to host a
   * dialog.
   */
  private Context context;

  public void setContext(Context context) {
    this.context = context;
  }

  public void setChooseAddressListener(ChooseAddressListener chooseAddressListener) {
    this.chooseAddressListener = chooseAddressListener;
  }

  public void setPcasDataGetListener(PcasDataGetListener pcasDataGetListener) {
    this.pcasDataGetListener = pcasDataGetListener;
  }

  public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      finish();
    }
  });

  public BindingCommand addNewAddressAction = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Only forwards the tap; the listener decides how a new address is added.
      chooseAddressListener.addNewAddress();
    }
  });

  public AddressViewModel(@NonNull Application application) {
    super(application);
  }

  public void getPcasData() {
    compositeDisposable
      .add(
        areaListDataSource
          .getPcasData()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new MyConsumer<List<ProvinceCodeEntity>>() {
            @Override
            public void onSuccess(List<ProvinceCodeEntity> provinceCodeEntity) {
              // Throws if setPcasDataGetListener was never called. A failed request shows a toast.
              pcasDataGetListener.sendPcasData(provinceCodeEntity);
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // Unlike the address calls, errors here go to this separate consumer and the
              // listener is never called.
              DuoFuToast.toast("网络出错");
            }
          })
      );
  }

  public void getUserAddress() {
    compositeDisposable
      .add(
        addressDataSource
          .getAddressList()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .onErrorReturn(new Function<Throwable, BaseResponse<List<AddressListEntity>>>() {
            @Override
            public BaseResponse<List<AddressListEntity>> apply(Throwable throwable) throws Exception {
              BaseResponse<List<AddressListEntity>> baseResponse = new BaseResponse<>();
              baseResponse.setMessage("网络出错");
              return baseResponse;
            }
          })
          .subscribe(new MyConsumer<BaseResponse<List<AddressListEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AddressListEntity>> response) {
              // Any code other than 200 shows the response message; a 200 response must carry a
              // non-null list because the loop iterates it directly.
              if (response.getCode() == 200) {
                List<AddressListEntity> addressList = response.getData();
                // Clearing first makes each call replace the list: with three entries returned,
                // the list ends with exactly three item view models in server order, and an empty
                // list empties the screen.
                observableList.clear();
                for (AddressListEntity addressListEntity : addressList) {
                  AddressItemViewModel addressItemViewModel = new AddressItemViewModel(AddressViewModel.this, addressListEntity);
                  observableList.add(addressItemViewModel);
                }
              } else {
                DuoFuToast.toast(response.getMessage());
              }
            }
          })
      );
  }

  // 设置默认地址
  public void setDefaultAddress(String id) {
    // Sends the id as the JSON body {"id": id}; on success the local list is not edited, the
    // listener is asked to refresh instead.
    JsonObject params = new JsonObject();
    params.addProperty("id", id);
    compositeDisposable
      .add(
        addressDataSource
          .postNewDefaultAddress(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
            @Override
            public BaseResponse<String> apply(Throwable throwable) throws Exception {
              BaseResponse<String> baseResponse = new BaseResponse<>();
              baseResponse.setMessage("网络出错");
              return baseResponse;
            }
          })
          .subscribe(new MyConsumer<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
              if (response.getCode() == 200) {
                chooseAddressListener.refreshAddressList();
              } else {
                DuoFuToast.toast(response.getMessage());
              }
            }
          })
      );
  }

  // 删除地址
  public void deleteAddress(final String id) {
    // The dialog needs the context from setContext; nothing is deleted unless the user taps the
    // positive button, and id is final so the callback can capture it.
    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
    dialogBuilder
      .content("是否删除地址")
      .positiveText("确定")
      .negativeText("取消")
      .onPositive(new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          deleteAction(id);
        }
      })
      .show();
  }

  /**
   * Called directly it skips the confirmation dialog; on success the listener refreshes the list
   * rather than the item being removed locally.
   */
  public void deleteAction(String addressId) {
    compositeDisposable
      .add(
        addressDataSource
          .deleteUserAddress(addressId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .onErrorReturn(new Function<Throwable, BaseResponse<String>>() {
            @Override
            public BaseResponse<String> apply(Throwable throwable) throws Exception {
              BaseResponse<String> baseResponse = new BaseResponse<>();
              baseResponse.setMessage("网络出错");
              return baseResponse;
            }
          })
          .subscribe(new MyConsumer<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
              if (response.getCode() == 200) {
                chooseAddressListener.refreshAddressList();
              } else {
                DuoFuToast.toast(response.getMessage());
              }
            }
          })
      );
  }

  public ObservableList<AddressItemViewModel> observableList = new ObservableArrayList<>();
  /**
   * Every item uses the same card layout regardless of position.
   */
  public ItemBinding<AddressItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<AddressItemViewModel>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, AddressItemViewModel item) {
      // 2 is the generated binding variable id for the item view model
      itemBinding.set(2, R.layout.item_address_activity_card);
    }
  });

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing cancels pending requests so no callback touches the list, the listeners or the
    // toast after the view model is destroyed.
    compositeDisposable.dispose();
  }
}
