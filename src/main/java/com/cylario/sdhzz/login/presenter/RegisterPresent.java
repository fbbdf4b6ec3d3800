/*
 * Runs the register screen's network calls on BasePresenter's restartable mechanism: registration
 * at id 21, the Yzm request at id 22 and its check at id 24. onCreate registers each id with a
 * factory that reads the presenter's fields. The public methods store their arguments and then
 * start the id. Results go to the matching IRegisterView callback and errors go to showError.
 */
package com.cylario.sdhzz.login.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.login.i.IRegisterView;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.login.vo.YzmResult;
import com.cylario.sdhzz.network.ApiService;

public class RegisterPresent extends BasePresenter<IRegisterView> {

    private String phonenumber;
    private String password;
    private String deviceid;
    private String tag;
    private String yzm;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getRegisterData(phonenumber,password,deviceid,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(super.getError(throwable)));

        // The Yzm request and its check share phonenumber and tag with registration, so each
        // public method overwrites those fields before starting its id.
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
        // Cancels pending requests under the tag from the most recent public call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getRegisterResult(String phonenumber, String password, String deviceid, String tag){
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
