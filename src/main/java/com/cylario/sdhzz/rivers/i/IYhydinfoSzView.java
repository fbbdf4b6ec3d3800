/*
 * Marker view that only binds IBaseView to YhydSzBean and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydSzBean;

public interface IYhydinfoSzView extends IBaseView<YhydSzBean> {

}
