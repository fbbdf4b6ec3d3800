/*
 * Registration screen callbacks: getResult gets the registration outcome, and the other methods
 * get the code, region and project replies.
 */
package com.cylario.sdhzz.login.i;

import android.widget.TextView;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.utils.CsrModel;
import com.cylario.sdhzz.login.vo.ProjectResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.login.vo.XzqhResult;
import com.cylario.sdhzz.login.vo.YzmResult;

/**
 * 采砂注册：注册结果（getResult）、验证码、行政区划和工程列表回调。
 */
public interface IRegisterCsrView extends IBaseView<RegisterResult> {
    void getYzmResult(YzmResult result);

    void getXzqhResult(XzqhResult result);

    /**
     * 工程列表返回后为发起查询的那一行弹出选择框
     */
    void getProjectList(ProjectResult result, CsrModel.KeyData data, TextView value, String proType, String xzqh);
}
