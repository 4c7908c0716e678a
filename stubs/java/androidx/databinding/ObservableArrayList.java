// Replacement for the androidx.databinding runtime (only databinding-common is served): an
// ArrayList that reports its changes to list callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * removeRange is not overridden here, so clearing a subList changes the list without any callback.
 * The library's ObservableArrayList reports that as a removed range.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private transient List<OnListChangedCallback> mListeners = new ArrayList<>();

    @Override
    public synchronized void addOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public synchronized void removeOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRemove(0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRemove(index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        for (OnListChangedCallback listener : listeners()) {
            listener.onItemRangeChanged(this, index, 1);
        }
        return val;
    }

    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback listener : listeners()) {
            listener.onItemRangeInserted(this, start, count);
        }
    }

    private void notifyRemove(int start, int count) {
        for (OnListChangedCallback listener : listeners()) {
            listener.onItemRangeRemoved(this, start, count);
        }
    }

    /** A copy, so a callback may add or remove callbacks while being notified. */
    private synchronized List<OnListChangedCallback> listeners() {
        return new ArrayList<>(mListeners);
    }
}
