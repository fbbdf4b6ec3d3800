/*
 * Converts a portal's info JSON to and from a PortalInfo. Serializing lets a private Gson map the
 * object's fields reflectively, then has GsonFactory append the unsupported properties the object
 * carries. Deserializing walks the root object's entries once. Each recognised key goes into a
 * local variable: nested types through the caller's context, scalars through Gson accessors or
 * GsonFactory.getString. Every other key is parked in a table. Those leftovers are split, with
 * UNSUPPORTED_PROPERTY_NAMES, into unsupported and custom maps, which go to the PortalInfo
 * constructor together with the raw JSON text.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.SubscriptionInfo;
import com.esri.arcgisruntime.internal.util.JsonUtils;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PortalInfoAdapter implements JsonSerializer<PortalInfo>, JsonDeserializer<PortalInfo> {

  /**
   * Names passed to GsonFactory.splitUnsupportedProperties to separate leftover keys into the
   * unsupported and custom maps. A key that the deserialize loop matches never becomes a leftover,
   * so listing such a key here has no effect on reading.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {
      "analysisLayersGroupQuery",
      "appInfo",
      "authorizedCrossOriginDomains",
      "availableCredits",
      "backgroundImage",
      "canListApps",
      "canListData",
      "canListPreProvisionedItems",
      "canProvisionDirectPurchase",
      "canSignInArcGIS",
      "canSignInIDP",
      "colorSetsGroupQuery",
      "creditAssignments",
      "defaultUserCreditAssignment",
      "galleryTemplatesGroupQuery",
      "helpBase",
      "httpPort",
      "httpsPort",
      "layerTemplatesGroupQuery",
      "livingAtlasGroupQuery",
      "maxTokenExpirationMinutes",
      "metadataEditable",
      "metadataFormats",
      "orgEmail",
      "orgPhone",
      "orgUrl",
      "portalHostname",
      "portalProperties",
      "region",
      "rotatorPanels",
      "supportsHostedServices",
      "templatesGroupQuery",
      "units",
      "updateUserProfileDisabled",
      "useStandardizedQuery",
      "mfaAdmins",
      "contacts",
      "mfaEnabled",
      "user"
  };

  /**
   * Used only by serialize. It has no adapter for PortalInfo itself, so toJsonTree maps
   * PortalInfo's fields reflectively, naming them through JsonUtils.FieldNamingStrategy. Fields of
   * type Basemap, Geometry and PortalGroup go through the adapters registered here. deserialize
   * does not touch this instance.
   */
  private final Gson mGson = new GsonBuilder()
          .setFieldNamingStrategy(new JsonUtils.FieldNamingStrategy())
          .registerTypeAdapter(Basemap.class, new BasemapDeserializer())
          .registerTypeAdapter(Geometry.class, new GeometryDeserializer())
          .registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter(null))
          .create();

  /**
   * The cast relies on toJsonTree producing a JSON object for a PortalInfo; GsonFactory then adds
   * the extra properties straight into that object before it is returned.
   */
  @Override
  public JsonElement serialize(PortalInfo src, Type typeOfSrc, JsonSerializationContext context) {

    // Create a JsonObject of all recognised properties using Gson
    JsonObject object = (JsonObject) mGson.toJsonTree(src);
    // Add unsupported properties to JSON
    GsonFactory.addUnsupportedProperties(src, object);
    return object;
  }

  /**
   * The element must be a JSON object, since getAsJsonObject throws IllegalStateException
   * otherwise. Nested values are built through context: access, both basemaps, the extent,
   * featured groups, helper services, portal mode and subscription info. The Gson that invokes
   * this adapter must therefore know those types.
   */
  @Override
  public PortalInfo deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    // Parse the PortalInfo
    List<PortalGroup> portalGroups = new ArrayList<>();
    // Each local starts at the value PortalInfo receives when its key is absent. Objects start as
    // null and most flags as false. canSearchPublic, canSharePublic and commentsEnabled start as
    // true, and homePageFeaturedContentCount starts at 0.
    PortalInfo.Access access = null;
    boolean allowsSsl = false;
    String basemapGalleryGroupQuery = null;
    String bingKey = null;
    boolean canSearchPublic = true;
    boolean canShareBingPublic = false;
    boolean canSharePublic = true;
    boolean commentsEnabled = true;
    // Long.MIN_VALUE marks a missing created time, distinct from a real timestamp of 0; modified
    // uses the same marker.
    long created = Long.MIN_VALUE;
    String culture = null;
    String customBaseUrl = null;
    Basemap defaultBasemap = null;
    Geometry defaultExtent = null;
    String description = null;
    String devBasemapGalleryGroupQuery = null;
    String featuredItemsGroupQuery = null;
    HelperServices helperServices = null;
    String homePageFeaturedContent = null;
    int homePageFeaturedContentCount = 0;
    String id = null;
    String ipCntryCode = null;
    boolean isPortal = false;
    boolean isReadOnly = false;
    String livingAtlasGroupQuery = null;
    long modified = Long.MIN_VALUE;
    String name = null;
    Portal.Mode portalMode = null;
    String portalName = null;
    String portalThumbnail = null;
    String readOnlyMessage = null;
    boolean showHomePageDescription = false;
    String stylesGroupQuery = null;
    SubscriptionInfo subscriptionInfo = null;
    boolean supportsOAuth = false;
    String symbolSetsGroupQuery = null;
    String thumbnail = null;
    String urlKey = null;
    Basemap defaultVectorBasemap = null;
    boolean useVectorBasemaps = false;
    String vectorBasemapGalleryGroupQuery = null;
    JsonObject rootObject = element.getAsJsonObject();
    Set<Map.Entry<String, JsonElement>> entries = rootObject.entrySet();
    // Sized to the full entry count, the case where no key is recognised.
    Map<String, JsonElement> unsupportedElements = new Hashtable<>(entries.size());

    // Keys are matched exactly and case-sensitively in a single pass. JsonObject keys are unique,
    // so each variable is set at most once, whatever order the keys arrive in.
    for (Map.Entry<String, JsonElement> entry : entries){
      if (entry.getKey().equals("access")) {
        access = context.deserialize(entry.getValue(), PortalInfo.Access.class);
      } else if (entry.getKey().equals("allSSL")) {
        // getAsBoolean takes a JSON boolean directly and parses a string with
        // Boolean.parseBoolean. So "true" gives true, and any other text gives false.
        allowsSsl = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("basemapGalleryGroupQuery")) {
        basemapGalleryGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("bingKey")) {
        bingKey = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("canSearchPublic")) {
        canSearchPublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("canShareBingPublic")) {
        canShareBingPublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("canSharePublic")) {
        canSharePublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("commentsEnabled")) {
        commentsEnabled = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("created")) {
        // getAsLong also accepts a numeric string, e.g. "1500" gives 1500.
        created = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("culture")) {
        culture = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("customBaseUrl")) {
        customBaseUrl = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("defaultBasemap")) {
        // Goes through the context, so the caller's Basemap adapter builds it; the same applies to
        // defaultVectorBasemap below.
        defaultBasemap = context.deserialize(entry.getValue(), Basemap.class);
      } else if (entry.getKey().equals("defaultExtent")) {

        defaultExtent = context.deserialize(entry.getValue(), Geometry.class);
      } else if (entry.getKey().equals("description")) {
        description = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("devBasemapGalleryGroupQuery")) {
        devBasemapGalleryGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("featuredGroups")) {
        // The array's groups are appended in array order, so two groups in the JSON leave
        // portalGroups with two entries. If the key is absent, the list stays empty rather than
        // null.
        PortalGroup[] groups = context.deserialize(entry.getValue(), PortalGroup[].class);
        for (PortalGroup group : groups) {
          portalGroups.add(group);
        }
      } else if (entry.getKey().equals("featuredItemsGroupQuery")) {
        featuredItemsGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("helperServices")) {
        helperServices = context.deserialize(entry.getValue(), HelperServices.class);
      } else if (entry.getKey().equals("homePageFeaturedContent")) {
        homePageFeaturedContent = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("homePageFeaturedContentCount")) {
        homePageFeaturedContentCount = entry.getValue().getAsInt();
      } else if (entry.getKey().equals("id")) {
        id = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("ipCntryCode")) {
        ipCntryCode = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("isPortal")) {
        isPortal = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("isReadOnly")) {
        isReadOnly = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("livingAtlasGroupQuery")) {
        livingAtlasGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("modified")) {
        modified = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("name")) {
        name = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("portalMode")) {
        portalMode = context.deserialize(entry.getValue(), Portal.Mode.class);
      } else if (entry.getKey().equals("portalName")) {
        portalName = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("portalThumbnail")) {
        portalThumbnail = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("readOnlyMessage")) {
        readOnlyMessage = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("showHomePageDescription")) {
        showHomePageDescription = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("stylesGroupQuery")) {
        stylesGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("subscriptionInfo")) {
        subscriptionInfo = context.deserialize(entry.getValue(), SubscriptionInfo.class);
      } else if (entry.getKey().equals("supportsOAuth")) {
        supportsOAuth = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("symbolSetsGroupQuery")) {
        symbolSetsGroupQuery = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("thumbnail")) {
        thumbnail = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("urlKey")) {
        urlKey = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("defaultVectorBasemap")) {

        defaultVectorBasemap = context.deserialize(entry.getValue(), Basemap.class);
      }else if (entry.getKey().equals("useVectorBasemaps")) {
        useVectorBasemaps = entry.getValue().getAsBoolean();
      }
      else if (entry.getKey().equals("vectorBasemapGalleryGroupQuery")) {
        vectorBasemapGalleryGroupQuery = GsonFactory.getString(entry);
      } else {
        // Every unmatched key, whether or not it is listed in UNSUPPORTED_PROPERTY_NAMES, is kept
        // here with its raw element for the split below.
        unsupportedElements.put(entry.getKey(), entry.getValue());
      }
    }

    // Now handle unsupported elements and entries and split into unsupported and custom properties
    Map<String, Object> unsupportedProperties = new HashMap<>(unsupportedElements.size());
    Map<String, Object> customProperties = new HashMap<>(unsupportedElements.size());
    // Both maps are passed in empty and filled by GsonFactory from the leftovers; they are then
    // handed on unchanged to PortalInfo.
    GsonFactory.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unsupportedElements, unsupportedProperties, customProperties);

    // Arguments are positional and must follow the constructor's parameter order exactly. Many
    // neighbours share a type (String, boolean), so a swap would still compile but assign values
    // to the wrong properties. The last argument is the element's complete JSON text.
    PortalInfo portalInfo = new PortalInfo(access, allowsSsl, basemapGalleryGroupQuery, bingKey, canSearchPublic,
        canShareBingPublic, canSharePublic, commentsEnabled, created, culture, customBaseUrl, defaultBasemap,
        defaultExtent, description, devBasemapGalleryGroupQuery, portalGroups, featuredItemsGroupQuery, helperServices,
        homePageFeaturedContent, homePageFeaturedContentCount, id, ipCntryCode, isPortal, isReadOnly, livingAtlasGroupQuery,
        modified, name, portalMode, portalName, portalThumbnail, readOnlyMessage, showHomePageDescription, stylesGroupQuery,
        subscriptionInfo, supportsOAuth, symbolSetsGroupQuery, thumbnail, urlKey, defaultVectorBasemap, useVectorBasemaps,
        vectorBasemapGalleryGroupQuery, unsupportedProperties, customProperties, element.toString());
    return portalInfo;
  }

}
