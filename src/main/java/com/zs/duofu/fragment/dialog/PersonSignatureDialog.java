/*
 * Full-screen editor for a personal signature: it prefills an EditText with the current value,
 * focuses it and opens the soft keyboard after a short delay. Confirming closes the dialog and
 * hands the edited text to the EditSignatureListener supplied by the caller. Tapping the shadow
 * closes without calling it, so the listener only hears about confirmed edits.
 */
package com.zs.duofu.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.zs.duofu.R;
import com.zs.duofu.listener.EditSignatureListener;
import com.zs.duofu.listener.NoDoubleClickListener;

import java.util.Timer;
import java.util.TimerTask;

public class PersonSignatureDialog extends Dialog {
    private String personSignature;
    private LinearLayout ll_shadow;
    private EditText et_signature;
    private TextView tv_confirm;
    private EditSignatureListener editSignatureListener;

    public PersonSignatureDialog(Context context, int themeResId,String personSignature,EditSignatureListener editSignatureListener) {
        super(context, themeResId);
        this.personSignature =personSignature;
        this.editSignatureListener =editSignatureListener;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signature_update);
        getWindow().setLayout(-1,-1);
        initView();

    }

    private void initView() {
        ll_shadow = (LinearLayout) findViewById(R.id.ll_shadow);
        ll_shadow.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        }));
        et_signature = (EditText) findViewById(R.id.et_signature);
       et_signature.requestFocus();
       // TextView treats a null text as empty, so a null personSignature leaves the field blank.
       et_signature.setText(personSignature);
        // Open the soft keyboard shortly after the dialog appears
        new Timer().schedule(new TimerTask() {

            // Runs on the Timer's own background thread 200 ms after initView, not on the main
            // thread.
            public void run() {

                InputMethodManager inputManager = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_signature, 0);

            }

        },200);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog is dismissed before the listener runs; et_signature still holds the
                // typed text when it is read on the next line.
                dismiss();
                editSignatureListener.sendNewSignature(et_signature.getText().toString());
            }
        }));

    }
}
