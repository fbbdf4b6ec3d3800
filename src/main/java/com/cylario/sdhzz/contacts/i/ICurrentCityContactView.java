/*
 * View contract whose generic results are CurrentCityContactbean, with getXzqh receiving the
 * CityChooseBean fetched by CurrentCityContactPresent.
 */
package com.cylario.sdhzz.contacts.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.CityChooseBean;
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;

public interface ICurrentCityContactView extends IBaseView<CurrentCityContactbean> {
    void getXzqh(CityChooseBean getCurrentCityBean);
}
