/*
 * Callbacks for a report screen that loads several lookup lists and submits a report. The generic
 * getResult receives EventlxBean, and each other request type has its own method.
 */
package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IYesWtReportView extends IBaseView<EventlxBean> {
    void getSubResult(SubmitResult result);
    void getAhEventLxResult(AhpcWtlxBean data);
    void getGspResult(ZdxBean data);
    void getHdLxResult(DitRes data);
    void getNextXzqh(CityBean data);
    void getDicResult(DitRes data, String type);
}
