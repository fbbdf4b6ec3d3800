/*
 * Sends a phone-number change request and hands its result or error to an IChangePhoneNumView.
 * onCreate registers the request under id 21, and changePhoneNum fills the shared fields and
 * starts it.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IChangePhoneNumView;
import com.cylario.sdhzz.network.ApiService;

public class ChangePhoneNumPresent extends BasePresenter<IChangePhoneNumView> {

  private static final int MESSAGE_DETAIL = 21;
  private String oldPhone;
  private String newPhone;
  private String tag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance()
                            .ChangePhoneNumData(oldPhone, newPhone,tag),
                    (view, t) -> view.getResult(t),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels by whatever tag the last changePhoneNum call stored.
    ApiService.getInstance().cancelRequest(tag);
  }


  public void changePhoneNum(String oldPhone, String newPhone,String tag) {
    this.oldPhone = oldPhone;
    this.newPhone = newPhone;
    this.tag=tag;
    // Runs last because the factory lambda reads oldPhone, newPhone and tag when it is invoked, so
    // it must see the new values.
    start(MESSAGE_DETAIL);
  }


}
