// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: an AndroidViewModel that asks its
// screen (BaseActivity/BaseFragment) to start an activity or finish through UIChangeLiveData.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;
    private UIChangeLiveData uc;

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /** Closes the screen that shows this view model. */
    public void finish() {
        getUC().getFinishEvent().call();
    }

    /** Called when the screen is destroyed. */
    public void onDestroy() {
    }

    /** Events the screen acts on. */
    public final class UIChangeLiveData {
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        /** Carries the target class under ParameterField.CLASS and extras under BUNDLE. */
        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }

    /** Keys of the start-activity event's map. */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
