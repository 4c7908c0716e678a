/*
 * Mutable holder for an ad type and a task code. Both are strings, stay null until their setters
 * run, and are never validated.
 */
package com.zs.duofu.data.form;

public class ADTypeForm {

    private String adType;
    private String taskCode;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
