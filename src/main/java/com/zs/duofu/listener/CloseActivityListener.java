/*
 * Single callback asking the implementer to close its Activity.
 */
package com.zs.duofu.listener;

/**
*  Activity接口
*/
public interface CloseActivityListener {

    public void closeActivity();
}
