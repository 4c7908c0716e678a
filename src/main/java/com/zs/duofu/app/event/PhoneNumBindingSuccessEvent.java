package com.zs.duofu.app.event;

/**
 * Posted when a phone number has been bound.
 */
public class PhoneNumBindingSuccessEvent {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
