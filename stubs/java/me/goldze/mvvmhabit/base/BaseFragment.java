// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: a fragment bound to its layout and
// to a view model of its second type argument.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * Binds the view model, then runs initData and initViewObservable.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ScreenSupport.createViewModel(getClass(), new ViewModelProvider(this));
        binding.setVariable(initVariableId(), viewModel);
        ScreenSupport.observeUiChanges(viewModel, this, requireActivity());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    /** The layout to inflate. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    /** The binding variable (BR id) that takes the view model. */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }
}
