/*
 * Fetches the comments on one portal item by ID and parses them into a CommentsResponse.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;

public final class PortalItemCommentsRequest extends PortalRequest<CommentsResponse> {

  private static final String COMMENTS_ENDPOINT = "%s/sharing/rest/content/items/%s/comments";

  private final String mItemId;

  public PortalItemCommentsRequest(Portal portal, String itemId) {
    super(portal, CommentsResponse.class);
    mItemId = itemId;
  }

  @Override
  protected String getUrl() {
    // Base B and item i give B/sharing/rest/content/items/i/comments.
    return String.format(COMMENTS_ENDPOINT, baseUrl, mItemId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // The item is named only in the path, so the common parameters suffice.
    return newRequest(createParams(), false);
  }
}
