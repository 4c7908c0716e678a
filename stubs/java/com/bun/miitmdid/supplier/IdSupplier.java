// Plain stand-in for the MIIT OAID SDK (com.bun.miitmdid): every device is reported unsupported, no identifier is given.
package com.bun.miitmdid.supplier;

/** Never handed out here. */
public interface IdSupplier {
    String getOAID();

    void shutDown();
}
