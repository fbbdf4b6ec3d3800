/*
 * Callback contract for a map-based river screen. It extends IBaseView typed to ArcgisRiverDetail
 * and adds twelve void methods. Each method accepts one result bean of a distinct type, so an
 * implementer receives each kind of map data through its own method instead of one generic type.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverCzBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverDetail;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;

public interface IArcgisRiverView extends IBaseView<ArcgisRiverDetail> {

    void getHdsqInfo(MapHdsqBean bean);

    void getSydInfo(MapSydBean bean);

    void getPwkInfo(MapPwkBean bean);

    void getSzInfo(SzBean bean);

    /**
     * Its bean comes from the works.vo package, while every other bean here comes from rivers.vo.
     */
    void getEventInfo(EventRecordDetailBean bean);

    void getMapPopInfo(ArcgisPopBean bean);

    void getSksqInfo(SksqBean bean);

    void getYqInfo(MapYqBean bean);

    void getWryInfo(MapWryBean bean);

    /**
     * The spelling is "Czinfo", with a lower-case "info", unlike the sibling methods, and
     * implementers must match it exactly to override it.
     */
    void getCzinfo(ArcgisRiverCzBean bean);

    void getDmszInfo(MapDmszBean bean);

    void getSgnqInfo(MapSgnqBean bean);

}
