/*
 * Declares a view contract binding IBaseView's type parameter to ClearSumXzqhBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;

public interface IClearEventXzqhRecordView extends IBaseView<ClearSumXzqhBean> {

}
