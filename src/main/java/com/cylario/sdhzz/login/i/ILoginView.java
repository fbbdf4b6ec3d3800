/*
 * Callbacks for the login screen: the login result arrives through the base view, plus the
 * pre-login lookup and public-key results.
 */
package com.cylario.sdhzz.login.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PreLoginResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;

public interface ILoginView extends IBaseView<LoginResult> {
    void getPreLoginData(PreLoginResult result);

    void getPublicKey(PublicKeyResult result);
}
