/*
 * Extends IBaseView over the shared CommonBean and adds five callbacks, each taking a distinct
 * rivers.vo bean.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcPwkBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcSqBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcVideoBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcYqBean;
import com.cylario.sdhzz.rivers.vo.SzczBean;

public interface IriverSsjcView extends IBaseView<CommonBean> {

    void getVideoData(RiverSsjcVideoBean bean);

    /**
     * SzczBean is also the base data type of ISsjcSzCzView, so the same bean type flows through
     * both views.
     */
    void getSzczResult(SzczBean bean);

    void getSqData(RiverSsjcSqBean bean);

    void getPwkData(RiverSsjcPwkBean bean);

    void getYqData(RiverSsjcYqBean bean);

}
