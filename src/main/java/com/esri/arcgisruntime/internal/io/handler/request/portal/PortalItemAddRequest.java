/*
 * Uploads a new portal item as a POST to the owner's addItem endpoint, in their root content or a
 * given folder. buildRequest gathers the item type, its metadata, its content as a URL, JSON text
 * or file, and its thumbnail into a FormBody, then adds the token and referer. The thumbnail file
 * name is recorded while building, so getUploadedThumbnailFileName returns null until buildRequest
 * has run. The reply is read as text and parsed into AddItemResponse, whose isSuccess tells
 * whether the portal accepted the item.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.request.FormBody;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.internal.util.FileUtils2;
import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;

import java.io.IOException;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

public final class PortalItemAddRequest extends PortalRequest<AddItemResponse> {

  private static final String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";
  private static final String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";

  private final PortalItem mPortalItem;
  private final PortalItemContentParameters mContentParams;
  private final String mUsername;
  private final String mFolderId;

  /**
   * Set as a side effect of buildRequest.
   */
  private String mUploadedThumbnailFileName;

  public PortalItemAddRequest(Portal portal, String username, String folderId,
      PortalItem portalItem, PortalItemContentParameters contentParameters) {
    super(portal, null);
    mPortalItem = portalItem;
    mContentParams = contentParameters;
    mUsername = username;
    mFolderId = folderId;
  }

  public String getUploadedThumbnailFileName() {
    return mUploadedThumbnailFileName;
  }

  @Override
  protected String getUrl() {
    // A null folder ID targets the user's root: user u gives
    // B/sharing/rest/content/users/u/addItem, and with folder f it gives
    // B/sharing/rest/content/users/u/f/addItem.
    if (mFolderId == null) {
      return String.format(ITEM_ADD_ROOT_ENDPOINT, baseUrl, mUsername);
    } else {
      return String.format(ITEM_ADD_FOLDER_ENDPOINT, baseUrl, mUsername, mFolderId);
    }
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<NameValuePair> params = createParams();
    params.add(new BasicNameValuePair("type", mPortalItem.getType().toString()));
    // allowEmptyArrays is false, so metadata fields the item leaves unset are omitted rather than
    // sent empty.
    PortalItemParams.addItemParams(params, mPortalItem, false);

    if (StringUtils.isNotEmpty(mPortalItem.getSpatialReferenceName())) {
      params.add(new BasicNameValuePair("spatialReference", mPortalItem.getSpatialReferenceName()));
    }

    String token = getToken();
    // The token goes in the form only when the bearer header is not used; the check below is the
    // opposite, so it is sent one way or the other, not both.
    if (token != null && !useBearerHeader()) {
      params.add(new BasicNameValuePair("token", token));
    }

    FormBody body = new FormBody(params);
    // The content type decides how content travels: a URL or JSON text as a plain field, a file's
    // bytes as a named file part.
    switch (mContentParams.getType()) {
      case URL:
        params.add(new BasicNameValuePair("url", mContentParams.getUrl()));
        break;
      case JSON:
        params.add(new BasicNameValuePair("text", mContentParams.getJsonText()));
        break;
      case FILE:
        // The whole file is read into memory before the request is sent.
        body.addFilePart("file", null, mContentParams.getFileName(), FileUtils2.readBytes(mContentParams.getFile()));
        break;
      case SERVICE_URL:
        // Service URL content makes buildRequest throw.
        throw new UnsupportedOperationException("Not implemented");
      default:
        break;
    }

    // Add the thumbnail data and the thumbnail file name.
    mUploadedThumbnailFileName = GsonFactory.addThumbnail(mPortalItem.getThumbnailData(), body, mPortalItem);

    // The POST target and the referer check both use the folder-dependent URL from getUrl.
    String url = getUrl();
    HttpRequest request = HttpRequest.post(url, body);

    if (token != null && useBearerHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // A referer header, built from the resource's credential and the request extras, is added
    // unless the URL is exempt.
    if (!RequestUrls.isRefererExempt(url)) {
      request.addHeader("referer", RequestUrls.getReferer(remoteResource.getCredential(), getExtras()));
    }

    return request.withExtras(getExtras());
  }

  @Override
  public AddItemResponse fetchResult() throws IOException {
    // The body is parsed by hand because null was passed as the result class.
    String json = getResponseBody();
    return JsonUtils.fromJson(json, AddItemResponse.class);
  }
}
