package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A {@link com.google.gson.JsonDeserializer JsonDeserializer} implementation that will deserialize PortalGroup.SortField
 * properties.
 */
public final class PortalGroupSortFieldDeserializer implements JsonDeserializer<PortalGroup.SortField> {

  /**
   * Deserializes a {@link com.google.gson.JsonElement JsonElement}.
   * @param portalGroupSortFieldJson the portal group SortField JSON string.
   * @param type the type of PortalGroup.SortField that is being deserialized.
   * @param context the json deserialization context.
   * @return a PortalGroup.SortField instance.
   * @throws JsonParseException if there was a problem deserializing the JSON string.
   */
  @Override
  public PortalGroup.SortField deserialize(JsonElement portalGroupSortFieldJson, Type type, JsonDeserializationContext
      context) throws JsonParseException {
    // toString gives the JSON text with quotes, e.g. "\"title\"", which is 7 characters.
    String sortFieldString = portalGroupSortFieldJson.toString();
    // Values of two characters or fewer, such as "\"\"", fall through to UNKNOWN.
    if (sortFieldString.length() > 2) {
      // trim " characters
      sortFieldString = sortFieldString.substring(1, sortFieldString.length() - 1);
      // Compared by toString, not by name; any value that does not match gives UNKNOWN and does
      // not throw.
      for (PortalGroup.SortField sortField : PortalGroup.SortField.values()) {
        if (sortField.toString().equals(sortFieldString)) {
          return sortField;
        }
      }
    }
    return PortalGroup.SortField.UNKNOWN;
  }
}
