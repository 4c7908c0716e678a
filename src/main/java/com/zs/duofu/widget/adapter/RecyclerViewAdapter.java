/*
 * Binds "setLayoutManager" to give a RecyclerView a vertical staggered grid. The bound integer is
 * the span count, so 2 gives two columns.
 */
package com.zs.duofu.widget.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewAdapter {
    @BindingAdapter(value = "setLayoutManager")
    public static void loadImage(RecyclerView recyclerView, Integer spancount) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spancount, StaggeredGridLayoutManager.VERTICAL));
    }
}
