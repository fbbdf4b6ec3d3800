/*
 * Extends IBaseView over YhydMenu with five callbacks: one for menu content, one for content
 * detail, and three whose signatures match IriverYhydView exactly.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;

public interface IYhydView extends IBaseView<YhydMenu> {

    void getMenuContent(YhydMenuContent bean);

    void getMenuContentDetail(YhydMenuContentDetail bean);

    /**
     * Because this method and the next two have the same signatures as in IriverYhydView, a class
     * implementing both interfaces writes each of them once.
     */
    void getHzinfoData(RiverYhydHzxxBean bean);

    void getHjjdData(HjjdByRvcdBean bean);

    void getRcjgData(RiverDailymanageBean bean);

}
