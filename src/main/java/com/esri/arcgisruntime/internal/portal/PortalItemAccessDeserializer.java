/*
 * Maps a JSON string to the PortalItem.Access constant whose toString equals the string's content,
 * falling back to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class PortalItemAccessDeserializer implements JsonDeserializer<PortalItem.Access> {
  @Override
  public PortalItem.Access deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    String accessString = json.toString();
    // toString keeps the JSON quotes, so length above 2 means non-empty content: "private" is 9
    // characters and trims to private. An empty string or a value matching no constant yields
    // UNKNOWN.
    if (accessString.length() > 2) {
      String trimmed = accessString.substring(1, accessString.length() - 1);
      for (PortalItem.Access access : PortalItem.Access.values()) {
        if (access.toString().equals(trimmed)) {
          return access;
        }
      }
    }
    return PortalItem.Access.UNKNOWN;
  }
}
