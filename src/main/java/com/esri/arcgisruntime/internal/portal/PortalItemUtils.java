package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.ImmutablePart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.loadable.ExceptionConverter;
import com.esri.arcgisruntime.internal.net.request.FormBuilder;
import com.esri.arcgisruntime.internal.util.DateTimeUtils;
import com.esri.arcgisruntime.internal.util.json.PortalFieldNamingStrategy;
import com.esri.arcgisruntime.io.JsonSerializable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class PortalItemUtils {

  public static com.esri.arcgisruntime.internal.httpclient.params.RequestParameter toGroupsParam(
      Iterable<String> groupIds) {
    // Joins the ids as "a,b,c". The iterable must hold at least one id, because an empty one makes
    // next() throw NoSuchElementException before anything is built.
    final Iterator<String> it = groupIds.iterator();
    // Avoid adding a final comma
    final StringBuilder sb = new StringBuilder(it.next());
    while (it.hasNext()) {
      sb.append(',').append(it.next());
    }
    return new com.esri.arcgisruntime.internal.httpclient.params.RequestParameter("groups", sb.toString());
  }

  /**
   * Sets the item extent in WGS84 from the viewpoint's target geometry. A null viewpoint, a null
   * geometry, a point target, or a projection that yields NaN coordinates leaves the item's extent
   * unchanged.
   */
  public static void applyViewpointExtent(Item item, Viewpoint viewpoint) {
    if (viewpoint != null) {
      Geometry viewpointGeometry = viewpoint.getTargetGeometry();
      if (viewpointGeometry != null) {

        // Points have no usable extent, so only other geometries provide an envelope
        Envelope viewpointExtent = null;
        if (!(viewpointGeometry instanceof Point)) {
          viewpointExtent = viewpointGeometry.getExtent();
        }

        if (viewpointExtent != null) {

          // Normalize across the antimeridian before projecting to geographic coordinates.
          Geometry normalizedExtent = GeometryEngine.normalizeCentralMeridian(viewpointExtent);

          // Use the extent of the widest single part of the normalized polygon
          if (normalizedExtent instanceof Polygon) {
            Envelope largestPart = largestPartExtent((Polygon) normalizedExtent);

            if (largestPart != null) {
              // The largest part is projected alone, so an extent split by the antimeridian gives
              // the extent of its widest half rather than one spanning the whole globe.
              Envelope geographicLargestExtent = (Envelope) GeometryEngine
                  .project(largestPart, SpatialReferences.getWgs84());
              // Every one of the four coordinates is checked, because one NaN bound would write an
              // unusable extent onto the item.
              if (geographicLargestExtent != null &&
                  !Double.isNaN(geographicLargestExtent.getXMin()) &&
                  !Double.isNaN(geographicLargestExtent.getYMin()) &&
                  !Double.isNaN(geographicLargestExtent.getXMax()) &&
                  !Double.isNaN(geographicLargestExtent.getYMax())) {

                item.setExtent(geographicLargestExtent.getXMin(),
                    geographicLargestExtent.getYMin(),
                    geographicLargestExtent.getXMax(),
                    geographicLargestExtent.getYMax());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns the extent of the polygon part with the largest width, or null if no part has an extent.
   */
  private static Envelope largestPartExtent(Polygon polygon) {
    Envelope largestPartExtent = null;
    double partWidth = 0.0;
    ImmutablePart largestPart = null;
    for (ImmutablePart part : polygon.getParts()) {
      Envelope partExtent = partExtent(part);
      // The first part with an extent is always taken, even when its width is 0. After that a part
      // replaces it only when strictly wider, so when widths tie the earlier part wins.
      if (partExtent != null && (largestPart == null || partExtent.getWidth() > partWidth)) {
        largestPartExtent = partExtent;
        partWidth = partExtent.getWidth();
        largestPart = part;
      }
    }

    return largestPart == null ? null : largestPartExtent;
  }

  private static Envelope partExtent(ImmutablePart part) {
    // Wrap the part in a polygon to compute its extent
    Polygon polygonOfImmutablePart = new Polygon(
        new PointCollection(part.getPoints()));
    return polygonOfImmutablePart.getExtent();
  }

  /**
   * Blocks the calling thread until the loadable finishes loading, so it must not run on a thread
   * that loading itself depends on. An earlier failed load is retried, since loadAsync alone would
   * not reload it.
   */
  public static void awaitLoaded(Loadable loadable) throws IOException {
    final CountDownLatch latch = new CountDownLatch(1);
    if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
      loadable.retryLoadAsync();
    } else {
      loadable.loadAsync();
    }
    // The listener is added after loading starts. If loading has already finished, the listener is
    // expected to be called immediately, otherwise the await below would never return.
    loadable.addDoneLoadingListener(new Runnable() {
      @Override
      public void run() {
        latch.countDown();
        // Removing itself stops a later reload from firing a latch that is no longer in use.
        loadable.removeDoneLoadingListener(this);
      }
    });
    try {
      latch.await();
    } catch (InterruptedException ex) {
      throw new IOException("Thread interrupted while waiting for dependent object to load", ex);
    }
    // A failed load is reported as an IOException carrying the converted load error, so callers
    // see the cause.
    if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
      throw new IOException(
          "Loading of dependent object failed", ExceptionConverter.convert(loadable.getLoadError())
      );
    }
  }

  public static Calendar toCalendar(long timestamp) {
    // Long.MIN_VALUE marks "no date" and maps to null rather than to a real calendar instant.
    return timestamp != Long.MIN_VALUE ? DateTimeUtils.toCalendar(timestamp) : null;
  }

  /**
   * Basic GsonBuilder that includes the field naming strategy and all type adapters, without a portal user.
   */
  public static GsonBuilder gsonBuilder() {
    return createGsonBuilder(null);
  }

  /**
   * The given portal user is passed only to the PortalUser adapter. The other adapters are built
   * the same way no matter which user is given.
   */
  public static GsonBuilder createGsonBuilder(final PortalUser portalUser) {
    return new GsonBuilder()
        .setFieldNamingStrategy(new PortalFieldNamingStrategy())
        .registerTypeAdapter(Basemap.class, new BasemapTypeAdapter())
        .registerTypeAdapter(Geometry.class, new GeometryTypeAdapter())
        .registerTypeAdapter(PortalGroup.class, new PortalGroupTypeAdapter())
        .registerTypeAdapter(PortalGroup.Access.class, new PortalGroupAccessTypeAdapter())
        .registerTypeAdapter(PortalGroup.SortField.class, new PortalGroupSortFieldTypeAdapter())
        .registerTypeAdapter(PortalInfo.class, new PortalInfoTypeAdapter())
        .registerTypeAdapter(PortalInfo.Access.class, new PortalInfoAccessTypeAdapter())
        .registerTypeAdapter(PortalItem.Access.class, new PortalItemAccessTypeAdapter())
        .registerTypeAdapter(PortalPrivilege.class, new PortalPrivilegeTypeAdapter())
        .registerTypeAdapter(PortalUser.class, new PortalUserTypeAdapter(portalUser))
        .registerTypeAdapter(PortalUser.Access.class, new PortalUserAccessTypeAdapter())
        .registerTypeAdapter(PortalUser.Role.class, new PortalUserRoleTypeAdapter());
  }

  /**
   * Writes the object's unsupported JSON entries back into the given JSON. A key already in the
   * output is overwritten.
   */
  public static void addUnsupportedJson(JsonSerializable jsonSerializable, JsonObject json) {
    final Map<String, Object> unsupportedJson = jsonSerializable.getUnsupportedJson();
    for (final Map.Entry<String, Object> entry : unsupportedJson.entrySet()) {
      final JsonElement jsonElement = toJsonElement(entry.getValue());
      json.add(entry.getKey(), jsonElement);
    }
  }

  /**
   * This consumes jsonFields, removing the mapped keys from it. Mapped fields that are present go
   * to unmappedFields, and everything left goes to otherFields. A JSON null value is stored as a
   * null entry, not dropped.
   */
  public static void copyJsonFields(
      String[] mappedFields, Map<String, JsonElement> jsonFields,
      Map<String, Object> unmappedFields, Map<String, Object> otherFields) {
    for (final String mappedField : mappedFields) {
      JsonElement jsonElement = jsonFields.remove(mappedField);
      if (jsonElement != null) {
        unmappedFields.put(mappedField, toJavaObject(jsonElement));
      }
    }
    for (final Map.Entry<String, JsonElement> entry : jsonFields.entrySet()) {
      otherFields.put(entry.getKey(), toJavaObject(entry.getValue()));
    }
  }

  public static String getStringValue(Map.Entry<String, JsonElement> field) {
    // A JSON null gives a null String, not the text "null".
    return field.getValue().isJsonNull() ? null : field.getValue().getAsString();
  }

  /**
   * Converts a JsonElement object to an Object reference.
   *
   * @param jsonElement The JsonElement object (primitive object, array or map) to convert to an Object
   * @return an Object reference to a primitive java object (such as a String, Number, Boolean, List, or Map)
   */
  public static Object toJavaObject(JsonElement jsonElement) {
    Object javaObject = null;

    if (jsonElement.isJsonArray()) {
      // Convert JSON arrays to a List
      javaObject = toJavaList(jsonElement);
    } else if (jsonElement.isJsonObject()) {
      // Convert JSON objects into a Map
      javaObject = toJavaMap(jsonElement);
    } else if (jsonElement.isJsonPrimitive()) {
      // Convert primitive JSON datatypes into Java equivalents
      if (jsonElement.getAsJsonPrimitive().isBoolean()) {
        javaObject = jsonElement.getAsBoolean();
      } else if (jsonElement.getAsJsonPrimitive().isNumber()) {
        // Every JSON number becomes a Double, so 3 reads back as 3.0. Long values above 2^53 lose
        // precision.
        javaObject = jsonElement.getAsDouble();
      } else if (jsonElement.getAsJsonPrimitive().isString()) {
        javaObject = jsonElement.getAsString();
      }
    }

    // JSON null gives null here, and toJsonElement turns null back into JsonNull, so the round
    // trip holds.
    return javaObject;
  }

  /**
   * Converts a JsonElement (JsonObject) into a Map.
   *
   * @param jsonObject The JsonElement to convert.  Must be a JsonObject.
   * @return a Map containing the JsonObject's contents.
   */
  public static Map<String, Object> toJavaMap(JsonElement jsonObject) {
    Map<String, Object> javaMap = new HashMap<>();

    for (Map.Entry<String, JsonElement> jsonEntry : jsonObject.getAsJsonObject().entrySet()) {
      final Object javaObject = toJavaObject(jsonEntry.getValue());
      javaMap.put(jsonEntry.getKey(), javaObject);
    }

    return javaMap;
  }

  /**
   * Converts a JsonElement (JsonArray) into a List.
   *
   * @param jsonData The JsonElement to convert.  Must be a JsonArray.
   * @return a List containing the JsonArray's contents.
   */
  public static List<Object> toJavaList(JsonElement jsonData) {
    List<Object> javaList = new ArrayList<>();

    for (final JsonElement jsonElement : jsonData.getAsJsonArray()) {
      final Object javaObject = toJavaObject(jsonElement);
      javaList.add(javaObject);
    }

    return javaList;
  }

  /**
   * Only Map, List, String, Double and Boolean convert. Any other value, including Integer or
   * Long, becomes JsonNull, which matches the types toJavaObject produces.
   */
  public static JsonElement toJsonElement(Object o) {
    JsonElement jsonElement = JsonNull.INSTANCE;
    if (o instanceof Map) {
      jsonElement = toJsonObject(o);
    } else if (o instanceof List) {
      jsonElement = toJsonArray(o);
    } else if (o instanceof String) {
      jsonElement = new JsonPrimitive((String) o);
    } else if (o instanceof Double) {
      jsonElement = new JsonPrimitive((Double) o);
    } else if (o instanceof Boolean) {
      jsonElement = new JsonPrimitive((Boolean) o);
    }
    return jsonElement;
  }

  public static JsonElement toJsonObject(Object o) {
    // Unchecked casts: keys are expected to be Strings. A non-String key fails when the entry is
    // read.
    Map<String, Object> map = (Map<String, Object>) o;
    JsonObject json = new JsonObject();
    for (Map.Entry<String, Object> e : map.entrySet()) {
      json.add(e.getKey(), toJsonElement(e.getValue()));
    }
    return json;
  }

  public static JsonElement toJsonArray(Object o) {
    List<Object> list = (List<Object>) o;
    JsonArray json = new JsonArray();
    for (Object element : list) {
      json.add(toJsonElement(element));
    }
    return json;
  }

  /**
   * Checks if a {@link LicenseLevel} has been set that allows use of this functionality.
   *
   * @throws ArcGISRuntimeException if the current {@link LicenseLevel} is {@code LITE}.
   */
  public static void checkNotLiteLicense() {
    if (ArcGISRuntimeEnvironment.getLicense().getLicenseLevel() == LicenseLevel.LITE) {
      throw new ArcGISRuntimeException(ErrorCode.LICENSINGUNLICENSEDFEATURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
          "Attempt to use functionality that is not supported for the current license level",
          "Editing portal content is not allowed with License Level LITE", null);
    }
  }

  /**
   * Extracts the filename of a thumbnail present in a PortalItem's "thumbnailFileName" field. Returns the filename if
   * the string is prefixed with "thumbnail/" and has a supported image extension. Returns null in all other cases.
   * If not null the returned filename can be safely passed to ThumbnailFormat.fromFileName(..)
   */
  public static String extractThumbnailName(String portalThumbnailFileName) {
    String thumbnailFileName = null;
    if (portalThumbnailFileName != null && portalThumbnailFileName.startsWith("thumbnail/")) {
      final String filename = portalThumbnailFileName.substring("thumbnail/".length());
      if (ThumbnailFormat.fromFileName(filename) != null) {
        thumbnailFileName = filename;
      }
    }
    return thumbnailFileName;
  }

  /**
   * Adds the thumbnail bytes to the form. If the item already names a thumbnail with a known
   * extension, that name and its format are reused and null is returned. Otherwise the format is
   * detected from the bytes, for example PNG bytes give "thumbnail.png", and the new field value
   * "thumbnail/thumbnail.png" is returned so the caller can store it. Null data adds nothing and
   * returns null.
   */
  public static String uploadThumbnail(byte[] thumbnailData, FormBuilder formBuilder, PortalItem item) {
    String newThumbnailFileName = null;
    if (thumbnailData != null) {

      ThumbnailFormat thumbnailFormat;
      String filename = extractThumbnailName(item.getThumbnailFileName());

      if (filename != null) {
        thumbnailFormat = ThumbnailFormat.fromFileName(filename);
      } else {
        thumbnailFormat = ThumbnailFormat.fromImageData(thumbnailData);
        filename = "thumbnail." + thumbnailFormat.getFilenameExtension();
        newThumbnailFileName = "thumbnail/" + filename;
      }

      formBuilder.addFile("thumbnail", thumbnailFormat.getMimeType(), filename, thumbnailData);
    }
    return newThumbnailFileName;
  }
}
