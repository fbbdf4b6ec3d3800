/*
 * Builds PortalItem objects from JSON by passing each element's text, plus the portal given at
 * construction, to PortalItem.fromJson.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalItemDeserializer implements JsonDeserializer<PortalItem> {
  /**
   * The same portal is passed along for every item this instance deserializes.
   */
  private final Portal mPortal;
  public PortalItemDeserializer(Portal portal) {
    mPortal = portal;
  }

  @Override
  public PortalItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return PortalItem.fromJson(json.toString(), mPortal);
  }
}
