/*
 * Holds a task code and a doubleX flag that together make one claim request.
 */
package com.zs.duofu.data.form;

/**
 * Claims the award of a finished task.
 */
public class DiamondReceiveForm {

    private String taskcode;
    /**
     * Primitive, so an unset flag reads as false.
     */
    private boolean doubleX;

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }

    public boolean isDoubleX() {
        return doubleX;
    }

    public void setDoubleX(boolean doubleX) {
        this.doubleX = doubleX;
    }
}
