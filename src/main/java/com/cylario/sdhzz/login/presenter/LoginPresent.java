/*
 * Drives the login screen's three network calls: the public key at id 1, the account lookup before
 * login at id 2, and the login itself at id 21. onCreate registers each call under its id with a
 * factory that reads the presenter's fields. The public methods store their arguments and then
 * start that id. Results go to the matching ILoginView callback and failures go to showError.
 */
package com.cylario.sdhzz.login.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.login.i.ILoginView;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.network.ApiService;

public class LoginPresent extends BasePresenter<ILoginView> {

    private String puk;
    private String username;
    private String password;
    private String time;
    private String killlength;
    private String flag;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getLoginData(puk,username,password,false,flag,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(super.getError(throwable)));
        //获取公钥
        restartableFirst(1,
                () -> ApiService.getInstance().getPublicKey(tag),
                (view, result) -> view.getPublicKey(result),
                (view, throwable) -> view.showError(super.getError(throwable)));
        //查询账号身份
        restartableFirst(2,
                () -> ApiService.getInstance().getPreLoginData(username,tag),
                (view, result) -> view.getPreLoginData(result),
                (view, throwable) -> view.showError(super.getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three calls share one tag field, so this cancels requests under whichever tag was
        // stored last.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getLoginResult(String puk, String username, String password,String time,String killlength,String flag,String tag){
        this.puk = puk;
        this.username = username;
        this.password = password;
        this.time = time;
        this.killlength = killlength;
        this.flag = flag;
        this.tag = tag;
        start(21);
    }

    /**
     * The login at id 21 also reads username, so this value stays until a later getLoginResult
     * overwrites it.
     */
    public void getPreLoginData(String username, String tag){
        this.username = username;
        this.tag = tag;
        start(2);
    }

    public void getPublicKey(String tag){
        this.tag = tag;
        start(1);
    }
}
