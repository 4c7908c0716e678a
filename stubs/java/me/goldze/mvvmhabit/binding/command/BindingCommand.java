// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: a command bound to a view event.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {

    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
