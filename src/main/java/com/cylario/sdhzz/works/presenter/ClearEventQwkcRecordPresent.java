/*
 * Loads record lists in two ways, and loads area data, for an IClearEventQwkcRecordView. Id 21
 * also filters by rvcd and zzhxh, while id 22 sends the remaining filters without them; both
 * deliver to getResult. Id 23 delivers area data to getArea. Each public method copies its
 * arguments into the shared fields before starting its id, because the factories read fields and
 * not parameters.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventQwkcRecordView;

public class ClearEventQwkcRecordPresent extends BasePresenter<IClearEventQwkcRecordView> {

    private String id, xzqh, pageno, zzhxh, rvnm, isXh, isSh, rvcd, wtms, xh, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // 根据河流和防汛指挥部区分有无完成巡河
        restartableFirst(21, () -> ApiService.getInstance().getSfxhQwzzData(pageno, xzqh, rvcd, zzhxh, isXh, isSh, xh, rvnm, wtms, tag),
                (clearEventQwkcRecordView, getCheckReporteResultBean) -> clearEventQwkcRecordView.getResult(getCheckReporteResultBean),
                (clearEventQwkcRecordView, throwable) -> clearEventQwkcRecordView.showError(getError(throwable))
        );


        //根据乡镇查询
        restartableFirst(22, () -> ApiService.getInstance().getAllQwzzData(pageno, xzqh, isXh, isSh, xh, rvnm, wtms, tag),
                (view, getCheckReporteResultBean) -> view.getResult(getCheckReporteResultBean),
                (view, throwable) -> view.showError(getError(throwable))
        );

        // 获取行政区划数据
        restartableFirst(23, () -> ApiService.getInstance().getClearAreaData(xzqh, tag),
                (view, areaBeanResult) -> view.getArea(areaBeanResult),
                (cChart, throwable) -> cChart.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the latest request call.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 获取事件记录列表，根据巡河类型区分
     *
     * @param pageno
     */
    public void getEventRecordResult(String pageno, String xzqh, String rvcd, String zzhxh, String isXh, String isSh, String xh, String rvnm, String wtms, String tag) {
        this.pageno = pageno;
        this.rvcd = rvcd;
        this.xzqh = xzqh;
        this.zzhxh = zzhxh;
        this.isXh = isXh;
        this.isSh = isSh;
        this.xh = xh;
        this.rvnm = rvnm;
        this.wtms = wtms;
        this.tag = tag;
        start(21);
    }

    /**
     * 获取事件记录列表，根据巡河类型区分
     *
     * @param pageno
     */
    public void getAllEventRecordResult(String pageno, String xzqh, String isXh, String isSh, String xh, String rvnm, String wtms, String tag) {
        // rvcd and zzhxh are not touched here, so they keep whatever getEventRecordResult last
        // set; id 22 does not read them.
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.isXh = isXh;
        this.isSh = isSh;
        this.xh = xh;
        this.rvnm = rvnm;
        this.wtms = wtms;
        this.tag = tag;
        start(22);
    }

    //行政区划数据
    public void getAreaResult(String xzqh, String tag) {
        // Ids 21 and 22 also read xzqh, so this call changes the value those requests send the
        // next time they run.
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }
}
