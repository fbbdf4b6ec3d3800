/*
 * Downloads a user's thumbnail as bytes, adding the user ID to the ThumbnailRequest that holds the
 * file name.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Implements downloading the thumbnail of a user.
 */
public class UserThumbnailRequest extends ThumbnailRequest {

  private static final String USER_THUMBNAIL_ENDPOINT = "%s/sharing/rest/community/users/%s/info/%s";

  private final String mUserId;

  public UserThumbnailRequest(Portal portal, String userId, String thumbnailFileName) {
    super(portal, thumbnailFileName);
    mUserId = userId;
  }

  @Override
  protected String getUrl() {
    // User u and file t.png give B/sharing/rest/community/users/u/info/t.png.
    return String.format(USER_THUMBNAIL_ENDPOINT, baseUrl, mUserId, thumbnailFileName);
  }
}
