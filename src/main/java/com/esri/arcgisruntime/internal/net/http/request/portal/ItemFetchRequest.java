/*
 * Fetches one portal item from its owner's content path and lets the base class deserialize the
 * JSON into ItemFetchResponse with its default Gson.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;

public final class ItemFetchRequest extends PortalJsonRequest<ItemFetchResponse> {

  private final static String USER_ITEM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s";
  private final static String USER_ITEM_FOLDER_ENDPOINT =
      "%s/sharing/rest/content/users/%s/%s/items/%s";

  private final PortalItem mPortalItem;

  public ItemFetchRequest(Portal portal, PortalItem portalItem) {
    super(portal, ItemFetchResponse.class);
    mPortalItem = portalItem;
  }

  @Override
  protected HttpRequestBuilder buildRequest() throws IOException {
    // Only the base parameters are sent; the item is identified entirely by the endpoint path.
    return createRequest(createBaseParams(), false);
  }

  @Override
  protected String getEndpoint() {
    String folderId = mPortalItem.getFolderId();
    // A null or empty folder id both select the root path; for owner u and item i that is
    // P/sharing/rest/content/users/u/items/i, and with folder f it is
    // P/sharing/rest/content/users/u/f/items/i.
    if (StringUtils.isNullOrEmpty(folderId)) {
      return String
          .format(USER_ITEM_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String
          .format(USER_ITEM_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId,
              mPortalItem.getItemId());
    }
  }
}
