/*
 * Callback asking the implementer to show a share dialog.
 */
package com.zs.duofu.listener;

public interface ShowShareDialogListener {
    public void showShareDialog();
}
