package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.portal.GsonFactory;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.StringUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parameters to search for portal items in the group.
 */
public final class PortalGroupContentSearchParameters {
  /**
   * Default page size when no limit is given; it lies inside the 1..100 range enforced by
   * setLimit.
   */
  private static final int DEFAULT_RESULTS_LIMIT = 10;
  /**
   * Final and returned directly by getCategories, so callers add categories by changing this list.
   */
  private final List<String> mCategories = new ArrayList<>();
  private final String mQuery;
  private Envelope mBoundingBox;
  private boolean mIsSearchPublic = true;
  private String mSortField;
  private PortalGroup.SortOrder mSortOrder = PortalGroup.SortOrder.ASCENDING;
  /**
   * Start index is 1-based by default; setStartIndex also accepts 0.
   */
  private int mStartIndex = 1;
  private int mLimit = DEFAULT_RESULTS_LIMIT;

  /**
   * Creates search parameters, using a query string to match specific portal items.
   * 
   * @param query string to search portal items
   */
  public PortalGroupContentSearchParameters(String query) {
    // The query may be null or empty; buildQueryParameters then falls back to an upload-time range
    // query.
    mQuery = query;
  }

  /**
   * Creates search parameters to find any portal item in a particular region, specified by the provided bounding box.
   * 
   * @param boundingBox bounding box to restrict the search area
   */
  public PortalGroupContentSearchParameters(Envelope boundingBox) {

    // No text query here; the search relies on the bounding box plus the fallback query.
    mQuery = null;
    setBoundingBox(boundingBox);
  }

  /**
   * Creates search parameters to find any portal item in a particular region, specified by the provided bounding box
   * and query string.
   * 
   * @param query string to search portal items
   * @param boundingBox bounding box to restrict the search area
   */
  public PortalGroupContentSearchParameters(String query, Envelope boundingBox) {

    this(query);
    setBoundingBox(boundingBox);
  }

  /**
   * Creates search parameters with a query string and a maximum number of results.
   * 
   * @param query string to search portal items
   * @param limit number of items to return. The value must be in the range 1..100.
   */
  public PortalGroupContentSearchParameters(String query, int limit) {

    this(query);
    setLimit(limit);
  }

  /**
   * Creates search parameters to find a portal item with the given itemId.
   * 
   * @param itemId of the portal item
   */
  public static PortalGroupContentSearchParameters createForItemWithId(String itemId) {
    ArgumentChecks.checkNotEmpty(itemId, "itemId");

    // The id is wrapped in double quotes, so an id of abc gives the query id:"abc".
    return new PortalGroupContentSearchParameters("id:\"" + itemId + "\"");
  }

  /**
   * Creates search parameters for a query that matches all the portal items that match the given owner.
   * 
   * @param owner name of the owner of the items in the group
   */
  public static PortalGroupContentSearchParameters createForItemsWithOwner(String owner) {
    ArgumentChecks.checkNotEmpty(owner, "owner");

    // The owner is quoted in the same way, for example owner:"jsmith".
    return new PortalGroupContentSearchParameters("owner:\"" + owner + "\"");
  }

  /**
   * Creates search parameters for a query that matches all the portal items of the given type, optionally restricted
   * to an owner and a search string.
   * 
   * @param type of the portal item
   * @param owner name of the owner of the items in the group
   * @param searchString string to search portal items in the group
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndOwnerAndSearchString(PortalItem.Type type,
      String owner, String searchString) {
    ArgumentChecks.checkNotNull(type, "type");

    StringBuilder queryBuilder = new StringBuilder();
    // The type clause always comes first, and the optional clauses are appended after it.
    GsonFactory.appendType(type, queryBuilder);

    if (StringUtils.isNotEmpty(owner)) {
      // The owner clause is joined with AND and added only when owner is non-empty, for example
      // ... AND owner:"jsmith".
      queryBuilder.append(" AND ");
      queryBuilder.append("owner:\"");
      queryBuilder.append(owner);
      queryBuilder.append("\"");
    }

    if (StringUtils.isNotEmpty(searchString)) {
      // The search string is added only when it is non-empty; how it is joined is up to
      // GsonFactory.
      GsonFactory.appendSearchString(searchString, queryBuilder);
    }

    return new PortalGroupContentSearchParameters(queryBuilder.toString());
  }

  /**
   * Creates search parameters for a query that matches all the portal items of the given type and contains the given
   * searchString.
   * 
   * @param type of the portal item
   * @param searchString string to search portal items in the group
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndSearchString(PortalItem.Type type,
      String searchString) {
    ArgumentChecks.checkNotNull(type, "type");

    StringBuilder queryBuilder = new StringBuilder();
    GsonFactory.appendType(type, queryBuilder);

    if (StringUtils.isNotEmpty(searchString)) {
      GsonFactory.appendSearchString(searchString, queryBuilder);
    }

    return new PortalGroupContentSearchParameters(queryBuilder.toString());
  }

  /**
   * Creates search parameters for a query that matches all the portal items that match any of the given types,
   * optionally restricted to an owner and a search string.
   * 
   * @param types of the portal item
   * @param owner name of the owner of the items in the group
   * @param searchString string to search portal items in the group
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypes(Iterable<PortalItem.Type> types, String owner,
      String searchString) {
    // At least one type is required, since the query starts with the types clause.
    ArgumentChecks.checkNotEmpty(types, "types");

    StringBuilder queryBuilder = new StringBuilder();
    GsonFactory.appendTypes(types, queryBuilder);

    if (StringUtils.isNotEmpty(owner)) {
      queryBuilder.append(" AND ");
      queryBuilder.append("owner:\"");
      queryBuilder.append(owner);
      queryBuilder.append("\"");
    }

    if (StringUtils.isNotEmpty(searchString)) {
      GsonFactory.appendSearchString(searchString, queryBuilder);
    }

    return new PortalGroupContentSearchParameters(queryBuilder.toString());
  }

  /**
   * Creates a new search parameters object starting at the supplied index. If the start index is negative, returns
   * <code>null</code> to indicate that no next results are possible.
   * 
   * @param startIndex index of the first search result to be returned
   * @return new parameter object with modified start index
   */
  PortalGroupContentSearchParameters withStartIndex(int startIndex) {
    // A negative start index means there is no further page
    if (startIndex < 0) {
      return null;
    }

    // The copy keeps every setting but the start index and is used for the next page; the
    // categories are copied into a new list, so the two objects do not share it.
    PortalGroupContentSearchParameters newParameters = new PortalGroupContentSearchParameters(mQuery);
    // The bounding box reference is shared with the original rather than copied.
    newParameters.mBoundingBox = mBoundingBox;
    newParameters.mCategories.addAll(mCategories);
    newParameters.mLimit = mLimit;
    newParameters.mIsSearchPublic = mIsSearchPublic;
    newParameters.mSortField = mSortField;
    newParameters.mSortOrder = mSortOrder;
    // Assigned directly, bypassing setStartIndex; the negative case has already returned above.
    newParameters.mStartIndex = startIndex;

    return newParameters;
  }

  /**
   * Gets the bounding box to restrict the search area.
   * 
   * @return bounding box of this portal item search or {@code null} if bounding box is not set
   */
  public Envelope getBoundingBox() {
    return mBoundingBox;
  }

  /**
   * Gets the categories to search.
   * 
   * @return list of categories
   */
  public List<String> getCategories() {
    return mCategories;
  }

  /**
   * Gets the maximum number of results to return.
   * 
   * @return maximum number of results to return
   */
  public int getLimit() {
    return mLimit;
  }

  /**
   * Gets the query used to search the portal items.
   * 
   * @return query used to search the portal items
   */
  public String getQuery() {
    return mQuery;
  }

  /**
   * Gets the field to sort by.
   * 
   * @return field to sort by
   */
  public String getSortField() {
    return mSortField;
  }

  /**
   * Gets the order in which to sort the portal items.
   * 
   * @return order in which to sort the portal items
   */
  public PortalGroup.SortOrder getSortOrder() {
    return mSortOrder;
  }

  /**
   * Gets the start index to search from.
   * 
   * @return index to search from
   */
  public int getStartIndex() {
    return mStartIndex;
  }

  /**
   * Determines whether to search public portal items.
   * 
   * @return true to search all public portal items, false to search only within the current group
   */
  public boolean isSearchPublic() {
    return mIsSearchPublic;
  }

  /**
   * Sets the bounding box to restrict the search area.
   * 
   * @param boundingBox bounding box of this portal item search
   */
  public void setBoundingBox(Envelope boundingBox) {
    mBoundingBox = boundingBox;
  }

  /**
   * Sets the maximum number of results to return.
   * 
   * @param limit maximum number of results to return, value must be between 1 and 100, inclusive
   * @throws IllegalArgumentException
   *           if the limit is outside of the range [1..100]
   */
  public void setLimit(int limit) {
    // Outside 1..100 an IllegalArgumentException is thrown and the old limit is kept.
    ArgumentChecks.checkInRange(limit, "limit", 1L, 100L);
    mLimit = limit;
  }

  /**
   * Sets whether to search public portal items.
   * 
   * @param isSearchPublic true to search all public portal items, false to search only within the current group
   */
  public void setSearchPublic(boolean isSearchPublic) {
    mIsSearchPublic = isSearchPublic;
  }

  /**
   * Sets the field to sort by.
   * 
   * @param sortField field to sort by
   */
  public void setSortField(String sortField) {
    mSortField = sortField;
  }

  /**
   * Sets the order in which to sort the portal items.
   * 
   * @param sortOrder order in which to sort the portal items
   * @throws NullPointerException
   *           if sortOrder is null
   */
  public void setSortOrder(PortalGroup.SortOrder sortOrder) {
    ArgumentChecks.checkNotNull(sortOrder, "sortOrder");
    mSortOrder = sortOrder;
  }

  /**
   * Sets the start index to search from.
   * 
   * @param startIndex index to search from
   */
  public void setStartIndex(int startIndex) {
    // Only negatives are rejected, so 0 is allowed here.
    ArgumentChecks.checkNotNegative(startIndex, "startIndex");
    mStartIndex = startIndex;
  }

  // Builds the request parameters of the search, optionally restricted to an organization
  List<Map.Entry<String, String>> buildQueryParameters(String orgId) {
    List<Map.Entry<String, String>> queryParams = new ArrayList<>();

    String finalQuery;
    // A non-empty query is used as is; otherwise a query covering uploads from time zero up to now
    // is sent so the search still matches items.
    if (StringUtils.isNotEmpty(mQuery)) {
      finalQuery = mQuery;
    } else {
      // The current time in milliseconds is appended after six zeros as the range's upper bound.
      finalQuery = "uploaded: [0000000000000000000 TO 000000" + System.currentTimeMillis() + "]";
    }
    if (StringUtils.isNotEmpty(orgId)) {
      // Limit items to specific organization
      queryParams.add(new AbstractMap.SimpleEntry<>("q", finalQuery + " AND orgid:" + orgId));
    } else {
      queryParams.add(new AbstractMap.SimpleEntry<>("q", finalQuery));
    }

    for (String category : mCategories) {
      // Each category becomes its own repeated "categories" entry, in list order.
      queryParams.add(new AbstractMap.SimpleEntry<>("categories", category));
    }

    // The sort order, limit and start index are always sent, bbox and sortField only when set.
    queryParams.add(new AbstractMap.SimpleEntry<>("sortOrder", mSortOrder.toString()));
    queryParams.add(new AbstractMap.SimpleEntry<>("num", String.valueOf(mLimit)));
    queryParams.add(new AbstractMap.SimpleEntry<>("start", String.valueOf(mStartIndex)));
    if (mBoundingBox != null) {
      queryParams.add(new AbstractMap.SimpleEntry<>("bbox", GsonFactory.envelopeToString(mBoundingBox)));
    }
    
    if (mSortField != null) {
      queryParams.add(new AbstractMap.SimpleEntry<>("sortField", mSortField));
    }

    return queryParams;
  }
}
