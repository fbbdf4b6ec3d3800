/*
 * Declares a view contract typed on DailyManageBean that also receives area data as a CityBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.DailyManageBean;

public interface IDailyManageRecordView extends IBaseView<DailyManageBean> {


    public void getArea(CityBean des);

}
