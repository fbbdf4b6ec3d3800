package com.esri.arcgisruntime.internal.io.handler.request.portal;

/** Pojo representing the response of a {@link PortalItemAddRequest} */
public final class AddItemResponse {

  private static final String SUCCESS = "true";

  private String mId;
  private String mFolder;
  private String mSuccess;

  public String getId() {
    return mId;
  }

  /**
   * Success only when the response's success field is the string "true"; a missing field counts as
   * failure.
   */
  public boolean isSuccess() {
    return SUCCESS.equals(mSuccess);
  }
}
