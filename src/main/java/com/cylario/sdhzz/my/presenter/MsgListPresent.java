/*
 * Loads one page of messages for the current user into an IMsgListView. getMsgList stores the page
 * number, page size and tag, then starts the request registered in onCreate.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IMsgListView;
import com.cylario.sdhzz.network.ApiService;

public class MsgListPresent extends BasePresenter<IMsgListView> {

  private static final int MESSAGE_DETAIL = 2;
  private String pageNo;
  private String pageSize;
  private String tag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Const.userId is read each time the request runs, not when it is registered, so a changed
    // user id takes effect on the next start.
    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance().getMsgListData(Const.userId, pageNo, pageSize,tag),
            (view, dea) -> view.getResult(dea),
            (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ApiService.getInstance().cancelRequest(tag);
  }

  public void getMsgList(String pageNo, String pageSize,String tag) {
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.tag=tag;
    start(MESSAGE_DETAIL);
  }
}
