/*
 * Posts changes to an existing item at its owner's root or folder path. Every descriptive field is
 * sent with forceReset true, so unset ones go out as empty strings, and clearEmptyFields=true is
 * added as well. With neither thumbnail bytes nor JSON text, it sends a plain UTF-8 encoded POST.
 * Otherwise it builds a multipart form with the text and the thumbnail. doRequest parses the reply
 * into ResultType through syncCredential. ensureServerInfo returns the stored thumbnail name,
 * which stays null before buildRequest and on the plain-POST path.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.param.query.QueryParam;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.net.request.FormBuilder;
import com.esri.arcgisruntime.internal.util.PortalJsonUtils;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class ItemUpdateRequest extends PortalJsonRequest {

	private static final String ITEM_UPDATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/update";
	private static final String ITEM_UPDATE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/update";

	private final PortalItem mPortalItem;
	/**
	 * May be null, in which case no text field is sent.
	 */
	private final String mJsonText;
	private String mUploadedThumbnailFileName;

	public ItemUpdateRequest(Portal portal, PortalItem portalItem, String jsonText) {
		// The response class is null, so doRequest is overridden rather than using the base
		// deserializer.
		super(portal, null);
		mPortalItem = portalItem;
		mJsonText = jsonText;
	}

	@Override
	public Object doRequest() throws IOException {
		return syncCredential();
	}

	public ResultType syncCredential() throws IOException {
		String json = fetchString();
		return PortalJsonUtils.fromJson(json, ResultType.class);
	}
	
	public String ensureServerInfo() {
		return mUploadedThumbnailFileName;
	}

	@Override
	protected HttpRequestBuilder buildRequest() throws IOException {
		List<RequestParam> params = createBaseParams();
		// Passing true means a property that is null on the item is sent as an empty string, not
		// left out.
		ItemFormFields.addItemProperties(params, mPortalItem, true);
		params.add(new QueryParam("clearEmptyFields", "true"));

		String token = this.getToken2();
		if (token != null) {
			params.add(new QueryParam("token", token));
		}

		String endpoint = this.getEndpoint();

		HttpRequestBuilder builder;
		byte[] thumbnailBytes = mPortalItem.getThumbnailData();
		// Only when both the thumbnail and the text are absent is the lighter URL-encoded POST
		// used; for example, a thumbnail with no text still goes the multipart route.
		if (thumbnailBytes == null && mJsonText == null) {
			builder = HttpRequestBuilder.createPostRequest(endpoint).setParams(params, Charset.forName("UTF-8"));
		} else {
			if (mJsonText != null) {
				params.add(new QueryParam("text", mJsonText));
			}
			FormBuilder formBuilder = new FormBuilder(params);
			
			// Runs only on the multipart path, which is why mUploadedThumbnailFileName stays null
			// when the plain POST is chosen.
			mUploadedThumbnailFileName = PortalItemUtils.uploadThumbnail(thumbnailBytes, formBuilder, mPortalItem);
			builder = HttpRequestBuilder.createRequestWithBody(endpoint, formBuilder);
		}

		// As in the add request, a referer header goes with every request that carries a token.
		if (token != null) {
			builder.addHeader("referer", this.getReferer());
		}
		return builder.configure(this.getRequestConfig());

	}

	@Override
	protected String getEndpoint() {
		// Only a null folder id selects the root path; an empty string goes to the folder form.
		if (mPortalItem.getFolderId() == null) {
			return String.format(ITEM_UPDATE_ROOT_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getItemId());
		} else {

			return String.format(ITEM_UPDATE_FOLDER_ENDPOINT, url, mPortalItem.getOwner(), mPortalItem.getFolderId(), mPortalItem.getItemId());
		}
	}
}
