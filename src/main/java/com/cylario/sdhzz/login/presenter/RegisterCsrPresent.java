/*
 * Runs four registration requests through numbered restartables. Each public method stores its
 * arguments in fields and then calls start with the matching id. The factory lambda reads those
 * fields to build the call, and results or errors go to the matching callback on the view.
 */
package com.cylario.sdhzz.login.presenter;

import android.os.Bundle;
import android.widget.TextView;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.login.i.IRegisterCsrView;
import com.cylario.sdhzz.login.utils.CsrModel;
import com.cylario.sdhzz.network.ApiService;

import java.util.Map;

/**
 * 采砂注册
 */
public class RegisterCsrPresent extends BasePresenter<IRegisterCsrView> {

    /**
     * Request arguments live in fields because the restartable factories take no parameters, so
     * the fields must be set before start.
     */
    private Map<String, Object> params;
    private String phone;
    //工程查询：发起查询的字段、显示的控件、工程类别、行政区划
    private CsrModel.KeyData data;
    private TextView value;
    private String proType;
    private String xzqh;
    //请求标识
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //注册
        restartableFirst(21,
                () -> ApiService.getInstance().registerCsr(params, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));
        //获取验证码
        restartableFirst(22,
                () -> ApiService.getInstance().getRegisterYzmData(phone, tag),
                (view, result) -> view.getYzmResult(result),
                (view, throwable) -> view.showError(getError(throwable)));
        //行政区划
        restartableFirst(23,
                () -> ApiService.getInstance().getRegisterXzqhData(tag),
                (view, result) -> view.getXzqhResult(result),
                (view, throwable) -> view.showError(getError(throwable)));
        //工程列表
        restartableFirst(24,
                () -> ApiService.getInstance().getProjectList(tag, xzqh, proType),
                (view, result) -> view.getProjectList(result, data, value, proType, xzqh),
                (view, throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getRegisterResult(Map<String, Object> params, String tag) {
        this.params = params;
        this.tag = tag;
        start(21);
    }

    public void getYzmResult(String phone, String tag) {
        this.phone = phone;
        this.tag = tag;
        start(22);
    }

    public void getXzqhResult(String tag) {
        this.tag = tag;
        start(23);
    }

    public void getProjectList(String tag, CsrModel.KeyData data, TextView value, String proType, String xzqh) {
        this.tag = tag;
        this.data = data;
        this.value = value;
        this.proType = proType;
        this.xzqh = xzqh;
        start(24);
    }
}
