package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * Satellite information from an NMEA source.
 * @see NmeaLocationDataSource.SatellitesChangedEvent
 * @see NmeaLocationDataSource.SatellitesChangedListener#satellitesChanged(NmeaLocationDataSource.SatellitesChangedEvent)
 */
public final class NmeaSatelliteInfo {

  /**
   * Gets the azimuth.
   */
  public double getAzimuth() {
    // Each getter reads live from the wrapped core object; nothing is cached here.
    return mCoreNmeaSatelliteInfo.getAzimuth();
  }

  /**
   * Gets the elevation.
   */
  public double getElevation() {
    return mCoreNmeaSatelliteInfo.getElevation();
  }

  /**
   * Gets the satellite ID.
   */
  public int getId() {
    return mCoreNmeaSatelliteInfo.getId();
  }

  /**
   * Gets the NMEA satellite GNSS system.
   */
  public NmeaGnssSystem getSystem() {
    return CoreEnumConverter.toNmeaGnssSystem(mCoreNmeaSatelliteInfo.getSystem());
  }

  /**
   * Gets a value indicating whether the satellite is in use.
   */
  public boolean isInUse() {
    return mCoreNmeaSatelliteInfo.isInUse();
  }

  private final CoreNMEASatelliteInfo mCoreNmeaSatelliteInfo;

  /**
   * Private, so instances come only through createFromInternal.
   */
  private NmeaSatelliteInfo(CoreNMEASatelliteInfo coreNmeaSatelliteInfo) {
    mCoreNmeaSatelliteInfo = coreNmeaSatelliteInfo;
  }

  /**
   * Get the internal CoreNMEASatelliteInfo
   * @return CoreNMEASatelliteInfo
   */
  public CoreNMEASatelliteInfo getInternal() {
    return mCoreNmeaSatelliteInfo;
  }

  public static NmeaSatelliteInfo createFromInternal(CoreNMEASatelliteInfo satelliteInfo) {
    // A null core satellite info maps to null.
    return satelliteInfo != null ? new NmeaSatelliteInfo(satelliteInfo) : null;
  }
}
