/*
 * Holds the core feed object that a geotrigger feed wraps; subclasses pass it in through the
 * constructor, and getInternal hands it back.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggerFeed;

/**
 * Base class for the feeds of geotriggers.
 */
public abstract class GeotriggerFeed {

  private final CoreGeotriggerFeed mCoreGeotriggerFeed;

  protected GeotriggerFeed(CoreGeotriggerFeed coreGeotriggerFeed) {

    mCoreGeotriggerFeed = coreGeotriggerFeed;
  }

  /**
   * Returns the object given at construction, since the field is final and never reassigned.
   */
  public CoreGeotriggerFeed getInternal() {
    return mCoreGeotriggerFeed;
  }
}
