/*
 * Downloads a resource file of the portal itself as bytes, reusing ThumbnailRequest and supplying
 * only the URL.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Implements downloading the thumbnail of a portal.
 */
public final class PortalThumbnailRequest extends ThumbnailRequest {

    private static final String PORTAL_THUMBNAIL_ENDPOINT = "%s/sharing/rest/portals/self/resources/%s";

    public PortalThumbnailRequest(Portal portal, String thumbnailFileName) {
        super(portal, thumbnailFileName);
    }

    @Override
    protected String getUrl() {
        // Base B and file name t.png give B/sharing/rest/portals/self/resources/t.png.
        return String.format(PORTAL_THUMBNAIL_ENDPOINT, baseUrl, thumbnailFileName);
    }
}
