/*
 * Submits a YgfhAfccBean. sub stores the bean and tag, then starts request 26, whose factory sends
 * the stored bean and hands the status result to the view's getResult, or the error to showError.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYgAfccView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccBean;

/**
 * function:安防查册上报
 */
public class YgAfccReportPresent extends BasePresenter<IYgAfccView> {

    private String tag;
    YgfhAfccBean data;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(26,
                () -> ApiService.getInstance().subYgfhAfccData_sheng(data, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the latest sub call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void sub(YgfhAfccBean data, String tag) {
        this.tag = tag;
        this.data = data;
        start(26);
    }
}
