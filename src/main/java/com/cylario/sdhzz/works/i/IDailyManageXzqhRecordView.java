/*
 * Declares a view contract binding IBaseView's type parameter to DailyManageXzqhBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

public interface IDailyManageXzqhRecordView extends IBaseView<DailyManageXzqhBean> {

}
