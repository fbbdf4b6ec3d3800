package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.mapping.Basemap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A {@link com.google.gson.JsonDeserializer JsonDeserializer} implementation that will deserialize
 * Basemap properties.
 */
public final class BasemapDeserializer implements JsonDeserializer<Basemap> {

  /**
   * Deserializes a {@link com.google.gson.JsonElement JsonElement}.
   * @param json the Basemap JSON string.
   * @param type the type of Basemap that is being deserialized.
   * @param context the json deserialization context.
   * @return a Basemap instance.
   * @throws JsonParseException if there was a problem deserializing the JSON string.
   */
  @Override
  public Basemap deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    return Basemap.fromJson(json.toString());
  }
}
