/*
 * Submits a password change built from a phone, the current password, a new password and a user
 * flag, then passes the response, or the error converted by getError, to an IChangePsdView.
 * getChangePsdResult stores all five arguments and starts the request registered in onCreate.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IChangePsdView;
import com.cylario.sdhzz.network.ApiService;

public class ChangePsdPresent extends BasePresenter<IChangePsdView> {

  private static final int MESSAGE_DETAIL = 21;
  private String phone;
  private String password;
  private String newPsd;
  private String userFlag;
  private String tag;

  public ChangePsdPresent() {
  }

  @Override

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The factory reads the five fields at run time, so it always uses the values from the latest
    // getChangePsdResult call.
    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance().getChangePsdData(phone, password, newPsd, userFlag, tag),
                    (view, result) -> view.getResult(result),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ApiService.getInstance().cancelRequest(tag);
  }


  public void getChangePsdResult(String phone, String password, String newPsd, String userFlag, String tag) {
    this.phone = phone;
    this.password = password;
    this.newPsd = newPsd;
    this.userFlag = userFlag;
    this.tag=tag;
    start(MESSAGE_DETAIL);
  }
}
