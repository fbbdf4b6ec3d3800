/*
 * Loads seven kinds of chart statistics for an IChartDataListView. onCreate registers one request
 * for each id from 21 to 27. Each request calls one ApiService method and passes its first result
 * to the matching view method, or passes error text from getError to showError. Each public method
 * first stores its arguments in the shared fields and then starts its id, so the request factories
 * read those fields instead of taking parameters. All seven requests read timep, ny, bm, deviceid
 * and tag, and id 25 also reads eventtype.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IChartDataListView;

public class ChartDateListPresent extends BasePresenter<IChartDataListView> {

    /**
     * Request parameters shared by every id. Each public method overwrites them, so any request
     * sends the values from the most recent call, whichever method made it.
     */
    private String tag, lx, xzqh, date, flag, timep, ny, bm, deviceid, eventtype, telphone, userId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // 事件统计
        restartableFirst(21, () -> ApiService.getInstance().getSjtjData(timep, ny, bm, deviceid, tag),
                (chart, sjtjBean) -> chart.getSjtj(sjtjBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 事项统计
        restartableFirst(22, () -> ApiService.getInstance().getSztjData(timep, ny, bm, deviceid, tag),
                (cChart, sztjBean) -> cChart.getSztj(sztjBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 事件状态
        restartableFirst(23, () -> ApiService.getInstance().getSjZttjData(timep, ny, bm, deviceid, tag),
                (chart, sjztBean) -> chart.getSjzt(sjztBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 点击事件状态
        restartableFirst(24, () -> ApiService.getInstance().getClickSjZttjData(timep, ny, bm, deviceid, tag),
                (chart, sjztBean) -> chart.getClickSjzt(sjztBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 指定类型事件统计
        restartableFirst(25, () -> ApiService.getInstance().getSingleSjtjData(timep, ny, bm, eventtype, deviceid, tag),
                (chart, sjztBean) -> chart.getSigleSjtj(sjztBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 获取巡河图表数据
        restartableFirst(26, () -> ApiService.getInstance().getXhtjData(timep, ny, bm, deviceid, tag),
                (chart, xhztBean) -> chart.getXhtj(xhztBean),
                (chart, throwable) -> chart.showError(getError(throwable)));

        // 获取巡河图表 数据
        restartableFirst(27, () -> ApiService.getInstance().getXhtjTopData(timep, ny, bm, deviceid, tag),
                (chart, xhztBean) -> chart.getXhtjTop(xhztBean),
                (chart, throwable) -> chart.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag stored on the last request call; a tag passed to an earlier call is
        // not named here.
        ApiService.getInstance().cancelRequest(tag);
    }

    // 获取事件统计数据
    public void getSjtjBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.timep = timep;
        this.ny = ny;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        // Example: getSjtjBean(t, n, b, d, g) stores the five values, then start(21) runs
        // getSjtjData(t, n, b, d, g) and delivers the result to getSjtj.
        start(21);
    }

    // 获取事项统计数据
    public void getSztjBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.timep = timep;
        this.ny = ny;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        start(22);
    }

    // 获取事件状态统计数据
    public void getSjztBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.ny = ny;
        this.timep = timep;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        start(23);
    }

    // 获取指定事件状态统计数据
    public void getClickSjztBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.ny = ny;
        this.timep = timep;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        start(24);
    }

    // 获取指定类型事件统计数据
    public void getSignleSjztBean(String timep, String ny, String bm, String eventtype, String deviceid, String tag) {
        this.ny = ny;
        this.timep = timep;
        this.bm = bm;
        // eventtype keeps this value after the call, so it stays in place for any later run of id
        // 25 until this method sets it again.
        this.eventtype = eventtype;
        this.deviceid = deviceid;
        this.tag = tag;
        start(25);
    }

    // 获取巡河统计数据
    public void getXhztBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.ny = ny;
        this.timep = timep;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        start(26);
    }

    // 获取巡河统计数据
    public void getXhztTopBean(String timep, String ny, String bm, String deviceid, String tag) {
        this.ny = ny;
        this.timep = timep;
        this.bm = bm;
        this.deviceid = deviceid;
        this.tag = tag;
        start(27);
    }
}
