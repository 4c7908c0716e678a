package com.zs.duofu.data.form;

/**
 * Body of app/report; the comment report sends it empty.
 */
public class ReportForm {
}
