/*
 * Declares a view contract binding IBaseView's type parameter to RiverZzlAndHglBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

public interface IClearEventRiverZzlAndHglRecordView extends IBaseView<RiverZzlAndHglBean> {

}
