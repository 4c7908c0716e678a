/*
 * Checks the mini-game list and the coin-grant path a running game uses. gameAsks takes the static
 * listener the screen registered in LetoEvents and sends it a request with a game id and a coin
 * count. It then records the errCode the listener reports into results. The tests compare that
 * code, the toast and the coin total before and after, and expect a guest to be sent to login.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mgc.leto.game.base.LetoEvents;
import com.mgc.leto.game.base.mgc.thirdparty.IMintage;
import com.mgc.leto.game.base.mgc.thirdparty.MintageRequest;
import com.mgc.leto.game.base.mgc.thirdparty.MintageResult;
import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.MgcGamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The mini-game list, and the coins a game asks for credited through task/grant. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MgcGamesTest extends MediaTestSupport {

    /**
     * Holds the error codes reported through notifyMintageResult, in arrival order; each test
     * makes one request and reads index 0.
     */
    private final List<Integer> results = new ArrayList<>();

    /** Asks for coins as a running game does, through the listener the screen gave the SDK. */
    private void gameAsks(String gameId, int coin) throws Exception {
        // thirdpartyMintage is static, hence f.get(null). It holds the screen's listener only
        // after MgcGamesActivity is set up, so every caller opens the screen first.
        Field f = LetoEvents.class.getDeclaredField("thirdpartyMintage");
        f.setAccessible(true);
        ((IMintage) f.get(null)).requestMintage(null, new MintageRequest() {
            @Override
            public String getGameId() {
                return gameId;
            }

            @Override
            public int getCoin() {
                return coin;
            }

            @Override
            public void notifyMintageResult(MintageResult result) {
                try {
                    // errCode is read by reflection from the result object. A reflection failure
                    // becomes an AssertionError so the test fails instead of the error being lost
                    // inside the callback.
                    Field err = MintageResult.class.getDeclaredField("errCode");
                    err.setAccessible(true);
                    results.add(err.getInt(result));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        });
        // The grant answer can arrive later, so gameAsks returns only once the listener has
        // reported something.
        waitUntil(() -> !results.isEmpty());
    }

    private MgcGamesActivity open() {
        MgcGamesActivity a = Robolectric.buildActivity(MgcGamesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Four laid-out children means the game rows are bound. The class-level qualifiers fix a
        // 360x740 dp screen, and the laid-out row count depends on that size.
        waitUntil(() -> list.getChildCount() == 4);
        return a;
    }

    @Test
    public void gamesListedAndCoinsAGameAsksForAreCredited() throws Exception {
        loginFresh();
        int before = coins();
        MgcGamesActivity a = open();
        String shown = texts(a.findViewById(R.id.recycler_view));
        assertEquals(true, shown.contains("[成语接龙] [12万+人在玩]") && shown.contains("[斗地主] [23万+人在玩]"));

        gameAsks("1003", 30);
        // Code 0, together with a total of exactly before + 30, shows the grant succeeded and
        // credited the amount asked.
        assertEquals(Integer.valueOf(0), results.get(0));
        assertEquals(before + 30, coins());
    }

    @Test
    public void aGrantOverTheLimitIsRefusedWithTheServersMessage() throws Exception {
        loginFresh();
        int before = coins();
        open();
        gameAsks("1003", 100000);
        // A request for 100000 is refused with code 1, the server's message is shown as the toast,
        // and the total is unchanged.
        assertEquals(Integer.valueOf(1), results.get(0));
        assertEquals("元宝数量不正确", toast());
        assertEquals(before, coins());
    }

    @Test
    public void guestIsSentToLogin() {
        // No loginFresh here, so the viewer is a guest and the screen's next start must be
        // LoginActivity.
        open();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
