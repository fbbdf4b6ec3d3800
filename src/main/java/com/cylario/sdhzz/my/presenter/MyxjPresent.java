/*
 * Loads a page of MyxjBean data for an IMyxjListView. getData stores the page number, page size
 * and tag in fields and starts the request that onCreate registered under id 21. onDestroy cancels
 * by the stored tag.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IMyxjListView;
import com.cylario.sdhzz.network.ApiService;

public class MyxjPresent extends BasePresenter<IMyxjListView> {
  private static final int MESSAGE_DETAIL = 21;
  private String pageno;
  private String pagesize;
  private String tag;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The page values stay strings and are passed through unchanged, in the order pageno then
    // pagesize.
    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance()
                            .getMyxjData(pageno,pagesize, tag),
                    (view, bean) -> view.getResult(bean),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ApiService.getInstance().cancelRequest(tag);
  }


  public void getData(String pageno,String pagesize,String tag) {
    this.pagesize = pagesize;
    this.pageno=pageno;
    this.tag=tag;
    start(MESSAGE_DETAIL);
  }
}
