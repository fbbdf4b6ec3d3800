/*
 * View contract for the H5 page, adding the exit result callback.
 */
package com.cylario.sdhzz.superweb;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;

public interface IH5View extends IBaseView<Object> {
    void exitOk(ChangePhoneNumResult data);
}
