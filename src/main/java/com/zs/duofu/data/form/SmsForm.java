package com.zs.duofu.data.form;

/**
 * Asks for an SMS code.
 */
public class SmsForm {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
