/*
 * Holds a list of ShopGoodsEntity beside one PageInfoEntity. Both start null, so callers must
 * null-check getList() before iterating it.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsDataEntity implements Serializable {

    private List<ShopGoodsEntity> list;
    private PageInfoEntity pageInfo;

    public List<ShopGoodsEntity> getList() {
        return list;
    }

    public void setList(List<ShopGoodsEntity> list) {
        this.list = list;
    }

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

}
