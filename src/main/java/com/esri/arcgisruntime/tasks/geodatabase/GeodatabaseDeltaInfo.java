/*
 * Wraps a core geodatabase delta info object and forwards each getter to it, exposing the download
 * and upload delta paths, the geodatabase path and the feature service URL. Instances come only
 * from createFromInternal, since the constructor is private.
 */
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseDeltaInfo;

public final class GeodatabaseDeltaInfo {

  private final CoreGeodatabaseDeltaInfo mCoreGeodatabaseDeltaInfo;

  private GeodatabaseDeltaInfo(CoreGeodatabaseDeltaInfo coreGeodatabaseDeltaInfo) {
    mCoreGeodatabaseDeltaInfo = coreGeodatabaseDeltaInfo;
  }

  public static GeodatabaseDeltaInfo createFromInternal(CoreGeodatabaseDeltaInfo coreGeodatabaseDeltaInfo) {
    // A null core object yields null rather than a wrapper, so every instance holds a non-null
    // core object and the getters forward without checks.
    return (coreGeodatabaseDeltaInfo == null) ? null : new GeodatabaseDeltaInfo(coreGeodatabaseDeltaInfo);
  }

  public String getDownloadDeltaPath() {
    return mCoreGeodatabaseDeltaInfo.getDownloadDeltaPath();
  }

  public String getFeatureServiceUrl() {
    return mCoreGeodatabaseDeltaInfo.getFeatureServiceUrl();
  }

  public String getGeodatabasePath() {
    return mCoreGeodatabaseDeltaInfo.getGeodatabasePath();
  }

  /**
   * Returns the same core object held in the field, not a copy.
   */
  public CoreGeodatabaseDeltaInfo getInternal() {
    return mCoreGeodatabaseDeltaInfo;
  }

  public String getUploadDeltaPath() {
    return mCoreGeodatabaseDeltaInfo.getUploadDeltaPath();
  }
}
