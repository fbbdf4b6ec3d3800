/*
 * Fetches a service's REST description once per server context and reuses it afterwards. execute
 * looks in a static cache shared by every instance. Only on a miss does it parse the response text
 * as a RestServiceInfo and store it.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.RestServiceInfo;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

/**
 * Retrieves REST information from REST end points. Rest info is cached indefinitely per server context.
 */
public final class RestInfoRequest extends BaseRequest<RestServiceInfo> {

    private static final ServerContextCache<RestServiceInfo> sRestInfoCache = new ServerContextCache<>(4, .75f, 4);

    public RestInfoRequest(RemoteResource resource, String url) {
        super(null, resource, url);
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        return buildRequest(getParams(), false);
    }

    @Override
    public RestServiceInfo execute() throws IOException {
        ServerContextCache<RestServiceInfo> cache = sRestInfoCache;
        RestServiceInfo mapServiceMetaInfo = cache.get(mServerContext);
        if (mapServiceMetaInfo == null) {
            // The second lookup under the lock stops two threads that both missed from each
            // fetching the same info. Because the lock is the whole cache, misses for different
            // contexts are also fetched one at a time.
            synchronized (cache) {
                mapServiceMetaInfo = cache.get(mServerContext);
                if (mapServiceMetaInfo == null) {
                    mapServiceMetaInfo = JsonUtils.fromJson(getResponseText(), RestServiceInfo.class);
                    cache.put(mServerContext, mapServiceMetaInfo);
                }
            }
        }
        return mapServiceMetaInfo;
    }

}
