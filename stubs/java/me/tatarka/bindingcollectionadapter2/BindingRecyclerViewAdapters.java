// Replacement for BindingCollectionAdapter (me.tatarka.bindingcollectionadapter2), not served in a
// version the generated code fits: the RecyclerView binding adapters the generated bindings call.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerViewAdapters {

    /**
     * Shows items with itemBinding through adapter; without an adapter the view's current binding
     * adapter is kept, or a plain one is created.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding,
            List<T> items, BindingRecyclerViewAdapter<T> adapter,
            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter instanceof BindingRecyclerViewAdapter
                    ? (BindingRecyclerViewAdapter<T>) oldAdapter
                    : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setItemIds(itemIds);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView,
            LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
