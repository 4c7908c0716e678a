/*
 * Dialog that shows a goods explanation text which scrolls inside its TextView. It closes on the
 * button or on a touch outside.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.listener.NoDoubleClickListener;

public class GoodsExplainDialog extends Dialog {

    public GoodsExplainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_explain);
        setCanceledOnTouchOutside(true);
        TextView tv=(TextView) findViewById(R.id.tv_explain);
        // Lets the text scroll within the view when it is taller than the view.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) findViewById(R.id.btn_know)).setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // hide() keeps the dialog object, so later show() calls reuse it.
                hide();
            }
        }));
    }
}
