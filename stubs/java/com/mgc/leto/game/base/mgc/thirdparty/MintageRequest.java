// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.mgc.thirdparty;

/** A game's coin request; the result is handed back to the game, of which there is none here. */
public class MintageRequest {
    private String gameId;
    private int coin;

    public String getGameId() {
        return gameId;
    }

    public int getCoin() {
        return coin;
    }

    public void notifyMintageResult(MintageResult result) {
    }
}
