package com.esri.arcgisruntime.internal.net.http.request.portal;

import com.esri.arcgisruntime.internal.param.RequestParam;
import com.esri.arcgisruntime.internal.param.query.QueryParam;
import com.esri.arcgisruntime.internal.net.request.RestRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.internal.portal.PortalItemUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Base class for requests that return JSON responses which need to be
 * de-serialized.
 *
 * @param <T>
 *            return type
 */
public abstract class PortalJsonRequest<T> extends RestRequest<T> {

	/**
	 * Null when the request was built from a plain RemoteResource.
	 */
	protected final Portal portal;
	protected final Class<T> responseClass;
	private Gson mGson = PortalItemUtils.gsonBuilder().create();
	private final boolean mSupportsOauth;

	/**
	 * Takes the OAuth support flag from the caller, since there is no portal here to ask.
	 */
	public PortalJsonRequest(RemoteResource resource, String endpoint, boolean supportsOauth, Class<T> responseClass) {
		super(resource, endpoint);
		portal = null;
		this.responseClass = responseClass;
		mSupportsOauth = supportsOauth;
	}

	public PortalJsonRequest(Portal portal, String endpoint, Class<T> responseClass) {
		super(portal, endpoint);
		this.portal = portal;
		this.responseClass = responseClass;
		
		// A portal with no loaded portal info is treated as not supporting OAuth.
		if (portal.getPortalInfo() == null){
			mSupportsOauth = false;
		}else{
			mSupportsOauth = portal.getPortalInfo().isSupportsOAuth();
		}
	}

	public PortalJsonRequest(Portal portal, Class<T> respnseClass) {
		this(portal, null, respnseClass);
	}
	
	/**
	 * Subclasses call this in their constructor so that the Gson is in place before doRequest
	 * runs.
	 */
	protected void setGson(Gson gson){
		mGson = gson;
	}

	/**
	 * Instantiates an object of the requested class.
	 * 
	 * @return an object of the requested class
	 */
	@Override
	public T doRequest() throws IOException {
		// Raised when a null response class was given and doRequest was not overridden.
		if (responseClass == null) {
			throw new IllegalStateException(
					"You must either pass a jsonClass to the PortalRequest constructor or override PortalRequest.execute()");
		}
		String json = fetchString();

		return mGson.fromJson(json, responseClass);
	}

	/**
	 * Add the key/value mappings in a name/value map as query parameters to a
	 * list of parameters.
	 *
	 * @param queryParams
	 *            parameters to add to the list
	 * @param paramsList
	 *            parameter list to add to
	 */
	protected void addQueryParameters(Map<String, String> queryParams, List<RequestParam> paramsList) {
		// A null map adds nothing. Entries with an empty name or a null value are skipped, so the
		// server never gets them.
		if (queryParams != null) {
			for (Entry<String, String> param : queryParams.entrySet()) {
				String name = param.getKey();
				String value = param.getValue();
				if (StringUtils.isNotEmpty(name) && value != null) {
					paramsList.add(new QueryParam(name, value));
				}
			}
		}
	}

	@Override
	protected String getEndpoint() {
		return url;
	}
	
	public boolean getSupportsOauth(){
		return mSupportsOauth;
	}
	
}
