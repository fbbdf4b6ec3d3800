package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.portal.PortalGroup;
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
import java.util.Map.Entry;
import java.util.Set;

/**
 * GSON adapter for Portal Group.
 */
public final class PortalGroupAdapter implements JsonSerializer<PortalGroup>, JsonDeserializer<PortalGroup> {

  /**
   * These keys are sorted into the service-properties map; other keys that are not recognized go
   * to the other map.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {"isFav", "userMembership"};

  /**
   * When this is non-null, every deserialize call fills and returns this same instance, not a new
   * one.
   */
  private final PortalGroup mPortalGroup;
  private final Gson mGson;

  /**
   * Creates a new instance of PortalGroupAdapter.
   * @param portalGroup a predefined instance of PortalGroup that needs to be populated with the properties found in
   *                    the Deserialize() method.
   */
  public PortalGroupAdapter(PortalGroup portalGroup) {
    mPortalGroup = portalGroup;
    // A separate Gson instance means the default tree is built without calling this adapter again.
    mGson = new GsonBuilder().setFieldNamingStrategy(new JsonUtils.FieldNamingAdapter()).create();
  }

  /**
   * Serializes an instance of {@link PortalGroup} into its JSON representation.
   * @param portalGroup an instance of type {@link PortalGroup}.
   * @param type that type of the portal group.
   * @param context the serialization context.
   * @return the JSON representation equivalent.
   */
  @Override
  public JsonElement serialize(PortalGroup portalGroup, Type type, JsonSerializationContext context) {
    JsonObject object = (JsonObject) mGson.toJsonTree(portalGroup);
    // Keys kept from deserialization are added back so unknown properties survive a round trip.
    GsonFactory.addUnsupportedProperties(portalGroup, object);
    return object;
  }

  /**
   * Deserializes a JSON value into an instance of {@link PortalGroup}.
   * @param json the JSON value.
   * @param type the type of portal group.
   * @param context the deserialization context.
   * @return an instance of PortalGroup.
   * @throws JsonParseException if there was a problem deserializing the object.
   */
  @Override
  public PortalGroup deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    String groupId = null;
    String title = null;
    boolean isInvitationOnly = false;
    String owner = null;
    String description = null;
    String snippet = null;
    List<String> tags = new ArrayList<>();
    String phone = null;
    String thumbnailUrl = null;
    // Long.MIN_VALUE marks a date that was missing from the JSON.
    long creationDate = Long.MIN_VALUE;
    long modificationDate = Long.MIN_VALUE;
    PortalGroup.Access access = null;
    PortalGroup.SortField sortField = null;
    PortalGroup.SortOrder sortOrder = null;
    boolean isViewOnly = false;

    Set<Entry<String, JsonElement>> properties = json.getAsJsonObject().entrySet();
    Map<String, JsonElement> unsupportedProperties = new Hashtable<>(properties.size());

    Iterator<Entry<String, JsonElement>> propertiesIterator = properties.iterator();
    while (propertiesIterator.hasNext()) {
      Entry<String, JsonElement> property = propertiesIterator.next();
      if (property.getKey().equals("id")) {
        groupId = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("title")) {
        title = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("isInvitationOnly")) {
        // getAsBoolean throws on a JSON null or an object value.
        isInvitationOnly = property.getValue().getAsBoolean();
      } else if (property.getKey().equals("owner")) {
        owner = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("description")) {
        description = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("snippet")) {
        snippet = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("tags")) {
        // The raw List type leaves the element types to Gson's defaults, not to String.
        tags = context.deserialize(property.getValue(), List.class);
      } else if (property.getKey().equals("phone")) {
        phone = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("thumbnail")) {
        thumbnailUrl = GsonFactory.getStringValue(property);
      } else if (property.getKey().equals("created")) {
        // Epoch values from the JSON are kept as they are; a JSON null throws here.
        creationDate = property.getValue().getAsLong();
      } else if (property.getKey().equals("modified")) {
        modificationDate = property.getValue().getAsLong();
      } else if (property.getKey().equals("access")) {
        // These go through the context, so the registered Access and SortField deserializers are
        // used here.
        access = context.deserialize(property.getValue(), PortalGroup.Access.class);
      } else if (property.getKey().equals("sortField")) {
        sortField = context.deserialize(property.getValue(), PortalGroup.SortField.class);
      } else if (property.getKey().equals("sortOrder")) {
        sortOrder = context.deserialize(property.getValue(), PortalGroup.SortOrder.class);
      } else if (property.getKey().equals("isViewOnly")) {
        isViewOnly = property.getValue().getAsBoolean();
      } else {
        // Hashtable allows no null keys; JSON null values arrive as JsonNull, so they are not
        // null.
        unsupportedProperties.put(property.getKey(), property.getValue());
      }
    }

    // split the unsupported properties using the unsupported property names
    Map<String, Object> serviceProperties = new HashMap<>(unsupportedProperties.size());
    Map<String, Object> otherProperties = new HashMap<>(unsupportedProperties.size());
    GsonFactory.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unsupportedProperties, serviceProperties, otherProperties);

    PortalGroup portalGroup = mPortalGroup;
    // Without a preset instance, a new group is created each call.
    if (portalGroup == null) {
      portalGroup = new PortalGroup();
    }
    portalGroup.populateProperties(groupId, title, owner, description, phone,
        snippet, thumbnailUrl, sortField, sortOrder, tags,
        creationDate, modificationDate, access, isInvitationOnly, isViewOnly,
        serviceProperties, otherProperties);
    return portalGroup;
  }
}
