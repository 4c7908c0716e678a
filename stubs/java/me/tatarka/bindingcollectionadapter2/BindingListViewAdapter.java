// Replacement for BindingCollectionAdapter (me.tatarka.bindingcollectionadapter2), not served in a
// version the generated code fits: a ListView adapter that binds each item to its layout and
// follows the changes of an ObservableList.
package me.tatarka.bindingcollectionadapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class BindingListViewAdapter<T> extends BaseAdapter {

    private final int itemTypeCount;
    /** Layouts seen so far; a layout's index is its view type. */
    private final int[] layouts;
    private ItemBinding<? super T> itemBinding;
    private List<T> items;
    private ItemIds<? super T> itemIds;
    private ItemIsEnabled<? super T> itemIsEnabled;
    private LayoutInflater inflater;
    /**
     * The list holds this callback, and through it the adapter, strongly until setItems replaces
     * the list. The library's adapter registers a weak-reference callback instead, which does not
     * keep the adapter alive.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyDataSetChanged();
                }
            };

    /** itemTypeCount is the number of different item layouts the list may show. */
    public BindingListViewAdapter(int itemTypeCount) {
        this.itemTypeCount = itemTypeCount;
        layouts = new int[itemTypeCount];
    }

    public void setItemBinding(ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    /** Shows these items; an ObservableList is followed until other items are set. */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemIsEnabled(ItemIsEnabled<? super T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes,
            ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
    }

    /** Sets the item as the layout's variable and binds at once. */
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position,
            T item) {
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return itemIds != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    /**
     * No getDropDownView is defined here, so BaseAdapter's default draws drop-down rows with this
     * getView and the item's normal layout. The library's adapter can inflate a separate drop-down
     * layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        T item = items.get(position);
        itemBinding.onItemBind(position, item);
        int layoutRes = itemBinding.layoutRes();
        ViewDataBinding binding = convertView == null
                ? onCreateBinding(inflater, layoutRes, parent)
                : DataBindingUtil.getBinding(convertView);
        onBindBinding(binding, itemBinding.variableId(), layoutRes, position, item);
        return binding.getRoot();
    }

    @Override
    public int getViewTypeCount() {
        return itemTypeCount;
    }

    /** The index of the item's layout among the layouts seen so far. */
    @Override
    public int getItemViewType(int position) {
        itemBinding.onItemBind(position, items.get(position));
        int layoutRes = itemBinding.layoutRes();
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == layoutRes) {
                return i;
            }
            if (layouts[i] == 0) {
                layouts[i] = layoutRes;
                return i;
            }
        }
        throw new IllegalStateException("More than " + itemTypeCount + " item layouts");
    }

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }
}
