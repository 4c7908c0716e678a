/*
 * Callback that hands a loaded list of ProvinceCodeEntity objects to the implementer.
 */
package com.zs.duofu.listener;

import com.zs.duofu.data.entity.ProvinceCodeEntity;

import java.util.List;

public interface PcasDataGetListener {

    void sendPcasData(List<ProvinceCodeEntity> pcasList);
}
