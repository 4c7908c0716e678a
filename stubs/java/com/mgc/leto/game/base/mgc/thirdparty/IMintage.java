// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.mgc.thirdparty;

import android.content.Context;

/** Asked by a game to grant coins; no game runs here. */
public interface IMintage {
    void requestMintage(Context context, MintageRequest request);
}
