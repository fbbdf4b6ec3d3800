/*
 * Fetches a portal user by name, or from the community/self endpoint when the name is null, and
 * parses the reply into PortalUser with a Gson built by GsonFactory for the supplied user object.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalUser;

import java.io.IOException;

/** Implements querying Portal endpoint /community/users/<ID>. */
public final class PortalUserRequest extends PortalRequest<PortalUser> {

  private static final String SELF_ENDPOINT = "%s/sharing/rest/community/self";
  private static final String USER_ENDPOINT = "%s/sharing/rest/community/users/%s";

  private final String mUsername;

  public PortalUserRequest(Portal portal, String username, PortalUser portalUser) {
    super(portal, PortalUser.class);
    mUsername = username;
    // Replaces the inherited parser with one built for the given portalUser.
    setGson(GsonFactory.gsonBuilderFor(portalUser).create());
  }

  @Override
  protected String getUrl() {
    // A null username selects the self endpoint; username u gives
    // B/sharing/rest/community/users/u.
    return mUsername == null ?
        String.format(SELF_ENDPOINT, baseUrl) :
        String.format(USER_ENDPOINT, baseUrl, mUsername);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    return newRequest(createParams(), false);
  }
}
