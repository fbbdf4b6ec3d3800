package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.location.LocationDataSource;

/**
 * A geotrigger feed using a location data source.
 */
public final class LocationGeotriggerFeed extends GeotriggerFeed {

  /**
   * The filter and data source fields below mirror this core feed; the setters update both sides
   * together.
   */
  private final CoreLocationGeotriggerFeed mCoreLocationGeotriggerFeed;

  private ArcadeExpression mFilter;
  private LocationDataSource mLocationDataSource;

  /**
   * Internal constructor.
   *
   * @param coreLocationGeotriggerFeed the core location geotrigger feed
   * @param locationDataSource the location data source
   */
  private LocationGeotriggerFeed(
      CoreLocationGeotriggerFeed coreLocationGeotriggerFeed,
      LocationDataSource locationDataSource) {
    super(coreLocationGeotriggerFeed);
    this.mCoreLocationGeotriggerFeed = coreLocationGeotriggerFeed;
    this.mLocationDataSource = locationDataSource;
  }

  private static CoreLocationGeotriggerFeed createCoreFeed() {
    return new CoreLocationGeotriggerFeed();
  }

  /**
   * Creates a LocationGeotriggerFeed from a CoreLocationGeotriggerFeed, or null if the input is null.
   *
   * @param coreLocationGeotriggerFeed the core location geotrigger feed
   * @return the location geotrigger feed
   */
  public static LocationGeotriggerFeed createFromInternal(
      CoreLocationGeotriggerFeed coreLocationGeotriggerFeed) {
    // The data source is left null here and rebuilt from the core feed on first call to
    // getLocationDataSource.
    return coreLocationGeotriggerFeed != null ? new LocationGeotriggerFeed(coreLocationGeotriggerFeed, null) : null;
  }

  /**
   * The filter applied to the location updates of this feed.
   *
   * @return the arcade expression
   */
  public ArcadeExpression getFilter() {
    // A null core filter keeps this field null, so the conversion is tried again on each call.
    if (mFilter == null) {
      mFilter = ArcadeExpression.createFromInternal(mCoreLocationGeotriggerFeed.getFilter());
    }
    return mFilter;
  }

  /**
   * The location data source which provides the location updates.
   *
   * @return the location data source
   */
  public LocationDataSource getLocationDataSource() {
    // Set by the constructor or setter when the caller supplied one; otherwise converted from the
    // core feed on first use.
    if (mLocationDataSource == null) {
      mLocationDataSource = CoreEnumConverter
          .convertLocationDataSource(mCoreLocationGeotriggerFeed.getLocationDataSource());
    }
    return mLocationDataSource;
  }

  /**
   * Sets the filter applied to the location updates of this feed.
   *
   * @param filter the arcade expression, may be null
   */
  public void setFilter(ArcadeExpression filter) {
    // The cache and the core feed are updated together, so getFilter returns the same instance
    // passed in; null clears both.
    mFilter = filter;
    mCoreLocationGeotriggerFeed.setFilter(filter == null ? null : filter.getInternal());
  }

  /**
   * Sets the location data source which provides the location updates.
   *
   * @param locationDataSource the location data source, may be null
   */
  public void setLocationDataSource(LocationDataSource locationDataSource) {
    // Both sides are updated so the getter and the core feed agree; null clears the source on
    // both.
    mLocationDataSource = locationDataSource;
    mCoreLocationGeotriggerFeed
        .setLocationDataSource(locationDataSource == null ? null : locationDataSource.getInternal());
  }

  private static CoreLocationGeotriggerFeed createCoreFeed(LocationDataSource locationDataSource) {
    // Only the data source constructor requires a non-null source; the no-argument constructor and
    // the setter accept none.
    ArgumentChecks.checkNotNull(locationDataSource, "locationDataSource");
    return new CoreLocationGeotriggerFeed(locationDataSource.getInternal());
  }

  @Override
  public CoreLocationGeotriggerFeed getInternal() {
    return mCoreLocationGeotriggerFeed;
  }

  /**
   * Creates a new location geotrigger feed without a location data source given.
   */
  public LocationGeotriggerFeed() {
    this(createCoreFeed(), null);
  }

  /**
   * Creates a new location geotrigger feed with the specified {@link LocationDataSource}.
   *
   * @param locationDataSource to use for location based geotriggering
   */
  public LocationGeotriggerFeed(LocationDataSource locationDataSource) {
    // The same source is kept as the cached field, so getLocationDataSource returns the caller's
    // instance without conversion.
    this(createCoreFeed(locationDataSource), locationDataSource);
  }
}
