/*
 * Forwards each address operation (listing, adding, setting a default, deleting by id and
 * updating) to the AddressApi it holds and returns that call's Observable unchanged. getInstance
 * lazily creates one shared instance under double-checked locking. destroyInstance clears it, so
 * the next getInstance builds a new object around whatever api is then passed in.
 */
package com.zs.duofu.api.imp;

import com.google.gson.JsonObject;
import com.zs.duofu.api.AddressApi;
import com.zs.duofu.api.net.BaseResponse;
import com.zs.duofu.api.source.AddressDataSource;
import com.zs.duofu.data.entity.AddressListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Path;

public class AddressDataSourceImpl implements AddressDataSource {

    /**
     * Volatile so a thread that sees a non-null value in the unlocked first check also sees the
     * addressApi field already assigned by the constructor.
     */
    private static volatile AddressDataSourceImpl INSTANCE;
    private AddressApi addressApi;

    /**
     * Only the argument of the call that actually creates the instance is stored; every later call
     * returns the existing object and ignores its argument until destroyInstance runs.
     */
    public static AddressDataSourceImpl getInstance(AddressApi addressApi) {
        if (INSTANCE == null) {
            synchronized (AddressDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AddressDataSourceImpl(addressApi);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用于销毁实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AddressDataSourceImpl(AddressApi addressApi) {
        this.addressApi = addressApi;
    }


    @Override
    public Observable<BaseResponse<List<AddressListEntity>>> getAddressList() {
        return addressApi.getAddressList();
    }

    @Override
    public Observable<BaseResponse<String>> postNewAddress(@Body AddressListEntity body) {
        return addressApi.postNewAddress(body);
    }

    @Override
    public Observable<BaseResponse<String>> postNewDefaultAddress(@Body JsonObject jsonObject) {
        return addressApi.postNewDefaultAddress(jsonObject);
    }

    @Override
    public Observable<BaseResponse<String>> deleteUserAddress(@Path("id") String id) {
        return addressApi.deleteUserAddress(id);
    }

    @Override
    public Observable<BaseResponse<String>> updateAddress(AddressListEntity body) {
        return addressApi.updateAddress(body);
    }
}
