/*
 * Declares a view contract binding IBaseView's type parameter to ClearReportBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearReportBean;

public interface IClearUpdateView extends IBaseView<ClearReportBean> {

}
