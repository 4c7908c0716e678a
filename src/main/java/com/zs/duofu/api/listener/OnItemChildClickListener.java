/*
 * Callback for a click on a child view inside a list item, given that item's position.
 */
package com.zs.duofu.api.listener;

public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
