/*
 * Base for requests that download an image file as raw bytes; subclasses provide getUrl from the
 * stored file name.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.hc.core5.http.NameValuePair;

public class ThumbnailRequest extends PortalRequest<byte[]> {

  protected final String thumbnailFileName;

  public ThumbnailRequest(Portal portal, String thumbnailFileName) {
    // No result class is given, since fetchResult returns the body as bytes.
    super(portal, null);
    this.thumbnailFileName = thumbnailFileName;
  }

  @Override
  protected HttpRequest buildRequest() throws IOException {
    // Sends no parameters, not even the common ones from createParams.
    return newRequest(new ArrayList<NameValuePair>(), false);
  }

  @Override
  public byte[] fetchResult() throws IOException {
    return getBytes();
  }
}
