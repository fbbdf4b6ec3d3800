/*
 * Fetches a MsgFirResult for an IMsgFirView. getMsgFir records the tag and starts the single
 * request registered in onCreate, and onDestroy cancels requests under that tag.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IMsgFirView;
import com.cylario.sdhzz.network.ApiService;

public class MsgFirPresent extends BasePresenter<IMsgFirView> {

  private static final int MESSAGE_DETAIL = 2;
  private String tag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance().getFirMsgData(tag),
            (view, dea) -> view.getResult(dea),
            (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ApiService.getInstance().cancelRequest(tag);
  }

  public void getMsgFir(String tag) {
    this.tag = tag;
    // The factory lambda reads tag when it runs, so the assignment above must come first.
    start(MESSAGE_DETAIL);
  }
}
