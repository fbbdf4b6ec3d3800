/*
 * Callbacks the presenter delivers to the welcome screen: version data through the inherited
 * getResult, plus public-key and login responses.
 */
package com.cylario.sdhzz.welcome.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;
import com.cylario.sdhzz.welcome.vo.UpdateBean;

public interface IUpdateView extends IBaseView<UpdateBean> {

    void getPublicKey(PublicKeyResult result);

    void getLoginResult(LoginResult result);
}
