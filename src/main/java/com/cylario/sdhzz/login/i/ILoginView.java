package com.cylario.sdhzz.login.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.LoginResult;

/**
 * Only the inherited getResult and showError callbacks are used for login.
 */
public interface ILoginView extends IBaseView<LoginResult> {

}
