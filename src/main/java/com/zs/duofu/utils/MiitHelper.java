/*
 * Fetches the device OAID through the MSA identifier SDK. getDeviceIds starts the SDK and maps its
 * immediate return code onto DuoFuApplication's OAID-support flag. The asynchronous OnSupport
 * callback then sets that flag again, reads the OAID and hands it to the AppIdsUpdater given to
 * the constructor.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.zs.duofu.app.DuoFuApplication;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    /**
     * Each of the five codes documented on CallFromReflect marks OAID as unsupported and records
     * the code. Any other return value leaves the flag for OnSupport to set.
     */
    public void getDeviceIds(Context cxt) {

        long timeStart = System.currentTimeMillis();

        //方式1. 通过在类路径下添加oaid_sdk_x.x.x.aar对应R文件下的assets/supplierconfig.json,SDK自动释放资源
        //或者方式2. 通过Application类的OnCreate下添加代码 System.loadLibrary("nllvm1632650661700188108")
        int errCode = CallFromReflect(cxt);

        long timeGap = System.currentTimeMillis() - timeStart;
        if (errCode == 1008612) {
            DuoFuApplication.setIsSupportOaid(false, errCode);
        } else if (errCode == 1008613) {
            DuoFuApplication.setIsSupportOaid(false, errCode);
        } else if (errCode == 1008611) {
            DuoFuApplication.setIsSupportOaid(false, errCode);
        } else if (errCode == 1008614) {
            DuoFuApplication.setIsSupportOaid(false, errCode);
        } else if (errCode == 1008615) {
            DuoFuApplication.setIsSupportOaid(false, errCode);
        }
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }


    /**
     * 方式1. 通过反射调用获取设备标识，成功率较高
     *
     * @param cxt
     * @return 如果=1008612，不支持的设备
     * 如果=1008613，加载配置文件出错
     * 如果=1008611，不支持的设备厂商
     * 如果=1008614，获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程
     * 如果=1008615，反射调用出错
     */
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }


    /**
     * 方式2. 直接调用sdk方法
     * DirectCall
     */
    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    /**
     * 监听获取设备标识，异步结果
     *
     * @param b
     * @param idSupplier
     */
    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier ends the call without updating the flag or notifying the listener.
        // Otherwise the OAID is read before the supplier is shut down.
        if (idSupplier == null) {
            return;
        }
        DuoFuApplication.setIsSupportOaid(b);
        String oaid = idSupplier.getOAID();
        idSupplier.shutDown();
        if (_listener != null) {
            _listener.OnIdsAvalid(oaid);
        }
    }

    /**
     * Implemented by callers to receive the OAID. It is invoked from OnSupport, so it runs on
     * whatever thread the SDK delivers that callback on.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
