/*
 * Adds a portal item's metadata to a request parameter list as text fields: access information,
 * description, snippet, title, terms of use, extent, tags and type keywords. The allowEmptyArrays
 * flag decides whether a missing value is left out or sent as an empty string, so callers choose
 * between omitting a field and sending it empty.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Locale;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/** Helper class providing utility methods for params of {@link PortalItem}. */
public class PortalItemParams {

  private static final String ACCESS_INFORMATION = "accessInformation";
  private static final String DESCRIPTION = "description";
  private static final String EXTENT = "extent";
  private static final String LICENSE_INFO = "licenseInfo";
  private static final String SNIPPET = "snippet";
  private static final String TAGS = "tags";
  private static final String TITLE = "title";
  private static final String TYPE_KEYWORDS = "typeKeywords";

  /**
   * Changes params in place; the item and its tag and type keyword lists must be non-null, as both
   * lists are iterated.
   */
  public static void addItemParams(List<NameValuePair> params, PortalItem item, boolean allowEmptyArrays) {
    // Each text field follows one rule: a non-null value is sent as is, null is sent as an empty
    // string only when allowEmptyArrays is true, and otherwise nothing is added.
    if (item.getAccessInformation() != null) {
      params.add(new BasicNameValuePair(ACCESS_INFORMATION, item.getAccessInformation()));
    } else if (allowEmptyArrays) {
      params.add(new BasicNameValuePair(ACCESS_INFORMATION, ""));
    }

    if (item.getDescription() != null) {
      params.add(new BasicNameValuePair(DESCRIPTION, item.getDescription()));
    } else if (allowEmptyArrays) {
      params.add(new BasicNameValuePair(DESCRIPTION, ""));
    }

    if (item.getSnippet() != null) {
      params.add(new BasicNameValuePair(SNIPPET, item.getSnippet()));
    } else if (allowEmptyArrays) {
      params.add(new BasicNameValuePair(SNIPPET, ""));
    }

    if (item.getTitle() != null) {
      params.add(new BasicNameValuePair(TITLE, item.getTitle()));
    } else if (allowEmptyArrays) {
      params.add(new BasicNameValuePair(TITLE, ""));
    }

    // Terms of use are sent under the licenseInfo key.
    if (item.getTermsOfUse() != null) {
      params.add(new BasicNameValuePair(LICENSE_INFO, item.getTermsOfUse()));
    } else if (allowEmptyArrays) {
      params.add(new BasicNameValuePair(LICENSE_INFO, ""));
    }

    Envelope extent = item.getExtent();
    // A null extent is never sent, whatever allowEmptyArrays is.
    if (extent != null) {
      // The comparison is by reference, so any extent not holding the WGS84 instance itself is
      // projected to WGS84 first.
      if (extent.getSpatialReference() != SpatialReferences.getWgs84()) {
        extent = (Envelope) GeometryEngine.project(extent, SpatialReferences.getWgs84());
      }
      // Locale.ROOT keeps a period as the decimal point; x from -10.5 to 20 and y from 0 to 5 give
      // -10.500000, 0.000000, 20.000000, 5.000000.
      String extentParam = String.format(Locale.ROOT, "%f, %f, %f, %f", extent.getXMin(), extent.getYMin(), extent.getXMax(), extent.getYMax());
      params.add(new BasicNameValuePair(EXTENT, extentParam));
    }

    List<String> tags = item.getTags();
    StringBuilder builder = new StringBuilder();
    // Tags are joined with a comma and space: tags a and b give a, b, and an empty list gives an
    // empty string.
    for (int i = 0; i < tags.size(); i++) {
      if (i > 0) {
        builder.append(", ");
      }
      builder.append(tags.get(i));
    }
    // An empty tag list is sent, as an empty value, only when allowEmptyArrays is true.
    if (allowEmptyArrays || tags.size() > 0) {
      params.add(new BasicNameValuePair(TAGS, builder.toString()));
    }

    List<String> typeKeywords = item.getTypeKeywords();
    builder = new StringBuilder();
    // Type keywords use the same joining and empty-list rule as tags.
    for (int i = 0; i < typeKeywords.size(); i++) {
      if (i > 0) {
        builder.append(", ");
      }
      builder.append(typeKeywords.get(i));
    }
    if (allowEmptyArrays || typeKeywords.size() > 0) {
      params.add(new BasicNameValuePair(TYPE_KEYWORDS, builder.toString()));
    }
  }
}
