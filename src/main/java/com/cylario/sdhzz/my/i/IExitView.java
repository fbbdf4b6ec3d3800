/*
 * View contract receiving ChangePhoneNumResult through IBaseView, plus a separate UpdateBean
 * callback.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.welcome.vo.UpdateBean;

public interface IExitView extends IBaseView<ChangePhoneNumResult> {
  /**
   * ExitPresent calls this when its version request succeeds.
   */
  void getVersionResult(UpdateBean updateBean);
}
