/*
 * Callback for the area picker: receives the chosen CityEntity.
 */
package cn.tellazo.weishunyoupin.common.interfaces;

import cn.tellazo.weishunyoupin.home.model.entity.CityEntity;

public interface IOnAreaSelectedCallback {

    void onAreaSelected(CityEntity cityEntity);
}
