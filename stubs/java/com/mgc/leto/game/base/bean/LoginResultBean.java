// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.bean;

public class LoginResultBean {
}
