/*
 * Declares a view contract binding IBaseView's type parameter to YsHglSumBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.YsHglSumBean;

public interface IClearEventRiverYsHglRecordView extends IBaseView<YsHglSumBean> {

}
