// Plain stand-in for the Ximalaya open SDK (com.ximalaya): catalogue requests go to the stub server ("xmly_url"), the player keeps its list and state without audio.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T> {
    void onSuccess(T object);

    void onError(int code, String message);
}
