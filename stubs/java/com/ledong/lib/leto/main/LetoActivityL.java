// Plain stand-in for the Leto mini-game launcher (com.ledong.lib.leto): no games run; a launch reports an error.
package com.ledong.lib.leto.main;

import android.app.Activity;

/** Only named by the app (AutoSize exclusions); never started here. */
public class LetoActivityL extends Activity {
}
