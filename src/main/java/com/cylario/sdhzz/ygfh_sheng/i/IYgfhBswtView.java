/*
 * Receives YgfhBswtReportPresent's StatusRes submit result, plus the ZdxListBean returned for a
 * key through getZdxCommon.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;

public interface IYgfhBswtView extends IBaseView<StatusRes> {
    void getZdxCommon(ZdxListBean data);
}
