// Plain stand-in for the Leto/MGC mini-game SDK (com.mgc.leto): no games run; account sync reports failure.
package com.mgc.leto.game.base.listener;

import com.mgc.leto.game.base.bean.LoginResultBean;

public interface SyncUserInfoListener {
    void onSuccess(LoginResultBean result);

    void onFail(String code, String message);
}
