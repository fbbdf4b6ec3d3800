/*
 * Marker view that binds IBaseView to RiverBean from home.vo and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.RiverBean;

public interface IMyriverView extends IBaseView<RiverBean> {
}
