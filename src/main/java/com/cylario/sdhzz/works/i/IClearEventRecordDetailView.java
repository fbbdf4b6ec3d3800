/*
 * Declares a view contract binding IBaseView's type parameter to ClearDetail.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearDetail;

public interface IClearEventRecordDetailView extends IBaseView<ClearDetail> {

}
