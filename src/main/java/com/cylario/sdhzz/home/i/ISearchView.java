/*
 * Extends IBaseView typed to NearBean and adds callbacks for a MapSearchResult and a SearchTabBean
 * result.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.SearchTabBean;

public interface ISearchView extends IBaseView<NearBean> {
    void getSearchResult(MapSearchResult bean);

    void getTopTabResult(SearchTabBean bean);
}
