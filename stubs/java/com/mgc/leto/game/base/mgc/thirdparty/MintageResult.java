// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.mgc.thirdparty;

public class MintageResult {
    private int coin;
    private int errCode;

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
