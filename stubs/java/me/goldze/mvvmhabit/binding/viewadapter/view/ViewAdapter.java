// Replacement for MVVMHabit (me.goldze.mvvmhabit), not served: the View binding adapters the
// generated bindings call.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /** Minimum time between two handled clicks of a throttled view. */
    public static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Runs the command on click. As in the library, isThrottleFirst false (what the layouts pass)
     * lets one click through per second; true handles every click.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand,
            final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
