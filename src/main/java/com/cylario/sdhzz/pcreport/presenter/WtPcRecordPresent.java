/*
 * Loads a paged list and three detail variants, deletes a record with scyy, fetches a city list
 * and pages a river list, and sends each result or error to the IWtpcRecordView. Each public
 * method stores its arguments in fields and then starts an id registered in onCreate, and the
 * factories read those fields when they run. lgtd, lttd, pageno, id, tbType and tag are shared
 * across several requests, so a later call overwrites values that an earlier pending request would
 * read.
 */
package com.cylario.sdhzz.pcreport.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.pcreport.i.IWtpcRecordView;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public class WtPcRecordPresent extends BasePresenter<IWtpcRecordView> {


    String taskid;
    private String lgtd;
    private String lttd;
    private String xzqh;
    private String tag;

    String sType;
    String id;
    private String scyy;
    String tbType;

    private String pageno;
    String keyword;
    String xzqhcode;
    private String rvnm;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance().getWtPcListData(keyword,taskid,sType,pageno,xzqh,lgtd,lttd,tag),
                IWtpcRecordView::getResult, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(22, () -> ApiService.getInstance().getPcWtData(id,tbType,tag),
                IWtpcRecordView::getDetail, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        // Ids 23 and 24 make the same getDcQwData call and differ only in whether getYgDetail or
        // getHfDetail receives the result, while id 22 uses getPcWtData.
        restartableFirst(23, () -> ApiService.getInstance().getDcQwData(id,tbType,tag),
                IWtpcRecordView::getYgDetail, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(24, () -> ApiService.getInstance().getDcQwData(id,tbType,tag),
                IWtpcRecordView::getHfDetail, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(25, () -> ApiService.getInstance().getDelData(id,scyy,tag),
                IWtpcRecordView::getDel, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(26, () -> ApiService.getInstance().get17CityData(tag),
                IWtpcRecordView::getDel, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        // The literal "20" and the two empty strings are fixed arguments, and lttd comes before
        // lgtd here, the reverse of the order in id 21's call.
        restartableFirst(201, () ->
                        ApiService.getInstance().getClearRiverData(pageno,"20",rvnm,lttd,lgtd,xzqhcode,"","",tag),
                IWtpcRecordView::getNearRiver,
                (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String keyword,String taskid ,String sType ,String pageno,String xzqh,String lgtd,String lttd, String tag) {
        this.taskid=taskid;
        this.keyword = keyword;
        this.sType = sType;
        this.pageno = pageno;
        this.lgtd=lgtd;
        this.xzqh=xzqh;
        this.lttd=lttd;
        this.tag = tag;
        start(21);
    }
    public void getQwDetialResult(String id, String tbType  , String tag){
        this.id=id;
        this.tbType =tbType;
        this.tag=tag;
        start(22);
    }
    public void getYgDetialResult(String id, String tbType  , String tag){
        this.id=id;
        this.tbType =tbType;
        this.tag=tag;
        start(23);
    }
    public void getHfDetialResult(String id, String tbType  , String tag){
        this.id=id;
        this.tbType =tbType;
        this.tag=tag;
        start(24);
    }
    /**
     * Stores id and scyy before start(25), and id is also read by the three detail requests.
     */
    public void delResult(String id,String scyy, String tag){
        this.id=id;
        this.scyy=scyy;
        this.tag=tag;
        start(25);
    }
    /**
     * Needs only the tag, because the request takes no other input.
     */
    public void CityResult( String tag){
        this.tag=tag;
        start(26);
    }


    /**
     * The parameter order puts lttd before lgtd to match the id 201 call, and pageno, lgtd and
     * lttd are shared with getListResult.
     */
    public void getRiverResult(String pageno,String rvnm,String lttd,String lgtd,String xzqhcode,String tag){
        this.pageno = pageno;
        this.rvnm = rvnm;
        this.lttd=lttd;
        this.lgtd =lgtd;
        this.xzqhcode = xzqhcode;
        this.tag=tag;
        start(201);
    }

}
