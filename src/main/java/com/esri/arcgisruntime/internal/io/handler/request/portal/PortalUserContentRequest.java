/*
 * Lists a user's content, from the root or from one folder, and parses it into PortalUserContent.
 * Items in the reply are produced by a PortalItemDeserializer built with this request's portal.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.internal.portal.PortalItemDeserializer;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalUserContent;

import java.io.IOException;

/** Implements querying Portal endpoint /content/users/<ID>. */
public final class PortalUserContentRequest extends PortalRequest<PortalUserContent> {

  private static final String USER_CONTENT_ENDPOINT = "%s/sharing/rest/content/users/%s%s";

  private final String mFolderId;
  private final String mUsername;

  public PortalUserContentRequest(Portal portal, String username, String folderId) {
    super(portal, PortalUserContent.class);
    mUsername = username;
    // The folder is stored with its leading slash so the URL format needs no branch: null gives an
    // empty suffix, folder f gives /f.
    mFolderId = folderId == null ? "" : "/" + folderId;
    registerTypeAdapters();
  }

  private void registerTypeAdapters() {
    // The deserializer is registered for PortalItem, so each item in the reply is built with this
    // portal.
    setGson(GsonFactory.gsonBuilder()
        .registerTypeAdapter(PortalItem.class, new PortalItemDeserializer(portal))
        .create());
  }

  @Override
  protected String getUrl() {
    // User u gives B/sharing/rest/content/users/u, and with folder f it gives
    // B/sharing/rest/content/users/u/f.
    return String.format(USER_CONTENT_ENDPOINT, baseUrl, mUsername, mFolderId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return newRequest(createParams(), false);
  }
}
