/*
 * Callback that reports the position of a clicked list item.
 */
package com.zs.duofu.listener;

public interface RecycleViewItemListener {

    public void onItemClick(int position);
}
