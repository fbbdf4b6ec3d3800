/*
 * Asks a portal for its own description at portals/self and parses it into PortalInfo. One
 * constructor works from any RemoteResource and never sends a culture; the other takes a Portal,
 * an optional culture and whether authentication is required.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.io.IOException;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * PortalInfoRequest implements querying a portal for a {@link PortalInfo}.
 */
public final class PortalInfoRequest extends PortalRequest<PortalInfo> {

  private static final String INFO_ENDPOINT = "%s/sharing/rest/portals/self";

  final private String mCulture;

  public PortalInfoRequest(RemoteResource remoteResource, String userAgent)
  {
    super(remoteResource, userAgent, false, PortalInfo.class, false);
    // With no culture, buildRequest adds no culture parameter.
    mCulture = null;
  }

  public PortalInfoRequest(Portal portal, String culture, boolean shouldAuthenticate, String userAgent) {
    super(portal, PortalInfo.class);
    mCulture = culture;
    setToken(userAgent);
    // The caller decides whether authentication is required for this request.
    setRequiresAuth(shouldAuthenticate);
  }

  @Override
  protected String getUrl() {
    return String.format(INFO_ENDPOINT, baseUrl);
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    List<NameValuePair> params = createParams();
    // The culture parameter is added only when one was given; culture fr adds culture=fr.
    if (mCulture != null) {
      params.add(new BasicNameValuePair("culture", mCulture));
    }
    return newRequest(params, false);
  }
}
