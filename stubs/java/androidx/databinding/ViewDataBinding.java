// Replacement for the androidx.databinding runtime (only databinding-common is served): base class
// of the generated bindings; maps tagged views, watches observables and rebinds on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    /** Key of the view tag that links a root view to its binding (outside aapt's 0x7f package). */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** One registration per observable slot used by updateRegistration. */
    private final Registration[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // When the root is detached, the library holds this rebind until the root is attached
            // to a window again. Here the bindings execute even on a detached root.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Schedules executePendingBindings on the main looper; repeated requests coalesce. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Each request goes through a new main-looper Handler and never consults a lifecycle
        // owner. The library, on API 16 and later, waits for the next Choreographer frame and
        // skips rebinding while its lifecycle owner is not started.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /** Runs the pending bindings now (main thread). */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Drops every observable registration, so later changes no longer reach this binding. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected boolean updateRegistration(int localFieldId, final Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        unregisterFrom(localFieldId);
        final int id = localFieldId;
        // This callback refers to the binding strongly, so a longer-lived observable keeps the
        // binding reachable until unbind or a new registration for the slot. The library registers
        // through weak listeners that let the binding be garbage collected.
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleFieldChange(id, sender, propertyId);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        mLocalFieldObservers[localFieldId] = new Registration(observable) {
            @Override
            void remove() {
                observable.removeOnPropertyChangedCallback(callback);
            }
        };
        return true;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected boolean updateRegistration(int localFieldId, final ObservableList observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (isRegistered(localFieldId, observable)) {
            return false;
        }
        unregisterFrom(localFieldId);
        final int id = localFieldId;
        final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                handleFieldChange(id, sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                handleFieldChange(id, sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                handleFieldChange(id, sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                handleFieldChange(id, sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                handleFieldChange(id, sender, 0);
            }
        };
        observable.addOnListChangedCallback(callback);
        mLocalFieldObservers[localFieldId] = new Registration(observable) {
            @Override
            void remove() {
                observable.removeOnListChangedCallback(callback);
            }
        };
        return true;
    }

    private boolean isRegistered(int localFieldId, Object observable) {
        Registration registration = mLocalFieldObservers[localFieldId];
        return registration != null && registration.target == observable;
    }

    private boolean unregisterFrom(int localFieldId) {
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        registration.remove();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Collects the views of a freshly inflated layout: the root by its "layout/..._N" tag, bound
     * views by their "binding_N" tags and the remaining views by id through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The component and includes arguments are ignored here, so views of an included layout
        // get no nested binding. The library creates the included layout's binding and stores it
        // in its slot.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0) {
                index = parseIndex(tag, underscore + 1);
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
            int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Parses an int typed into a two-way bound view, keeping the fallback on bad input. */
    protected static int parse(String str, int fallback) {
        if (str == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Include information of a layout; the app's layouts have no includes (always null). */
    protected static class IncludedLayouts {
    }

    private abstract static class Registration {
        final Object target;

        Registration(Object target) {
            this.target = target;
        }

        abstract void remove();
    }
}
