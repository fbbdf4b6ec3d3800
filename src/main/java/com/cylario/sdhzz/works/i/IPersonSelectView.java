/*
 * Declares a view contract binding IBaseView's type parameter to ReportBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ReportBean;

public interface IPersonSelectView extends IBaseView<ReportBean>{

}
