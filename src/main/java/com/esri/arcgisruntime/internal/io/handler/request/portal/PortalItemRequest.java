/*
 * Fetches one item through its owner's user content path, choosing the folder form when the item
 * has a folder ID, and parses the reply into PortalItemSharingResponse.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;

public final class PortalItemRequest extends PortalRequest<PortalItemSharingResponse> {

  private static final String USER_ITEM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s";
  private static final String USER_ITEM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s";

  private final PortalItem mPortalItem;

  public PortalItemRequest(Portal portal, PortalItem portalItem) {
    super(portal, PortalItemSharingResponse.class);
    mPortalItem = portalItem;
  }

  @Override
  protected String getUrl() {
    // Both null and empty folder IDs pick the root path: owner o and item i give
    // B/sharing/rest/content/users/o/items/i, and with folder f
    // B/sharing/rest/content/users/o/f/items/i.
    String folder = mPortalItem.getFolderId();
    if (StringUtils.isNullOrEmpty(folder)) {
      return String.format(USER_ITEM_ROOT_ENDPOINT, baseUrl, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(USER_ITEM_FOLDER_ENDPOINT, baseUrl, mPortalItem.getOwner(), folder, mPortalItem.getItemId());
    }
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Owner, folder and item ID are all in the path, so only the common parameters are sent.
    return newRequest(createParams(), false);
  }
}
