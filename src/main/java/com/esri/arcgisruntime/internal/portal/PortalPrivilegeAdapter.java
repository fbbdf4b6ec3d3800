/*
 * Converts a PortalPrivilege to and from one colon-separated JSON string of realm, role, type and
 * an optional subtype. Serializing writes each enum's toString, but uses the stored raw type or
 * subtype text when that enum is UNKNOWN. Deserializing splits the string and looks each part up
 * among the enum values. It keeps the raw type and subtype text, so unrecognised values survive a
 * round trip.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class PortalPrivilegeAdapter implements JsonSerializer<PortalPrivilege>, JsonDeserializer<PortalPrivilege> {
  @Override
  public JsonElement serialize(PortalPrivilege src, Type typeOfSrc, JsonSerializationContext context) {
    // With realm R, role O, type T and subtype NONE the result is R:O:T. Realm and role are
    // written as enum text even when UNKNOWN.
    StringBuilder builder = new StringBuilder(src.getRealm().toString());
    builder.append(':');
    builder.append(src.getRole());
    builder.append(':');
    if (src.getType() == PortalPrivilege.Type.UNKNOWN) {
      builder.append(src.getTypeName());
    } else {
      builder.append(src.getType());
    }
    // NONE omits the fourth segment. UNKNOWN writes the stored subtype name, so an unrecognised
    // subtype is written back as it was read.
    if (src.getSubtype() == PortalPrivilege.Subtype.UNKNOWN) {
      builder.append(':');
      builder.append(src.getSubtypeName());
    } else if (src.getSubtype() != PortalPrivilege.Subtype.NONE) {
      builder.append(':');
      builder.append(src.getSubtype());
    }
    return new JsonPrimitive(builder.toString());
  }

  @Override
  public PortalPrivilege deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    PortalPrivilege.Realm realm = PortalPrivilege.Realm.UNKNOWN;
    PortalPrivilege.Role role = PortalPrivilege.Role.UNKNOWN;
    PortalPrivilege.Type type = PortalPrivilege.Type.UNKNOWN;
    // Without a fourth token the subtype stays NONE, and NONE's own toString serves as its name.
    PortalPrivilege.Subtype subtype = PortalPrivilege.Subtype.NONE;
    String subtypeName = subtype.toString();
    String privilegeString = json.toString();
    // Stripping the first and last characters removes the JSON quotes. The limit of 4 keeps extra
    // colons inside the last token, so a:b:c:d:e yields subtype text d:e.
    String[] token = privilegeString.substring(1, privilegeString.length() - 1).split(":", 4);
    if (token.length == 3 || token.length == 4) {
      for (PortalPrivilege.Realm entry : PortalPrivilege.Realm.values()) {
        if (entry.toString().equals(token[0])) {
          realm = entry;
          break;
        }
      }
      for (PortalPrivilege.Role entry : PortalPrivilege.Role.values()) {
        if (entry.toString().equals(token[1])) {
          role = entry;
          break;
        }
      }
      for (PortalPrivilege.Type entry : PortalPrivilege.Type.values()) {
        if (entry.toString().equals(token[2])) {
          type = entry;
          break;
        }
      }
      // A fourth token changes the fallback to UNKNOWN, and its raw text is kept as the name
      // whether or not a constant matches.
      if (token.length == 4) {
        subtype = PortalPrivilege.Subtype.UNKNOWN;
        subtypeName = token[3];
        for (PortalPrivilege.Subtype entry : PortalPrivilege.Subtype.values()) {
          if (entry.toString().equals(subtypeName)) {
            subtype = entry;
            break;
          }
        }
      }
    }
    return new PortalPrivilege(realm, role, type, token[2], subtype, subtypeName);
  }
}
