/*
 * View contract with one success callback for each PersionalInfoPresent request: profile details
 * through IBaseView, plus the header upload, face flag and exit results.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.works.vo.FaceReqBean;

public interface IPersionalInfoView extends IBaseView<PersionalInfoBean> {
  void getUserheaderResut(UserHeaderBean userHeaderBean);

  void getFaceVertiFlag(FaceReqBean faceReqBean);

  void getExitResult(ChangePhoneNumResult result);
}
