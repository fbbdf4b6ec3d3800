/*
 * Drives a report screen against ApiService. onCreate registers seven request factories, each
 * under its own integer id and each paired with one view callback; every failure goes to
 * view.showError. The public methods store their arguments in shared fields and then call start
 * with the matching id. All requests share one tag, which each call overwrites and onDestroy uses
 * to cancel outstanding requests. Callers must therefore pass a tag, and any payload or code,
 * through these methods rather than calling start directly.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.i.IYesWtReportView;
import com.cylario.sdhzz.ygfh.vo.YgfhYesWtReportbean;

public class FhYesWtReportPresent extends BasePresenter<IYesWtReportView> {
    /**
     * Parameters for the lambdas below. They are read when a factory runs, not when it is
     * registered, so each method must assign them before calling start.
     */
    private String deviceid;
    private String tele;
    /**
     * Overwritten by every public method, so it holds whichever tag was passed most recently.
     */
    private String tag;
    private String xzqh;
    private String dicCode;
    private static final int REQUEST_WTTLX_LIST = 21;//获取隐患类型事件类型
    private static final int REQUEST_AHWT_LX = 22;//获取隐患类型事件类型
    private static final int REQUEST_SUB_YGFH = 26;//上报
    private static final int REQUEST_GSPHD = 28;
    private static final int REQUEST_HDLX = 27;//河段类型
    private static final int REQUEST_DIC = 29;//字典
    private static final int REQUEST_NEXT_XZQH = 32;//行政区划下一级
    /**
     * Submission payload, set by sub and read by the REQUEST_SUB_YGFH factory.
     */
    YgfhYesWtReportbean ygfhYesWtReportbean;

    @Override
    protected void onCreate(Bundle savedState) {
        // Only registers the requests; nothing is sent until a public method calls start with an
        // id.
        super.onCreate(savedState);
        restartableFirst(REQUEST_WTTLX_LIST,
                () -> ApiService.getInstance().getClearLx(deviceid, tele, tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(REQUEST_AHWT_LX,
                () -> ApiService.getInstance().getWtlxData(tag),
                (view, feApiResult) -> view.getAhEventLxResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(REQUEST_SUB_YGFH,
                () -> ApiService.getInstance().subYgfhYesWtAddData(ygfhYesWtReportbean, tag),
                (view, feApiResult) -> view.getSubResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // The request key is the fixed string "gsphd"; only the tag varies between calls.
        restartableFirst(REQUEST_GSPHD,
                () -> ApiService.getInstance().getGspData("gsphd", tag),
                (view, feApiResult) -> view.getGspResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // Uses the one-argument queryDitData overload, with no dictionary code, unlike REQUEST_DIC
        // below.
        restartableFirst(REQUEST_HDLX,
                () -> ApiService.getInstance().queryDitData(tag),
                (view, feApiResult) -> view.getHdLxResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // The result goes back with the dictionary code, which getDicResult uses to pick the
        // field it fills.
        restartableFirst(REQUEST_DIC,
                () -> ApiService.getInstance().queryDitData(dicCode, tag),
                (view, feApiResult) -> view.getDicResult(feApiResult, dicCode),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(REQUEST_NEXT_XZQH,
                () -> ApiService.getInstance().getPcAreaData(xzqh, tag),
                (view, feApiResult) -> view.getNextXzqh(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag stored last; requests started under an earlier, different tag are not
        // covered by this call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String deviceid, String tele, String tag) {
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = tag;
        // Started after deviceid, tele and tag are stored, so the factory sends these values.
        start(REQUEST_WTTLX_LIST);
    }

    public void getAhEventLx(String tag) {
        this.tag = tag;
        start(REQUEST_AHWT_LX);
    }
    public void sub(YgfhYesWtReportbean ygfhYesWtReportbean, String tag) {
        this.tag = tag;
        this.ygfhYesWtReportbean = ygfhYesWtReportbean;
        start(REQUEST_SUB_YGFH);
    }

    public void getGsp(String tag) {
        this.tag = tag;
        start(REQUEST_GSPHD);
    }

    public void getDit(String tag) {
        this.tag = tag;
        start(REQUEST_HDLX);
    }

    public void queryDic(String dicCode, String tag) {
        this.dicCode = dicCode;
        this.tag = tag;
        start(REQUEST_DIC);
    }

    /**
     * 行政区划：xzqh 下一级
     */
    public void getNextXzqh(String xzqh, String tag) {
        // The factory sends whatever xzqh holds when it runs; the next-level result goes to
        // view.getNextXzqh.
        this.xzqh = xzqh;
        this.tag = tag;
        start(REQUEST_NEXT_XZQH);
    }
}
