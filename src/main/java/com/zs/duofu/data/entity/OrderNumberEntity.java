/*
 * Holds orderNum, waitDeliverNum and waitReceiveNum as primitive ints, which start at 0. A value
 * that was never set therefore cannot be told apart from a real 0.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

public class OrderNumberEntity implements Serializable {

    private int orderNum;
    private int waitDeliverNum;
    private int waitReceiveNum;

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getWaitDeliverNum() {
        return waitDeliverNum;
    }

    public void setWaitDeliverNum(int waitDeliverNum) {
        this.waitDeliverNum = waitDeliverNum;
    }

    public int getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public void setWaitReceiveNum(int waitReceiveNum) {
        this.waitReceiveNum = waitReceiveNum;
    }
}
