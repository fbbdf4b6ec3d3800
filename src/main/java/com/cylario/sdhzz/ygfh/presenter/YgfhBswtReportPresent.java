/*
 * Submits a report and loads its supporting lists. It registers a submit request, a common-list
 * lookup by key, and a dictionary lookup by code. Each public method stores its inputs in fields
 * before calling start, because the registered factories read those fields when they run. The
 * submit result goes to getResult, the other two to their own view callbacks.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.i.IYgfhBswtView;
import com.cylario.sdhzz.ygfh.vo.YgfhBswtBean;

public class YgfhBswtReportPresent extends BasePresenter<IYgfhBswtView> {
    private String tag;
    private String hdbm;
    private String xzqh;
    private static final int REQUEST_SUB_YGFH = 26;//上报
    private static final int REQUEST_ZDX = 27;//不是问题原因
    private static final int REQUEST_DIC = 28;//字典
    /**
     * Lookup key for REQUEST_ZDX, set only by getZdxCommon.
     */
    private String key;
    private String dicCode;
    /**
     * Payload for REQUEST_SUB_YGFH, set by sub before start.
     */
    YgfhBswtBean data;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_SUB_YGFH,
                () -> ApiService.getInstance().subYgfhBswtData(data, tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(REQUEST_ZDX,
                () -> ApiService.getInstance().getZdxCommon(key, tag),
                (view, feApiResult) -> view.getZdxCommon(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // The result goes back with the dictionary code, which getDicResult uses to pick the
        // field it fills.
        restartableFirst(REQUEST_DIC,
                () -> ApiService.getInstance().queryDitData(dicCode, tag),
                (view, feApiResult) -> view.getDicResult(feApiResult, dicCode),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The ygfhYesWtReportbean parameter is stored in data, which the submit factory reads.
     */
    public void sub(YgfhBswtBean ygfhYesWtReportbean, String tag) {
        this.tag = tag;
        this.data = ygfhYesWtReportbean;
        start(REQUEST_SUB_YGFH);
    }

    public void getZdxCommon(String key, String tag) {
        this.key = key;
        this.tag = tag;
        start(REQUEST_ZDX);
    }

    public void queryDic(String dicCode, String tag) {
        this.dicCode = dicCode;
        this.tag = tag;
        // dicCode is stored before start, so both the request and the callback see the same code.
        start(REQUEST_DIC);
    }

}
