/*
 * Fetches the users of one group by ID and parses the reply into PortalGroupUsers with the
 * inherited parser.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroupUsers;

import java.io.IOException;

/** Implements querying Portal endpoint /community/groups/<ID>/users. */
public final class PortalGroupUsersRequest extends PortalRequest<PortalGroupUsers> {

  private static final String GROUP_USERS_ENDPOINT = "%s/sharing/rest/community/groups/%s/users";

  private final String mGroupId;

  public PortalGroupUsersRequest(Portal portal, String groupId) {
    super(portal, PortalGroupUsers.class);
    mGroupId = groupId;
  }

  @Override
  protected String getUrl() {
    // Base B and group g give B/sharing/rest/community/groups/g/users.
    return String.format(GROUP_USERS_ENDPOINT, baseUrl, mGroupId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Nothing group-specific is added as a parameter; the group is named only in the path.
    return newRequest(createParams(), false);
  }
}
