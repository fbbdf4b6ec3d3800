/*
 * Two callbacks: one receives a whole MapSearchResult, the other a single list item.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.home.vo.MapSearchResult;

public interface IMapSearchListener {
    void onSearchResult(MapSearchResult result);

    void onSearchItemClick(MapSearchResult.ListBean item);
}
