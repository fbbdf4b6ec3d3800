/*
 * Loads a page of personal assessment history into an IPersionalAssessHisView. The request is
 * registered in onCreate and started by getPersionResult once the page fields and tag are set.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IPersionalAssessHisView;
import com.cylario.sdhzz.network.ApiService;

public class PersionalAssessHisPresent extends BasePresenter<IPersionalAssessHisView> {

  //定义常量，唯一标识
  private static final int MESSAGE_DETAIL = 21;

  //定义查询需要的字段参数
  private String pageNo;
  private String  pageSize;
  private String tag;

  public PersionalAssessHisPresent() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Parameters are read from the fields when the request runs, not when it is registered.
    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance()
                            .getPersonalAssessHisData(pageNo,pageSize ,tag),
                    (view, bean) -> view.getResult(bean),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Cancels by the tag from the latest getPersionResult call.
    ApiService.getInstance().cancelRequest(tag);
  }


  public void getPersionResult( String pageNo, String  pageSize, String patrolDataType, String checkDataType, String tag) {

    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.tag=tag;
    start(MESSAGE_DETAIL);
  }
}
