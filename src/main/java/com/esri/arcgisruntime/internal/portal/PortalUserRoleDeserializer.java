/*
 * Maps a JSON string to the PortalUser.Role constant whose toString equals the string's content,
 * falling back to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalUserRoleDeserializer implements JsonDeserializer<PortalUser.Role> {
  @Override
  public PortalUser.Role deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    String valueString = json.toString();
    // toString keeps the JSON quotes, so length above 2 means non-empty content: "admin" trims to
    // admin. An empty string or unmatched value yields UNKNOWN.
    if (valueString.length() > 2) {
      String trimmed = valueString.substring(1, valueString.length() - 1);
      for (PortalUser.Role entry : PortalUser.Role.values()) {
        if (entry.toString().equals(trimmed)) {
          return entry;
        }
      }
    }
    return PortalUser.Role.UNKNOWN;
  }
}
