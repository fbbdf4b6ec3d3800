/*
 * Presenter for an IDailyManageRecordView with two requests: 22 loads a filtered page of
 * DailyManageBean records into getResult, and 23 loads area data into getArea.
 * getAllEventRecordResult and getAreaResult set fields and start their id, and failures go to
 * showError via getError. The list filter reads searchxzqh while the area request reads xzqh, so
 * the two keep separate region values. They do share tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDailyManageRecordView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.DailyManageBean;

public class DailyManageRecordPresent extends BasePresenter<IDailyManageRecordView> {

    String sfdc,shzt,xpzt,searchxzqh;
    private String tag,xzqh,id,xh,zzhxh,isXh,isSh,wtms,rvnm,rvcd,pageno;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(22, () -> ApiService.getInstance()
                .getDailyManageListData(sfdc,rvcd,shzt,xpzt,searchxzqh,rvnm,xh,wtms,pageno,tag),
                (IDailyManageRecordView view, DailyManageBean dailyManageBean) -> view.getResult(dailyManageBean),
                (IDailyManageRecordView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(23, () -> ApiService.getInstance()
                .getClearAreaData(xzqh,tag),
                (IDailyManageRecordView view, CityBean cityBean) -> view.getArea(cityBean),
                (IDailyManageRecordView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Parameters follow the order in which getDailyManageListData receives them. Because
     * searchxzqh is stored apart from xzqh, a later getAreaResult does not change this list's
     * region filter.
     */
    public void getAllEventRecordResult(String sfdc,String rvcd,String shzt,String xpzt, String searchxzqh,String rvnm,String xh,String wtms, String pageno,String tag){
        this.sfdc=sfdc;
        this.shzt=shzt;
        this.rvcd=rvcd;
        this.xpzt=xpzt;
        this.searchxzqh = searchxzqh;
        this.rvnm=rvnm;
        this.xh=xh;
        this.wtms=wtms;
        this.pageno=pageno;
        this.tag=tag;
        start(22);
    }
    /**
     * This call also replaces tag, so onDestroy then cancels under this tag rather than the list
     * request's.
     */
    public void getAreaResult(String xzqh,String tag){
        this.xzqh=xzqh;
        this.tag=tag;
        start(23);
    }
}
