// Replacement for the area selector library (com.example.areaselectorlibrary), not served: the
// caller supplies each level's regions; position is the index in the list it returned.
package com.example.areaselectorlibrary;

import java.util.List;

public interface OnSelectorItemClickListener {
    List<AreaBean> setProvinceList();

    /** Returns the cities of the chosen province. */
    List<AreaBean> setOnProvinceSelected(AreaBean item, int position);

    /** Returns the areas of the chosen city. */
    List<AreaBean> setOnCitySelected(AreaBean item, int position);

    /** Returns the streets of the chosen area. */
    List<AreaBean> setOnAreaSelected(AreaBean item, int position);

    void setOnStreetSelected(AreaBean item, int position);
}
