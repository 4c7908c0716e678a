// Plain stand-in for the bx ad SDK (com.bx.adsdk): material requests fail, exposure and click reports are dropped.
package com.bx.adsdk.bean;

public class MaterialBean {
    public String placeMaterialId;
    public String materialId;
    public String materialPath;
}
