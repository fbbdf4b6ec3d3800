/*
 * Queries one portal group by ID and parses the reply into a PortalGroup, using a Gson instance
 * that GsonFactory builds for the group object passed to the constructor.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;

import java.io.IOException;

/** Implements querying Portal endpoint /community/groups/<ID>. */
public final class PortalGroupRequest extends PortalRequest<PortalGroup> {

  private static final String GROUP_ENDPOINT = "%s/sharing/rest/community/groups/%s";

  private final String mGroupId;

  public PortalGroupRequest(Portal portal, String groupId, PortalGroup portalGroup) {
    super(portal, PortalGroup.class);
    mGroupId = groupId;
    // Replaces the inherited parser, so this request's reply is read through the builder made for
    // the supplied group.
    setGson(GsonFactory.gsonBuilderFor(portalGroup).create());
  }

  @Override
  protected String getUrl() {
    return String.format(GROUP_ENDPOINT, baseUrl, mGroupId);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // The group ID travels in the URL path, so only the common parameters are sent.
    return newRequest(createParams(), false);
  }
}
