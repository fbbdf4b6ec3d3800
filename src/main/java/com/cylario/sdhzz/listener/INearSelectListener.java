/*
 * Two callbacks, getData and dhData, each passing one MapSearchResult.ListBean item.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.home.vo.MapSearchResult;

public interface INearSelectListener {
    void getData(MapSearchResult.ListBean reported);

    void dhData(MapSearchResult.ListBean listBean);
}
