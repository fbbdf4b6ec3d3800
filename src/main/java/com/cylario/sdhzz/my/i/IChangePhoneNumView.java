/*
 * View contract receiving a ChangePhoneNumResult through the generic callbacks of IBaseView.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;

public interface IChangePhoneNumView extends IBaseView<ChangePhoneNumResult> {
}
