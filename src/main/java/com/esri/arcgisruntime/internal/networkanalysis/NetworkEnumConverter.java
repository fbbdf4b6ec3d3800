package com.esri.arcgisruntime.internal.networkanalysis;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.ResultType;
import com.esri.arcgisruntime.internal.util.EnumConversions;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;

/**
 * Provides conversions between the public network analysis types and their core counterparts.
 */
public final class NetworkEnumConverter {

  /**
   * Converts the core UTurnPolicy enum to the public UTurnPolicy enum.
   *
   * @param uturnPolicy core UTurnPolicy enum. (cannot be null)
   * @return public UTurnPolicy enum.
   */
  public static com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy fromCoreUTurnPolicy(
      CoreUTurnPolicy uturnPolicy) {
    // A null argument is rejected here before the switch, which would otherwise throw a bare
    // NullPointerException.
    Preconditions.checkNotNull(uturnPolicy, "CoreUTurnPolicy");
    com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy converted;
    switch (uturnPolicy) {
      case NOTALLOWED:
        converted = com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy.NOT_ALLOWED;
        break;
      case ALLOWEDATDEADENDS:
        converted = com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
        break;
      case ALLOWEDATINTERSECTIONS:
        converted =
            com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
        break;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        converted =
            com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
        break;
      // This branch is reached only by a core constant that has no public counterpart. It throws
      // instead of returning null.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUTurnPolicy"
            + uturnPolicy
            + " to UturnPolicy is not supported.");
    }
    return converted;
  }

  /**
   * Converts the public UTurnPolicy enum to the core UTurnPolicy enum.
   *
   * @param uturnPolicy UTurnPolicy enum. (cannot be null)
   * @return core UTurnPolicy enum.
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(
      com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy uturnPolicy) {
    // Null is rejected up front. The four public policies map one to one onto the core constants.
    Preconditions.checkNotNull(uturnPolicy, "uturnPolicy");
    CoreUTurnPolicy converted;
    switch (uturnPolicy) {
      case NOT_ALLOWED:
        converted = CoreUTurnPolicy.NOTALLOWED;
        break;
      case ALLOWED_AT_DEAD_ENDS:
        converted = CoreUTurnPolicy.ALLOWEDATDEADENDS;
        break;
      case ALLOWED_AT_INTERSECTIONS:
        converted = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
        break;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        converted = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from UturnPolicy"
            + uturnPolicy
            + " to CoreUTurnPolicy is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core UnitSystem to the public UnitSystem enum.
   *
   * @param unitSystem core UnitSystem enum. (cannot be null)
   * @return public UnitSystem enum.
   */
  public static UnitSystem fromCoreUnitSystem(
      CoreUnitSystem unitSystem) {
    // Null is rejected before the switch. Only IMPERIAL and METRIC are mapped.
    Preconditions.checkNotNull(unitSystem, "coreUnitSystem");
    UnitSystem converted;
    switch (unitSystem) {
      case IMPERIAL:
        converted = UnitSystem.IMPERIAL;
        break;
      case METRIC:
        converted = UnitSystem.METRIC;
        break;
      default:
        // Unlike the UTurnPolicy and RouteShapeType converters, this default branch hands the
        // unmapped core value to EnumConversions instead of throwing here. The method returns null
        // only if that call returns normally, so callers should not assume a non-null result on
        // this path.
        EnumConversions.unsupportedCoreValue(UnitSystem.class, unitSystem);
        converted = null;
    }
    return converted;
  }

  /**
   * Converts the public UnitSystem enum to the core UnitSystem enum.
   *
   * @param unitSystem UnitSystem enum. (cannot be null)
   * @return core UnitSystem enum.
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
    Preconditions.checkNotNull(unitSystem, "unitSystem");
    CoreUnitSystem converted;
    switch (unitSystem) {
      case IMPERIAL:
        converted = CoreUnitSystem.IMPERIAL;
        break;
      case METRIC:
        converted = CoreUnitSystem.METRIC;
        break;
      default:
        // This default branch covers any UnitSystem constant other than IMPERIAL and METRIC.
        // Adding a public constant without a case here routes it through EnumConversions, and the
        // method returns null if that call returns normally.
        EnumConversions.unsupportedValue(UnitSystem.class, unitSystem);
        converted = null;
    }
    return converted;
  }

  /**
   * Converts the core RouteShapeType enum to the public RouteShapeType enum.
   *
   * @param coreRouteShapeType core CoreRouteShapeType enum.
   * @return ArcGISRuntime RouteShapeType enum.
   */
  public static RouteShapeType fromCoreRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    // Only NONE, STRAIGHTLINE and TRUESHAPEWITHMEASURES are mapped. Any other core shape type
    // throws UnsupportedOperationException.
    Preconditions.checkNotNull(coreRouteShapeType, "coreRouteShapeType");
    RouteShapeType converted;
    switch (coreRouteShapeType) {
      case NONE:
        converted = RouteShapeType.NONE;
        break;
      case STRAIGHTLINE:
        converted = RouteShapeType.STRAIGHT_LINE;
        break;
      case TRUESHAPEWITHMEASURES:
        converted = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRouteShapeType"
            + coreRouteShapeType
            + " to RouteShapeType is not supported.");
    }
    return converted;
  }

  /**
   * Converts the public RouteShapeType enum to the CoreRouteShapeType enum.
   *
   * @param routeShapeType RouteShapeType enum. (cannot be null)
   * @return core CoreRouteShapeType enum.
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    // This is the inverse of fromCoreRouteShapeType, and each public constant pairs with exactly
    // one core constant.
    Preconditions.checkNotNull(routeShapeType, "routeShapeType");
    CoreRouteShapeType converted;
    switch (routeShapeType) {
      case NONE:
        converted = CoreRouteShapeType.NONE;
        break;
      case STRAIGHT_LINE:
        converted = CoreRouteShapeType.STRAIGHTLINE;
        break;
      case TRUE_SHAPE_WITH_MEASURES:
        converted = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from RouteShapeType"
            + routeShapeType
            + " to CoreRouteShapeType is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core direction message type to a public DirectionMessageType.
   *
   * @param directionMessageType core direction message type
   * @return DirectionMessageType enum
   */
  static public DirectionMessageType fromCoreDirectionMessageType(
      CoreDirectionMessageType directionMessageType) {
    // Fifteen core message types are mapped by name, with the underscores dropped on the core
    // side. Any other type throws.
    Preconditions.checkNotNull(directionMessageType, "CoreDirectionMessageType");
    final DirectionMessageType converted;
    switch (directionMessageType) {
      case LENGTH:
        converted = DirectionMessageType.LENGTH;
        break;
      case TIME:
        converted = DirectionMessageType.TIME;
        break;
      case SUMMARY:
        converted = DirectionMessageType.SUMMARY;
        break;
      case TIMEWINDOW:
        converted = DirectionMessageType.TIME_WINDOW;
        break;
      case VIOLATIONTIME:
        converted = DirectionMessageType.VIOLATION_TIME;
        break;
      case WAITTIME:
        converted = DirectionMessageType.WAIT_TIME;
        break;
      case SERVICETIME:
        converted = DirectionMessageType.SERVICE_TIME;
        break;
      case ESTIMATEDARRIVALTIME:
        converted = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
        break;
      case CUMULATIVELENGTH:
        converted = DirectionMessageType.CUMULATIVE_LENGTH;
        break;
      case STREETNAME:
        converted = DirectionMessageType.STREET_NAME;
        break;
      case ALTERNATIVENAME:
        converted = DirectionMessageType.ALTERNATIVE_NAME;
        break;
      case BRANCH:
        converted = DirectionMessageType.BRANCH;
        break;
      case TOWARD:
        converted = DirectionMessageType.TOWARD;
        break;
      case CROSSSTREET:
        converted = DirectionMessageType.CROSS_STREET;
        break;
      case EXIT:
        converted = DirectionMessageType.EXIT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType"
            + directionMessageType
            + " to DirectionStringType is not supported.");
    }
    return converted;
  }

  /**
   * Converts the public BarrierType enum to the core CoreBarrierType enum.
   *
   * @param barrierType BarrierType enum. (cannot be null)
   * @return core CoreBarrierType enum.
   */
  public static CoreBarrierType toCoreBarrierType(
      BarrierType barrierType) {
    // Only RESTRICTION and COST_ADJUSTMENT have core counterparts. Any other value throws.
    Preconditions.checkNotNull(barrierType, "barrierType");
    CoreBarrierType converted;
    switch (barrierType) {
      case RESTRICTION:
        converted = CoreBarrierType.RESTRICTION;
        break;
      case COST_ADJUSTMENT:
        converted = CoreBarrierType.COSTADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from BarrierType"
            + barrierType
            + " to CoreBarrierType is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core CoreBarrierType enum to the public BarrierType enum.
   *
   * @param coreBarrierType core CoreBarrierType enum.
   * @return ArcGISRuntime BarrierType enum.
   */
  public static BarrierType fromCoreBarrierType(CoreBarrierType coreBarrierType) {
    // This is the inverse of toCoreBarrierType. An unmapped core value throws instead of returning
    // null.
    Preconditions.checkNotNull(coreBarrierType, "coreBarrierType");
    BarrierType converted;
    switch (coreBarrierType) {
      case RESTRICTION:
        converted = BarrierType.RESTRICTION;
        break;
      case COSTADJUSTMENT:
        converted = BarrierType.COST_ADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBarrierType"
            + coreBarrierType
            + " to BarrierType is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core CurbApproach enum to the public CurbApproach enum.
   *
   * @param curbApproach core CurbApproach enum.
   * @return ArcGISRuntime CurbApproach enum.
   */
  public static CurbApproach fromCoreCurbApproach(CoreCurbApproach curbApproach) {
    // UNKNOWN is mapped explicitly, so only core constants outside these five reach the throwing
    // default.
    Preconditions.checkNotNull(curbApproach, "coreCurbApproach");
    CurbApproach converted;
    switch (curbApproach) {
      case EITHERSIDE:
        converted = CurbApproach.EITHER_SIDE;
        break;
      case LEFTSIDE:
        converted = CurbApproach.LEFT_SIDE;
        break;
      case RIGHTSIDE:
        converted = CurbApproach.RIGHT_SIDE;
        break;
      case NOUTURN:
        converted = CurbApproach.NO_UTURN;
        break;
      case UNKNOWN:
        converted = CurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreCurbApproach"
            + curbApproach
            + " to CurbApproach is not supported.");
    }
    return converted;
  }

  /**
   * Converts the public CurbApproach enum to the core CurbApproach enum.
   *
   * @param curbApproach CurbApproach enum. (cannot be null)
   * @return core CurbApproach enum.
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    // This is the inverse of fromCoreCurbApproach. NO_UTURN maps to NOUTURN.
    Preconditions.checkNotNull(curbApproach, "curbApproach");
    CoreCurbApproach converted;
    switch (curbApproach) {
      case EITHER_SIDE:
        converted = CoreCurbApproach.EITHERSIDE;
        break;
      case LEFT_SIDE:
        converted = CoreCurbApproach.LEFTSIDE;
        break;
      case RIGHT_SIDE:
        converted = CoreCurbApproach.RIGHTSIDE;
        break;
      case NO_UTURN:
        converted = CoreCurbApproach.NOUTURN;
        break;
      case UNKNOWN:
        converted = CoreCurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CurbApproach"
            + curbApproach
            + " to CoreCurbApproach is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core DirectionsStyle enum to the public DirectionsStyle enum.
   *
   * @param directionsStyle core CoreDirectionsStyle enum.
   * @return ArcGISRuntime DirectionsStyle enum.
   */
  public static DirectionsStyle fromCoreDirectionsStyle(
      ResultType directionsStyle) {
    // The core counterpart of DirectionsStyle is the ResultType enum, not a type named after
    // directions style. Both directions of this mapping must keep DESKTOP, NAVIGATION and CAMPUS
    // paired by name.
    Preconditions.checkNotNull(directionsStyle, "coreDirectionsStyle");
    DirectionsStyle converted;
    switch (directionsStyle) {
      case DESKTOP:
        converted = DirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        converted = DirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        converted = DirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle"
            + directionsStyle
            + " to DirectionsStyle is not supported.");
    }
    return converted;
  }

  /**
   * Converts the public DirectionsStyle enum to the CoreDirectionsStyle enum.
   *
   * @param directionsStyle DirectionsStyle enum. (cannot be null)
   * @return core CoreDirectionsStyle enum.
   */
  public static ResultType toCoreDirectionsStyle(
      DirectionsStyle directionsStyle) {
    // A public style maps to the ResultType constant of the same name.
    Preconditions.checkNotNull(directionsStyle, "directionsStyle");
    ResultType converted;
    switch (directionsStyle) {
      case DESKTOP:
        converted = ResultType.DESKTOP;
        break;
      case NAVIGATION:
        converted = ResultType.NAVIGATION;
        break;
      case CAMPUS:
        converted = ResultType.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from DirectionsStyle"
            + directionsStyle
            + " to CoreDirectionsStyle is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core CoreLocationStatus enum to the public LocationStatus enum.
   *
   * @param coreLocationStatus core CoreLocationStatus enum.
   * @return ArcGISRuntime LocationStatus enum.
   */
  static public LocationStatus fromCoreLocationStatus(
      CoreLocationStatus coreLocationStatus) {
    // Four location statuses are mapped. Any other core value throws
    // UnsupportedOperationException.
    Preconditions.checkNotNull(coreLocationStatus, "coreLocationStatus");
    LocationStatus converted;
    switch (coreLocationStatus) {
      case NOTLOCATED:
        converted = LocationStatus.NOT_LOCATED;
        break;
      case ONCLOSEST:
        converted = LocationStatus.ON_CLOSEST;
        break;
      case ONCLOSESTNOTRESTRICTED:
        converted = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
        break;
      case NOTREACHED:
        converted = LocationStatus.NOT_REACHED;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationStatus"
            + coreLocationStatus
            + " to LocationStatus is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core AttributeUnit to a public AttributeUnit.
   *
   * @param coreAttributeUnit internal unit enum
   * @return AttributeUnit
   */
  static public AttributeUnit fromCoreAttributeUnit(
      CoreAttributeUnit coreAttributeUnit) {
    // Both distance and time units share this enum. UNKNOWN is mapped explicitly, so it does not
    // throw.
    Preconditions.checkNotNull(coreAttributeUnit, "coreAttributeUnit");
    AttributeUnit converted;
    switch (coreAttributeUnit) {
      case FEET:
        converted = AttributeUnit.FEET;
        break;
      case MILES:
        converted = AttributeUnit.MILES;
        break;
      case METERS:
        converted = AttributeUnit.METERS;
        break;
      case KILOMETERS:
        converted = AttributeUnit.KILOMETERS;
        break;
      case NAUTICALMILES:
        converted = AttributeUnit.NAUTICAL_MILES;
        break;
      case DECIMALDEGREES:
        converted = AttributeUnit.DECIMAL_DEGREES;
        break;
      case MINUTES:
        converted = AttributeUnit.MINUTES;
        break;
      case HOURS:
        converted = AttributeUnit.HOURS;
        break;
      case UNKNOWN:
        converted = AttributeUnit.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttributeUnit"
            + coreAttributeUnit
            + " to AttributeUnit is not supported.");
    }
    return converted;
  }

  /**
   * Converts the core DirectionManeuverType to the public DirectionManeuverType.
   *
   * @param coreDirectionManeuverType core DirectionManeuverType.
   * @return DirectionManeuverType.
   */
  public static DirectionManeuverType fromCoreDirectionManeuverType(
      CoreDirectionManeuverType coreDirectionManeuverType) {
    // Every core maneuver, including UNKNOWN, must have a case here. A missing case makes the
    // conversion throw at runtime rather than fail to compile.
    Preconditions.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");
    final DirectionManeuverType converted;
    switch (coreDirectionManeuverType) {
      case STOP:
        converted = DirectionManeuverType.STOP;
        break;
      case STRAIGHT:
        converted = DirectionManeuverType.STRAIGHT;
        break;
      case BEARLEFT:
        converted = DirectionManeuverType.BEAR_LEFT;
        break;
      case BEARRIGHT:
        converted = DirectionManeuverType.BEAR_RIGHT;
        break;
      case TURNLEFT:
        converted = DirectionManeuverType.TURN_LEFT;
        break;
      case TURNRIGHT:
        converted = DirectionManeuverType.TURN_RIGHT;
        break;
      case SHARPLEFT:
        converted = DirectionManeuverType.SHARP_LEFT;
        break;
      case SHARPRIGHT:
        converted = DirectionManeuverType.SHARP_RIGHT;
        break;
      case UTURN:
        converted = DirectionManeuverType.U_TURN;
        break;
      case FERRY:
        converted = DirectionManeuverType.FERRY;
        break;
      case ROUNDABOUT:
        converted = DirectionManeuverType.ROUNDABOUT;
        break;
      case HIGHWAYMERGE:
        converted = DirectionManeuverType.HIGHWAY_MERGE;
        break;
      case HIGHWAYEXIT:
        converted = DirectionManeuverType.HIGHWAY_EXIT;
        break;
      case HIGHWAYCHANGE:
        converted = DirectionManeuverType.HIGHWAY_CHANGE;
        break;
      case FORKCENTER:
        converted = DirectionManeuverType.FORK_CENTER;
        break;
      case FORKLEFT:
        converted = DirectionManeuverType.FORK_LEFT;
        break;
      case FORKRIGHT:
        converted = DirectionManeuverType.FORK_RIGHT;
        break;
      case DEPART:
        converted = DirectionManeuverType.DEPART;
        break;
      case TRIPITEM:
        converted = DirectionManeuverType.TRIP_ITEM;
        break;
      case ENDOFFERRY:
        converted = DirectionManeuverType.END_OF_FERRY;
        break;
      case RAMPRIGHT:
        converted = DirectionManeuverType.RAMP_RIGHT;
        break;
      case RAMPLEFT:
        converted = DirectionManeuverType.RAMP_LEFT;
        break;
      case TURNLEFTRIGHT:
        converted = DirectionManeuverType.TURN_LEFT_RIGHT;
        break;
      case TURNRIGHTLEFT:
        converted = DirectionManeuverType.TURN_RIGHT_LEFT;
        break;
      case TURNRIGHTRIGHT:
        converted = DirectionManeuverType.TURN_RIGHT_RIGHT;
        break;
      case TURNLEFTLEFT:
        converted = DirectionManeuverType.TURN_LEFT_LEFT;
        break;
      case PEDESTRIANRAMP:
        converted = DirectionManeuverType.PEDESTRIAN_RAMP;
        break;
      case ELEVATOR:
        converted = DirectionManeuverType.ELEVATOR;
        break;
      case ESCALATOR:
        converted = DirectionManeuverType.ESCALATOR;
        break;
      case STAIRS:
        converted = DirectionManeuverType.STAIRS;
        break;
      case DOORPASSAGE:
        converted = DirectionManeuverType.DOOR_PASSAGE;
        break;
      case UNKNOWN:
        converted = DirectionManeuverType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType"
            + coreDirectionManeuverType
            + " to DirectionManeuverType is not supported.");
    }
    return converted;
  }

  /**
   * Convert from the public StartTimeUsage enum to the private core StartTimeUsage enum.
   *
   * @param javaStartTimeUsage Enum to convert
   * @return Private core enum corresponding to the javaStartTimeUsage parameter
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage javaStartTimeUsage) {
    // There is no Preconditions check in this method. A null argument throws NullPointerException
    // at the switch, before the default branch is reached.
    CoreStartTimeUsage coreStartTimeUsage;
    switch (javaStartTimeUsage) {
      case DEPARTURE_TIME:
        coreStartTimeUsage = CoreStartTimeUsage.DEPARTURETIME;
        break;
      case ARRIVAL_TIME:
        coreStartTimeUsage = CoreStartTimeUsage.ARRIVALTIME;
        break;
      default:
        // Any StartTimeUsage constant that is not mapped above ends up here. If EnumConversions
        // returns normally, null is passed on to the core.
        EnumConversions.unsupportedValue(StartTimeUsage.class, javaStartTimeUsage);
        coreStartTimeUsage = null;
    }
    return coreStartTimeUsage;
  }

  /**
   * Convert from the public TravelDirection enum to the private core TravelDirection enum.
   *
   * @param javaTravelDirection Enum to convert.
   * @return Private core enum corresponding to the javaTravelDirection parameter.
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection javaTravelDirection) {
    // There is no null check here either. Switching on a null enum throws NullPointerException, so
    // null never reaches the default branch.
    CoreTravelDirection coreTravelDirection;
    switch (javaTravelDirection) {
      case FROM_FACILITY:
        coreTravelDirection = CoreTravelDirection.FROMFACILITY;
        break;
      case TO_FACILITY:
        coreTravelDirection = CoreTravelDirection.TOFACILITY;
        break;
      default:
        EnumConversions.unsupportedValue(TravelDirection.class, javaTravelDirection);
        coreTravelDirection = null;
    }
    return coreTravelDirection;
  }

  /**
   * Convert from the private core enum to the public java TravelDirection enum.
   *
   * @param coreTravelDirection Private core enum to convert.
   * @return TravelDirection corresponding to coreTravelDirection.
   */
  public static TravelDirection fromCoreTravelDirection(CoreTravelDirection coreTravelDirection) {
    // This is the inverse of toCoreTravelDirection. Keep the two switches symmetric so that a
    // value survives a round trip unchanged.
    TravelDirection javaTravelDirection;
    switch (coreTravelDirection) {
      case FROMFACILITY:
        javaTravelDirection = TravelDirection.FROM_FACILITY;
        break;
      case TOFACILITY:
        javaTravelDirection = TravelDirection.TO_FACILITY;
        break;
      default:
        EnumConversions.unsupportedCoreValue(TravelDirection.class, coreTravelDirection);
        javaTravelDirection = null;
    }
    return javaTravelDirection;
  }

  /**
   * Converts the private core enum into the public java StartTimeUsage enum.
   *
   * @param coreStartTimeUsage Private core enum to convert.
   * @return StartTimeUsage enum corresponding to coreStartTimeUsage parameter.
   */
  public static StartTimeUsage fromCoreStartTimeUsage(CoreStartTimeUsage coreStartTimeUsage) {
    // This is the inverse of toCoreStartTimeUsage. A core value with no public match goes to
    // EnumConversions and may yield null.
    StartTimeUsage javaStartTimeUsage;
    switch (coreStartTimeUsage) {
      case DEPARTURETIME:
        javaStartTimeUsage = StartTimeUsage.DEPARTURE_TIME;
        break;
      case ARRIVALTIME:
        javaStartTimeUsage = StartTimeUsage.ARRIVAL_TIME;
        break;
      default:
        EnumConversions.unsupportedCoreValue(StartTimeUsage.class, coreStartTimeUsage);
        javaStartTimeUsage = null;
    }
    return javaStartTimeUsage;
  }

  /**
   * Converts the private core enum into the public java StopType enum.
   *
   * @param coreStopType Private core enum to convert.
   * @return StopType enum corresponding to coreStopType parameter.
   */
  public static Stop.Type fromCoreStopType(CoreStopType coreStopType) {
    // Converts a core stop type to the public Stop.Type: STOP, WAYPOINT and REST_BREAK. A null
    // argument throws NullPointerException at the switch.
    Stop.Type javaStopType;
    switch (coreStopType) {
      case STOP:
        javaStopType = Stop.Type.STOP;
        break;
      case WAYPOINT:
        javaStopType = Stop.Type.WAYPOINT;
        break;
      case RESTBREAK:
        javaStopType = Stop.Type.REST_BREAK;
        break;
      default:
        EnumConversions.unsupportedCoreValue(Stop.Type.class, coreStopType);
        javaStopType = null;
    }
    return javaStopType;
  }

  /**
   * Convert from the public java StopType enum to the private core StopType enum.
   *
   * @param javaStopType Enum to convert.
   * @return Private core enum corresponding to the javaStopType parameter.
   */
  public static CoreStopType toCoreStopType(Stop.Type javaStopType) {
    // This is the inverse of fromCoreStopType. REST_BREAK maps to RESTBREAK, and the remaining
    // constants keep the same name.
    CoreStopType coreStopType;
    switch (javaStopType) {
      case STOP:
        coreStopType = CoreStopType.STOP;
        break;
      case WAYPOINT:
        coreStopType = CoreStopType.WAYPOINT;
        break;
      case REST_BREAK:
        coreStopType = CoreStopType.RESTBREAK;
        break;
      default:
        EnumConversions.unsupportedValue(Stop.Type.class, javaStopType);
        coreStopType = null;
    }
    return coreStopType;
  }

  /**
   * Maps the core service area polygon detail to the public enum one to one. There is no explicit
   * null check here, so a null argument fails with a NullPointerException when the switch reads
   * the enum's ordinal.
   */
  public static ServiceAreaPolygonDetail fromCoreServiceAreaPolygonDetail(
      CoreServiceAreaPolygonDetail polygonDetail) {
    final ServiceAreaPolygonDetail javaPolygonDetail;
    switch (polygonDetail) {
      case GENERALIZED:
        javaPolygonDetail = ServiceAreaPolygonDetail.GENERALIZED;
        break;
      case STANDARD:
        javaPolygonDetail = ServiceAreaPolygonDetail.STANDARD;
        break;
      case HIGH:
        javaPolygonDetail = ServiceAreaPolygonDetail.HIGH;
        break;
      default:
        EnumConversions.unsupportedCoreValue(ServiceAreaPolygonDetail.class, polygonDetail);
        javaPolygonDetail = null;
    }
    return javaPolygonDetail;
  }

  /**
   * Maps the public polygon detail to the core enum. It must stay the exact inverse of
   * fromCoreServiceAreaPolygonDetail.
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(
      ServiceAreaPolygonDetail polygonDetail) {
    final CoreServiceAreaPolygonDetail corePolygonDetail;
    switch (polygonDetail) {
      case GENERALIZED:
        corePolygonDetail = CoreServiceAreaPolygonDetail.GENERALIZED;
        break;
      case STANDARD:
        corePolygonDetail = CoreServiceAreaPolygonDetail.STANDARD;
        break;
      case HIGH:
        corePolygonDetail = CoreServiceAreaPolygonDetail.HIGH;
        break;
      default:
        EnumConversions.unsupportedValue(ServiceAreaPolygonDetail.class, polygonDetail);
        corePolygonDetail = null;
    }
    return corePolygonDetail;
  }

  /**
   * Maps the core overlap geometry, which is OVERLAP, DISSOLVE or SPLIT, to the public enum with
   * the same names. A null argument throws NullPointerException at the switch.
   */
  public static ServiceAreaOverlapGeometry fromCoreServiceAreaOverlapGeometry(
      CoreServiceAreaOverlapGeometry polygonOverlapType) {
    final ServiceAreaOverlapGeometry javaPolygonOverlapType;
    switch (polygonOverlapType) {
      case OVERLAP:
        javaPolygonOverlapType = ServiceAreaOverlapGeometry.OVERLAP;
        break;
      case DISSOLVE:
        javaPolygonOverlapType = ServiceAreaOverlapGeometry.DISSOLVE;
        break;
      case SPLIT:
        javaPolygonOverlapType = ServiceAreaOverlapGeometry.SPLIT;
        break;
      default:
        EnumConversions.unsupportedCoreValue(ServiceAreaOverlapGeometry.class, polygonOverlapType);
        javaPolygonOverlapType = null;
    }
    return javaPolygonOverlapType;
  }

  /**
   * This is the inverse of fromCoreServiceAreaOverlapGeometry. An unmapped value may produce null
   * for the core.
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(
      ServiceAreaOverlapGeometry polygonOverlapType) {
    final CoreServiceAreaOverlapGeometry corePolygonOverlapType;
    switch (polygonOverlapType) {
      case OVERLAP:
        corePolygonOverlapType = CoreServiceAreaOverlapGeometry.OVERLAP;
        break;
      case DISSOLVE:
        corePolygonOverlapType = CoreServiceAreaOverlapGeometry.DISSOLVE;
        break;
      case SPLIT:
        corePolygonOverlapType = CoreServiceAreaOverlapGeometry.SPLIT;
        break;
      default:
        EnumConversions.unsupportedValue(ServiceAreaOverlapGeometry.class, polygonOverlapType);
        corePolygonOverlapType = null;
    }
    return corePolygonOverlapType;
  }

  /**
   * The core cutoff geometry has two mapped values, RINGS and DISKS. Any other value goes to
   * EnumConversions.
   */
  public static ServiceAreaPolygonCutoffGeometry fromCoreServiceAreaPolygonCutoffGeometry(
      CoreServiceAreaPolygonCutoffGeometry polygonCutoffType) {
    final ServiceAreaPolygonCutoffGeometry javaPolygonCutoffType;
    switch (polygonCutoffType) {
      case RINGS:
        javaPolygonCutoffType = ServiceAreaPolygonCutoffGeometry.RINGS;
        break;
      case DISKS:
        javaPolygonCutoffType = ServiceAreaPolygonCutoffGeometry.DISKS;
        break;
      default:
        EnumConversions.unsupportedCoreValue(ServiceAreaPolygonCutoffGeometry.class,
            polygonCutoffType);
        javaPolygonCutoffType = null;
    }
    return javaPolygonCutoffType;
  }

  /**
   * This is the inverse of fromCoreServiceAreaPolygonCutoffGeometry. Keep the two mappings in step
   * when constants are added.
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(
      ServiceAreaPolygonCutoffGeometry polygonCutoffType) {
    final CoreServiceAreaPolygonCutoffGeometry corePolygonCutoffType;
    switch (polygonCutoffType) {
      case RINGS:
        corePolygonCutoffType = CoreServiceAreaPolygonCutoffGeometry.RINGS;
        break;
      case DISKS:
        corePolygonCutoffType = CoreServiceAreaPolygonCutoffGeometry.DISKS;
        break;
      default:
        EnumConversions.unsupportedValue(ServiceAreaPolygonCutoffGeometry.class,
            polygonCutoffType);
        corePolygonCutoffType = null;
    }
    return corePolygonCutoffType;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement for the internal java element of Stop, or null if stop is null.
   */
  public static CoreElement toCoreElement(Stop stop) {
    // A null stop yields null rather than an exception. When the stop is present, the CoreElement
    // is built from its internal element.
    return stop != null ? CoreElement.createFrom(stop.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement for the internal java element of facility, or null if facility is null.
   */
  public static CoreElement toCoreElement(Facility facility) {
    // A null facility passes through as null, and createFrom is called only for a present
    // facility.
    return facility != null ? CoreElement.createFrom(facility.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement for the internal java element of incident. (can be null)
   */
  public static CoreElement toCoreElement(Incident incident) {
    // A null incident passes through as null, so callers may forward optional incidents without
    // checking them first.
    return incident != null ? CoreElement.createFrom(incident.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement from the internal java element of facility, or null if facility is null.
   */
  public static CoreElement toCoreElement(ServiceAreaFacility facility) {
    // This overload takes a ServiceAreaFacility, not a Facility. The compile-time type of the
    // argument selects which overload runs.
    return facility != null ? CoreElement.createFrom(facility.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement from the internal Element of PointBarrier, or null if it is null.
   */
  public static CoreElement toCoreElement(PointBarrier pointBarrier) {
    // A null point barrier yields null. Otherwise its internal element is wrapped through
    // CoreElement.createFrom.
    return pointBarrier != null ? CoreElement.createFrom(pointBarrier.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement from the internal Element of PolylineBarrier, or null if it is null.
   */
  public static CoreElement toCoreElement(PolylineBarrier polylineBarrier) {
    // A null polyline barrier yields null rather than throwing.
    return polylineBarrier != null ? CoreElement.createFrom(polylineBarrier.getInternal()) : null;
  }

  /**
   * CoreElement (transfer object).
   *
   * @return CoreElement from the internal Element of PolygonBarrier, or null if it is null.
   */
  public static CoreElement toCoreElement(PolygonBarrier polygonBarrier) {
    // A null polygon barrier yields null rather than throwing.
    return polygonBarrier != null ? CoreElement.createFrom(polygonBarrier.getInternal()) : null;
  }

}
