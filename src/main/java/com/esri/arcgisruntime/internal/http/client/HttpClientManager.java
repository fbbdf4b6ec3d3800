/*
 * Keeps one shared HTTP client for the whole process, built by initClient from static settings:
 * the user agent, the SSL key and trust stores, the proxy route planner and the proxy credentials.
 * Each public setter changes one of those fields and then calls initClient, so a change only
 * reaches requests sent after the client is rebuilt. Per-host credential providers live in
 * sHttpCredCache and per-host contexts in sContextCache. addCredentials fills both caches, and
 * execute takes a context for the request's host through getContext before sending. Both caches
 * are filled under a lock on sHttpCredCache, after a first read without the lock.
 */
package com.esri.arcgisruntime.internal.http.client;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.d.a.k;
import com.esri.arcgisruntime.internal.d.a.n;
import com.esri.arcgisruntime.internal.d.b.h;
import com.esri.arcgisruntime.internal.d.b.i;
import com.esri.arcgisruntime.internal.d.e.b.a;
import com.esri.arcgisruntime.internal.d.i.b.l;
import com.esri.arcgisruntime.internal.d.i.c.j;
import com.esri.arcgisruntime.internal.d.i.c.p;
import com.esri.arcgisruntime.internal.d.i.c.r;
import com.esri.arcgisruntime.internal.d.n_2;
import com.esri.arcgisruntime.internal.d.s;
import com.esri.arcgisruntime.internal.http.WrappedCredential;
import com.esri.arcgisruntime.internal.util.StringUtil;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.ProxySelector;
import java.net.URL;
import java.security.KeyStore;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

public class HttpClientManager
{
  private static String sUserAgent;
  private static com.esri.arcgisruntime.internal.d.i.b.e sClient;
  private static com.esri.arcgisruntime.internal.d.e.c.f sSslConnectionSocketFactory;
  private static j sRoutePlanner;
  
  private static com.esri.arcgisruntime.internal.d.d.d<a> sSslSocketConnectionRegistry;
  private static p sConnectionManager;
  
  private static KeyStore sClientStore;
  private static String sClientPass;
  private static KeyStore sTrustStore;
  
  /**
   * Only assigned inside addCredentials while sIsProxySecured is true, which configureProxy
   * arranges around its addCredentials call; initClient hands it to the client builder.
   */
  private static h sProxyCredProvider;
  private static boolean sIsProxySecured;
  
  // cache credentials and contexts per host
  private static final ConcurrentHashMap<String, h> sHttpCredCache;
  /**
   * Both maps are keyed by bare host name, without scheme or port, so http and https requests to
   * the same host, or to different ports on it, share one entry.
   */
  private static final ConcurrentHashMap<String, com.esri.arcgisruntime.internal.d.b.e.a> sContextCache;
  
  static
  {
    // Starts with the JVM default ProxySelector, the same planner configureProxy restores when it
    // is given no hostname.
    sRoutePlanner = new r(ProxySelector.getDefault());
    sIsProxySecured = false;
    
    // Initial capacity 4, load factor 0.75 and concurrency level 4; the maps grow as hosts are
    // added.
    sHttpCredCache = new ConcurrentHashMap<>(4, 0.75f, 4);
    sContextCache = new ConcurrentHashMap<>(4, 0.75f, 4);
    sUserAgent = ArcGISRuntimeEnvironment.getUserAgent();
  }
  
  /**
   * Builds the client lazily on first use; every later call returns the instance made by the most
   * recent initClient.
   */
  private static i getClient()
      throws IOException
  {
    if (sClient == null)
    {
      initClient();
    }
    return sClient;
  }
  
  /**
   * Rebuilds every client part from the current static fields and replaces sClient. A request
   * already inside execute keeps the client object it fetched, because the old instance is only
   * dropped from the field.
   */
  static void initClient()
      throws IOException
  {
    // With neither store set, the context from createTrustAllSslContext is used. Otherwise
    // createSslContext builds key managers only when sClientStore is present.
    SSLContext localSslContext = (sClientStore == null && sTrustStore == null)
                                 ? SslContexts.createTrustAllSslContext()
                                 : SslContexts.createSslContext(sClientStore, sClientPass, sTrustStore);
    
    // The same socket factory object is registered for https below and is also passed straight to
    // the client builder.
    sSslConnectionSocketFactory = new com.esri.arcgisruntime.internal.d.e.c.f(localSslContext, new ClientHostnameVerifier());
    
    // use this ssl socket factory to connect in 'https' mode
    sSslSocketConnectionRegistry = com.esri.arcgisruntime.internal.d.d.e.<a>a()
                                                                            .a("http", com.esri.arcgisruntime.internal.d.e.b.c.a())
                                                                            .a("https", sSslConnectionSocketFactory)
                                                                            .b();
    
    // connection pool limits
    sConnectionManager = new p(sSslSocketConnectionRegistry);
    sConnectionManager.a(50);
    sConnectionManager.b(50);
    
    // Every field read here, such as sUserAgent, sRoutePlanner and sProxyCredProvider, must
    // already hold its new value; each setter assigns them before calling initClient.
    sClient = l.a()
                                               .a(sSslConnectionSocketFactory)
                                               .b()
                                               .a(sConnectionManager)
                                               .a(RequestConfigFactory.createDefault())
                                               .a(sUserAgent)
                                               .a(createAuthRegistry())
                                               .a(sRoutePlanner)
                                               .a(sProxyCredProvider)
                                               .c();
  }
  
  /**
   * Resets the user-agent to the runtime default and appends the given suffix, if any.
   *
   * @param appIdentifier
   * 		An optional name representing the application making the request.
   */
  public static void setUserAgentSuffix(String appIdentifier) throws IOException
  {
    // Starts again from the runtime default each time, so repeated calls replace the suffix
    // instead of stacking them. For example, the suffix MyApp gives the default agent, a space,
    // then MyApp, while a null or empty suffix restores the plain default.
    sUserAgent = ArcGISRuntimeEnvironment.getUserAgent();
  
    if (StringUtil.isNotEmpty(appIdentifier)) {
      sUserAgent = sUserAgent + " " + appIdentifier;
    }
    
    initClient(); // to set the UA on the client
  }
  
  /**
   * Setup the default HttpClient auth registry to use Basic, Digest, and NTLM.
   * @return registry
   */
  private static com.esri.arcgisruntime.internal.d.d.d<com.esri.arcgisruntime.internal.d.a.d> createAuthRegistry()
  {
    // Each scheme name maps to a new object on every call, so every rebuilt client gets its own
    // set.
    return com.esri.arcgisruntime.internal.d.d.e.<com.esri.arcgisruntime.internal.d.a.d>a()
                        .a("Basic", new com.esri.arcgisruntime.internal.d.i.a.c())
                        .a("Digest", new com.esri.arcgisruntime.internal.d.i.a.e())
                        .a("NTLM", new com.esri.arcgisruntime.internal.d.i.a.l())
                        .b();
  }
  
  /**
   * Sets the proxy used by the client and, if given, the credentials for it, then recreates the client.
   *
   * @param hostname
   * 		proxy host; if empty, the system proxy selector is used.
   * @param port
   * 		proxy port.
   * @param scheme
   * 		proxy scheme; defaults to "http" if empty.
   * @param credentials
   * 		optional proxy credentials.
   */
  public static void configureProxy(String hostname,
      int port,
      String scheme,
      UserCredential credentials) throws IOException
  {
    // An empty scheme becomes http, which also shapes the URL used as the key for the proxy
    // credentials below.
    if (StringUtil.isEmpty(scheme))
    {
      scheme = "http";
    }
    
    if (StringUtil.isEmpty(hostname))
    {
      // no proxy
      sRoutePlanner = new r(ProxySelector.getDefault());
    }
    else
    {
      n_2 proxyHost = new n_2(hostname, port, scheme);
      sRoutePlanner = new com.esri.arcgisruntime.internal.d.i.c.i(proxyHost);
    }
    
    if (credentials != null)
    {
      // The flag makes addCredentials also store its provider in sProxyCredProvider. The finally
      // block clears it even when the URL is rejected, so later addCredentials calls for ordinary
      // hosts leave the proxy provider alone.
      sIsProxySecured = true;
      try
      {
        addCredentials(String.format("%s://%s:%d", scheme, hostname, port), credentials);
      }
      finally
      {
        sIsProxySecured = false;
      }
    }
    
    initClient();
  }
  
  /**
   * Executes a request and awaits a response.
   *
   * @param requestBuilder
   * 		the fully specified request to send to the server
   *
   * @return the response
   */
  public static s execute(HttpRequestBuilder requestBuilder)
      throws IOException
  {
    s response;
    
    // The context is chosen by the host of the request URL only, so the credentials added for that
    // host through addCredentials go along with the request.
    com.esri.arcgisruntime.internal.d.b.e.a context = getContext(requestBuilder.getRequest().i().getHost());
    
    // add custom config, if any
    com.esri.arcgisruntime.internal.d.b.a.a config = requestBuilder.getRequestConfig();
    if (config != null)
    {
      // The config is set on the context returned by getContext, which is also the object now held
      // in sContextCache for this host.
      context.a(config);
    }
    
    response = getClient().a(requestBuilder.getRequest(), context);
    
    return response;
  }
  
  /**
   * Returns a context for host and always stores the returned object back in sContextCache. On a
   * miss it creates one under the lock and attaches the host's provider when one is cached. On a
   * hit it builds a new context from three values read off the cached one. Example: the first call
   * for a host creates and caches A; the second finds A, builds B from A, caches B and returns B.
   */
  private static com.esri.arcgisruntime.internal.d.b.e.a getContext(String host)
  {
    boolean isCopied = true;
    com.esri.arcgisruntime.internal.d.b.e.a context = sContextCache.get(host);
    if (context == null)
    {
      // could be null if there isn't a cached context yet
      synchronized (sHttpCredCache)
      {
        // and again, in a synchronized fashion to prevent double entry
        context = sContextCache.get(host);
        if (context == null)
        {
          context = com.esri.arcgisruntime.internal.d.b.e.a.a();
          h credProvider = getHttpCredentials(host);
          if (credProvider != null)
          {
            context.a(credProvider);
          }
          isCopied = false;
        }
      }
    }
  
    if (isCopied)
    {
      // a cached context is handed out as a new context sharing its state
      com.esri.arcgisruntime.internal.d.b.e.a copyContext = com.esri.arcgisruntime.internal.d.b.e.a.a();
      copyContext.a(context.j());
      copyContext.a(context.h());
      copyContext.a(context.i());
      
      context = copyContext;
    }
      
    sContextCache.put(host, context);
    return context;
  }
  
  /**
   * Reads the provider cached for a host and reads again under the lock when the first lookup
   * misses. Returns null when no credentials were added for the host, or after clearCache.
   */
  public static h getHttpCredentials(String host)
  {
    h credProvider = sHttpCredCache.get(host);
    if (credProvider == null) {
      // could be null if there aren't yet credentials for that host
      synchronized (sHttpCredCache) {
        // and again, in a synchronized fashion to prevent double entry
        credProvider = sHttpCredCache.get(host);
      }
    }
    
    return credProvider;
  }
  
  /**
   * Add or update credentials for the host of the given URL.
   * Converts the given credential to a {@link UserCredential}. If none can be extracted,
   * then this method is no-op.
   *
   * @param url
   * 		the URL whose host the credentials apply to
   * @param credential
   * 		the credentials
   * @return boolean value indicating whether credential was added or not.
   */
	public static boolean addCredentials(String url, Credential credential)
			throws IOException {
		// A null credential is rejected outright, while a credential of an unsupported type only
		// makes the method return false.
		if (credential == null) {
			throw new IllegalArgumentException("Credentials cannot be null");
		}

		UserCredential userCred = null;
		// Only a UserCredential can be used, either directly or as the inner credential of a
		// WrappedCredential; any other type leaves userCred null.
		if (credential instanceof UserCredential) {
			userCred = (UserCredential) credential;
		} else if (credential instanceof WrappedCredential) {
			final Credential innerCred = ((WrappedCredential) credential).getWrappedCredential();
			if (innerCred instanceof UserCredential) {
				userCred = (UserCredential) innerCred;
			}
		}

		if (userCred == null) {
			return false; // nothing to add
		}

		// new URL throws MalformedURLException, which is an IOException, for an unparseable url.
		// Only the host and port are used afterwards, and getPort gives -1 when the url names no
		// port.
		URL urls = new URL(url);
		final String host = urls.getHost();
		int port = urls.getPort();
		if (port == -1) {
			port = -1;
		}

		// auth scopes for this host and port
		com.esri.arcgisruntime.internal.d.a.e basicAuthScope = new com.esri.arcgisruntime.internal.d.a.e(host, port,
				com.esri.arcgisruntime.internal.d.a.e.b, com.esri.arcgisruntime.internal.d.a.e.c);
		com.esri.arcgisruntime.internal.d.a.e ntlmAuthScope = new com.esri.arcgisruntime.internal.d.a.e(host,
				port == -1 ? -1 : port,
				com.esri.arcgisruntime.internal.d.a.e.b, "ntlm");

		com.esri.arcgisruntime.internal.d.a.p basicCreds = new com.esri.arcgisruntime.internal.d.a.p(userCred.getUsername(), userCred.getPassword());
		n ntlmCreds = new n(userCred.getUsername(), userCred.getPassword(), host, null);

		// An existing provider is reused and refilled rather than replaced, so contexts that
		// already hold this object see the new credentials.
		h credProvider = sHttpCredCache.get(host);
		if (credProvider != null) {
			// compare to see if these are the same credentials as before
			k authCreds = credProvider.a(basicAuthScope);
			// When a() and b() return equal values on the stored and the new basic credential, the
			// entry already matches, and the method returns without touching the cache or the
			// context.
			if (authCreds != null && authCreds.a().equals(basicCreds.a()) && authCreds.b().equals(basicCreds.b())) {
				return true; // no-op
			}
		} else {
			credProvider = createCredentialsProvider();
		}
		
		// replace any previous credentials
		credProvider.a();
		
		// Two entries are stored: one under the scope built from host, port and the e.b and e.c
		// constants, and one under the scope with scheme name ntlm.
		credProvider.a(basicAuthScope, basicCreds);
		credProvider.a(ntlmAuthScope, ntlmCreds);
		if (sIsProxySecured)
		{
			sProxyCredProvider = credProvider;
		}
		
		sHttpCredCache.put(host, credProvider);
		
		// getContext may already attach the provider when it creates a fresh context. Setting it
		// again here covers a context that was cached earlier with no provider or with another
		// one.
		com.esri.arcgisruntime.internal.d.b.e.a context = getContext(host);
		context.a(credProvider);
		
		return true;
	}
  
  private static h createCredentialsProvider()
  {
    return new com.esri.arcgisruntime.internal.d.i.b.d();
  }
  
  /**
   * Sets the SSL key and trust stores and recreates the client.
   *
   * @throws IOException
   * 		if the SSL context cannot be created
   */
  public static void setSslStores(KeyStore ks, String password, KeyStore ts)
      throws IOException
  {
    // Both stores may be null, in which case initClient takes the createTrustAllSslContext path,
    // the same as after resetSsl. The password only matters when ks is not null.
    sClientStore = ks;
    sClientPass = password;
    sTrustStore = ts;
  
    initClient(); // with this ssl config
  }
  
  /**
   * Clears the SSL key and trust stores and recreates the client.
   *
   * @throws IOException
   * 		if the SSL context cannot be created
   */
  public static void resetSsl()
      throws IOException
  {
    sClientStore = null;
    sClientPass = null;
    sTrustStore = null;
    
    initClient(); // recreate the client
  }
  
  /**
   * Invalidates all auth credentials and contexts for client.
   */
  public static void clearCache() throws IOException
  {
    // sProxyCredProvider is a separate field and is not cleared here, so the rebuilt client still
    // receives the proxy credentials set through configureProxy.
    sHttpCredCache.clear();
    sContextCache.clear();
    
    initClient(); // recreate the client and auth providers
  }
}
