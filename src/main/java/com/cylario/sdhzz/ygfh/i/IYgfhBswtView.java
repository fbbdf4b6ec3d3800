/*
 * Callbacks for a report screen: StatusRes arrives via getResult, plus common-list and dictionary
 * results.
 */
package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;

public interface IYgfhBswtView extends IBaseView<StatusRes> {
    void getZdxCommon(ZdxListBean data);

    void getDicResult(DitRes data, String type);
}
