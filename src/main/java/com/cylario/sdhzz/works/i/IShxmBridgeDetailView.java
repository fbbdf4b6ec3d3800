/*
 * Declares a view contract binding IBaseView's type parameter to ShxmBirdgeDetailBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ShxmBirdgeDetailBean;

public interface IShxmBridgeDetailView extends IBaseView<ShxmBirdgeDetailBean> {

}
