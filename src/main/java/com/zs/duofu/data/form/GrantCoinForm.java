/*
 * Mutable holder that pairs a coin value with a game code. Both are kept as plain unvalidated
 * strings that stay null until set.
 */
package com.zs.duofu.data.form;

public class GrantCoinForm {
    private String coin;
    private String gameCode;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}
