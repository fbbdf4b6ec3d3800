/*
 * Submits one spot-check report. sub stores the report and tag and starts the request registered
 * in onCreate, which sends data through subYgfhAfccData. The reply reaches the view's getResult,
 * an error reaches showError, and onDestroy cancels an unfinished submit under the stored tag.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccBean;
import com.cylario.sdhzz.ygfh_sheng.i.IYgAfccView;

/**
 * function:暗访抽查上报（遥感复核）
 */
public class YgAfccReportPresent extends BasePresenter<IYgAfccView> {
    private static final int REQUEST_SUB = 26;//上报
    private String tag;
    YgfhAfccBean data;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_SUB,
                () -> ApiService.getInstance().subYgfhAfccData(data, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void sub(YgfhAfccBean data, String tag) {
        this.tag = tag;
        this.data = data;
        start(REQUEST_SUB);
    }
}
