/*
 * Drives two independent requests for an IExitView: an exit call that reports through getResult,
 * and a version check that reports through getVersionResult. Both requests share the tag field,
 * and errors from either go to showError.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IExitView;
import com.cylario.sdhzz.network.ApiService;

public class ExitPresent extends BasePresenter<IExitView> {

  private static final int MESSAGE_DETAIL = 21;
  /**
   * Must differ from MESSAGE_DETAIL so that the two registered requests are started separately.
   */
  private static final int MESSAGE_DETAIL_2 = 22;
  private String phone;
  private String tag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance().getExitData(tag),
            (view, result) -> view.getResult(result),
            (view, error) -> view.showError(getError(error)));

    restartableFirst(MESSAGE_DETAIL_2, () -> ApiService.getInstance().getVersionData(tag),
                    (view, t) -> view.getVersionResult(t),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels by the tag of whichever of getExitResult or getVersion ran last.
    ApiService.getInstance().cancelRequest(tag);
  }

  public void getExitResult(String tag) {
    this.tag = tag;
    start(MESSAGE_DETAIL);
  }

  public void getVersion(String tag) {
    this.tag = tag;
    start(MESSAGE_DETAIL_2);
  }
}
