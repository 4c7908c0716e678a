/*
 * Carries a phone number, an SMS code and a type string as a mutable bean. Every field starts null
 * and is read and written only through its plain getter and setter.
 */
package com.zs.duofu.data.form;

/**
 * Body of user/loginByPhone and user/bindPhone.
 */
public class LoginByPhoneForm {

    private String phone;
    /**
     * SMS code.
     */
    private String code;
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
