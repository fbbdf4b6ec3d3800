/*
 * Marker view that only binds IBaseView to YhydSsxmBean and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydSsxmBean;

public interface IYhydinfoSsxmView extends IBaseView<YhydSsxmBean> {

}
