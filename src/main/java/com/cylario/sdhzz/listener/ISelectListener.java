/*
 * Selection callback: getData receives the list, the chosen item and its position, and hdData
 * receives one item.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.home.vo.MapSearchResult;

import java.util.List;

public interface ISelectListener {
    void getData(List<MapSearchResult.ListBean> listBeans, MapSearchResult.ListBean bean, int position);

    void hdData(MapSearchResult.ListBean bean);
}
