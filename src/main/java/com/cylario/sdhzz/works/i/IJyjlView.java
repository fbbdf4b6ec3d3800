/*
 * Declares a view contract binding IBaseView's type parameter to JyjlBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.JyjlBean;

public interface IJyjlView extends IBaseView<JyjlBean> {

}
