/*
 * Callbacks a view implements to receive region lists for a first and a follow-up load, a submit
 * outcome and dictionary items.
 */
package com.cylario.sdhzz.pcreport.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IPcReportView extends IBaseView<CityBean> {
    void getNextXzqh(CityBean result);
    void getSubResult(SubmitResult result);
    void getZdxResult(ZdxBean result);
}
