// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): splash and express ads report no fill, a rewarded video loads and reports shown, reward, completed, closed.
package com.bytedance.sdk.openadsdk.activity.base;

import android.app.Activity;

/** Only named by the app (AutoSize exclusions); never started here. */
public class TTRewardVideoActivity extends Activity {
}
