/*
 * Holds one upload batch: device and app fields that appear once, and a list of DataBean events
 * that share them. Each event keeps a name, a timestamp and a Gson JsonObject of free-form
 * properties, so events of different kinds need no fixed schema. Nothing here orders events,
 * limits the batch size or fills in device values.
 */
package com.zs.duofu.data.entity;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A batch of behaviour events with the device they come from; kept as JSON until uploaded.
 */
public class UserBehaviorLogEntity {

    private String app;
    private String brand;
    private String channel;
    private String did;
    private String model;
    /**
     * Network type as an int code; its meaning is not defined here, and it reads 0 until set.
     */
    private int net;
    private String os;
    private String osv;
    private String uid;
    private String ver;
    /**
     * Numeric version kept beside the ver text; the two are set separately and never checked
     * against each other.
     */
    private int verCode;
    /**
     * Null until set; the list is stored by reference, so adding to it after setData changes this
     * batch.
     */
    private List<DataBean> data;

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getNet() {
        return net;
    }

    public void setNet(int net) {
        this.net = net;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One logged event: its name, time in milliseconds and properties.
     */
    public static class DataBean {

        private String event;
        /**
         * Milliseconds are held in a long because an int would overflow after about 24.8 days
         * (2^31 ms), and epoch times such as System.currentTimeMillis need the long range.
         */
        private long ts;
        /**
         * Stored by reference, so later changes the caller makes to this JsonObject stay visible
         * here.
         */
        private JsonObject props;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public JsonObject getProps() {
            return props;
        }

        public void setProps(JsonObject props) {
            this.props = props;
        }
    }
}
