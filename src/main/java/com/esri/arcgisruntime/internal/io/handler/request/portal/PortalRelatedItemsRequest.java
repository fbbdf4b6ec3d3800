/*
 * Finds the items related to a given item in a given direction, by one relationship type or by
 * several, and parses them into a RelatedItemsResponse. Each constructor sets one of mRelationship
 * and mRelationships and leaves the other null, and buildRequest sends whichever form
 * mRelationships being non-null selects. Both constructors register a PortalItemDeserializer built
 * with the portal, so each related item in the reply is produced by it.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.internal.portal.PortalItemDeserializer;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemRelationship;
import com.esri.arcgisruntime.portal.PortalItemRelationshipDirection;

import java.io.IOException;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

public final class PortalRelatedItemsRequest extends PortalRequest<RelatedItemsResponse> {

  private static final String RELATED_ITEMS_ENDPOINT = "%s/sharing/rest/content/items/%s/relatedItems";

  private final String mItemId;
  private final PortalItemRelationship mRelationship;
  private final PortalItemRelationshipDirection mDirection;
  /**
   * Set only by the multi-type constructor; whether it is null decides which parameter form
   * buildRequest sends.
   */
  private final Iterable<PortalItemRelationship> mRelationships;

  public PortalRelatedItemsRequest(Portal portal,
      String itemId,
      PortalItemRelationship relationship,
      PortalItemRelationshipDirection direction) {
    super(portal, RelatedItemsResponse.class);
    mItemId = itemId;
    mRelationship = relationship;
    mDirection = direction;
    mRelationships = null;
    registerTypeAdapters();
  }
  public PortalRelatedItemsRequest(Portal portal, String itemId, Iterable<PortalItemRelationship> relationships, PortalItemRelationshipDirection direction) {
    super(portal, RelatedItemsResponse.class);
    mItemId = itemId;
    mRelationship = null;
    mDirection = direction;
    mRelationships = relationships;
    registerTypeAdapters();
  }

  private void registerTypeAdapters() {
    // The deserializer is registered for PortalItem, so every item in the reply goes through it
    // with this request's portal.
    setGson(GsonFactory.gsonBuilder()
        .registerTypeAdapter(PortalItem.class, new PortalItemDeserializer(portal))
        .create());
  }
  @Override
  protected String getUrl() {
    return String.format(RELATED_ITEMS_ENDPOINT, baseUrl, mItemId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<NameValuePair> params = createParams();
    // With several types, GsonFactory builds the single relationship types parameter; otherwise
    // the one type's toString value is sent as relationshipType, which needs mRelationship to be
    // non-null.
    if (mRelationships != null) {
      params.add(GsonFactory.relationshipTypesParam(mRelationships));
    } else {
      params.add(new BasicNameValuePair("relationshipType", mRelationship.toString()));
    }
    // Direction is sent in both forms, as its toString value.
    params.add(new BasicNameValuePair("direction", mDirection.toString()));

    return newRequest(params, false);
  }
}
