/*
 * Marker view that only binds IBaseView to YhydBzBean and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydBzBean;

public interface IYhydinfoBzView extends IBaseView<YhydBzBean> {

}
