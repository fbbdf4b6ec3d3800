/*
 * Declares a view contract typed on ShxmBean with three more methods receiving a ShxmBirdgeBean, a
 * ShxmLxBean and a CityBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ShxmBean;
import com.cylario.sdhzz.works.vo.ShxmBirdgeBean;
import com.cylario.sdhzz.works.vo.ShxmLxBean;

public interface IShxmView extends IBaseView<ShxmBean> {

    public void getShxmItemId(ShxmBirdgeBean des);

    public void getXmlx(ShxmLxBean des);
    public void getArea(CityBean des);
}
