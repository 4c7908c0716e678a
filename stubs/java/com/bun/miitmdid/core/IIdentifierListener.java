// Plain stand-in for the MIIT OAID SDK (com.bun.miitmdid): every device is reported unsupported, no identifier is given.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
