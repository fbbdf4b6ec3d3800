package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A {@link com.google.gson.JsonDeserializer JsonDeserializer} implementation that will deserialize PortalGroup.Access
 * properties.
 */
public final class PortalGroupAccessDeserializer implements JsonDeserializer<PortalGroup.Access> {

  /**
   * Deserializes a {@link com.google.gson.JsonElement JsonElement}.
   * @param portalGroupAccessJson the portal group Access JSON string.
   * @param type the type of PortalGroupAccess that is being deserialized.
   * @param context the json deserialization context.
   * @return a PortalGroup.Access instance.
   * @throws JsonParseException if there was a problem deserializing the JSON string.
   */
  @Override
  public PortalGroup.Access deserialize(JsonElement portalGroupAccessJson, Type type, JsonDeserializationContext
      context) throws JsonParseException {
    // toString gives the JSON text, so a string value keeps its quotes: "public" becomes
    // "\"public\"" (8 chars).
    String accessString = portalGroupAccessJson.toString();
    // Two characters or fewer is an empty string or no real value, so the result is UNKNOWN.
    if (accessString.length() > 2) {
      // trim " characters
      accessString = accessString.substring(1, accessString.length() - 1);
      // The match is against the enum's toString, is case-sensitive, and gives UNKNOWN when
      // nothing matches.
      for (PortalGroup.Access access : PortalGroup.Access.values()) {
        if (access.toString().equals(accessString)) {
          return access;
        }
      }
    }
    return PortalGroup.Access.UNKNOWN;
  }
}
