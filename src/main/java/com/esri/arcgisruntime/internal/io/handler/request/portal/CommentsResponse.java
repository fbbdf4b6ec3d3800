/*
 * Holds the list of comments parsed from an item comments reply, read through getComments.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.PortalItemComment;

import java.util.List;

public final class CommentsResponse {

  private List<PortalItemComment> mComments;

  public List<PortalItemComment> getComments() {
    return mComments;
  }
}
