/*
 * Runs the three network calls of the forgotten-password screen on BasePresenter's restartable
 * mechanism. onCreate registers each call under an id (21, 22, 24) with a factory that reads the
 * presenter's fields. Each public method first stores its arguments in those fields and then
 * starts its id, so the factory reads the values of the latest call. Results and errors go back to
 * the attached IForgetPasswordView.
 */
package com.cylario.sdhzz.login.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.login.i.IForgetPasswordView;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.ForgetPasswordResult;
import com.cylario.sdhzz.login.vo.YzmResult;
import com.cylario.sdhzz.network.ApiService;

public class ForgetPasswordPresent extends BasePresenter<IForgetPasswordView> {

    private String phonenumber;
    private String password;
    private String deviceid;
    private String tag;
    private String yzm;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Each call converts its errors through the base getError and shows them with the same
        // showError callback.
        restartableFirst(21,
                () -> ApiService.getInstance().getForgetPasswordrData(phonenumber,password,deviceid,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(super.getError(throwable)));

        restartableFirst(22,
                () -> ApiService.getInstance().getYzmData(phonenumber,tag),
                (view, result) -> view.getYzmResult(result),
                (view, throwable) -> view.showError(super.getError(throwable)));

        restartableFirst(24,
                () -> ApiService.getInstance().checkYzmData(yzm,phonenumber,tag),
                (view, result) -> view.checkYzmResult(result),
                (view, throwable) -> view.showError(super.getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests under the tag stored by the most recent public call; it is null
        // if no public method ran.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getForgetPassword(String phonenumber, String password, String deviceid, String tag){
        this.phonenumber = phonenumber;
        this.password = password;
        this.deviceid = deviceid;
        this.tag = tag;
        start(21);
    }

    public void getYzm(String phonenumber,String tag){
        this.phonenumber = phonenumber;
        this.tag = tag;
        start(22);
    }

    public void checkYzm(String yzm,String phonenumber, String tag){
        this.phonenumber =phonenumber;
        this.yzm = yzm;
        this.tag=tag;
        start(24);
    }
}
