/*
 * Converts a portal user's JSON to and from a PortalUser. Serializing reflects the user's fields
 * through a private Gson and appends unsupported properties via GsonFactory. Deserializing reads
 * each root entry once, sending recognised keys into locals and nested values through the caller's
 * context. The rest are gathered, split by UNSUPPORTED_PROPERTY_NAMES into unsupported and custom
 * maps, and everything is loaded through populateProperties. The target is the PortalUser supplied
 * at construction, or a new one.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PortalUserAdapter implements JsonSerializer<PortalUser>, JsonDeserializer<PortalUser> {

  /**
   * Names passed to GsonFactory.splitUnsupportedProperties to separate leftover keys into the
   * unsupported and custom maps.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {
      "availableCredits", "assignedCredits", "firstName", "lastName", "preferredView", "idpUsername", "lastLogin",
      "mfaEnabled", "storageUsage", "storageQuota", "roleId", "disabled", "culture", "region", "provider"
  };

  /**
   * When non-null, every deserialize call fills and returns this same instance. When null, each
   * call creates a new PortalUser.
   */
  private final PortalUser mPortalUser;

  /**
   * Used only by serialize. Having no PortalUser adapter, toJsonTree reflects the user's fields.
   * Privileges are written as colon strings and the unit system as english or metric.
   */
  private final Gson mGson = new GsonBuilder()
          .setFieldNamingStrategy(new JsonUtils.FieldNamingStrategy())
          .registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter(null))
          .registerTypeAdapter(PortalPrivilege.class, new PortalPrivilegeAdapter())
          .registerTypeAdapter(UnitSystem.class, new UnitSystemAdapter())
          .create();

  public PortalUserAdapter(PortalUser portalUser) {
    mPortalUser = portalUser;
  }

  @Override
  public JsonElement serialize(PortalUser src, Type typeOfSrc, JsonSerializationContext context) {

    // Create a JsonObject of all recognised properties using Gson
    JsonObject object = (JsonObject) mGson.toJsonTree(src);
    // Add unsupported properties to JSON
    GsonFactory.addUnsupportedProperties(src, object);
    return object;
  }

  /**
   * The element must be a JSON object. privileges, tags and groups start as empty lists, so an
   * absent key gives an empty list rather than null.
   */
  @Override
  public PortalUser deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    // Parse the PortalUser
    String username = null;
    String fullName = null;
    String description = null;
    String email = null;
    String favoriteGroupId = null;
    String orgId = null;
    PortalUser.Access access = null;
    PortalUser.Role role = null;
    UnitSystem unitSystem = null;
    List<PortalPrivilege> privileges = new ArrayList<>();
    List<String> tags = new ArrayList<>();
    String thumbnailFileName = null;
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;
    List<PortalGroup> portalGroups = new ArrayList<>();
    JsonObject rootObject = element.getAsJsonObject();
    Set<Map.Entry<String, JsonElement>> entries = rootObject.entrySet();
    Map<String, JsonElement> unsupportedElements = new Hashtable<>(entries.size());
    Iterator<Map.Entry<String, JsonElement>> entryIterator = entries.iterator();
    while (entryIterator.hasNext()) {
      Map.Entry<String, JsonElement> entry = entryIterator.next();
      if (entry.getKey().equals("username")) {
        username = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("fullName")) {
        fullName = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("description")) {
        description = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("email")) {
        email = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("favGroupId")) {
        favoriteGroupId = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("access")) {
        access = context.deserialize(entry.getValue(), PortalUser.Access.class);
      } else if (entry.getKey().equals("orgId")) {
        orgId = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("role")) {
        role = context.deserialize(entry.getValue(), PortalUser.Role.class);
      } else if (entry.getKey().equals("privileges")) {
        // Each array element is built by the context's PortalPrivilege adapter and appended in
        // order; three privilege strings give a three-item list.
        PortalPrivilege[] portalPrivileges = context.deserialize(entry.getValue(), PortalPrivilege[].class);
        for (PortalPrivilege privilege : portalPrivileges) {
          privileges.add(privilege);
        }
      } else if (entry.getKey().equals("units")) {
        unitSystem = context.deserialize(entry.getValue(), UnitSystem.class);
      } else if (entry.getKey().equals("tags")) {
        // With raw List.class Gson picks default element types, so an array of strings becomes a
        // list of strings. This replaces the empty default rather than adding to it.
        tags = context.deserialize(entry.getValue(), List.class);
      } else if (entry.getKey().equals("thumbnail")) {
        thumbnailFileName = GsonFactory.getString(entry);
      } else if (entry.getKey().equals("created")) {
        created = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("modified")) {
        modified = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("groups")) {
        PortalGroup[] groups = context.deserialize(entry.getValue(), PortalGroup[].class);
        for (PortalGroup group : groups) {
          portalGroups.add(group);
        }
      } else {
        // Kept with its raw element for the split below.
        unsupportedElements.put(entry.getKey(), entry.getValue());
      }
    }
    // Now handle unsupported elements and entries and split into unsupported and custom properties
    Map<String, Object> unsupportedProperties = new HashMap<>(unsupportedElements.size());
    Map<String, Object> customProperties = new HashMap<>(unsupportedElements.size());
    GsonFactory.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unsupportedElements, unsupportedProperties, customProperties);

    // Populate the PortalUser or provide a new one
    PortalUser portalUser = mPortalUser != null ? mPortalUser : new PortalUser();
    // Arguments are positional and several adjacent ones are Strings, so their order must match
    // populateProperties' parameters exactly.
    portalUser.populateProperties(username, fullName, description, email, favoriteGroupId, orgId,
        thumbnailFileName, access, role, unitSystem, privileges, tags, created, modified, portalGroups,
        unsupportedProperties, customProperties);
    return portalUser;
  }
}
