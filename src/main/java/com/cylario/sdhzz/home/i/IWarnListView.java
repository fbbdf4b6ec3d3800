/*
 * Declares a view contract adding nothing to IBaseView, typed to WarnListBean.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.WarnListBean;

public interface IWarnListView extends IBaseView<WarnListBean> {
}
