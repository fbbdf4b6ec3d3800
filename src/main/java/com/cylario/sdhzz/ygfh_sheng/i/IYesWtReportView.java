/*
 * Callback view for the issue report screen; FhYesWtReportPresent calls each method below with the
 * response of one of its requests.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IYesWtReportView extends IBaseView<EventlxBean> {
    void getAhEventLxResult(AhpcWtlxBean data);

    void getSubResult(SubmitResult data);

    void getHdLxResult(DitRes data);

    void getGspResult(ZdxBean data);

    /**
     * Both area callbacks take the same CityBean response; the presenter picks one by which
     * request it started.
     */
    void getXzqh(CityBean data);

    void getNextXzqh(CityBean data);
}
