/*
 * Click callback that hands one MapSearchResult.ListBean to its implementer.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.home.vo.MapSearchResult;

public interface IMapEventOnclickListener {
    void onClick(MapSearchResult.ListBean bean);
}
