// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base;

import com.mgc.leto.game.base.mgc.thirdparty.IMintage;

public class LetoEvents {
    private static IMintage thirdpartyMintage;

    /** Kept; no game runs here to ask for coins. */
    public static void setThirdpartyMintage(IMintage mintage) {
        thirdpartyMintage = mintage;
    }
}
