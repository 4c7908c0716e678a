/*
 * Callback for a click on a whole list item, given that item's position.
 */
package com.zs.duofu.api.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
