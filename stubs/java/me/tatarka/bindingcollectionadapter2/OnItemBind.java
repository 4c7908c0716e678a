// Replacement for BindingCollectionAdapter (me.tatarka.bindingcollectionadapter2), not served in a
// version the generated code fits: chooses the variable and layout of an item.
package me.tatarka.bindingcollectionadapter2;

public interface OnItemBind<T> {
    /** Calls itemBinding.set(variableId, layoutRes) for the item at position. */
    void onItemBind(ItemBinding itemBinding, int position, T item);
}
