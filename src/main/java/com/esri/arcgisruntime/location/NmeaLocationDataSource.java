package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSatellitesChangedCallback;
import com.esri.arcgisruntime.internal.mapping.view.ListenerRunner;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A location data source that returns locations based on NMEA sentences.
 */
public final class NmeaLocationDataSource extends LocationDataSource {

  /**
   * A NMEA location.
   */
  public static final class NmeaLocation extends LocationDataSource.Location {

    /**
     * Built lazily on the first call to getSatellites and then reused for the life of this
     * location.
     */
    private List<NmeaSatelliteInfo> mSatellites;
    private final CoreNMEALocation mCoreNmeaLocation;

    /**
     * Private, so instances come only from createFromInternal, which turns a null core location
     * into a null result.
     */
    private NmeaLocation(CoreNMEALocation coreNmeaLocation) {
      super(coreNmeaLocation);
      mCoreNmeaLocation = coreNmeaLocation;
    }

    /**
     * Gets the NMEA accuracy type.
     */
    public NmeaAccuracyType getAccuracyType() {
      return CoreEnumConverter.toNmeaAccuracyType(mCoreNmeaLocation.getAccuracyType());
    }

    /**
     * Returns the age of the differential GPS signal.
     */
    public double getDgpsAge() {
      return mCoreNmeaLocation.getDgpsAge();
    }

    /**
     * Returns the NMEA fix type.
     */
    public NmeaFixType getFixType() {
      return CoreEnumConverter.toNmeaFixType(mCoreNmeaLocation.getFixType());
    }

    /**
     * Returns the NMEA geoidal separation.
     */
    public double getGeoidalSeparation() {
      return mCoreNmeaLocation.getGeoidalSeparation();
    }

    /**
     * Returns horizontal dilution of precision.
     */
    public double getHdop() {
      return mCoreNmeaLocation.getHdop();
    }

    /**
     * Returns height above the geoid.
     */
    public double getHeightAboveGeoid() {
      return mCoreNmeaLocation.getHeightAboveGeoid();
    }

    /**
     * Returns positional dilution of precision.
     */
    public double getPdop() {
      return mCoreNmeaLocation.getPdop();
    }

    /**
     * Returns the position at receiver.
     */
    public Point getReceivedPosition() {
      return Point.createFromInternal(mCoreNmeaLocation.getReceivedPosition());
    }

    /**
     * Returns the reference station ID.
     */
    public int getReferenceStationId() {
      return mCoreNmeaLocation.getReferenceStationId();
    }

    /**
     * Returns the list of received satellite information.
     */
    public List<NmeaSatelliteInfo> getSatellites() {
      // The wrapper is created once; later calls return the same list object over the same core
      // array.
      if (mSatellites == null) {
        mSatellites = CoreArrayList.wrapCoreArray(mCoreNmeaLocation.getSatellites());
      }
      return mSatellites;
    }

    /**
     * Returns vertical dilution of precision.
     */
    public double getVdop() {
      return mCoreNmeaLocation.getVdop();
    }

    @Override
    public CoreNMEALocation getInternal() {
      return mCoreNmeaLocation;
    }

    public static NmeaLocation createFromInternal(CoreNMEALocation coreNmeaLocation) {
      // A null core location maps to null rather than to an empty location object.
      return coreNmeaLocation != null ? new NmeaLocation(coreNmeaLocation) : null;
    }
  }

  /**
   * A listener to be notified of changes in NMEA source observed satellites.
   */
  public interface SatellitesChangedListener {

    /**
     * Notifies of changes in NMEA source observed satellites.
     */
    void satellitesChanged(SatellitesChangedEvent event);
  }

  /**
   * An event containing the NMEA source observed satellites.
   */
  public static class SatellitesChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;
    private final NmeaLocationDataSource mSource;
    /**
     * Stored as given, with no copy; listeners see the same list object that was wrapped from the
     * core array.
     */
    private final List<NmeaSatelliteInfo> mSatelliteInfos;

    SatellitesChangedEvent(NmeaLocationDataSource source, List<NmeaSatelliteInfo> satelliteInfos) {
      super(source);
      mSource = source;
      mSatelliteInfos = satelliteInfos;
    }

    /**
     * Returns the list of satellite information.
     */
    public List<NmeaSatelliteInfo> getSatelliteInfos() {
      return mSatelliteInfos;
    }

    @Override
    public NmeaLocationDataSource getSource() {
      return mSource;
    }
  }

  /**
   * The three fields below cache the public forms of the core settings. The constructors that take
   * arguments fill them in, and the getters fill them lazily when they are still null.
   */
  private SpatialReference mReceiverSpatialReference;
  private SpatialReference mOutputSpatialReference;
  private DatumTransformation mOutputDatumTransformation;
  private final CoreNMEALocationDataSource mCoreNmeaLocationDataSource;
  /**
   * Held in a field so the callback object stays reachable for as long as this data source is, and
   * is not collected while the core still calls it.
   */
  private final CoreSatellitesChangedCallback mCoreSatellitesChangedCallbackListener;
  /**
   * A copy-on-write list lets listeners be added or removed while a notification is looping over
   * it, without a ConcurrentModificationException.
   */
  private final List<ListenerRunner<NmeaLocationDataSource.SatellitesChangedListener, NmeaLocationDataSource.SatellitesChangedEvent>>
      mSatellitesChangedRunners = new CopyOnWriteArrayList<>();

  private NmeaLocationDataSource(CoreNMEALocationDataSource coreNmeaLocationDataSource) {
    super(coreNmeaLocationDataSource);
    mCoreNmeaLocationDataSource = coreNmeaLocationDataSource;
    // The callback is registered after the core field is assigned, because onCoreSatellitesChanged
    // reaches the listener list through this instance.
    mCoreSatellitesChangedCallbackListener = this::onCoreSatellitesChanged;
    mCoreNmeaLocationDataSource.setSatellitesChangedCallback(mCoreSatellitesChangedCallbackListener);
  }

  /**
   * Called from the core side whenever the observed satellites change. The core array is wrapped
   * into a public list before listeners are notified.
   */
  private void onCoreSatellitesChanged(CoreArray coreSatelliteInfos){
    notifySatellitesChanged(CoreArrayList.wrapCoreArray(coreSatelliteInfos));
  }

  public static NmeaLocationDataSource createFromInternal(
      CoreNMEALocationDataSource coreNmeaLocationDataSource) {
    return coreNmeaLocationDataSource == null ? null : new NmeaLocationDataSource(coreNmeaLocationDataSource);
  }

  private static CoreNMEALocationDataSource createDefaultCoreDataSource() {
    return new CoreNMEALocationDataSource();
  }

  /**
   * Adds a satellites changed listener.
   * @see NmeaLocationDataSource.SatellitesChangedListener#satellitesChanged(NmeaLocationDataSource.SatellitesChangedEvent)
   */
  public void addSatellitesChangedListener(SatellitesChangedListener listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    // Each listener is wrapped in its own runner. removeSatellitesChangedListener then finds the
    // runner by its listener, and adding the same listener twice gives two runners.
    mSatellitesChangedRunners.add(new ListenerRunner<SatellitesChangedListener, SatellitesChangedEvent>(listener) {
      @Override
      protected void notifyListener(SatellitesChangedEvent event) {
        listener.satellitesChanged(event);
      }
    });
  }

  @Override
  protected void onStart() {
    // There is no device to open; data arrives only through pushData, so start completes at once
    // with no error.
    onStartCompleted(null);
  }

  @Override
  protected void onStop() {
  }

  /**
   * Returns the DatumTransformation used for projecting NMEA location points.
   */
  public DatumTransformation getOutputDatumTransformation() {
    // If the core reports no transformation, the converted value may stay null, and the core is
    // asked again on each call.
    if (mOutputDatumTransformation == null) {
      mOutputDatumTransformation = CoreEnumConverter
          .toPublicDatumTransformation(mCoreNmeaLocationDataSource.getOutputDatumTransformation());
    }
    return mOutputDatumTransformation;
  }

  /**
   * Returns the spatial reference of NMEA locations from this data source.
   */
  public SpatialReference getOutputSpatialReference() {
    if (mOutputSpatialReference == null) {
      mOutputSpatialReference = CoreEnumConverter
          .convertSpatialReference(mCoreNmeaLocationDataSource.getOutputSpatialReference());
    }
    return mOutputSpatialReference;
  }

  /**
   * Returns the spatial reference of the NMEA sentences pushed via {@link #pushData(byte[])}.
   */
  public SpatialReference getReceiverSpatialReference() {
    if (mReceiverSpatialReference == null) {
      mReceiverSpatialReference = CoreEnumConverter
          .convertSpatialReference((mCoreNmeaLocationDataSource.getReceiverSpatialReference()));
    }
    return mReceiverSpatialReference;
  }

  /**
   * Provides NMEA data (represented by the argument data) to this data source.
   */
  public void pushData(byte[] data) {
    // The bytes go to the core unchanged; parsing, and any location or satellite updates that
    // result, happen there.
    mCoreNmeaLocationDataSource.pushData(data);
  }

  /**
   * Removes a satellites changed listener from this data source.
   * @see NmeaLocationDataSource.SatellitesChangedListener#satellitesChanged(NmeaLocationDataSource.SatellitesChangedEvent)
   * @see NmeaLocationDataSource.SatellitesChangedEvent
   * @see NmeaLocationDataSource#addSatellitesChangedListener(NmeaLocationDataSource.SatellitesChangedListener)
   */
  public boolean removeSatellitesChangedListener(SatellitesChangedListener listener) {
    return ListenerRunner.remove(mSatellitesChangedRunners, listener);
  }

  private void notifySatellitesChanged(List<NmeaSatelliteInfo> satelliteInfos) {
    // Skips building an event when nobody is listening.
    if (!mSatellitesChangedRunners.isEmpty()) {
      final NmeaLocationDataSource.SatellitesChangedEvent event =
          new NmeaLocationDataSource.SatellitesChangedEvent(this, satelliteInfos);
      for (final ListenerRunner<NmeaLocationDataSource.SatellitesChangedListener, NmeaLocationDataSource.SatellitesChangedEvent>
          runner : mSatellitesChangedRunners) {
        runner.fire(event);
      }
    }
  }

  private static CoreNMEALocationDataSource createCoreDataSourceWithTransformation(
      SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference,
      DatumTransformation outputDatumTransformation) {
    ArgumentChecks.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    // Only the receiver spatial reference is required. A null output spatial reference or null
    // transformation is passed to the core as null.
    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
        outputSpatialReference != null ? outputSpatialReference.getInternal() : null,
        outputDatumTransformation != null ? outputDatumTransformation.getInternal() : null);
  }

  private static CoreNMEALocationDataSource createCoreDataSourceWithOutput(
      SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {
    ArgumentChecks.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal(),
        outputSpatialReference != null ? outputSpatialReference.getInternal() : null);
  }

  private static CoreNMEALocationDataSource createCoreDataSource(SpatialReference receiverSpatialReference) {
    ArgumentChecks.checkNotNull(receiverSpatialReference, "receiverSpatialReference");
    return new CoreNMEALocationDataSource(receiverSpatialReference.getInternal());
  }

  /**
   * Constructs a new NMEA location data source.
   */
  public NmeaLocationDataSource() {
    // Uses the core's default receiver and output settings, so the cached fields stay null until a
    // getter fills them.
    this(createDefaultCoreDataSource());
  }

  /**
   * Constructs a new NMEA location data source.
   *
   * @param receiverSpatialReference The spatial reference of the NMEA sentences pushed via {@link #pushData(byte[])}.
   *                               Cannot be {@code null}.
   * @param outputSpatialReference   The spatial reference of NMEA locations from this data source. May be
   *                               {@code null}.
   * @param outputDatumTransformation The DatumTransformation used for projecting NMEA location points. May be
   *                                  {@code null}.
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference,
      DatumTransformation outputDatumTransformation) {
    this(createCoreDataSourceWithTransformation(receiverSpatialReference, outputSpatialReference,
        outputDatumTransformation));
    // The caches are set after this(...) returns, because a Java constructor must call this(...)
    // first; before this point the core has already been created.
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
    mOutputDatumTransformation = outputDatumTransformation;
  }

  /**
   * Constructs a new NMEA location data source.
   *
   * @param receiverSpatialReference The spatial reference of the NMEA sentences pushed via {@link #pushData(byte[])}.
   *                               Cannot be {@code null}.
   * @param outputSpatialReference   The spatial reference of NMEA locations from this data source. May be
   *                               {@code null}.
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference, SpatialReference outputSpatialReference) {
    this(createCoreDataSourceWithOutput(receiverSpatialReference, outputSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
    mOutputSpatialReference = outputSpatialReference;
  }

  /**
   * Constructs a new NMEA location data source.
   *
   * @param receiverSpatialReference The spatial reference of the NMEA sentences pushed via {@link #pushData(byte[])}.
   *                               Cannot be {@code null}.
   */
  public NmeaLocationDataSource(SpatialReference receiverSpatialReference) {
    this(createCoreDataSource(receiverSpatialReference));
    mReceiverSpatialReference = receiverSpatialReference;
  }
}
