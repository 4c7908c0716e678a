// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: what BaseActivity and BaseFragment
// share (creating the view model, acting on its UIChangeLiveData).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

final class ScreenSupport {

    private ScreenSupport() {
    }

    /** The view model of the screen class's second type argument (BaseViewModel without one). */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Class<?> screenClass,
            ViewModelProvider provider) {
        Type type = screenClass.getGenericSuperclass();
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                modelClass = (Class<? extends BaseViewModel>) args[1];
            }
        }
        return (VM) provider.get(modelClass);
    }

    /** Starts activities and finishes the activity as the view model asks. */
    static void observeUiChanges(BaseViewModel<?> viewModel, LifecycleOwner owner,
            final Activity activity) {
        BaseViewModel<?>.UIChangeLiveData uc = viewModel.getUC();
        uc.getStartActivityEvent().observe(owner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent intent = new Intent(activity,
                        (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
            }
        });
        uc.getFinishEvent().observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                activity.finish();
            }
        });
    }
}
