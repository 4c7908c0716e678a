// Plain stand-in for the GDT ad SDK (com.qq.e): express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.qq.e.ads;

import android.app.Activity;

/** Only named by the app (AutoSize exclusions); never started here. */
public class RewardvideoLandscapeADActivity extends Activity {
}
