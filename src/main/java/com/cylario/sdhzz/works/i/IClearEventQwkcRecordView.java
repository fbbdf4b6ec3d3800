/*
 * Declares a view contract typed on ClearRecordBean that also receives area data as a CityBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRecordBean;

public interface IClearEventQwkcRecordView extends IBaseView<ClearRecordBean> {

    public void getArea(CityBean des);

}
