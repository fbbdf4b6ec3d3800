/*
 * Drives video for an IVideoView: request id 21 fetches a play URL for a code, and id 22 sends an
 * action and command for that code, reporting the response to getControl. Each public method
 * stores its arguments in fields and then starts its id, as the factories read the fields when
 * invoked; code and tag are shared between the two, so the last call's values are the ones in
 * place.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IVideoView;

public class VideoPresent extends BasePresenter<IVideoView> {
    String code;
    String action;
    String command;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getVideoUrlData(code, tag),
                (videoView, videoPlay) -> videoView.getResult(videoPlay),
                ((videoView, throwable) -> videoView.showError(getError(throwable))));

        restartableFirst(22,
                () -> ApiService.getInstance().getVideoControlData(code, action, command, tag),
                ((videoView, videoControl) -> videoView.getControl(videoControl)),
                ((videoView, throwable) -> videoView.showError(getError(throwable))));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getVideoResult(String code, String tag) {
        this.code = code;
        this.tag = tag;
        start(21);
    }

    public void getVideoControlResult(String code, String action, String command, String tag) {
        this.code = code;
        this.action = action;
        this.command = command;
        this.tag = tag;
        start(22);
    }
}
