/*
 * Loads a portal user's profile into PortalUser. A null username targets the self endpoint of the
 * signed-in user, and any other name targets that user's community path. The Gson is built from
 * the PortalUser passed to the constructor and replaces the base default.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.Gson;

import java.io.IOException;

public final class UserRequest extends PortalJsonRequest<PortalUser> {

  private final static String USER_ENDPOINT = "%s/sharing/rest/community/users/%s";
  private final static String SELF_ENDPOINT = "%s/sharing/rest/community/self";

  private final String mUsername;

  public UserRequest(Portal portal, String username, PortalUser user){
    super(portal, PortalUser.class);
    mUsername = username;
    // The Gson builder is derived from the supplied user object and installed before doRequest can
    // run.
    Gson gson = PortalItemUtils.createGsonBuilder(user).create();
    setGson(gson);
  }

  @Override
  protected HttpRequestBuilder buildRequest() throws IOException {
    return createRequest(createBaseParams(), false);
  }

  @Override
  protected String getEndpoint() {
    // With username u this gives P/sharing/rest/community/users/u, and with null it gives
    // P/sharing/rest/community/self.
    return mUsername == null ? String.format(SELF_ENDPOINT, url) : String.format(USER_ENDPOINT, url, mUsername);
  }
}
