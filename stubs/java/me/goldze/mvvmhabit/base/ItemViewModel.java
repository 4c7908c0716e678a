// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: a list item's view model, which
// keeps the screen's view model.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
