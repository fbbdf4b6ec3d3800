/*
 * Translates enum values one for one between the public network-analysis types and the core types
 * from the jni package. Methods named toCore go from public to core, and methods named fromCore go
 * from core to public. Each static method switches on its argument and returns the matching
 * constant, whose core name is the public name without underscores (TRUE_SHAPE_WITH_MEASURES
 * becomes TRUESHAPEWITHMEASURES). No state is kept, so calls can come in any order. Where both
 * directions exist, the pair is inverse for every listed constant. A constant that a switch does
 * not list falls to its default branch, which throws UnsupportedOperationException or passes the
 * value to ConversionErrors.
 */
package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ConversionErrors;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 * Declares only static methods and no fields, so callers use it without creating an instance, and
 * no call depends on an earlier one.
 */
public final class NetworkAnalysisConverter {

  /**
   * Converts the public RouteShapeType to the core equivalent.
   *
   * @param routeShapeType to convert
   * @return the core equivalent
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    // The null check comes before the switch because switching on a null enum reference throws
    // NullPointerException, and that exception would not name the argument that was null.
    ArgumentChecks.checkNotNull(routeShapeType, "routeShapeType");
    // Every listed case overwrites this null before its break, and the default branch throws
    // instead of assigning, so the value returned below is never null.
    CoreRouteShapeType coreRouteShapeType = null;
    // Example: STRAIGHT_LINE becomes STRAIGHTLINE, and fromCoreRouteShapeType turns it back into
    // STRAIGHT_LINE, so converting there and back returns the constant you started with.
    switch (routeShapeType) {
    case NONE:
      coreRouteShapeType = CoreRouteShapeType.NONE;
      break;
    case STRAIGHT_LINE:
      coreRouteShapeType = CoreRouteShapeType.STRAIGHTLINE;
      break;
    case TRUE_SHAPE_WITH_MEASURES:
      coreRouteShapeType = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
      break;
    // Reached only by a constant that has no case above. Adding a constant to the public enum
    // without a case here surfaces as this exception at run time, not as a compile error.
    default:
      throw new UnsupportedOperationException("Conversion from RouteShapeType" + routeShapeType
          + " to CoreRouteShapeType is not supported.");
    }

    // Holds one of NONE, STRAIGHTLINE or TRUESHAPEWITHMEASURES, because no other path reaches this
    // return.
    return coreRouteShapeType;
  }

  /**
   * Converts the core RouteShapeType to the public equivalent.
   *
   * @param coreRouteShapeType to convert
   * @return the public equivalent
   */
  public static RouteShapeType fromCoreRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    // Guards the argument for the same reason as in toCoreRouteShapeType: the switch below would
    // otherwise fail on null without naming the parameter.
    ArgumentChecks.checkNotNull(coreRouteShapeType, "coreRouteShapeType");
    RouteShapeType routeShapeType = null;
    // Mirrors toCoreRouteShapeType case for case, so TRUESHAPEWITHMEASURES gives
    // TRUE_SHAPE_WITH_MEASURES and NONE gives NONE.
    switch (coreRouteShapeType) {
    case NONE:
      routeShapeType = RouteShapeType.NONE;
      break;
    case STRAIGHTLINE:
      routeShapeType = RouteShapeType.STRAIGHT_LINE;
      break;
    case TRUESHAPEWITHMEASURES:
      routeShapeType = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
      break;
    default:
      // A core constant without a case lands here, so a new core value must get a case before it
      // can be returned to public callers.
      throw new UnsupportedOperationException("Conversion from CoreRouteShapeType" + coreRouteShapeType
          + " to RouteShapeType is not supported.");
    }

    return routeShapeType;
  }

  /**
   * Converts the core LocationStatus to the public equivalent.
   *
   * @param coreLocationStatus to convert
   * @return the public equivalent
   */
  public static LocationStatus fromCoreLocationStatus(CoreLocationStatus coreLocationStatus) {
    // Location status only converts from core to public here, and no reverse method exists in this
    // class.
    ArgumentChecks.checkNotNull(coreLocationStatus, "coreLocationStatus");
    LocationStatus locationStatus = null;
    // Example: ONCLOSESTNOTRESTRICTED becomes ON_CLOSEST_NOT_RESTRICTED. The four listed statuses
    // cover every successful path, and any other core value throws below.
    switch (coreLocationStatus) {
    case NOTLOCATED:
      locationStatus = LocationStatus.NOT_LOCATED;
      break;
    case ONCLOSEST:
      locationStatus = LocationStatus.ON_CLOSEST;
      break;
    case ONCLOSESTNOTRESTRICTED:
      locationStatus = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
      break;
    case NOTREACHED:
      locationStatus = LocationStatus.NOT_REACHED;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreLocationStatus" + coreLocationStatus
          + " to LocationStatus is not supported.");
    }

    // Non-null on return, since each case assigns and the default throws.
    return locationStatus;
  }

  /**
   * Converts the CoreDirectionMessageType to the public DirectionMessageType.
   *
   * @param coreDirectionMessageType to convert
   * @return the public equivalent
   */
  public static DirectionMessageType fromCoreDirectionMessageType(CoreDirectionMessageType coreDirectionMessageType) {
    // Direction message types are converted one way only, from the core value to the public one.
    ArgumentChecks.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");
    DirectionMessageType result = null;
    // Single-word names such as LENGTH, TIME and EXIT keep the same spelling on both sides.
    // Compound names gain underscores, as ESTIMATEDARRIVALTIME becomes ESTIMATED_ARRIVAL_TIME and
    // CUMULATIVELENGTH becomes CUMULATIVE_LENGTH.
    switch (coreDirectionMessageType) {
    case LENGTH:
      result = DirectionMessageType.LENGTH;
      break;
    case TIME:
      result = DirectionMessageType.TIME;
      break;
    case SUMMARY:
      result = DirectionMessageType.SUMMARY;
      break;
    case TIMEWINDOW:
      result = DirectionMessageType.TIME_WINDOW;
      break;
    case VIOLATIONTIME:
      result = DirectionMessageType.VIOLATION_TIME;
      break;
    case WAITTIME:
      result = DirectionMessageType.WAIT_TIME;
      break;
    case SERVICETIME:
      result = DirectionMessageType.SERVICE_TIME;
      break;
    case ESTIMATEDARRIVALTIME:
      result = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
      break;
    case CUMULATIVELENGTH:
      result = DirectionMessageType.CUMULATIVE_LENGTH;
      break;
    case STREETNAME:
      result = DirectionMessageType.STREET_NAME;
      break;
    case ALTERNATIVENAME:
      result = DirectionMessageType.ALTERNATIVE_NAME;
      break;
    case BRANCH:
      result = DirectionMessageType.BRANCH;
      break;
    case TOWARD:
      result = DirectionMessageType.TOWARD;
      break;
    case CROSSSTREET:
      result = DirectionMessageType.CROSS_STREET;
      break;
    case EXIT:
      result = DirectionMessageType.EXIT;
      break;
    default:
      // Thrown for any core message type outside the listed cases, so a new core value needs a
      // case here before directions containing it can be converted.
      throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType" + coreDirectionMessageType
          + " to DirectionStringType is not supported.");
    }
    return result;
  }

  /**
   * Converts the public BarrierType to the CoreBarrierType equivalent.
   *
   * @param barrierType to convert
   * @return the core equivalent
   */
  public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
    // Barrier types convert in both directions; this is the public-to-core half of the pair with
    // fromCoreBarrierType.
    ArgumentChecks.checkNotNull(barrierType, "barrierType");
    CoreBarrierType coreBarrierType = null;
    // Only two barrier kinds are handled. RESTRICTION keeps its name, and COST_ADJUSTMENT becomes
    // COSTADJUSTMENT.
    switch (barrierType) {
    case RESTRICTION:
      coreBarrierType = CoreBarrierType.RESTRICTION;
      break;
    case COST_ADJUSTMENT:
      coreBarrierType = CoreBarrierType.COSTADJUSTMENT;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from BarrierType" + barrierType
          + " to CoreBarrierType is not supported.");
    }
    return coreBarrierType;
  }

  /**
   * Converts the CoreBarrierType to the public BarrierType equivalent.
   *
   * @param coreBarrierType to convert
   * @return the public equivalent
   */
  public static BarrierType fromCoreBarrierType(CoreBarrierType coreBarrierType) {
    ArgumentChecks.checkNotNull(coreBarrierType, "coreBarrierType");
    BarrierType barrierType = null;
    // Inverse of toCoreBarrierType: COSTADJUSTMENT gives COST_ADJUSTMENT, so a round trip
    // preserves the value.
    switch (coreBarrierType) {
    case RESTRICTION:
      barrierType = BarrierType.RESTRICTION;
      break;
    case COSTADJUSTMENT:
      barrierType = BarrierType.COST_ADJUSTMENT;
      break;

    default:
      throw new UnsupportedOperationException("Conversion from CoreBarrierType" + coreBarrierType
          + " to BarrierType is not supported.");
    }
    return barrierType;
  }

  /**
   * Converts the UTurnPolicy to the CoreUTurnPolicy
   *
   * @param uTurnPolicy to convert
   * @return the core equivalent
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uTurnPolicy) {
    // Rejects null up front, as the other older-style converters do, before the switch would
    // dereference the argument.
    ArgumentChecks.checkNotNull(uTurnPolicy, "uturnPolicy");
    CoreUTurnPolicy coreUTurnPolicy = null;
    // ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS is a constant of its own, not a combination of the
    // two narrower policies, and it maps to the single core constant
    // ALLOWEDATDEADENDSANDINTERSECTIONS.
    switch (uTurnPolicy) {
    case NOT_ALLOWED:
      coreUTurnPolicy = CoreUTurnPolicy.NOTALLOWED;
      break;
    case ALLOWED_AT_DEAD_ENDS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDS;
      break;
    case ALLOWED_AT_INTERSECTIONS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
      break;
    case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
      coreUTurnPolicy = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from UturnPolicy" + uTurnPolicy
          + " to CoreUTurnPolicy is not supported.");
    }
    // Always one of the four core policies at this point, since an unlisted value throws in the
    // default branch.
    return coreUTurnPolicy;
  }

  /**
   * Converts the CoreUTurnPolicy to the public UTurnPolicy equivalent.
   *
   * @param coreUTurnPolicy to convert
   * @return the public equivalent
   */
  public static UTurnPolicy fromCoreUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    ArgumentChecks.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");
    UTurnPolicy uTurnPolicy = null;
    // Mirrors toCoreUTurnPolicy, so NOTALLOWED gives NOT_ALLOWED and each of the four policies
    // survives a round trip.
    switch (coreUTurnPolicy) {
    case NOTALLOWED:
      uTurnPolicy = UTurnPolicy.NOT_ALLOWED;
      break;
    case ALLOWEDATDEADENDS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
      break;
    case ALLOWEDATINTERSECTIONS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
      break;
    case ALLOWEDATDEADENDSANDINTERSECTIONS:
      uTurnPolicy = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreUTurnPolicy" + coreUTurnPolicy
          + " to UturnPolicy is not supported.");
    }
    return uTurnPolicy;
  }

  /**
   * Converts a public DirectionsStyle into a CoreDirectionsStyle.
   *
   * @param directionsStyle to convert
   * @return a CoreDirectionsStyle
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    ArgumentChecks.checkNotNull(directionsStyle, "directionsStyle");
    CoreDirectionsStyle coreDirectionsStyle = null;
    // The style names are spelled the same on both sides, so only the enum type changes; for
    // example, DESKTOP becomes CoreDirectionsStyle.DESKTOP.
    switch (directionsStyle) {
    case DESKTOP:
      coreDirectionsStyle = CoreDirectionsStyle.DESKTOP;
      break;
    case NAVIGATION:
      coreDirectionsStyle = CoreDirectionsStyle.NAVIGATION;
      break;
    case CAMPUS:
      coreDirectionsStyle = CoreDirectionsStyle.CAMPUS;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from DirectionsStyle" + directionsStyle
          + " to CoreDirectionsStyle is not supported.");
    }
    return coreDirectionsStyle;
  }

  /**
   * Converts a CoreDirectionsStyle into a public DirectionsStyle
   *
   * @param coreDirectionsStyle to convert
   * @return public DirectionsStyle equivalent
   */
  public static DirectionsStyle fromCoreDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    ArgumentChecks.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");
    DirectionsStyle directionsStyle = null;
    // Inverse of toCoreDirectionsStyle, with the same three style names.
    switch (coreDirectionsStyle) {
    case DESKTOP:
      directionsStyle = DirectionsStyle.DESKTOP;
      break;
    case NAVIGATION:
      directionsStyle = DirectionsStyle.NAVIGATION;
      break;
    case CAMPUS:
      directionsStyle = DirectionsStyle.CAMPUS;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle" + coreDirectionsStyle
          + " to DirectionsStyle is not supported.");
    }
    return directionsStyle;
  }

  /**
   * Converts a CurbApproach into a CoreCurbApproach.
   *
   * @param curbApproach to convert
   * @return the core equivalent
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    ArgumentChecks.checkNotNull(curbApproach, "curbApproach");
    CoreCurbApproach coreCurbApproach = null;
    // UNKNOWN has its own case, so it converts to the core UNKNOWN instead of reaching the default
    // and throwing. NO_UTURN becomes NOUTURN.
    switch (curbApproach) {
    case EITHER_SIDE:
      coreCurbApproach = CoreCurbApproach.EITHERSIDE;
      break;
    case LEFT_SIDE:
      coreCurbApproach = CoreCurbApproach.LEFTSIDE;
      break;
    case RIGHT_SIDE:
      coreCurbApproach = CoreCurbApproach.RIGHTSIDE;
      break;
    case NO_UTURN:
      coreCurbApproach = CoreCurbApproach.NOUTURN;
      break;
    case UNKNOWN:
      coreCurbApproach = CoreCurbApproach.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CurbApproach" + curbApproach
          + " to CoreCurbApproach is not supported.");
    }
    return coreCurbApproach;
  }

  /**
   * Converts a CoreCurbApproach into a CurbApproach.
   *
   * @param coreCurbApproach to convert
   * @return the public equivalent
   */
  public static CurbApproach fromCoreCurbApproach(CoreCurbApproach coreCurbApproach) {
    ArgumentChecks.checkNotNull(coreCurbApproach, "coreCurbApproach");
    CurbApproach curbApproach = null;
    // Inverse of toCoreCurbApproach, including UNKNOWN, so all five curb approaches survive a
    // round trip.
    switch (coreCurbApproach) {
    case EITHERSIDE:
      curbApproach = CurbApproach.EITHER_SIDE;
      break;
    case LEFTSIDE:
      curbApproach = CurbApproach.LEFT_SIDE;
      break;
    case RIGHTSIDE:
      curbApproach = CurbApproach.RIGHT_SIDE;
      break;
    case NOUTURN:
      curbApproach = CurbApproach.NO_UTURN;
      break;
    case UNKNOWN:
      curbApproach = CurbApproach.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreCurbApproach" + coreCurbApproach
          + " to CurbApproach is not supported.");
    }
    return curbApproach;
  }

  /**
   * Converts a core AttributeUnit into a public AttributeUnit.
   *
   * @param coreAttributeUnit to convert
   * @return the public equivalent
   */
  public static AttributeUnit fromCoreAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    // Attribute units are converted only from core to public in this class.
    ArgumentChecks.checkNotNull(coreAttributeUnit, "coreAttributeUnit");
    AttributeUnit attributeUnit = null;
    // A single enum covers length units, decimal degrees and time units, and each maps to the
    // constant of the same meaning. Compound names gain underscores, as NAUTICALMILES becomes
    // NAUTICAL_MILES and DECIMALDEGREES becomes DECIMAL_DEGREES.
    switch (coreAttributeUnit) {
    case UNKNOWN:
      attributeUnit = AttributeUnit.UNKNOWN;
      break;
    case INCHES:
      attributeUnit = AttributeUnit.INCHES;
      break;
    case FEET:
      attributeUnit = AttributeUnit.FEET;
      break;
    case YARDS:
      attributeUnit = AttributeUnit.YARDS;
      break;
    case MILES:
      attributeUnit = AttributeUnit.MILES;
      break;
    case MILLIMETERS:
      attributeUnit = AttributeUnit.MILLIMETERS;
      break;
    case CENTIMETERS:
      attributeUnit = AttributeUnit.CENTIMETERS;
      break;
    case DECIMETERS:
      attributeUnit = AttributeUnit.DECIMETERS;
      break;
    case METERS:
      attributeUnit = AttributeUnit.METERS;
      break;
    case KILOMETERS:
      attributeUnit = AttributeUnit.KILOMETERS;
      break;
    case NAUTICALMILES:
      attributeUnit = AttributeUnit.NAUTICAL_MILES;
      break;
    case DECIMALDEGREES:
      attributeUnit = AttributeUnit.DECIMAL_DEGREES;
      break;
    case SECONDS:
      attributeUnit = AttributeUnit.SECONDS;
      break;
    case MINUTES:
      attributeUnit = AttributeUnit.MINUTES;
      break;
    case HOURS:
      attributeUnit = AttributeUnit.HOURS;
      break;
    case DAYS:
      attributeUnit = AttributeUnit.DAYS;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreAttributeUnit " + coreAttributeUnit
          + " to AttributeUnit is not supported.");
    }

    // Non-null here; a core unit without a case has already thrown with its value in the message.
    return attributeUnit;
  }

  /**
   * Converts a CoreDirectionManeuverType into a public DirectionManeuverType.
   *
   * @param coreDirectionManeuverType to convert
   * @return the public equivalent
   */
  public static DirectionManeuverType fromCoreDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType) {
    // Maneuver types are converted only from core to public in this class.
    ArgumentChecks.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");
    DirectionManeuverType directionManeuver = null;
    // Example: UTURN becomes U_TURN and TURNLEFTRIGHT becomes TURN_LEFT_RIGHT. The core UNKNOWN is
    // listed as a case, so it converts normally, and the default is left only for constants with
    // no case at all.
    switch (coreDirectionManeuverType) {
    case STOP:
      directionManeuver = DirectionManeuverType.STOP;
      break;
    case STRAIGHT:
      directionManeuver = DirectionManeuverType.STRAIGHT;
      break;
    case BEARLEFT:
      directionManeuver = DirectionManeuverType.BEAR_LEFT;
      break;
    case BEARRIGHT:
      directionManeuver = DirectionManeuverType.BEAR_RIGHT;
      break;
    case TURNLEFT:
      directionManeuver = DirectionManeuverType.TURN_LEFT;
      break;
    case TURNRIGHT:
      directionManeuver = DirectionManeuverType.TURN_RIGHT;
      break;
    case SHARPLEFT:
      directionManeuver = DirectionManeuverType.SHARP_LEFT;
      break;
    case SHARPRIGHT:
      directionManeuver = DirectionManeuverType.SHARP_RIGHT;
      break;
    case UTURN:
      directionManeuver = DirectionManeuverType.U_TURN;
      break;
    case FERRY:
      directionManeuver = DirectionManeuverType.FERRY;
      break;
    case ROUNDABOUT:
      directionManeuver = DirectionManeuverType.ROUNDABOUT;
      break;
    case HIGHWAYMERGE:
      directionManeuver = DirectionManeuverType.HIGHWAY_MERGE;
      break;
    case HIGHWAYEXIT:
      directionManeuver = DirectionManeuverType.HIGHWAY_EXIT;
      break;
    case HIGHWAYCHANGE:
      directionManeuver = DirectionManeuverType.HIGHWAY_CHANGE;
      break;
    case FORKCENTER:
      directionManeuver = DirectionManeuverType.FORK_CENTER;
      break;
    case FORKLEFT:
      directionManeuver = DirectionManeuverType.FORK_LEFT;
      break;
    case FORKRIGHT:
      directionManeuver = DirectionManeuverType.FORK_RIGHT;
      break;
    case DEPART:
      directionManeuver = DirectionManeuverType.DEPART;
      break;
    case TRIPITEM:
      directionManeuver = DirectionManeuverType.TRIP_ITEM;
      break;
    case ENDOFFERRY:
      directionManeuver = DirectionManeuverType.END_OF_FERRY;
      break;
    case RAMPRIGHT:
      directionManeuver = DirectionManeuverType.RAMP_RIGHT;
      break;
    case RAMPLEFT:
      directionManeuver = DirectionManeuverType.RAMP_LEFT;
      break;
    case TURNLEFTRIGHT:
      directionManeuver = DirectionManeuverType.TURN_LEFT_RIGHT;
      break;
    case TURNRIGHTLEFT:
      directionManeuver = DirectionManeuverType.TURN_RIGHT_LEFT;
      break;
    case TURNRIGHTRIGHT:
      directionManeuver = DirectionManeuverType.TURN_RIGHT_RIGHT;
      break;
    case TURNLEFTLEFT:
      directionManeuver = DirectionManeuverType.TURN_LEFT_LEFT;
      break;
    case PEDESTRIANRAMP:
      directionManeuver = DirectionManeuverType.PEDESTRIAN_RAMP;
      break;
    case ELEVATOR:
      directionManeuver = DirectionManeuverType.ELEVATOR;
      break;
    case ESCALATOR:
      directionManeuver = DirectionManeuverType.ESCALATOR;
      break;
    case STAIRS:
      directionManeuver = DirectionManeuverType.STAIRS;
      break;
    case DOORPASSAGE:
      directionManeuver = DirectionManeuverType.DOOR_PASSAGE;
      break;
    case UNKNOWN:
      directionManeuver = DirectionManeuverType.UNKNOWN;
      break;
    default:
      throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType"
          + coreDirectionManeuverType + " to DirectionManeuverType is not supported.");

    }
    // Holds the matched public maneuver, because every case assigns it and the default throws.
    return directionManeuver;
  }

  /**
   * Converts a StartTimeUsage into a CoreStartTimeUsage.
   *
   * @param startTimeUsage startTimeUsage to convert
   * @return the core equivalent
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage startTimeUsage) {
    // Newer-style converter: there is no null check, so a null argument throws
    // NullPointerException from the switch itself. Each case returns directly, so no local
    // variable is kept.
    switch (startTimeUsage) {
    case DEPARTURE_TIME:
      return CoreStartTimeUsage.DEPARTURETIME;
    case ARRIVAL_TIME:
      return CoreStartTimeUsage.ARRIVALTIME;
    default:
      // Errors for the public-to-core direction go to ConversionErrors.throwToInternal, which
      // receives the public enum class and the value that failed.
      ConversionErrors.throwToInternal(StartTimeUsage.class, startTimeUsage);
      // The compiler sees an ordinary method call here and requires a return on this path. If the
      // call ever returned normally, the caller would receive null.
      return null;
    }
  }

  /**
   * Converts a CoreStartTimeUsage into a public StartTimeUsage.
   *
   * @param coreStartTimeUsage CoreStartTimeUsage to convert
   * @return a public StartTimeUsage equivalent
   */
  public static StartTimeUsage fromCoreStartTimeUsage(CoreStartTimeUsage coreStartTimeUsage) {

    // Inverse of toCoreStartTimeUsage: DEPARTURETIME gives DEPARTURE_TIME and ARRIVALTIME gives
    // ARRIVAL_TIME.
    switch (coreStartTimeUsage) {
    case DEPARTURETIME:
      return StartTimeUsage.DEPARTURE_TIME;
    case ARRIVALTIME:
      return StartTimeUsage.ARRIVAL_TIME;
    default:
      // Core-to-public failures use throwToPublic, yet the class argument is still the public
      // StartTimeUsage class, not the core one.
      ConversionErrors.throwToPublic(StartTimeUsage.class, coreStartTimeUsage);
      return null;
    }
  }

  /**
   * Converts a TravelDirection into a CoreTravelDirection.
   *
   * @param travelDirection travelDirection to convert
   * @return the core equivalent
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection travelDirection) {
    // Example: FROM_FACILITY becomes FROMFACILITY and TO_FACILITY becomes TOFACILITY. A null
    // argument fails in the switch, since there is no check first.
    switch (travelDirection) {
    case FROM_FACILITY:
      return CoreTravelDirection.FROMFACILITY;
    case TO_FACILITY:
      return CoreTravelDirection.TOFACILITY;
    default:
      // Unlisted public travel directions are reported through throwToInternal with the public
      // enum class.
      ConversionErrors.throwToInternal(TravelDirection.class, travelDirection);
      return null;
    }
  }

  /**
   * Converts a CoreTravelDirection into a TravelDirection.
   *
   * @param coreTravelDirection CoreTravelDirection to convert
   * @return the public equivalent
   */
  public static TravelDirection fromCoreTravelDirection(CoreTravelDirection coreTravelDirection) {

    // Inverse of toCoreTravelDirection for both listed directions.
    switch (coreTravelDirection) {
    case FROMFACILITY:
      return TravelDirection.FROM_FACILITY;
    case TOFACILITY:
      return TravelDirection.TO_FACILITY;
    default:
      ConversionErrors.throwToPublic(TravelDirection.class, coreTravelDirection);
      return null;
    }
  }

  /**
   * Converts a Stop.Type into a CoreStopType.
   *
   * @param type to convert
   * @return the core equivalent
   */
  public static CoreStopType toCoreStopType(Stop.Type type) {
    // Converts the nested public type Stop.Type; for example, REST_BREAK becomes RESTBREAK, and
    // the other two names are unchanged.
    switch (type) {
    case STOP:
      return CoreStopType.STOP;
    case WAYPOINT:
      return CoreStopType.WAYPOINT;
    case REST_BREAK:
      return CoreStopType.RESTBREAK;
    default:
      // The class literal names the nested type, Stop.Type.class, rather than Stop itself.
      ConversionErrors.throwToInternal(Stop.Type.class, type);
      return null;
    }
  }

  /**
   * Converts a CoreStopType into a Stop.Type.
   *
   * @param coreStopType to convert
   * @return the public equivalent
   */
  public static Stop.Type fromCoreStopType(CoreStopType coreStopType) {
    // Inverse of toCoreStopType: RESTBREAK gives REST_BREAK, so each of the three stop kinds
    // survives a round trip.
    switch (coreStopType) {
    case STOP:
      return Stop.Type.STOP;
    case WAYPOINT:
      return Stop.Type.WAYPOINT;
    case RESTBREAK:
      return Stop.Type.REST_BREAK;
    default:
      ConversionErrors.throwToPublic(Stop.Type.class, coreStopType);
      return null;
    }
  }

  /**
   * Converts a CoreServiceAreaPolygonDetail into the public ServiceAreaPolygonDetail.
   *
   * @param coreServiceAreaPolygonDetail CoreServiceAreaPolygonDetail to convert
   * @return the public equivalent
   */
  public static ServiceAreaPolygonDetail fromCoreServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreServiceAreaPolygonDetail) {
    // The detail levels are spelled the same on both sides, so GENERALIZED, STANDARD and HIGH keep
    // their names and only the enum type changes.
    switch (coreServiceAreaPolygonDetail) {
    case GENERALIZED:
      return ServiceAreaPolygonDetail.GENERALIZED;
    case STANDARD:
      return ServiceAreaPolygonDetail.STANDARD;
    case HIGH:
      return ServiceAreaPolygonDetail.HIGH;
    default:
      ConversionErrors.throwToPublic(ServiceAreaPolygonDetail.class, coreServiceAreaPolygonDetail);
      return null;
    }
  }

  /**
   * Converts a the public ServiceAreaPolygonDetail to the CoreServiceAreaPolygonDetail equivalent.
   *
   * @param serviceAreaPolygonDetail to convert
   * @return the core equivalent
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail serviceAreaPolygonDetail) {
    // Inverse of fromCoreServiceAreaPolygonDetail. Both directions report failures with the public
    // ServiceAreaPolygonDetail class.
    switch (serviceAreaPolygonDetail) {
    case GENERALIZED:
      return CoreServiceAreaPolygonDetail.GENERALIZED;
    case STANDARD:
      return CoreServiceAreaPolygonDetail.STANDARD;
    case HIGH:
      return CoreServiceAreaPolygonDetail.HIGH;
    default:
      ConversionErrors.throwToInternal(ServiceAreaPolygonDetail.class, serviceAreaPolygonDetail);
      return null;
    }
  }

  /**
   * Converts a the public ServiceAreaOverlapGeometry to the CoreServiceAreaOverlapGeometry equivalent.
   *
   * @param serviceAreaOverlapGeometry to convert
   * @return the core equivalent
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry serviceAreaOverlapGeometry) {
    // Overlap handling maps name for name: OVERLAP, DISSOLVE and SPLIT each go to the core
    // constant of the same name.
    switch (serviceAreaOverlapGeometry) {
    case OVERLAP:
      return CoreServiceAreaOverlapGeometry.OVERLAP;
    case DISSOLVE:
      return CoreServiceAreaOverlapGeometry.DISSOLVE;
    case SPLIT:
      return CoreServiceAreaOverlapGeometry.SPLIT;
    default:
      ConversionErrors.throwToInternal(ServiceAreaOverlapGeometry.class, serviceAreaOverlapGeometry);
      return null;
    }
  }

  /**
   * Converts a CoreServiceAreaOverlapGeometry into a the public ServiceAreaOverlapGeometry.
   *
   * @param coreServiceAreaOverlapGeometry CoreServiceAreaOverlapGeometry to convert
   * @return the public equivalent
   */
  public static ServiceAreaOverlapGeometry fromCoreServiceAreaOverlapGeometry(
      CoreServiceAreaOverlapGeometry coreServiceAreaOverlapGeometry) {
    // Inverse of toCoreServiceAreaOverlapGeometry. Failures use throwToPublic but still pass the
    // public class.
    switch (coreServiceAreaOverlapGeometry) {
    case OVERLAP:
      return ServiceAreaOverlapGeometry.OVERLAP;
    case DISSOLVE:
      return ServiceAreaOverlapGeometry.DISSOLVE;
    case SPLIT:
      return ServiceAreaOverlapGeometry.SPLIT;
    default:
      ConversionErrors.throwToPublic(ServiceAreaOverlapGeometry.class, coreServiceAreaOverlapGeometry);
      return null;
    }
  }

  /**
   * Converts a the public ServiceAreaPolygonCutoffGeometry to the CoreServiceAreaPolygonCutoffGeometry equivalent.
   *
   * @param serviceAreaPolygonCutoffGeometry to convert
   * @return the core equivalent
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(
      ServiceAreaPolygonCutoffGeometry serviceAreaPolygonCutoffGeometry) {
    // Only RINGS and DISKS are handled, and each keeps its name on the core side.
    switch (serviceAreaPolygonCutoffGeometry) {
    case RINGS:
      return CoreServiceAreaPolygonCutoffGeometry.RINGS;
    case DISKS:
      return CoreServiceAreaPolygonCutoffGeometry.DISKS;
    default:
      ConversionErrors.throwToInternal(ServiceAreaPolygonCutoffGeometry.class, serviceAreaPolygonCutoffGeometry);
      return null;
    }
  }

  /**
   * Converts a the CoreServiceAreaPolygonCutoffGeometry  into the public ServiceAreaPolygonCutoffGeometry equivalent.
   *
   * @param coreServiceAreaPolygonCutoffGeometry CoreServiceAreaPolygonCutoffGeometry to convert
   * @return the public equivalent
   */
  public static ServiceAreaPolygonCutoffGeometry fromCoreServiceAreaPolygonCutoffGeometry(
      CoreServiceAreaPolygonCutoffGeometry coreServiceAreaPolygonCutoffGeometry) {
    // Inverse of toCoreServiceAreaPolygonCutoffGeometry, so both cutoff shapes survive a round
    // trip unchanged.
    switch (coreServiceAreaPolygonCutoffGeometry) {
    case RINGS:
      return ServiceAreaPolygonCutoffGeometry.RINGS;
    case DISKS:
      return ServiceAreaPolygonCutoffGeometry.DISKS;
    default:
      ConversionErrors.throwToPublic(ServiceAreaPolygonCutoffGeometry.class, coreServiceAreaPolygonCutoffGeometry);
      return null;
    }
  }
}
