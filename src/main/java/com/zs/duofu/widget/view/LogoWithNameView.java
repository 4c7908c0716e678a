/*
 * Builds the login header in code as a vertical, centred column: the app's own launcher icon at 72
 * dp square, then its label in bold black 20 sp text. Both the icon and the label come from the
 * application info through the package manager, so no layout or resources of its own are needed.
 */
package com.zs.duofu.widget.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 登录页顶部的应用图标和应用名
 */
public class LogoWithNameView extends LinearLayout {

    public LogoWithNameView(Context context) {
        this(context, null);
    }

    public LogoWithNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        // The size is 72 dp in pixels: 216 px at density 3.
        int logoSize = (int) (72 * getResources().getDisplayMetrics().density);

        ImageView logo = new ImageView(context);
        logo.setImageDrawable(info.loadIcon(pm));
        addView(logo, new LayoutParams(logoSize, logoSize));

        TextView name = new TextView(context);
        name.setText(info.loadLabel(pm));
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        // The gap above the name is a sixth of the logo size, or 12 dp, which is 36 px at density
        // 3.
        name.setPadding(0, logoSize / 6, 0, 0);
        addView(name);
    }
}
