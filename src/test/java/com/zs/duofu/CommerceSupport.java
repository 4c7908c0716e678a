package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.form.DiamondReceiveForm;
import com.zs.duofu.data.form.FinishTaskForm;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the commerce tests share: waits that let lists lay out, dialog buttons and pickers, the address form, coins. */
public abstract class CommerceSupport extends AppTestSupport {

    /** Like waitUntil, but lets a frame pass each round, so lists lay out their new rows. */
    static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The newest showing dialog that holds a view with this id, or null. */
    static Dialog shownDialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps the button with this text in the newest showing dialog that has one (MaterialDialog buttons). */
    static void press(String button) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            List<TextView> found = shown.get(i).isShowing() ? withText(root(shown.get(i)), button) : new ArrayList<>();
            if (!found.isEmpty()) {
                click(found.get(0));
                return;
            }
        }
        throw new AssertionError("no dialog button " + button);
    }

    /** Picks rows of a list shown in a dialog as a user taps them (e.g. province, city, area, street). */
    static void pick(Dialog dialog, int... positions) {
        for (int position : positions) {
            ListView list = listIn(root(dialog));
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills the address form (AddressAddDialog) as a user types it. */
    static void type(Dialog form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_address)).setText(detail);
    }

    /** Earns 800 coins for the logged-in user: five rewarded videos and the bound phone, claimed. */
    static void earnCoins() {
        TaskDataSource tasks = Injection.provideTaskDataSource();
        for (String task : new String[]{"csjvideo", "csjvideo", "csjvideo", "csjvideo", "csjvideo", "bindPhone"}) {
            if (!task.equals("bindPhone")) {
                FinishTaskForm finish = new FinishTaskForm();
                finish.setTaskcode(task);
                assertEquals(200, tasks.finishTask(finish).blockingFirst().getCode());
            }
            DiamondReceiveForm claim = new DiamondReceiveForm();
            claim.setTaskcode(task);
            assertEquals(200, tasks.receiveDiamond(claim).blockingFirst().getCode());
        }
    }
}
