/*
 * Mutable holder of one address with plain getters and setters; Serializable, so it can be put
 * whole into an intent extra or Bundle.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A postal address of the user; also the body of userAddress/add and userAddress/update.
 */
public class AddressListEntity implements Serializable {

    private String id;
    private String receiver;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    /**
     * Area code of the chosen district.
     */
    private String region;
    /**
     * Gson matches JSON keys to field names, so the key is isDefault even though the accessors are
     * isDefault() and setDefault(); a reply without the key leaves it false.
     */
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
