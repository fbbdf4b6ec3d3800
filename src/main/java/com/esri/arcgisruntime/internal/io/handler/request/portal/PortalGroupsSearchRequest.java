/*
 * Searches portal groups by sending caller-supplied key/value search terms to the groups endpoint
 * and parsing the reply into a PortalGroupSearchResult.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/** Implements querying Portal endpoint /community/groups. */
public final class PortalGroupsSearchRequest extends PortalRequest<PortalGroupSearchResult> {

  private static final String GROUPS_ENDPOINT = "%s/sharing/rest/community/groups";

  /**
   * A list of entries rather than a map, so repeated keys and their order are kept until the
   * request is built.
   */
  private final List<Map.Entry<String, String>> mSearchParams;

  public PortalGroupsSearchRequest(Portal portal, List<Map.Entry<String, String>> searchParams) {
    super(portal, PortalGroupSearchResult.class);
    mSearchParams = searchParams;
  }

  @Override
  protected String getUrl() {
    // Only the base URL is filled in; every search criterion goes in the parameters.
    return String.format(GROUPS_ENDPOINT, baseUrl);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<NameValuePair> params = createParams();
    // The search terms are appended after the common parameters, so both go out in one request.
    addSearchParams(mSearchParams, params);
    return newRequest(params, false);
  }
}
