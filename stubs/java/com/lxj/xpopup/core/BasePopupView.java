// Replacement for XPopup (com.lxj.xpopup), not served: a popup is a full-screen view shown in its
// own translucent Dialog; its content is the layout from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup is shown in, created by the first show(). */
    protected Dialog dialog;
    /** Where the content sits on the screen. */
    protected int gravity = Gravity.CENTER;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The content layout; 0 when a subclass builds its content in initPopupContent. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Adds the content; runs once, on the first show(), before onCreate. */
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            addInnerContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
    }

    /** Runs once after initPopupContent, while the popup is showing. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been closed, however it was closed. */
    protected void onDismiss() {
    }

    protected void addInnerContent(View content) {
        ViewGroup.LayoutParams p = content.getLayoutParams();
        LayoutParams lp = p instanceof LayoutParams ? (LayoutParams) p
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        if (gravity == Gravity.BOTTOM) {
            lp.width = LayoutParams.MATCH_PARENT;
        }
        int max = popupInfo.maxWidth;
        if (max > 0 && (lp.width == LayoutParams.MATCH_PARENT || lp.width > max)) {
            lp.width = max;
        }
        addView(content, lp);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.getWindow().setSoftInputMode(
                    (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    | (popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING));
            setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.show();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            EditText editText = popupInfo.autoFocusEditText ? findEditText(this) : null;
            if (editText != null && editText.requestFocus() && popupInfo.autoOpenSoftInput) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, 0);
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A tap on the shadow, outside the content, closes the popup when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View c = getChildAt(0);
            if (c == null || event.getX() < c.getLeft() || event.getX() > c.getRight()
                    || event.getY() < c.getTop() || event.getY() > c.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
