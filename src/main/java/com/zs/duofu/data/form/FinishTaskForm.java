package com.zs.duofu.data.form;

/**
 * Records one completion of a task.
 */
public class FinishTaskForm {

    private String taskcode;

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }
}
