/*
 * Rewrites any response whose Content-Type header contains "charset=binary", in any
 * capitalisation, by deleting that text from the header. If the response carries an entity, the
 * entity is wrapped so that its own content type reports the same stripped value as the header.
 */
package com.esri.arcgisruntime.internal.io.handler;

import java.io.IOException;
import java.util.Locale;

import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.HttpResponseInterceptor;
import org.apache.hc.core5.http.io.entity.HttpEntityWrapper;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * A response interceptor that removes the invalid "charset=binary" charset from the content-type header.
 */
public final class ContentTypeCharsetInterceptor implements HttpResponseInterceptor {

  /**
   * The header value is lowercased before this is searched for, so any capitalisation in the
   * response matches.
   */
  private static final String INVALID_CHARSET = "charset=binary";

  @Override
  public void process(HttpResponse httpResponse, EntityDetails entityDetails, HttpContext httpContext)
      throws HttpException, IOException {

    Header header = httpResponse.getHeader("Content-Type");
    // A response with no Content-Type header, or one with no value, is left untouched.
    if (header == null) {
      return;
    }

    String contentType = header.getValue();
    if (contentType == null) {
      return;
    }

    // The fixed locale keeps the lowercasing independent of the default locale, and the rewritten
    // header stays lowercase.
    contentType = contentType.toLowerCase(Locale.ENGLISH);

    if(contentType.contains(INVALID_CHARSET)) {
      // For example "Application/Octet-Stream; charset=binary" becomes "application/octet-stream;
      // ", keeping the separator and trailing space.
      String strippedContentType = contentType.replace(INVALID_CHARSET, "");
      httpResponse.setHeader("Content-Type", strippedContentType);
      // The response must be a ClassicHttpResponse for this cast to succeed; the cast is only
      // reached when the text was found.
      ClassicHttpResponse classicHttpResponse = (ClassicHttpResponse) httpResponse;
      HttpEntity entity = classicHttpResponse.getEntity();
      if (entity != null) {
        // The entity reports a content type of its own, which would otherwise still show the
        // original value.
        classicHttpResponse.setEntity(new StrippedContentEntity(entity, strippedContentType));
      }
    }
  }

  /**
   * An entity wrapper that reports the content type with the invalid "charset=binary" string removed.
   */
  static final class StrippedContentEntity extends HttpEntityWrapper {

    private final String mStrippedContentType;

    public StrippedContentEntity(HttpEntity wrappedEntity, String strippedContentType) {
      super(wrappedEntity);
      mStrippedContentType = strippedContentType;
    }

    /**
     * Only the content type is overridden; the content and other properties come from the wrapped
     * entity.
     */
    @Override
    public String getContentType() {
      return mStrippedContentType;
    }
  }
}
