/*
 * Adds no state or commands of its own and only passes the Application to BaseViewModel.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoNewsViewModel extends BaseViewModel {


    public VideoNewsViewModel(@NonNull Application application) {
        super(application);
    }
}
