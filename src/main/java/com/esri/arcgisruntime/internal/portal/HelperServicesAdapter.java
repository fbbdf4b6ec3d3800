/*
 * Converts HelperServices to and from JSON for Gson. serialize builds a tree from the object's
 * fields with a private Gson, then lets GsonFactory add more properties to it. deserialize walks
 * the keys of one JSON object, sending nineteen known keys to single SimpleHelperService values
 * and two to lists. Every other key is kept with its raw value, and GsonFactory splits these
 * leftovers into two maps before the HelperServices constructor is called.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.portal.ElevationServiceInfo;
import com.esri.arcgisruntime.portal.GeocodeServiceInfo;
import com.esri.arcgisruntime.portal.HelperServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * GSON adapter for Helper Services.
 */
public final class HelperServicesAdapter implements JsonSerializer<HelperServices>, JsonDeserializer<HelperServices> {

  /**
   * Declared empty, so this adapter supplies no names to the split; PortalGroupAdapter, by
   * contrast, passes two.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {};

  /**
   * Built without type adapters, so toJsonTree maps fields by reflection instead of calling back
   * into this adapter, with key names chosen by JsonUtils.FieldNamingAdapter.
   */
  private final Gson mGson;

  /**
   * Creates a new instance of HelperServicesAdapter.
   */
  public HelperServicesAdapter() {
    mGson = new GsonBuilder().setFieldNamingStrategy(new JsonUtils.FieldNamingAdapter()).create();
  }

  /**
   * Serializes an instance of {@link HelperServices} into its JSON representation.
   * @param helperServices an instance of type {@link HelperServices}.
   * @param type the type of helper services.
   * @param context the serialization context.
   * @return the JSON representation equivalent.
   */
  @Override
  public JsonElement serialize(HelperServices helperServices, Type type, JsonSerializationContext context) {
    // Needs a non-null argument, because toJsonTree(null) yields JsonNull and the JsonObject cast
    // then throws ClassCastException.
    JsonObject object = (JsonObject) mGson.toJsonTree(helperServices);
    // The same tree is changed in place and then returned, so the added properties appear beside
    // the reflected fields.
    GsonFactory.addUnsupportedProperties(helperServices, object);
    return object;
  }

  /**
   * Deserializes a JSON value into an instance of {@link HelperServices}.
   * @param json the JSON value.
   * @param type the type of helper services.
   * @param context the deserialization context.
   * @return an instance of HelperServices.
   * @throws JsonParseException if there was a problem deserializing the object.
   */
  @Override
  public HelperServices deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {

    // Each service starts null and stays null if its key is absent; the two lists start empty
    // rather than null, so the constructor always receives lists.
    HelperServices.SimpleHelperService analysisService = null;
    HelperServices.SimpleHelperService asyncClosestFacilityService = null;
    HelperServices.SimpleHelperService asyncLocationAllocationService = null;
    HelperServices.SimpleHelperService asyncODCostMatrixService = null;
    HelperServices.SimpleHelperService asyncRouteService = null;
    HelperServices.SimpleHelperService asyncServiceAreaService = null;
    HelperServices.SimpleHelperService asyncVRPService = null;
    HelperServices.SimpleHelperService closestFacilityService = null;
    HelperServices.SimpleHelperService elevationService = null;
    HelperServices.SimpleHelperService elevationSyncService = null;
    HelperServices.SimpleHelperService geoenrichmentService = null;
    HelperServices.SimpleHelperService geometryService = null;
    HelperServices.SimpleHelperService hydrologyService = null;
    HelperServices.SimpleHelperService locationTrackingService = null;
    HelperServices.SimpleHelperService printTaskService = null;
    HelperServices.SimpleHelperService routeService = null;
    HelperServices.SimpleHelperService serviceAreaService = null;
    HelperServices.SimpleHelperService syncVRPService = null;
    HelperServices.SimpleHelperService trafficService = null;
    List<ElevationServiceInfo> defaultElevationLayers = new ArrayList<>();
    List<GeocodeServiceInfo> geocodeServiceInfoList = new ArrayList<>();

    // getAsJsonObject throws IllegalStateException when the input is not a JSON object, for
    // example an array or a string.
    Set<Entry<String, JsonElement>> properties = json.getAsJsonObject().entrySet();
    // A Hashtable refuses null keys and values, but JSON keys are strings and a JSON null arrives
    // as a JsonNull object, so put never receives a Java null.
    Map<String, JsonElement> unsupportedProperties = new Hashtable<>(properties.size());

    // Keys match by exact, case-sensitive comparison, and JsonObject keys are unique, so each
    // variable is assigned at most once. For example, both "route" and "Route" present fills
    // routeService and sends "Route" to the leftovers.
    for (Entry<String, JsonElement> property : properties) {
      String name = property.getKey();
      if (name.equals("analysis")) {
        // context.deserialize hands the value back to the Gson that invoked this adapter, so
        // nested parsing uses that Gson's settings rather than mGson's.
        analysisService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncClosestFacility")) {
        asyncClosestFacilityService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncLocationAllocation")) {
        asyncLocationAllocationService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncODCostMatrix")) {
        asyncODCostMatrixService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncRoute")) {
        asyncRouteService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncServiceArea")) {
        asyncServiceAreaService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("asyncVRP")) {
        asyncVRPService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("closestFacility")) {
        closestFacilityService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("elevation")) {
        elevationService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("elevationSync")) {
        elevationSyncService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("geoenrichment")) {
        geoenrichmentService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("geometry")) {
        geometryService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("hydrology")) {
        hydrologyService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("locationTracking")) {
        locationTrackingService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("printTask")) {
        printTaskService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("route")) {
        routeService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("serviceArea")) {
        serviceAreaService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("syncVRP")) {
        syncVRPService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("traffic")) {
        trafficService = context.deserialize(property.getValue(), HelperServices.SimpleHelperService.class);
      } else if (name.equals("defaultElevationLayers")) {
        // The array's elements are appended to the list made above; a two-element array yields a
        // two-element list.
        defaultElevationLayers.addAll(Arrays.asList((ElevationServiceInfo[]) context.deserialize(property.getValue(), ElevationServiceInfo[].class)));
      } else if (name.equals("geocode")) {
        // The JSON key is geocode, and its values go into geocodeServiceInfoList.
        geocodeServiceInfoList.addAll(Arrays.asList((GeocodeServiceInfo[]) context.deserialize(property.getValue(), GeocodeServiceInfo[].class)));
      } else {
        // Unmatched keys keep their JsonElement unconverted for the split below.
        unsupportedProperties.put(name, property.getValue());
      }
    }

    // split the unsupported properties using the unsupported property names
    Map<String, Object> serviceProperties = new HashMap<>(unsupportedProperties.size());
    // Both maps start empty and are filled by splitUnsupportedProperties, so neither is null when
    // passed on.
    Map<String, Object> otherProperties = new HashMap<>(unsupportedProperties.size());
    GsonFactory.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unsupportedProperties, serviceProperties, otherProperties);

    // Arguments are positional, and the nineteen services all share one type, so swapping two of
    // them still compiles but attaches each to the wrong service; keep this order in step with the
    // constructor.
    return new HelperServices(analysisService, asyncClosestFacilityService, asyncLocationAllocationService,
        asyncODCostMatrixService, asyncRouteService, asyncServiceAreaService, asyncVRPService, closestFacilityService,
        elevationService, elevationSyncService, geoenrichmentService, geometryService, hydrologyService,
        locationTrackingService, printTaskService, routeService, serviceAreaService, syncVRPService, trafficService,
        defaultElevationLayers, geocodeServiceInfoList, serviceProperties, otherProperties);
  }
}
