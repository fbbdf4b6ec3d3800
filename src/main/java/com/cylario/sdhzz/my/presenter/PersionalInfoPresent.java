/*
 * Coordinates four profile requests for an IPersionalInfoView, each registered in onCreate under
 * its own id: profile details, header image upload, face verification flag and exit. Every public
 * method stores its arguments in shared fields and starts the matching id. Each request's success
 * goes to its own view callback, while all errors go to showError.
 */
package com.cylario.sdhzz.my.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.my.i.IPersionalInfoView;
import com.cylario.sdhzz.network.ApiService;

import java.io.File;

public class PersionalInfoPresent extends BasePresenter<IPersionalInfoView> {

  //定义常量，唯一标识
  private static final int MESSAGE_DETAIL = 21;
  /**
   * The ids 21 to 24 must stay distinct so that each start reaches the intended request.
   */
  private static final int MESSAGE_DETAIL_2 = 22;
  private static final int MESSAGE_DETAIL_3 = 23;
  private static final int MESSAGE_DETAIL_4 = 24;
  //定义查询需要的字段参数
  private String ismy;
  private File file;
  private String tag;

  public PersionalInfoPresent() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    restartableFirst(MESSAGE_DETAIL, () -> ApiService.getInstance()
                            .getPersonalData(ismy, tag),
                    (view, bean) -> view.getResult(bean),
                    (view, error) -> view.showError(getError(error)));

    // file is read when the upload runs, so it reflects the latest subUserHeaderResult call.
    restartableFirst(MESSAGE_DETAIL_2, () -> ApiService.getInstance()
                            .subUserHeaderData(file, tag),
                    (view, bean) -> view.getUserheaderResut(bean),
                    (view, error) -> view.showError(getError(error)));

    restartableFirst(MESSAGE_DETAIL_3, () -> ApiService.getInstance()
                            .getFaceVertiFlag(tag),
                    (view, bean) -> view.getFaceVertiFlag(bean),
                    (view, error) -> view.showError(getError(error)));

    restartableFirst(MESSAGE_DETAIL_4, () -> ApiService.getInstance()
                            .getExitData(tag),
                    (view, bean) -> view.getExitResult(bean),
                    (view, error) -> view.showError(getError(error)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // All four methods overwrite tag, so this cancels only by the tag given to the most recent
    // call.
    ApiService.getInstance().cancelRequest(tag);
  }


  public void getPersionResult(String ismy, String tag) {
    this.tag = tag;
    this.ismy = ismy;
    start(MESSAGE_DETAIL);
  }

  public void subUserHeaderResult(File file, String tag) {
    this.tag = tag;
    this.file = file;
    start(MESSAGE_DETAIL_2);
  }

  public void getFaceVertiFlag(String tag) {
    this.tag = tag;

    start(MESSAGE_DETAIL_3);
  }

  public void goExit(String tag) {
    this.tag = tag;

    start(MESSAGE_DETAIL_4);
  }
}
