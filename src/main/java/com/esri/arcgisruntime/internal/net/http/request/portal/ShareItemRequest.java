/*
 * Shares a portal item in one of two ways: with the everyone and organization flags, or with an
 * explicit list of group ids. A null group-id list selects the flag mode. buildRequest then sends
 * either a groups parameter or the two flags as "true"/"false" strings, and posts them to the
 * item's share path under its owner's root or folder. The reply is deserialized into
 * ShareItemResponse.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.param.query.QueryParam;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

public final class ShareItemRequest extends PortalJsonRequest<ShareItemResponse> {

  private final static String ITEM_SHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/share";
  private final static String ITEM_SHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/share";

  private final PortalItem mPortalItem;
  private final boolean mEveryone;
  private final boolean mOrganization;
  /**
   * Null marks flag mode; when non-null, the two boolean fields are not sent.
   */
  private final Iterable<String> mGroupIds;

  public ShareItemRequest(Portal portal, PortalItem portalItem, boolean everyone, boolean organization) {
    super(portal, ShareItemResponse.class);
    mPortalItem = portalItem;
    mEveryone = everyone;
    mOrganization = organization;
    // Setting this to null is what makes buildRequest take the flag branch.
    mGroupIds = null;
  }

  public ShareItemRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    super(portal, ShareItemResponse.class);
    mPortalItem = portalItem;
    // Both flags are fixed at false here, but they are unused because a non-null group list
    // selects the groups branch.
    mEveryone = false;
    mOrganization = false;
    mGroupIds = groupIds;
  }

  @Override
  protected HttpRequestBuilder buildRequest() throws IOException {
    List<RequestParam> params = createBaseParams();
    // The check tests only for null, so a non-null but empty iterable still sends a groups
    // parameter built by PortalItemUtils.toGroupsParam.
    if (mGroupIds != null) {
      params.add(PortalItemUtils.toGroupsParam(mGroupIds));
    } else {
      // String.valueOf turns true into "true", so a public share sends everyone=true along with
      // the org flag.
      params.add(new QueryParam("everyone", String.valueOf(mEveryone)));
      params.add(new QueryParam("org", String.valueOf(mOrganization)));
    }

    return createRequest(params, true);
  }

  @Override
  protected String getEndpoint() {
    String folderId = mPortalItem.getFolderId();
    // A null or empty folder id selects the root share path; otherwise the folder segment sits
    // between the owner and items.
    if (StringUtils.isNullOrEmpty(folderId)) {
      return String
          .format(ITEM_SHARE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_SHARE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId,
          mPortalItem.getItemId());
    }
  }
}
