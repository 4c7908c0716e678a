// Replacement for XUI (com.xuexiang.xui), not served: which MaterialDialog button was pressed.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
