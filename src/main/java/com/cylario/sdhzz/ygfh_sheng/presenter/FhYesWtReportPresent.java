/*
 * Presenter for the issue report screen that registers eight network requests under numeric ids
 * and starts one per public method. Each public method first stores its arguments in fields, then
 * calls start with the matching id. The registered factory lambdas read those fields when they
 * run, so every request uses the most recent values. Responses go to a callback on
 * IYesWtReportView and any failure goes to showError. All requests carry the caller's tag, and
 * onDestroy cancels by the tag stored last.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYesWtReportView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhYesWtReportbean;

public class FhYesWtReportPresent extends BasePresenter<IYesWtReportView> {
    private String deviceid;
    private String tele;
    private String tag;
    /**
     * Form data for submission; sub sets it and only request 26 reads it.
     */
    YgfhYesWtReportbean ygfhYesWtReportbean;
    private String xzqh;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Requests 21 and 11 differ only in the endpoint, and both deliver to the base getResult
        // callback.
        restartableFirst(21,
                () -> ApiService.getInstance().getClearLx(deviceid, tele, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(11,
                () -> ApiService.getInstance().getSkClearLx(deviceid, tele, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(22,
                () -> ApiService.getInstance().getWtlxData(tag),
                (v, r) -> v.getAhEventLxResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(26,
                () -> ApiService.getInstance().subYgfhYesWtAddData_sheng(ygfhYesWtReportbean, tag),
                (v, r) -> v.getSubResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(27,
                () -> ApiService.getInstance().queryDitData(tag),
                (v, r) -> v.getHdLxResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(28,
                () -> ApiService.getInstance().getGspData("gsphd",tag),
                (v, r) -> v.getGspResult(r),
                (v, e) -> v.showError(getError(e)));

        // Requests 31 and 32 call the same area query with xzqh; the id chosen decides whether the
        // view gets getXzqh or getNextXzqh.
        restartableFirst(31,
                () -> ApiService.getInstance().getPcAreaData(xzqh,tag),
                (v, r) -> v.getXzqh(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(32,
                () -> ApiService.getInstance().getPcAreaData(xzqh,tag),
                (v, r) -> v.getNextXzqh(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag stored by the latest call is cancelled, since each public method overwrites
        // it.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String deviceid, String telephone, String tag) {
        this.deviceid = deviceid;
        this.tele = telephone;
        this.tag = tag;
        start(21);
    }
    public void getSkEventLx(String deviceid, String telephone, String tag) {
        this.deviceid = deviceid;
        this.tele = telephone;
        this.tag = tag;
        start(11);
    }
    public void getGsp(String tag) {
        this.tag = tag;
        start(28);
    }

    /**
     * 获取安徽防办事件类型
     * @param tag
     */
    public void getAhEventLx(String tag) {
        this.tag = tag;
        start(22);
    }

    /**
     * Stores the bean before start so that request 26 submits this one, not a previous one.
     */
    public void sub(YgfhYesWtReportbean ygfhYesWtReportbean,String tag){
        this.tag = tag;
        this.ygfhYesWtReportbean = ygfhYesWtReportbean;
        start(26);
    }

    public void getDit(String tag){
        this.tag = tag;
        start(27);
    }

    /**
     * 批次
     * @param xzqh
     * @param tag
     */
    public void getXzqh(String xzqh,String tag){
        this.xzqh = xzqh;
        this.tag = tag;
        start(31);
    }

    /**
     * 批次
     * @param xzqh
     * @param tag
     */
    public void getNextXzqh(String xzqh,String tag){
        this.xzqh = xzqh;
        this.tag = tag;
        start(32);
    }
}
