/*
 * Fetches notice tasks through getNoticeTask under request id 2, sending the result to
 * INoticeView.getResult or a getError message to showError. getResult stores the tag that both the
 * request and onDestroy use, then starts the request.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.INoticeView;

 public class NoticePresent extends BasePresenter<INoticeView> {
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2,
                () -> ApiService.getInstance().getNoticeTask(tag),
                (noticeView, listBean) -> noticeView.getResult(listBean),
                (noticeView, String) -> noticeView.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getResult( String tag) {
        this.tag = tag;
        start(2);
    }
}
