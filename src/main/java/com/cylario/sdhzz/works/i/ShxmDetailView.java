/*
 * Declares a view contract binding IBaseView's type parameter to ShxmDetailBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ShxmDetailBean;

public interface ShxmDetailView extends IBaseView<ShxmDetailBean> {

}
