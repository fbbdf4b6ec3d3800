/*
 * Fetches the raw data of one portal item by ID and returns it as an unparsed stream, so no result
 * class is given to the base request.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.request.RequestExtras;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.hc.core5.http.NameValuePair;

public final class ItemDataRequest extends PortalRequest<InputStream> {

  private static final String ITEM_DATA_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  private final String mItemId;

  public ItemDataRequest(Portal portal, String itemId) {
    super(portal, null);
    mItemId = itemId;
  }

  @Override
  protected String getUrl() {
    // The base URL and item ID fill the endpoint: base B and item abc give
    // B/sharing/rest/content/items/abc/data.
    return String.format(ITEM_DATA_ENDPOINT, baseUrl, mItemId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Starts from an empty list instead of createParams(), so only what newRequest adds is sent.
    return newRequest(new ArrayList<NameValuePair>(), false);
  }

  @Override
  public InputStream fetchResult() throws IOException {
    // The cast picks the fetchStream overload that takes RequestExtras, passing no extras.
    return fetchStream((RequestExtras) null);
  }
}
