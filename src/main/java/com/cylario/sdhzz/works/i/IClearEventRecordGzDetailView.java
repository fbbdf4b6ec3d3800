/*
 * Declares a view contract binding IBaseView's type parameter to ClearGzDetail.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearGzDetail;

public interface IClearEventRecordGzDetailView extends IBaseView<ClearGzDetail> {

}
