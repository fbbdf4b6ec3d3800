/*
 * Fetches a paged record list, one record's detail, or deletes a record, and routes each result or
 * error to the IPcRecordView. Each public method stores its arguments in fields and then starts a
 * request id registered in onCreate, whose factory reads those fields when it runs. The fields are
 * shared: detail and delete both use lx, id and tag, and onDestroy cancels only under the tag
 * stored last.
 */
package com.cylario.sdhzz.pcreport.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.pcreport.i.IPcRecordView;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.works.vo.SubmitResult;

public class PcRecordPresent extends BasePresenter<IPcRecordView> {
    private String pageno;
    private String xh;
    private String rvnm;
    private String mc;
    private String lx;
    private String id;
    private String tag;
    private String isSh;
    private String rvcd;
    private String xzqh;
    private String zzhxh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Ids 22 to 24 must match the start calls below, and every request sends its error to
        // showError(getError(...)).
        restartableFirst(22, () -> ApiService.getInstance().getPcListData(pageno, xh, rvnm, mc, lx, tag),
                IPcRecordView::getResult, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(23, () -> ApiService.getInstance().getPcDetailData(lx, id, tag),
                IPcRecordView::getDetail, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(24, () -> ApiService.getInstance().delPc(lx, id, tag),
                IPcRecordView::del, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields must be assigned before start(22), because the factory reads them and not these
     * arguments.
     */
    public void getAllEventRecordResult(String pageno, String xh, String rvnm, String mc, String lx, String tag) {
        this.pageno = pageno;
        this.xh = xh;
        this.lx = lx;
        this.rvnm = rvnm;
        this.mc = mc;
        this.tag = tag;
        start(22);
    }

    public void getDetailResult(String lx,String id,String tag){
        this.lx=lx;
        this.id=id;
        this.tag=tag;
        start(23);
    }



    public void del(String lx,String id,String tag){
        this.lx=lx;
        this.id=id;
        this.tag=tag;
        start(24);
    }


}
