// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.main;

import android.app.Activity;

/** Only named by the app (AutoSize exclusions); never started here. */
public class LetoRewardedVideoActivityL extends Activity {
}
