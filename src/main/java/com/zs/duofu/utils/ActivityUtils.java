/*
 * Fetches an ad material for one placement through MaterialTm, reports an exposure or a click for
 * it to AdSdk, and hands the material's image path to a GetImageCallBack.
 */
package com.zs.duofu.utils;

import com.bx.adsdk.AdSdk;
import com.bx.adsdk.bean.MaterialBean;
import com.bx.adsdk.util.MaterialTm;

public class ActivityUtils {

    /*
    获取BX平台图片路径
     */
    public static void getImagePath(String placeId, String postType, ActivityUtils.GetImageCallBack callBack) {
        new MaterialTm().loadMaterialData(AppUtils.getUserId(),
                placeId, new
                        MaterialTm.Callback() {
                            @Override
                            public void onSuccess(MaterialBean materialBean) {
                                // Only the exact strings exposure and click send a report, each
                                // with the current user id, the placement and the material's two
                                // ids; any other postType sends no report but still delivers the
                                // path.
                                if (postType.equals("exposure")) {
                                    AdSdk.exposure(AppUtils.getUserId(), placeId,
                                            materialBean.placeMaterialId, materialBean.materialId);

                                } else if (postType.equals("click")) {
                                    AdSdk.click(AppUtils.getUserId(), placeId,
                                            materialBean.placeMaterialId, materialBean.materialId);

                                }
                                // A null materialPath is passed on as an empty string, so this
                                // branch never hands null to the callback.
                                if (materialBean.materialPath != null){
                                    callBack.imagePath(materialBean.materialPath);

                                } else{
                                    callBack.imagePath("");

                                }
                            }

                            // On failure the callback is not called at all, so the caller receives
                            // no path.
                            @Override
                            public void onFailure(String s, String s1) {

                            }
                        });

    }

    public interface GetImageCallBack{
        void imagePath(String path);
    }
}
