/*
 * Declares a view contract with no members of its own, inheriting IBaseView typed to HomeDmszBean.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.HomeDmszBean;

public interface IDmView extends IBaseView<HomeDmszBean> {
}
