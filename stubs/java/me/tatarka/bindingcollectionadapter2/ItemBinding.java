// Replacement for BindingCollectionAdapter (me.tatarka.bindingcollectionadapter2), not served in a
// version the generated code fits: which binding variable and layout show a list item.
package me.tatarka.bindingcollectionadapter2;

import androidx.databinding.ViewDataBinding;

public final class ItemBinding<T> {

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        if (onItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        return new ItemBinding<>(onItemBind);
    }

    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    /** Lets the callback choose variable and layout for the item at position. */
    public void onItemBind(int position, T item) {
        variableId = 0;
        layoutRes = 0;
        onItemBind.onItemBind(this, position, item);
        if (layoutRes == 0) {
            throw new IllegalStateException("layoutRes not set in onItemBind()");
        }
    }

    /** Sets the item as the binding's variable; throws when the layout has no such variable. */
    public boolean bind(ViewDataBinding binding, T item) {
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Could not bind variable " + variableId
                    + " in layout 0x" + Integer.toHexString(layoutRes));
        }
        return true;
    }
}
