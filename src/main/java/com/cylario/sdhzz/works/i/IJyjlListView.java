/*
 * Declares a view contract binding IBaseView's type parameter to JyjlListBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.JyjlListBean;

public interface IJyjlListView extends IBaseView<JyjlListBean> {

}
