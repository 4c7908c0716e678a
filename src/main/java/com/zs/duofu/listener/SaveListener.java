/*
 * Callback that reports that a save has finished, with the saved path.
 */
package com.zs.duofu.listener;

public interface SaveListener {

    public void saveComplete(String path);
}
