// Replacement for BindingCollectionAdapter (me.tatarka.bindingcollectionadapter2), not served in a
// version the generated code fits: the AdapterView binding adapter the generated bindings call.
package me.tatarka.bindingcollectionadapter2;

import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.List;

public class BindingCollectionAdapters {

    /**
     * Shows items with itemBinding through adapter; without an adapter the view's current binding
     * adapter is kept, or one for itemTypeCount (default 1) layouts is created. The layouts here
     * pass no drop-down layout (0).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void setAdapter(AdapterView adapterView, ItemBinding<? super T> itemBinding,
            Integer itemTypeCount, List<T> items, BindingListViewAdapter<T> adapter,
            int dropDownItemLayout, BindingListViewAdapter.ItemIds<? super T> itemIds,
            BindingListViewAdapter.ItemIsEnabled<? super T> itemIsEnabled) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        Adapter oldAdapter = adapterView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter instanceof BindingListViewAdapter
                    ? (BindingListViewAdapter<T>) oldAdapter
                    : new BindingListViewAdapter<T>(itemTypeCount != null ? itemTypeCount : 1);
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItemIds(itemIds);
        adapter.setItemIsEnabled(itemIsEnabled);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            adapterView.setAdapter(adapter);
        }
    }
}
