/*
 * Marker view that only binds IBaseView to YhydSydBean and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydSydBean;

public interface IYhydinfoSydView extends IBaseView<YhydSydBean> {

}
