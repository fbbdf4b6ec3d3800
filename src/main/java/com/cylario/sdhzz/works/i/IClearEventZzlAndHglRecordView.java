/*
 * Declares a view contract binding IBaseView's type parameter to ZzlAndHglBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

public interface IClearEventZzlAndHglRecordView extends IBaseView<ZzlAndHglBean> {

}
