/*
 * Registers three restartable network requests in onCreate: public key (id 1), version (21) and
 * login (22). Each public method first stores its arguments in fields and then calls start(id),
 * because the request factories read those fields when they run. restartableFirst delivers the
 * first result or error to the attached IUpdateView. All three requests share one tag, which each
 * call overwrites, and the last tag set is the one cancelled in onDestroy.
 */
package com.cylario.sdhzz.welcome.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.welcome.i.IUpdateView;

public class UpdateVersionPresent extends BasePresenter<IUpdateView> {

    /**
     * Login arguments kept for the id 22 factory, which reads them when start(22) runs.
     */
    private String puk;
    private String username;
    private String password;
    private String time;
    private String KillLength;
    private String flag;
    //请求标识
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //获取公钥
        restartableFirst(1,
                ()->ApiService.getInstance().getPublicKey(tag),
                (iBaseView, result) ->iBaseView.getPublicKey(result),
                (iBaseView, throwable) ->iBaseView.showError(getError(throwable)));
        //获取版本信息
        restartableFirst(21,
                ()->ApiService.getInstance().getVersionData(tag),
                (iBaseView, result) -> iBaseView.getResult(result),
                (iBaseView, throwable) ->iBaseView.showError(getError(throwable)));
        //获取登录信息
        restartableFirst(22,
                ()->ApiService.getInstance().getLoginData(puk,username,password,false, flag,tag),
                (iBaseView, result) -> iBaseView.getLoginResult(result),
                (iBaseView, throwable) ->iBaseView.showError(getError(throwable)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent tag is cancelled, because every public method overwrites it.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getPublicKey(String tag) {
        this.tag=tag;
        start(1);
    }

    public void getVersion(String tag) {
        this.tag=tag;
        start(21);
    }

    public void getLoginResult(String puk, String username, String password, String time, String killLength, String flag, String tag) {
        this.puk=puk;
        this.username=username;
        this.password=password;
        this.time=time;
        this.KillLength=killLength;
        this.flag=flag;
        this.tag=tag;
        start(22);
    }
}
