/*
 * Lets Gson build a Geometry by handing the element's JSON text to Geometry.fromJson, so the
 * geometry's own parser does the work. The requested type and the context are not used.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.geometry.Geometry;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class GeometryDeserializer implements JsonDeserializer<Geometry> {
  @Override
  public Geometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return Geometry.fromJson(json.toString());
  }
}
