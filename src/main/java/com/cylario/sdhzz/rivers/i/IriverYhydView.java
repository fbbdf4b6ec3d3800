/*
 * Extends IBaseView over RiverYhydBasicInfoBean and adds eleven callbacks, each receiving one
 * result bean.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.RiverYhydBasicInfoBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydBzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydQskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydRiverintroBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydShxmBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSydBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydZlbhBean;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

public interface IriverYhydView extends IBaseView<RiverYhydBasicInfoBean> {

    void getIntroData(RiverYhydRiverintroBean bean);

    void getShxmData(RiverYhydShxmBean bean);

    /**
     * Here the method name and bean type do not follow the pattern of the neighbouring methods:
     * getQwkcData receives a RiverZzlAndHglBean from works.vo.
     */
    void getQwkcData(RiverZzlAndHglBean bean);

    void getQskData(RiverYhydQskBean bean);

    void getSydData(RiverYhydSydBean bean);

    void getZlbhData(RiverYhydZlbhBean bean);

    void getSzData(RiverYhydSzBean bean);

    void getBzData(RiverYhydBzBean bean);

    /**
     * This method and the next two share exact signatures with IYhydView, so a class implementing
     * both interfaces writes each of them once.
     */
    void getHzinfoData(RiverYhydHzxxBean bean);

    void getHjjdData(HjjdByRvcdBean bean);

    void getRcjgData(RiverDailymanageBean bean);

}
