/*
 * Runs a portal search using caller-supplied query parameters and parses the result into
 * ItemSearchResponse. The constructor replaces the default Gson with one that has a
 * PortalItemAdapter bound to this portal, so items in the response are built through that adapter.
 */
package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.http.client.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.portal.PortalItemAdapter;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ItemSearchRequest extends PortalJsonRequest<ItemSearchResponse> {

	private final static String ITEM_SEARCH_ENDPOINT = "%s/sharing/rest/search";

	private final Map<String, String> mSearchParams;

	public ItemSearchRequest(Portal portal, Map<String, String> searchParams) {
		super(portal, ItemSearchResponse.class);

		// Runs after super, which has already read the portal's info.
		Preconditions.checkNotNull(portal, "portal");
		mSearchParams = searchParams;

		// This is called from the constructor so the adapter-aware Gson is in place before
		// doRequest can deserialize anything.
		syncCredential();
	}

	@Override
	protected HttpRequestBuilder buildRequest() throws IOException {
		List<RequestParam> params = this.createBaseParams();
		// Entries with null or empty names, or with null values, are dropped by the base helper; a
		// null map adds nothing.
		this.addQueryParameters(mSearchParams, params);
		return createRequest(params, false);
	}

	@Override
	protected String getEndpoint() {
		return String.format(ITEM_SEARCH_ENDPOINT, url);
	}

	/**
	 * Only builds and installs the Gson; it takes no credential or network action.
	 */
	private void syncCredential() {
		Gson gson = PortalItemUtils.gsonBuilder().registerTypeAdapter(PortalItem.class, new PortalItemAdapter(portal))
				.create();
		this.setGson(gson);
	}
}
