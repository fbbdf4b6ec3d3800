/*
 * Callbacks for the register screen: the registration result arrives through the base view, plus
 * results for getYzm and checkYzm.
 */
package com.cylario.sdhzz.login.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.login.vo.YzmResult;

public interface IRegisterView extends IBaseView<RegisterResult> {
    void getYzmResult(YzmResult result);

    void checkYzmResult(CheckCodeResult result);
}
