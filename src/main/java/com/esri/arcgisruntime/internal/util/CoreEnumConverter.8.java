/*
 * Translates enum values between the public API types and the core enums from the internal jni
 * package, with one static method per type and direction. Each method is a switch that maps every
 * listed constant to its counterpart by hand, not by name or ordinal. Core constants run words
 * together (LOCKRASTER, STAYABOVE) while the API separates them (LOCK_RASTER, STAY_ABOVE), so only
 * the explicit cases link the two. The methods share no state and can be called in any order. A
 * constant outside a method's cases reaches a default branch that throws
 * UnsupportedOperationException.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.internal.jni.CoreNmeaGnssSystem;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNetworkDirectionsSupport;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.LocalItemType;
import com.esri.arcgisruntime.internal.jni.CoreOgcAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersType;
import com.esri.arcgisruntime.internal.jni.LocationDataSourceStatus;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOnlineOnlyServicesOption;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMgrsGridLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CoreNmeaAccuracyType;
import com.esri.arcgisruntime.internal.jni.CoreNmeaFixType;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaAccuracyType;
import com.esri.arcgisruntime.location.NmeaFixType;
import com.esri.arcgisruntime.location.NmeaGnssSystem;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.tasks.networkanalysis.NetworkDirectionsSupport;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;

/**
 * Final, so it cannot be subclassed; every member is static and stateless, so each conversion
 * depends only on its argument.
 */
public final class CoreEnumConverter {

  /**
   * Maps a core local item type to LocalItem.Type and has no reverse in this class. For example,
   * MOBILEMAPPACKAGE yields MOBILE_MAP_PACKAGE. UNKNOWN is an ordinary case mapped to UNKNOWN, so
   * only constants outside the five cases reach the throw.
   */
  public static LocalItem.Type toLocalItemType(LocalItemType coreType) {

    // Every case that does not throw assigns this before breaking, which satisfies Java's
    // definite-assignment check for the return below; the same pattern holds in each method of the
    // class.
    LocalItem.Type type;

    // Switching on an enum reads its ordinal, so a null coreType throws NullPointerException here
    // rather than reaching the default branch; this holds for every switch in the class.
    switch (coreType) {
      case UNKNOWN:
        type = LocalItem.Type.UNKNOWN;
        break;
      case MOBILEMAP:
        type = LocalItem.Type.MOBILE_MAP;
        break;
      case MOBILESCENE:
        type = LocalItem.Type.MOBILE_SCENE;
        break;
      case MOBILEMAPPACKAGE:
        type = LocalItem.Type.MOBILE_MAP_PACKAGE;
        break;
      case MOBILESCENEPACKAGE:
        type = LocalItem.Type.MOBILE_SCENE_PACKAGE;
        break;
      // Reached by any core constant not named above, such as one added to the core enum without a
      // matching case here; the message includes that constant's name through string
      // concatenation.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocalItemType " + coreType
            + " to LocalItem.Type not supported.");
    }

    return type;
  }


  /**
   * Converts the core location data source status to the public lifecycle status. FAILEDTOSTART
   * becomes FAILED_TO_START, and the other four keep their spelling. There is no reverse method
   * here, so status only flows from core to API.
   */
  public static LocationDataSource.Status toLocationDataSourceStatus(LocationDataSourceStatus coreStatus) {

    LocationDataSource.Status status;

    switch (coreStatus) {
      case STOPPED:
        status = LocationDataSource.Status.STOPPED;
        break;
      case STARTING:
        status = LocationDataSource.Status.STARTING;
        break;
      case STARTED:
        status = LocationDataSource.Status.STARTED;
        break;
      case STOPPING:
        status = LocationDataSource.Status.STOPPING;
        break;
      case FAILEDTOSTART:
        status = LocationDataSource.Status.FAILED_TO_START;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationDataSourceStatus " + coreStatus
            + " to LocationDataSource.Status not supported.");
    }

    return status;
  }

  /**
   * Unlike most of the conversions above, this one runs from API to core, with no inverse in this
   * class. NEW_180_IN_ZONE_60 becomes NEW180INZONE60 by dropping the underscores, and the other
   * four cases follow the same pattern.
   */
  public static CoreMgrsConversionMode toCoreMgrsConversionMode(CoordinateFormatter.MgrsConversionMode mode) {

    CoreMgrsConversionMode result;

    switch (mode) {
      case AUTOMATIC:
        result = CoreMgrsConversionMode.AUTOMATIC;
        break;
      case NEW_180_IN_ZONE_01:
        result = CoreMgrsConversionMode.NEW180INZONE01;
        break;
      case NEW_180_IN_ZONE_60:
        result = CoreMgrsConversionMode.NEW180INZONE60;
        break;
      case OLD_180_IN_ZONE_01:
        result = CoreMgrsConversionMode.OLD180INZONE01;
        break;
      case OLD_180_IN_ZONE_60:
        result = CoreMgrsConversionMode.OLD180INZONE60;
        break;
      // Any mode outside the five cases throws. The message names the API-side input because this
      // method runs from API to core.
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.MgrsConversionMode " + mode
            + " to CoreMGRSConversionMode not supported.");
    }

    return result;
  }

  /**
   * Paired with toCoreMgrsGridLabelUnit below. Both accept the same two constants, so
   * KILOMETERSMETERS converts to KILOMETERS_METERS and back to KILOMETERSMETERS.
   */
  public static MgrsGrid.LabelUnit toMgrsGridLabelUnit(CoreMgrsGridLabelUnit coreUnit) {

    MgrsGrid.LabelUnit unit;

    switch (coreUnit) {
      case KILOMETERSMETERS:
        unit = MgrsGrid.LabelUnit.KILOMETERS_METERS;
        break;
      case METERS:
        unit = MgrsGrid.LabelUnit.METERS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMGRSGridLabelUnit " + coreUnit
            + " to MgrsGrid.LabelUnit not supported.");
    }

    return unit;
  }

  /**
   * Inverse of toMgrsGridLabelUnit. If a label unit is added on either side, both switches need
   * the new case, or the direction without it throws.
   */
  public static CoreMgrsGridLabelUnit toCoreMgrsGridLabelUnit(MgrsGrid.LabelUnit unit) {

    CoreMgrsGridLabelUnit coreUnit;

    switch (unit) {
      case KILOMETERS_METERS:
        coreUnit = CoreMgrsGridLabelUnit.KILOMETERSMETERS;
        break;
      case METERS:
        coreUnit = CoreMgrsGridLabelUnit.METERS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from MgrsGrid.LabelUnit " + unit
            + " to CoreMGRSGridLabelUnit not supported.");
    }

    return coreUnit;
  }

  /**
   * Maps eleven formats one to one. DEFAULT and UNKNOWN are ordinary cases, so neither triggers
   * the exception. JPGPNG is the only name that changes, becoming JPG_PNG.
   */
  public static ArcGISMapImageLayer.ImageFormat toImageFormat(CoreMapServiceImageFormat coreFormat) {

    ArcGISMapImageLayer.ImageFormat format;

    switch (coreFormat) {
      case DEFAULT:
        format = ArcGISMapImageLayer.ImageFormat.DEFAULT;
        break;
      case PNG:
        format = ArcGISMapImageLayer.ImageFormat.PNG;
        break;
      case PNG8:
        format = ArcGISMapImageLayer.ImageFormat.PNG8;
        break;
      case PNG24:
        format = ArcGISMapImageLayer.ImageFormat.PNG24;
        break;
      case PNG32:
        format = ArcGISMapImageLayer.ImageFormat.PNG32;
        break;
      case JPG:
        format = ArcGISMapImageLayer.ImageFormat.JPG;
        break;
      case JPGPNG:
        format = ArcGISMapImageLayer.ImageFormat.JPG_PNG;
        break;
      case BMP:
        format = ArcGISMapImageLayer.ImageFormat.BMP;
        break;
      case GIF:
        format = ArcGISMapImageLayer.ImageFormat.GIF;
        break;
      case TIFF:
        format = ArcGISMapImageLayer.ImageFormat.TIFF;
        break;
      case UNKNOWN:
        format = ArcGISMapImageLayer.ImageFormat.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMapServiceImageFormat " + coreFormat
            + " to ArcGISMapImageLayer.ImageFormat not supported.");
    }

    return format;
  }

  /**
   * Exact inverse of toImageFormat over the same eleven constants, so PNG24 converted to core and
   * back returns PNG24. A change to one switch must be mirrored in the other to keep round trips
   * lossless.
   */
  public static CoreMapServiceImageFormat toCoreImageFormat(ArcGISMapImageLayer.ImageFormat format) {

    CoreMapServiceImageFormat coreFormat;

    switch (format) {
      case DEFAULT:
        coreFormat = CoreMapServiceImageFormat.DEFAULT;
        break;
      case PNG:
        coreFormat = CoreMapServiceImageFormat.PNG;
        break;
      case PNG8:
        coreFormat = CoreMapServiceImageFormat.PNG8;
        break;
      case PNG24:
        coreFormat = CoreMapServiceImageFormat.PNG24;
        break;
      case PNG32:
        coreFormat = CoreMapServiceImageFormat.PNG32;
        break;
      case JPG:
        coreFormat = CoreMapServiceImageFormat.JPG;
        break;
      case JPG_PNG:
        coreFormat = CoreMapServiceImageFormat.JPGPNG;
        break;
      case BMP:
        coreFormat = CoreMapServiceImageFormat.BMP;
        break;
      case GIF:
        coreFormat = CoreMapServiceImageFormat.GIF;
        break;
      case TIFF:
        coreFormat = CoreMapServiceImageFormat.TIFF;
        break;
      case UNKNOWN:
        coreFormat = CoreMapServiceImageFormat.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISMapImageLayer.ImageFormat " + format
            + " to CoreMapServiceImageFormat not supported.");
    }

    return coreFormat;
  }

  /**
   * Eight mosaic methods map by name, with LOCKRASTER becoming LOCK_RASTER. NONE is passed through
   * as a value, not treated as a missing input.
   */
  public static MosaicMethod toMosaicMethod(CoreMosaicMethod coreMethod) {
    MosaicMethod method;

    switch (coreMethod) {
      case NONE:
        method = MosaicMethod.NONE;
        break;
      case CENTER:
        method = MosaicMethod.CENTER;
        break;
      case NORTHWEST:
        method = MosaicMethod.NORTHWEST;
        break;
      case NADIR:
        method = MosaicMethod.NADIR;
        break;
      case VIEWPOINT:
        method = MosaicMethod.VIEWPOINT;
        break;
      case ATTRIBUTE:
        method = MosaicMethod.ATTRIBUTE;
        break;
      case LOCKRASTER:
        method = MosaicMethod.LOCK_RASTER;
        break;
      case SEAMLINE:
        method = MosaicMethod.SEAMLINE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMosaicMethod " + coreMethod
            + " to MosaicMethod not supported.");
    }

    return method;
  }

  /**
   * Reverse of toMosaicMethod. The two switches list the same eight constants, so each one comes
   * back unchanged after a round trip.
   */
  public static CoreMosaicMethod toCoreMosaicMethod(MosaicMethod method) {

    CoreMosaicMethod coreMethod;

    switch (method) {
      case NONE:
        coreMethod = CoreMosaicMethod.NONE;
        break;
      case CENTER:
        coreMethod = CoreMosaicMethod.CENTER;
        break;
      case NORTHWEST:
        coreMethod = CoreMosaicMethod.NORTHWEST;
        break;
      case NADIR:
        coreMethod = CoreMosaicMethod.NADIR;
        break;
      case VIEWPOINT:
        coreMethod = CoreMosaicMethod.VIEWPOINT;
        break;
      case ATTRIBUTE:
        coreMethod = CoreMosaicMethod.ATTRIBUTE;
        break;
      case LOCK_RASTER:
        coreMethod = CoreMosaicMethod.LOCKRASTER;
        break;
      case SEAMLINE:
        coreMethod = CoreMosaicMethod.SEAMLINE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from MosaicMethod " + method
            + " to CoreMosaicMethod not supported.");
    }

    return coreMethod;
  }

  /**
   * The seven operations are spelled the same on both sides, so each case carries its name
   * straight across. The reverse is toCoreMosaicOperation.
   */
  public static MosaicOperation toMosaicOperation(CoreMosaicOperation coreOperation) {

    MosaicOperation operation;

    switch (coreOperation) {
      case FIRST:
        operation = MosaicOperation.FIRST;
        break;
      case LAST:
        operation = MosaicOperation.LAST;
        break;
      case MIN:
        operation = MosaicOperation.MIN;
        break;
      case MAX:
        operation = MosaicOperation.MAX;
        break;
      case MEAN:
        operation = MosaicOperation.MEAN;
        break;
      case BLEND:
        operation = MosaicOperation.BLEND;
        break;
      case SUM:
        operation = MosaicOperation.SUM;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMosaicOperation " + coreOperation
            + " to MosaicOperation not supported.");
    }

    return operation;
  }

  /**
   * Inverse of toMosaicOperation. For example, MEAN maps to CoreMosaicOperation.MEAN and back to
   * MosaicOperation.MEAN.
   */
  public static CoreMosaicOperation toCoreMosaicOperation(MosaicOperation operation) {

    CoreMosaicOperation coreOperation;

    switch (operation) {
      case FIRST:
        coreOperation = CoreMosaicOperation.FIRST;
        break;
      case LAST:
        coreOperation = CoreMosaicOperation.LAST;
        break;
      case MIN:
        coreOperation = CoreMosaicOperation.MIN;
        break;
      case MAX:
        coreOperation = CoreMosaicOperation.MAX;
        break;
      case MEAN:
        coreOperation = CoreMosaicOperation.MEAN;
        break;
      case BLEND:
        coreOperation = CoreMosaicOperation.BLEND;
        break;
      case SUM:
        coreOperation = CoreMosaicOperation.SUM;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from MosaicOperation " + operation
            + " to CoreMosaicOperation not supported.");
    }

    return coreOperation;
  }

  /**
   * One-way conversion of the NMEA accuracy source. Only GST, GSA and GGA are accepted, and any
   * other core constant throws.
   */
  public static NmeaAccuracyType toNmeaAccuracyType(CoreNmeaAccuracyType coreAccuracy) {

    NmeaAccuracyType type;

    switch (coreAccuracy) {
      case GST:
        type = NmeaAccuracyType.GST;
        break;
      case GSA:
        type = NmeaAccuracyType.GSA;
        break;
      case GGA:
        type = NmeaAccuracyType.GGA;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNMEAAccuracyType " + coreAccuracy
            + " to NmeaAccuracyType not supported.");
    }

    return type;
  }

  /**
   * Nine fix types with identical spelling on both sides map straight across. INVALID is a normal
   * result returned to the caller, not a reason to throw.
   */
  public static NmeaFixType toNmeaFixType(CoreNmeaFixType coreFixType) {

    NmeaFixType type;

    switch (coreFixType) {
      case INVALID:
        type = NmeaFixType.INVALID;
        break;
      case STANDARD:
        type = NmeaFixType.STANDARD;
        break;
      case DGPS:
        type = NmeaFixType.DGPS;
        break;
      case PPS:
        type = NmeaFixType.PPS;
        break;
      case RTK:
        type = NmeaFixType.RTK;
        break;
      case FRTK:
        type = NmeaFixType.FRTK;
        break;
      case ESTIMATED:
        type = NmeaFixType.ESTIMATED;
        break;
      case MANUAL:
        type = NmeaFixType.MANUAL;
        break;
      case SIMULATION:
        type = NmeaFixType.SIMULATION;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNMEAFixType " + coreFixType
            + " to NmeaFixType not supported.");
    }

    return type;
  }

  /**
   * Converts the satellite system reported by the core. UNKNOWN comes back as a value, so callers
   * get it alongside GPS, GLONASS and the rest rather than as an exception.
   */
  public static NmeaGnssSystem toNmeaGnssSystem(CoreNmeaGnssSystem coreSystem) {

    NmeaGnssSystem system;

    switch (coreSystem) {
      case UNKNOWN:
        system = NmeaGnssSystem.UNKNOWN;
        break;
      case GPS:
        system = NmeaGnssSystem.GPS;
        break;
      case GLONASS:
        system = NmeaGnssSystem.GLONASS;
        break;
      case GALILEO:
        system = NmeaGnssSystem.GALILEO;
        break;
      case BDS:
        system = NmeaGnssSystem.BDS;
        break;
      case QZSS:
        system = NmeaGnssSystem.QZSS;
        break;
      case NAVIC:
        system = NmeaGnssSystem.NAVIC;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNMEAGNSSSystem " + coreSystem
            + " to NmeaGnssSystem not supported.");
    }

    return system;
  }

  /**
   * Two constants: NONE stays NONE and STAYABOVE becomes STAY_ABOVE. toCoreNavigationConstraint
   * does the reverse.
   */
  public static NavigationConstraint toNavigationConstraint(CoreNavigationConstraint coreConstraint) {

    NavigationConstraint constraint;

    switch (coreConstraint) {
      case NONE:
        constraint = NavigationConstraint.NONE;
        break;
      case STAYABOVE:
        constraint = NavigationConstraint.STAY_ABOVE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNavigationConstraint " + coreConstraint
            + " to NavigationConstraint not supported.");
    }

    return constraint;
  }

  /**
   * Inverse of toNavigationConstraint over the same two constants, so STAY_ABOVE becomes STAYABOVE
   * and back to STAY_ABOVE.
   */
  public static CoreNavigationConstraint toCoreNavigationConstraint(NavigationConstraint constraint) {

    CoreNavigationConstraint coreConstraint;

    switch (constraint) {
      case NONE:
        coreConstraint = CoreNavigationConstraint.NONE;
        break;
      case STAY_ABOVE:
        coreConstraint = CoreNavigationConstraint.STAYABOVE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from NavigationConstraint " + constraint
            + " to CoreNavigationConstraint not supported.");
    }

    return coreConstraint;
  }

  /**
   * One-way mapping with three outcomes. UNKNOWN, UNSUPPORTED and SUPPORTED each keep their own
   * constant, so UNKNOWN is not merged into UNSUPPORTED here.
   */
  public static NetworkDirectionsSupport toNetworkDirectionsSupport(CoreNetworkDirectionsSupport coreSupport) {

    NetworkDirectionsSupport support;

    switch (coreSupport) {
      case UNKNOWN:
        support = NetworkDirectionsSupport.UNKNOWN;
        break;
      case UNSUPPORTED:
        support = NetworkDirectionsSupport.UNSUPPORTED;
        break;
      case SUPPORTED:
        support = NetworkDirectionsSupport.SUPPORTED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNetworkDirectionsSupport " + coreSupport
            + " to NetworkDirectionsSupport not supported.");
    }

    return support;
  }

  /**
   * Four behaviours map by name in this direction and back. UNKNOWN is among the cases, so it
   * converts instead of throwing.
   */
  public static ImageTiledLayer.NoDataTileBehavior toNoDataTileBehavior(CoreNoDataTileBehavior coreBehavior) {

    ImageTiledLayer.NoDataTileBehavior behavior;

    switch (coreBehavior) {
      case UPSAMPLE:
        behavior = ImageTiledLayer.NoDataTileBehavior.UPSAMPLE;
        break;
      case BLANK:
        behavior = ImageTiledLayer.NoDataTileBehavior.BLANK;
        break;
      case SHOW:
        behavior = ImageTiledLayer.NoDataTileBehavior.SHOW;
        break;
      case UNKNOWN:
        behavior = ImageTiledLayer.NoDataTileBehavior.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreNoDataTileBehavior " + coreBehavior
            + " to ImageTiledLayer.NoDataTileBehavior not supported.");
    }

    return behavior;
  }

  /**
   * Inverse of toNoDataTileBehavior. Both switches list the same four constants, so a round trip
   * such as BLANK to core and back returns BLANK.
   */
  public static CoreNoDataTileBehavior toCoreNoDataTileBehavior(ImageTiledLayer.NoDataTileBehavior behavior) {

    CoreNoDataTileBehavior coreBehavior;

    switch (behavior) {
      case UPSAMPLE:
        coreBehavior = CoreNoDataTileBehavior.UPSAMPLE;
        break;
      case BLANK:
        coreBehavior = CoreNoDataTileBehavior.BLANK;
        break;
      case SHOW:
        coreBehavior = CoreNoDataTileBehavior.SHOW;
        break;
      case UNKNOWN:
        coreBehavior = CoreNoDataTileBehavior.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ImageTiledLayer.NoDataTileBehavior " + behavior
            + " to CoreNoDataTileBehavior not supported.");
    }

    return coreBehavior;
  }

  /**
   * Three axis-order settings. NOSWAP becomes NO_SWAP and the other two keep their names, so only
   * the case labels tie the differing spellings together.
   */
  public static OgcAxisOrder toOgcAxisOrder(CoreOgcAxisOrder coreOrder) {

    OgcAxisOrder order;

    switch (coreOrder) {
      case AUTO:
        order = OgcAxisOrder.AUTO;
        break;
      case SWAP:
        order = OgcAxisOrder.SWAP;
        break;
      case NOSWAP:
        order = OgcAxisOrder.NO_SWAP;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOGCAxisOrder " + coreOrder
            + " to OgcAxisOrder not supported.");
    }

    return order;
  }

  /**
   * Inverse of toOgcAxisOrder, so NO_SWAP converts to NOSWAP and back to NO_SWAP.
   */
  public static CoreOgcAxisOrder toCoreOgcAxisOrder(OgcAxisOrder order) {

    CoreOgcAxisOrder coreOrder;

    switch (order) {
      case AUTO:
        coreOrder = CoreOgcAxisOrder.AUTO;
        break;
      case SWAP:
        coreOrder = CoreOgcAxisOrder.SWAP;
        break;
      case NO_SWAP:
        coreOrder = CoreOgcAxisOrder.NOSWAP;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from OgcAxisOrder " + order
            + " to CoreOGCAxisOrder not supported.");
    }

    return coreOrder;
  }

  /**
   * One-way conversion of the core parameters type used in offline map keys. Core words run
   * together, as in EXPORTTILECACHE, and gain underscores here, as in EXPORT_TILE_CACHE. UNKNOWN
   * converts rather than throws.
   */
  public static OfflineMapParametersKey.Type toOfflineMapParametersType(CoreOfflineMapParametersType coreParametersType){

    OfflineMapParametersKey.Type type;

    switch (coreParametersType){
      case GENERATEGEODATABASE:
        type = OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
        break;
      case EXPORTVECTORTILES:
        type = OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
        break;
      case EXPORTTILECACHE:
        type = OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
        break;
      case UNKNOWN:
        type = OfflineMapParametersKey.Type.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineMapParametersType " + coreParametersType
            + " to OfflineMapParametersKey.Type not supported.");
    }

    return type;
  }

  /**
   * Three availability states with identical names map straight across. INDETERMINATE is returned
   * as its own value, separate from NONE.
   */
  public static OfflineUpdateAvailability toOfflineUpdateAvailability(CoreOfflineUpdateAvailability coreAvailability) {

    OfflineUpdateAvailability availability;

    switch (coreAvailability) {
      case AVAILABLE:
        availability = OfflineUpdateAvailability.AVAILABLE;
        break;
      case NONE:
        availability = OfflineUpdateAvailability.NONE;
        break;
      case INDETERMINATE:
        availability = OfflineUpdateAvailability.INDETERMINATE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOfflineUpdateAvailability " + coreAvailability
            + " to OfflineUpdateAvailability not supported.");
    }

    return availability;
  }

  /**
   * Converts the core option for online-only services. USEAUTHOREDSETTINGS is the only name that
   * changes, becoming USE_AUTHORED_SETTINGS.
   */
  public static GenerateOfflineMapParameters.OnlineOnlyServicesOption toOnlineOnlyServicesOption(
      CoreOnlineOnlyServicesOption coreOption) {

    GenerateOfflineMapParameters.OnlineOnlyServicesOption option;

    switch (coreOption) {
      case EXCLUDE:
        option = GenerateOfflineMapParameters.OnlineOnlyServicesOption.EXCLUDE;
        break;
      case INCLUDE:
        option = GenerateOfflineMapParameters.OnlineOnlyServicesOption.INCLUDE;
        break;
      case USEAUTHOREDSETTINGS:
        option = GenerateOfflineMapParameters.OnlineOnlyServicesOption.USE_AUTHORED_SETTINGS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreOnlineOnlyServicesOption " + coreOption
            + " to GenerateOfflineMapParameters.OnlineOnlyServicesOption not supported.");
    }

    return option;
  }

  /**
   * Inverse of toOnlineOnlyServicesOption. The three constants match those in that switch, so each
   * one survives a round trip unchanged.
   */
  public static CoreOnlineOnlyServicesOption toCoreOnlineOnlyServicesOption(
      GenerateOfflineMapParameters.OnlineOnlyServicesOption option) {

    CoreOnlineOnlyServicesOption coreOption;

    switch (option) {
      case EXCLUDE:
        coreOption = CoreOnlineOnlyServicesOption.EXCLUDE;
        break;
      case INCLUDE:
        coreOption = CoreOnlineOnlyServicesOption.INCLUDE;
        break;
      case USE_AUTHORED_SETTINGS:
        coreOption = CoreOnlineOnlyServicesOption.USEAUTHOREDSETTINGS;
        break;
      default:
        // The message is split across two lines only for length; like every other default branch,
        // it names both the input constant and the target type.
        throw new UnsupportedOperationException(
            "Conversion from GenerateOfflineMapParameters.OnlineOnlyServicesOption " + option
                + " to CoreOnlineOnlyServicesOption not supported.");
    }

    return coreOption;
  }

  /**
   * Six pansharpen types. GRAMSCHMIDT becomes GRAM_SCHMIDT and the rest keep their names, with
   * NONE returned as an ordinary value.
   */
  public static RGBRenderer.PansharpenType toPansharpenType(CorePansharpenType corePansharpen) {

    RGBRenderer.PansharpenType type;

    switch (corePansharpen) {
      case NONE:
        type = RGBRenderer.PansharpenType.NONE;
        break;
      case IHS:
        type = RGBRenderer.PansharpenType.IHS;
        break;
      case BROVEY:
        type = RGBRenderer.PansharpenType.BROVEY;
        break;
      case MEAN:
        type = RGBRenderer.PansharpenType.MEAN;
        break;
      case ESRI:
        type = RGBRenderer.PansharpenType.ESRI;
        break;
      case GRAMSCHMIDT:
        type = RGBRenderer.PansharpenType.GRAM_SCHMIDT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CorePansharpenType " + corePansharpen
                + " to RGBRenderer.PansharpenType not supported.");
    }

    return type;
  }

  /**
   * Inverse of toPansharpenType over the same six constants, so GRAM_SCHMIDT converts to
   * GRAMSCHMIDT and back to GRAM_SCHMIDT.
   */
  public static CorePansharpenType toCorePansharpenType(RGBRenderer.PansharpenType type) {

    CorePansharpenType corePansharpen;

    switch (type) {
      case NONE:
        corePansharpen = CorePansharpenType.NONE;
        break;
      case IHS:
        corePansharpen = CorePansharpenType.IHS;
        break;
      case BROVEY:
        corePansharpen = CorePansharpenType.BROVEY;
        break;
      case MEAN:
        corePansharpen = CorePansharpenType.MEAN;
        break;
      case ESRI:
        corePansharpen = CorePansharpenType.ESRI;
        break;
      case GRAM_SCHMIDT:
        corePansharpen = CorePansharpenType.GRAMSCHMIDT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from RGBRenderer.PansharpenType " + type
                + " to CorePansharpenType not supported.");
    }

    return corePansharpen;
  }
}
