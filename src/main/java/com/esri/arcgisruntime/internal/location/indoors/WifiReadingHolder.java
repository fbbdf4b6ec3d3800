/*
 * Wraps a native handle and count in one CoreWifiReading, built at construction and returned
 * unchanged by the getter.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import com.esri.arcgisruntime.internal.jni.CoreWifiReading;

public final class WifiReadingHolder {

  private final CoreWifiReading mCoreWifiReading;

  public WifiReadingHolder(long nativeHandle, int nativeCount) {
    mCoreWifiReading = new CoreWifiReading(nativeHandle, nativeCount);
  }

  public CoreWifiReading getCoreWifiReading() {
    return mCoreWifiReading;
  }
}
