/*
 * Declares a view contract binding IBaseView's type parameter to ClearSumRiverBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearSumRiverBean;

public interface IClearEventRiverRecordView extends IBaseView<ClearSumRiverBean> {

}
