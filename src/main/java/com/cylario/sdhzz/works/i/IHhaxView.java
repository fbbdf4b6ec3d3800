package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.HhaxDetail;

/**
 * View with an extra callback for area data.
 */
public interface IHhaxView extends IBaseView<HhaxDetail> {

    void getArea(CityBean des);
}
