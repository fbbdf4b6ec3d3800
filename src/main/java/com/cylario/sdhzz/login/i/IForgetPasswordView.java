/*
 * Callbacks for the forgotten-password screen: the reset result arrives through the base view,
 * with separate results for getYzm and checkYzm.
 */
package com.cylario.sdhzz.login.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.ForgetPasswordResult;
import com.cylario.sdhzz.login.vo.YzmResult;

public interface IForgetPasswordView extends IBaseView<ForgetPasswordResult> {
    void getYzmResult(YzmResult result);

    void checkYzmResult(CheckCodeResult result);
}
