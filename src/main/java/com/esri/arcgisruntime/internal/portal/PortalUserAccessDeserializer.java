/*
 * Maps a JSON string to the PortalUser.Access constant whose toString equals the string's content,
 * falling back to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalUserAccessDeserializer implements JsonDeserializer<PortalUser.Access> {
  @Override
  public PortalUser.Access deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    String accessString = json.toString();
    // toString keeps the JSON quotes, so length above 2 means non-empty content: "org" is 5
    // characters and trims to org. An empty string or unmatched value yields UNKNOWN.
    if (accessString.length() > 2) {
      String trimmed = accessString.substring(1, accessString.length() - 1);
      for (PortalUser.Access access : PortalUser.Access.values()) {
        if (access.toString().equals(trimmed)) {
          return access;
        }
      }
    }
    return PortalUser.Access.UNKNOWN;
  }
}
