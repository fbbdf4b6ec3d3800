/*
 * Declares a view contract binding IBaseView's type parameter to CsxkDetail.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CsxkDetail;

public interface ICsxkDetailView extends IBaseView<CsxkDetail> {

}
