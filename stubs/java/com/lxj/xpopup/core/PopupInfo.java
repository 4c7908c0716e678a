// Replacement for XPopup (com.lxj.xpopup), not served: the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    public int maxWidth;
}
