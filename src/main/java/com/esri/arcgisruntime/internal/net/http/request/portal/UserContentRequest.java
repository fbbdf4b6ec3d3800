/*
 * Lists a user's content, from their root or from one folder, and deserializes it into
 * PortalUserContent. The Gson is replaced in the constructor with one that has a PortalItemAdapter
 * for this portal, so listed items are built through that adapter.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalItemAdapter;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalUserContent;
import com.google.gson.Gson;

import java.io.IOException;

public final class UserContentRequest extends PortalJsonRequest<PortalUserContent> {

	/**
	 * The last slot takes the folder segment already prefixed with a slash, or an empty string.
	 */
	private final static String USER_CONTENT_ENDPOINT = "%s/sharing/rest/content/users/%s%s";

	private final String mUsername;
	private final String mFolderId;

	public UserContentRequest(Portal portal, String username, String folderId) {
		super(portal, PortalUserContent.class);
		
		mUsername = username;
		// Holds either "" or "/" plus the id, so user u gives P/sharing/rest/content/users/u and
		// folder f gives P/sharing/rest/content/users/u/f.
		mFolderId = folderId == null ? "" : "/" + folderId;
		
		// Runs in the constructor so the adapter-aware Gson is set before any deserialization.
		syncCredential();
	}

	@Override
	protected HttpRequestBuilder buildRequest() throws IOException {
		return createRequest(createBaseParams(), false);
	}

	@Override
	protected String getEndpoint() {
		return String.format(USER_CONTENT_ENDPOINT, url, mUsername, mFolderId);
	}

	private void syncCredential() {
		Gson gson = PortalItemUtils.gsonBuilder().registerTypeAdapter(PortalItem.class, new PortalItemAdapter(portal))
				.create();
		this.setGson(gson);		
	}
}
