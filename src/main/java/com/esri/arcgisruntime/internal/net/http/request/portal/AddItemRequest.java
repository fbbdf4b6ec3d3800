/*
 * Builds a multipart POST that creates a new portal item in a user's root content or in one of
 * that user's folders. The form carries the item's type, its descriptive fields, an optional
 * spatial reference name, the token and, for JSON content, the item text. doRequest goes through
 * syncCredential, which fetches the response text and parses it as ResultType. ensureServerInfo
 * returns the thumbnail file name that buildRequest stores, so it stays null until buildRequest
 * has run. Service-URL content without thumbnail data and file content both end in
 * UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.param.query.QueryParam;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.request.FormBuilder;
import com.esri.arcgisruntime.internal.util.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;
import com.esri.arcgisruntime.portal.PortalItemContentParameters.PortalItemContentType;

import java.io.IOException;
import java.util.List;

/**
 * Add a portal item request. File content is not supported, so only item
 * text (JSON text) can be passed with the item.
 */
public final class AddItemRequest extends PortalJsonRequest {

	/**
	 * Filled with the portal url and the username; used when no folder id is given.
	 */
	private final static String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";
	/**
	 * Filled with the portal url, the username and the folder id, in that order.
	 */
	private final static String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";

	private final String mUsername;
	private final String mFolderId;
	private final PortalItem mPortalItem;
	private final PortalItemContentParameters mContentParams;
	
	/**
	 * Set inside buildRequest from the thumbnail upload helper and read back through
	 * ensureServerInfo; not final because it is only known once the form is built.
	 */
	private String mUploadedThumbnailFileName;

	public AddItemRequest(Portal portal, String username, String folderId, PortalItem portalItem, PortalItemContentParameters contentParams) {
		// A null response class is passed, so the base doRequest would throw
		// IllegalStateException; doRequest is overridden below for that reason.
		super(portal, null);
		mPortalItem = portalItem;
		mContentParams = contentParams;
		this.mUsername = username;
		this.mFolderId = folderId;
	}

	@Override
	public Object doRequest() throws IOException {
		return syncCredential();
	}

	public ResultType syncCredential() throws IOException {
		String json = fetchString();
		// Parsed with PortalJsonUtils into ResultType instead of through the request's Gson
		// instance.
		return PortalJsonUtils.fromJson(json, ResultType.class);
	}
	
	public String ensureServerInfo(){
		return mUploadedThumbnailFileName;
	}

	@Override
	protected HttpRequestBuilder buildRequest() throws IOException {
		List<RequestParam> params = createBaseParams();

		QueryParam p = new QueryParam("type", mPortalItem.getType().toString());
		params.add(p);
		// Passing false means null text fields and empty tag or keyword lists are left out of the
		// form rather than sent as empty strings.
		ItemFormFields.addItemProperties(params, mPortalItem, false);
		if (StringUtils.isNotEmpty(mPortalItem.getSpatialReferenceName())) {
			params.add(new QueryParam("spatialReference", mPortalItem.getSpatialReferenceName()));
		}

		// The token goes into the form fields, and a non-null token also triggers the referer
		// header further down.
		String token = this.getToken2();
		if (token != null) {
			params.add(new QueryParam("token", token));
		}

		String endpoint = this.getEndpoint();

		HttpRequestBuilder builder;
		byte[] thumbnailBytes = mPortalItem.getThumbnailData();
		// This check runs before any form is built, so a service-URL request without a thumbnail
		// never reaches the thumbnail upload.
		if (thumbnailBytes == null && mContentParams.getType() == PortalItemContentType.SERVICE_URL) {
			throw new UnsupportedOperationException("Not implemented");
		} else {
			if (mContentParams.getType() == PortalItemContentType.JSON) {
				params.add(new QueryParam("text", mContentParams.getJsonText()));
			}
			// The text field must already be in params at this point, because the form is built
			// from the list as it stands.
			FormBuilder formBuilder = new FormBuilder(params);

			// The helper receives the form and may be given null thumbnail bytes; whatever name it
			// returns is kept for ensureServerInfo.
			mUploadedThumbnailFileName = PortalItemUtils.uploadThumbnail(thumbnailBytes, formBuilder, mPortalItem);

			// This comes after the thumbnail step, so for file content the thumbnail name is
			// already stored when the exception is thrown.
			if (mContentParams.getType() == PortalItemContentType.FILE) {
				throw new UnsupportedOperationException("Not implemented");
			}

			builder = HttpRequestBuilder.createRequestWithBody(endpoint, formBuilder);
		}

		// The referer header is sent only together with a token.
		if (token != null) {
			builder.addHeader("referer", this.getReferer());
		}
		return builder.configure(this.getRequestConfig());

	}

	@Override
	protected String getEndpoint() {

		// Only null selects the root form, so an empty folder id still takes the folder form; with
		// url P and user U the root form gives P/sharing/rest/content/users/U/addItem.
		if (mFolderId == null) {
			return String.format(ITEM_ADD_ROOT_ENDPOINT, url, mUsername);
		}
		return String.format(ITEM_ADD_FOLDER_ENDPOINT, url, mUsername, mFolderId);

	}

}
