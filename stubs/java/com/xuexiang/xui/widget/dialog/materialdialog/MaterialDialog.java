// Replacement for XUI (com.xuexiang.xui), not served: a dialog built in code with a title, a
// message or custom layout, and positive/negative buttons reporting to their callbacks.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, pad / 2);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextSize(16);
            root.addView(content);
        }
        if (builder.customViewRes != 0) {
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                LayoutInflater.from(context).inflate(builder.customViewRes, scroll, true);
                root.addView(scroll);
            } else {
                LayoutInflater.from(context).inflate(builder.customViewRes, root, true);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.negativeText, DialogAction.NEGATIVE, builder.onNegative);
        addButton(buttons, builder.positiveText, DialogAction.POSITIVE, builder.onPositive);
        root.addView(buttons);
        setContentView(root);
        setCancelable(builder.cancelable);
    }

    private void addButton(LinearLayout buttons, String text, DialogAction action, SingleButtonCallback callback) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setBackground(null);
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(button);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String positiveText;
        private String negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private int customViewRes;
        private boolean wrapInScrollView;
        private boolean autoDismiss = true;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Unlike the library's Builder, which throws IllegalStateException when customView is
         * called after content has been set, this stub accepts both, and the dialog then shows the
         * content text above the inflated layout.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /** Whether a button press closes the dialog after its callback (default true). */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /** Whether the back key and taps outside close the dialog (default true). */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
