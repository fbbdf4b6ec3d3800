package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A {@link com.google.gson.JsonDeserializer JsonDeserializer} implementation that will deserialize
 * PortalInfo.Access properties.
 */
public final class PortalInfoAccessDeserializer implements JsonDeserializer<PortalInfo.Access> {

  /**
   * Deserializes a {@link com.google.gson.JsonElement JsonElement}.
   * @param portalInfoAccessJson the portal info Access JSON string.
   * @param type the type of PortalInfoAccess that is being deserialized.
   * @param context the JSON Deserialization context.
   * @return a PortalInfo.Access instance.
   * @throws JsonParseException if there was a problem deserializing the JSON string.
   */
  @Override
  public PortalInfo.Access deserialize(JsonElement portalInfoAccessJson, Type type, JsonDeserializationContext
      context) throws JsonParseException {
    String accessString = portalInfoAccessJson.toString();
    if (accessString.length() > 2) {
      // trim " characters
      accessString = accessString.substring(1, accessString.length() - 1);
      for (PortalInfo.Access access : PortalInfo.Access.values()) {
        if (access.toString().equals(accessString)) {
          return access;
        }
      }
    }
    return PortalInfo.Access.UNKNOWN;
  }
}
