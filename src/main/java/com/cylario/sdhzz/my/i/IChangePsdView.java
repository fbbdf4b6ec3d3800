/*
 * View contract for the password change, also typed to ChangePhoneNumResult through IBaseView.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;

public interface IChangePsdView extends IBaseView<ChangePhoneNumResult> {
}
