/*
 * Removes an item's sharing from the given groups by posting a groups parameter to the item's
 * unshare path. The path sits under the owner's root or folder, and the reply is parsed into
 * UnshareItemResponse.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

public final class UnshareItemRequest extends PortalJsonRequest<UnshareItemResponse> {

  private final static String ITEM_UNSHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/unshare";
  private final static String ITEM_UNSHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/unshare";

  private final PortalItem mPortalItem;
  private final Iterable<String> mGroupIds;

  public UnshareItemRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    super(portal, UnshareItemResponse.class);
    mPortalItem = portalItem;
    mGroupIds = groupIds;
  }

  @Override
  protected HttpRequestBuilder buildRequest() throws IOException {
    List<RequestParam> params = createBaseParams();
    // The group ids are passed as given to PortalItemUtils.toGroupsParam, which produces the
    // single parameter sent.
    params.add(PortalItemUtils.toGroupsParam(mGroupIds));
    return createRequest(params, true);
  }

  @Override
  protected String getEndpoint() {
    String folderId = mPortalItem.getFolderId();
    // Same choice as for sharing: a null or empty folder id selects the root unshare path.
    if (StringUtils.isNullOrEmpty(folderId)) {
      return String
          .format(ITEM_UNSHARE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_UNSHARE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), folderId,
          mPortalItem.getItemId());
    }
  }
}
