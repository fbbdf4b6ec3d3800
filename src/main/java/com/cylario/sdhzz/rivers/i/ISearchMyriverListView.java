/*
 * Adds nothing to IBaseView and only fixes its data type to RiverBean, the same type IMyriverView
 * uses.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.RiverBean;

public interface ISearchMyriverListView extends IBaseView<RiverBean> {
}
