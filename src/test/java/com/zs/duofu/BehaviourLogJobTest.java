/*
 * Logs one behaviour event for a new user and reads the buffer kept in SPUtils under
 * "userBehaviorLog" as JSON, checking its single entry, the user's uid and the os. It then keeps
 * logging until that stored string is empty, which shows the batch was uploaded.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.data.entity.UserBehaviorLogEntity;
import com.zs.duofu.utils.UserBehaviorLogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Behaviour events are kept on the phone and uploaded in a batch, which empties the buffer. */
@RunWith(RobolectricTestRunner.class)
public class BehaviourLogJobTest extends CommerceSupport {

    @Test
    public void eventsAreBufferedThenUploaded() {
        login(freshPhone());
        UserBehaviorLogUtils log = new UserBehaviorLogUtils();
        JsonObject props = new JsonObject();
        props.addProperty("stayTime", 12);
        log.logBehavior("VideoStayTime", props);
        UserBehaviorLogEntity kept = new Gson().fromJson(SPUtils.getInstance().getString("userBehaviorLog"), UserBehaviorLogEntity.class);
        assertEquals(1, kept.getData().size());
        assertEquals(AppConstant.userLoginEntity.getUid(), kept.getUid());
        assertEquals("android", kept.getOs());
        int logged = 1;
        // Fails once ten events are logged without the buffer emptying; quiet lets each upload
        // request finish before the check.
        while (!SPUtils.getInstance().getString("userBehaviorLog").isEmpty()) {
            assertTrue("not uploaded after " + logged + " events", logged < 10);
            log.logBehavior("VideoStayTime", props);
            logged++;
            quiet();
        }
    }
}
