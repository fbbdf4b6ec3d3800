/*
 * Holds a parsed group search reply: the matched groups plus start, num, total and nextStart
 * counters, of which only the results, total and nextStart are exposed.
 */
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.util.ArrayList;
import java.util.List;

/** Pojo that models the result of a {@link PortalGroupsSearchRequest}. */
public final class PortalGroupSearchResult {

  /**
   * Starts as an empty list, so getResults returns a list even when the reply has no results
   * field.
   */
  private final List<PortalGroup> mResults = new ArrayList<>();
  private int mStart;
  private int mNum;
  private int mTotal;
  private int mNextStart;
  private String mQuery;

  /**
   * Package-private, so only code in this package can create one directly.
   */
  PortalGroupSearchResult() {
  }

  public int getNextStart() {
    return mNextStart;
  }

  public List<PortalGroup> getResults() {
    return mResults;
  }

  public int getTotal() {
    return mTotal;
  }
}
