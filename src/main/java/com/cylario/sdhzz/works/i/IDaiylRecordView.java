/*
 * Declares a view contract binding IBaseView's type parameter to DaiylRecordBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DaiylRecordBean;

public interface IDaiylRecordView extends IBaseView<DaiylRecordBean> {

}
