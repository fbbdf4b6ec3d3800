/*
 * Presenter for a DailyManageDetailView with two requests keyed by the same id: 21 loads the
 * detail bean into getResult, and 22 loads Xp data into xpData. Each public method sets id and
 * tag, then starts its request. Both requests share those fields, so the later call decides which
 * id and tag a factory sees. Errors from either request go to showError via getError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.DailyManageDetailView;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;

public class DailyManageDetailPresent extends BasePresenter<DailyManageDetailView> {

    private String  id,bindid,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .getDailyManageDetailData(id,tag),
                (DailyManageDetailView view, DailyManageDetailBean dailyManageDetailBean) -> view.getResult(dailyManageDetailBean),
                (DailyManageDetailView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(22, () -> ApiService.getInstance()
                .getDailyManageXpData(id,tag),
                (DailyManageDetailView view, DailyManageReportBean dailyManageReportBean) -> view.xpData(dailyManageReportBean),
                (DailyManageDetailView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult(String id, String tag) {
        this.id=id;
        this.tag=tag;
        start(21);
    }
    /**
     * Takes the same arguments as getEventRecordDetailResult but starts 22, so the result arrives
     * in view.xpData instead of getResult.
     */
    public void XpResult(String id, String tag) {
        this.id=id;
        this.tag=tag;
        start(22);
    }
}
