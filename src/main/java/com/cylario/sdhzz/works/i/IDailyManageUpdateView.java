/*
 * Declares a view contract binding IBaseView's type parameter to DailyManageReportBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;

public interface IDailyManageUpdateView extends IBaseView<DailyManageReportBean> {

}
