/*
 * Holds the items from a related items reply; the parsed total is kept but not exposed.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

public final class RelatedItemsResponse {

  private int mTotal;
  private List<PortalItem> mRelatedItems;

  public List<PortalItem> getRelatedItems() {
    return mRelatedItems;
  }
}
