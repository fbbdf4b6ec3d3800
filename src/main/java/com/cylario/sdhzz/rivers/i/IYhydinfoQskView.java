/*
 * Marker view that only binds IBaseView to YhydQskBean and adds no methods.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydQskBean;

public interface IYhydinfoQskView extends IBaseView<YhydQskBean> {

}
