// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: an activity bound to its layout and
// to a view model of its second type argument.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;

    /**
     * Binds the layout to the view model, then runs initData and initViewObservable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ScreenSupport.createViewModel(getClass(), new ViewModelProvider(this));
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        binding.setVariable(initVariableId(), viewModel);
        ScreenSupport.observeUiChanges(viewModel, this, this);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    /** The layout to show. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable (BR id) that takes the view model. */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
