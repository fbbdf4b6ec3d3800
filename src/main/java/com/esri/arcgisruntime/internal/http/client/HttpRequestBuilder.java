/*
 * Wraps one request object and an optional request config for HttpClientManager.execute, which
 * reads both through the protected getters. A builder starts from one of the three static
 * factories, which fix the request type. setParams works only on the POST type and turns
 * name-value pairs into a form-encoded body. addHeader and configure add headers, and configure
 * also sets timeouts on top of the default config.
 */
package com.esri.arcgisruntime.internal.http.client;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.d.b.a.a;
import com.esri.arcgisruntime.internal.d.b.c.k;
import com.esri.arcgisruntime.internal.d.c_2;
import com.esri.arcgisruntime.internal.d.k_2;
import com.esri.arcgisruntime.internal.d.y;
import com.esri.arcgisruntime.internal.http.client.request.UrlUtil;
import com.esri.arcgisruntime.io.RequestConfiguration;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper class to build data for creating a request that POST's or GETs data.
 */
public final class HttpRequestBuilder
{
  private k mRequest;
  private a mRequestConfig;
  private Iterable<y> mParams;
  
  /**
   * Both URL factories pass the url through UrlUtil.toRequestUrl first.
   */
  public static HttpRequestBuilder createGetRequest(String url)
  {
    HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
    requestBuilder.mRequest = new com.esri.arcgisruntime.internal.d.b.c.f(UrlUtil.toRequestUrl(url));
    
    return requestBuilder;
  }
  
  public static HttpRequestBuilder createPostRequest(String url)
  {
    HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
    requestBuilder.mRequest = new com.esri.arcgisruntime.internal.d.b.c.h(UrlUtil.toRequestUrl(url));
    
    return requestBuilder;
  }
  
  /**
   * Uses the same request class as createPostRequest, so setParams may also be called on the
   * builder this returns.
   */
  public static HttpRequestBuilder createRequestWithBody(String url, k_2 body) {
    HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
    com.esri.arcgisruntime.internal.d.b.c.h httpRequest = new com.esri.arcgisruntime.internal.d.b.c.h(UrlUtil.toRequestUrl(url));
    httpRequest.a(body);

    requestBuilder.mRequest = httpRequest;

    return requestBuilder;
  }
  
  public HttpRequestBuilder addHeader(String name, String value)
  {
    this.mRequest.a(name, value);
    return this;
  }
  
  public HttpRequestBuilder setParams(Iterable<y> nvps)
  {
    return setParams(nvps, null);
  }
  
  public HttpRequestBuilder setParams(Iterable<y> nvps, Charset charset)
  {
    // A null charset falls back to c_2.c, which is then used both for encoding and in the content
    // type.
    if (charset == null) {
      charset = c_2.c;
    }
    // Only builders from createPostRequest or createRequestWithBody pass this check; a GET builder
    // throws before mParams changes.
    if (!(mRequest instanceof com.esri.arcgisruntime.internal.d.b.c.h)) {
      throw new IllegalStateException("GET method does not support enclosing entities.");
    } else {
      this.mParams = nvps;
    }
    // The Iterable is copied into a list because encodeParams takes a List; nvps is iterated only
    // this once.
    List<y> pairs = new ArrayList<>();
    for (y nvp : nvps) {
      pairs.add(nvp);
    }
    
    String encodedParams = encodeParams(pairs, charset.name());
    com.esri.arcgisruntime.internal.d.g.f contentType =
        com.esri.arcgisruntime.internal.d.g.f.a("application/x-www-form-urlencoded", charset);
    byte[] bytes;
    try {
      // Bytes use the same charset as the encoding. If the JVM does not know that charset name,
      // the platform default is used, while the content type still names the requested charset.
      bytes = encodedParams.getBytes(charset.name());
    } catch (UnsupportedEncodingException e) {
      bytes = encodedParams.getBytes();
    }
    k_2 body = createBody(bytes, contentType);
    
    ((com.esri.arcgisruntime.internal.d.b.c.h) mRequest).a(body);
    
    return this;
  }
  
  public HttpRequestBuilder configure(RequestConfiguration config)
  {
    a clientConfig = RequestConfigFactory.createDefault();
    // Without a config the default from RequestConfigFactory is stored, so execute still applies a
    // config to the context.
    if (config == null)
    {
      mRequestConfig = clientConfig;
    } 
    else
    {
      // Timeouts from config override the default; every other setting is kept from clientConfig.
      mRequestConfig = a.a(clientConfig)
                                           .c(config.getConnectionTimeout())
                                           .d(config.getSocketTimeout())
                                           .a();
      
      if (config.getHeaders() != null) {
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
          // The key match is exact and case-sensitive. The value becomes the runtime default agent
          // plus a space and the given value, so MyApp gives the default followed by " MyApp", and
          // a null value leaves only the default. Any suffix set through
          // HttpClientManager.setUserAgentSuffix is not included.
          if (entry.getKey().equals("User-Agent")) {
            mRequest.b("User-Agent",
                          ArcGISRuntimeEnvironment.getUserAgent() +
                          (entry.getValue() != null ? " " + entry.getValue() : ""));
          }
          else {
            // Other headers go through the same call that addHeader uses.
            mRequest.a(entry.getKey(), entry.getValue());
          }
        }
      }
    }
    
    return this;
  }
  
  /**
   * Null until configure is called; in that case execute sends the request without changing the
   * context's config.
   */
  protected a getRequestConfig()
  {
    return mRequestConfig;
  }
  
  protected k getRequest()
  {
    return mRequest;
  }
  
  @Override
  public String toString() {
    return mRequest.g().toString();
  }
  
  private static k_2 createBody(byte[] bytes, com.esri.arcgisruntime.internal.d.g.f contentType) {
    k_2 entity = new com.esri.arcgisruntime.internal.d.g.d(bytes, contentType);
    return entity;
  }

  private static String encodeParams(List<y> parameters, String charset) {
    String encodedString = com.esri.arcgisruntime.internal.d.b.f.e.a(parameters, charset);

    return encodedString;
  }
  
}
