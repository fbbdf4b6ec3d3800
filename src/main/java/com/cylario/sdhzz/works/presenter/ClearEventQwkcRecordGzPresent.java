/*
 * Loads a filtered page of records and a set of area data for an IClearEventQwkcRecordView. Each
 * public method stores its arguments in fields and starts id 22 or 23. The factory for that id
 * reads the fields and passes the result to getResult or getArea, or passes error text to
 * showError. Both requests read the shared xzqh field.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventQwkcRecordView;

public class ClearEventQwkcRecordGzPresent extends BasePresenter<IClearEventQwkcRecordView> {

    private String id, xzqh, pageno, zzhxh, rvnm, isXh, isSh, rvcd, wtms, xh, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //根据乡镇查询
        restartableFirst(22, () -> ApiService.getInstance().getQwzzGzData(pageno, xzqh, rvcd, isXh, isSh, xh, rvnm, wtms, tag),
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
        // Cancels by the tag stored on the most recent request call.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 获取事件记录列表，根据巡河类型区分
     *
     * @param pageno
     */
    public void getAllEventRecordResult(String pageno, String xzqh, String rvcd, String isXh, String isSh, String xh, String rvnm, String wtms, String tag) {
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.rvcd = rvcd;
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
        // Overwrites xzqh, which the list request of id 22 also reads whenever it runs.
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }
}
