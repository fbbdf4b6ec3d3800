/*
 * Declares a view contract typed on DailyManageDetailBean that also accepts a
 * DailyManageReportBean through xpData.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;

public interface DailyManageDetailView extends IBaseView<DailyManageDetailBean> {

    public void xpData(DailyManageReportBean des);
}
