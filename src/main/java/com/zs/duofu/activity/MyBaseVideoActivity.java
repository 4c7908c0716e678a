package com.zs.duofu.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the video list screens: sets the layout from getLayoutResId(). The subclass builds its
 * own player and calls initView() itself.
 */
public abstract class MyBaseVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    protected abstract int getLayoutResId();

    protected void initView() {
    }
}
