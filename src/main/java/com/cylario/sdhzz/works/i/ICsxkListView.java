/*
 * Declares a view contract typed on CsxkListBean that also receives area data as a CityBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.CsxkListBean;

public interface ICsxkListView extends IBaseView<CsxkListBean> {

    public void getArea(CityBean des);
}
