/*
 * Callbacks for AhpcReportPresent: the inherited getResult gets the AhpcWtlxBean list, and the
 * rest get the submit answer, the getRvXzqh answer and two CityBean lists from the same lookup.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IAhpcReportView extends IBaseView<AhpcWtlxBean> {

    void getSubResult(SubmitResult data);

    void getRiverXzqh(AhpcRiverXzqh data);

    void getFirstCityBean(CityBean data);

    void getSecondCityBean(CityBean data);
}
