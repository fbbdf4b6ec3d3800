/*
 * Converts UnitSystem to and from the JSON strings english and metric. IMPERIAL is written as
 * english and METRIC as metric, and reading matches either name ignoring case.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.UnitSystem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UnitSystemAdapter implements JsonSerializer<UnitSystem>, JsonDeserializer<UnitSystem> {

  private final static String SERIALIZED_NAME_IMPERIAL = "english";
  private final static String SERIALIZED_NAME_METRIC = "metric";

  @Override
  public JsonElement serialize(UnitSystem src, Type typeOfSrc, JsonSerializationContext context) {

    String serializedName = null;
    switch (src) {
      case IMPERIAL:
        serializedName = SERIALIZED_NAME_IMPERIAL;
        break;
      case METRIC:
        serializedName = SERIALIZED_NAME_METRIC;
        break;
    }
    return new JsonPrimitive(serializedName);
  }

  @Override
  public UnitSystem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    String jsonString = json.toString();
    // The JSON quotes are trimmed first, so "Metric" becomes Metric and matches METRIC ignoring
    // case.
    if (jsonString.length() > 2) {
      String trimmed = jsonString.substring(1, jsonString.length() - 1);
      if (SERIALIZED_NAME_IMPERIAL.equalsIgnoreCase(trimmed)) {
        return UnitSystem.IMPERIAL;
      } else if (SERIALIZED_NAME_METRIC.equalsIgnoreCase(trimmed)) {
        return UnitSystem.METRIC;
      }
    }
    // Empty or unrecognised text gives null rather than a fallback constant, so the user's unit
    // system is left unset.
    return null;
  }
}
