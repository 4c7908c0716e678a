// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.listener;

public interface IJumpListener {
    void onLaunched();

    void onError(JumpError error, String message);

    void onDownloaded(String appId);
}
