/*
 * Translates enum values between the public API enums and the internal native-layer enums under
 * internal.jni. Each static method is a single switch that maps one constant to its counterpart,
 * usually one with the same words and underscores added or removed. Nine enum pairs are converted
 * in both directions. LatitudeLongitudeFormat is converted only toward the core side. License
 * level, status and type, line-of-sight visibility and load status are converted only from the
 * core side. No state is shared, so the methods can be called in any order and from any thread.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackBreakPosition;
import com.esri.arcgisruntime.internal.jni.BreakPosition;
import com.esri.arcgisruntime.internal.jni.CoreLabelStackStrategy;
import com.esri.arcgisruntime.internal.jni.CoreLabelTextLayout;
import com.esri.arcgisruntime.internal.jni.CoreLabelTextOrientation;
import com.esri.arcgisruntime.internal.jni.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeGridLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.labeling.LabelStackBreakPosition;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparatorBreakPosition;
import com.esri.arcgisruntime.mapping.labeling.LabelStackStrategy;
import com.esri.arcgisruntime.mapping.labeling.LabelTextLayout;
import com.esri.arcgisruntime.mapping.labeling.LabelTextOrientation;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid;
import com.esri.arcgisruntime.mapping.view.LightingMode;

/**
 * Stateless holder of static conversion methods; it is final so it cannot be subclassed. Every
 * method follows the same contract: a listed constant returns its fixed counterpart, a constant
 * not listed reaches the default branch and throws UnsupportedOperationException, and a null
 * argument throws NullPointerException from the switch itself before any case is tested.
 */
public final class CoreEnumConverter {

  /**
   * Maps core break positions to the public labeling enum by identical constant names, so AFTER
   * becomes LabelStackBreakPosition.AFTER. Only AUTOMATIC, AFTER and BEFORE are accepted.
   */
  public static LabelStackBreakPosition fromCoreLabelStackBreakPosition(CoreLabelStackBreakPosition coreLabelStackBreakPosition) {
    switch (coreLabelStackBreakPosition) {
      case AUTOMATIC:
        return LabelStackBreakPosition.AUTOMATIC;
      case AFTER:
        return LabelStackBreakPosition.AFTER;
      case BEFORE:
        return LabelStackBreakPosition.BEFORE;
      default:
        // Reached for any core constant other than the three above; the message embeds the value's
        // toString so the unconverted constant shows up in logs.
        throw new UnsupportedOperationException("Conversion from CoreLabelStackBreakPosition " + coreLabelStackBreakPosition + " to LabelStackBreakPosition not supported.");
    }
  }

  /**
   * Inverse of fromCoreLabelStackBreakPosition over the same three constants, so converting a
   * value out and back returns the original.
   */
  public static CoreLabelStackBreakPosition toCoreLabelStackBreakPosition(LabelStackBreakPosition labelStackPosition) {
    switch (labelStackPosition) {
      case AUTOMATIC:
        return CoreLabelStackBreakPosition.AUTOMATIC;
      case AFTER:
        return CoreLabelStackBreakPosition.AFTER;
      case BEFORE:
        return CoreLabelStackBreakPosition.BEFORE;
      default:
        throw new UnsupportedOperationException("Conversion from LabelStackBreakPosition " + labelStackPosition + " to CoreLabelStackBreakPosition not supported.");
    }
  }

  /**
   * The parameter is the JNI type BreakPosition, while the method name and message call it
   * CoreLabelStackSeparatorBreakPosition. The result is the separator variant of the public
   * break-position enum, mapped by identical names.
   */
  public static LabelStackSeparatorBreakPosition fromCoreLabelStackSeparatorBreakPosition(BreakPosition coreLabelStackSeparatorBreakPosition) {
    switch (coreLabelStackSeparatorBreakPosition) {
      case AUTOMATIC:
        return LabelStackSeparatorBreakPosition.AUTOMATIC;
      case AFTER:
        return LabelStackSeparatorBreakPosition.AFTER;
      case BEFORE:
        return LabelStackSeparatorBreakPosition.BEFORE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelStackSeparatorBreakPosition " + coreLabelStackSeparatorBreakPosition + " to LabelStackSeparatorBreakPosition not supported.");
    }
  }

  /**
   * Inverse of fromCoreLabelStackSeparatorBreakPosition; it returns a BreakPosition, so callers
   * that pass a native value need that type rather than CoreLabelStackBreakPosition.
   */
  public static BreakPosition toCoreLabelStackSeparatorBreakPosition(LabelStackSeparatorBreakPosition labelStackSeparatorBreakPosition) {
    switch (labelStackSeparatorBreakPosition) {
      case AUTOMATIC:
        return BreakPosition.AUTOMATIC;
      case AFTER:
        return BreakPosition.AFTER;
      case BEFORE:
        return BreakPosition.BEFORE;
      default:
        throw new UnsupportedOperationException("Conversion from LabelStackSeparatorBreakPosition " + labelStackSeparatorBreakPosition + " to CoreLabelStackSeparatorBreakPosition not supported.");
    }
  }

  /**
   * Converts the stacking strategy with a one-to-one name match. AUTOMATIC, NONE and ALLOW are
   * real values here and do not trigger the exception.
   */
  public static LabelStackStrategy fromCoreLabelStackStrategy(CoreLabelStackStrategy coreLabelStackStrategy) {
    switch (coreLabelStackStrategy) {
      case AUTOMATIC:
        return LabelStackStrategy.AUTOMATIC;
      case NONE:
        return LabelStackStrategy.NONE;
      case ALLOW:
        return LabelStackStrategy.ALLOW;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelStackStrategy " + coreLabelStackStrategy + " to LabelStackStrategy not supported.");
    }
  }

  /**
   * Inverse of fromCoreLabelStackStrategy; the three constants round-trip unchanged.
   */
  public static CoreLabelStackStrategy toCoreLabelStackStrategy(LabelStackStrategy labelStackStrategy) {
    switch (labelStackStrategy) {
      case AUTOMATIC:
        return CoreLabelStackStrategy.AUTOMATIC;
      case NONE:
        return CoreLabelStackStrategy.NONE;
      case ALLOW:
        return CoreLabelStackStrategy.ALLOW;
      default:
        throw new UnsupportedOperationException("Conversion from LabelStackStrategy " + labelStackStrategy + " to CoreLabelStackStrategy not supported.");
    }
  }

  /**
   * Four of the five layouts share their spelling. Only the core FOLLOWFEATURE differs, becoming
   * FOLLOW_FEATURE, so a name-based lookup such as valueOf would fail for that case and an
   * explicit switch is used instead.
   */
  public static LabelTextLayout fromCoreLabelTextLayout(CoreLabelTextLayout coreLayout) {
    switch (coreLayout) {
      case AUTOMATIC:
        return LabelTextLayout.AUTOMATIC;
      case HORIZONTAL:
        return LabelTextLayout.HORIZONTAL;
      case PERPENDICULAR:
        return LabelTextLayout.PERPENDICULAR;
      case STRAIGHT:
        return LabelTextLayout.STRAIGHT;
      // Spelling differs across the boundary: the core name has no underscore and the public name
      // has one.
      case FOLLOWFEATURE:
        return LabelTextLayout.FOLLOW_FEATURE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelTextLayout " + coreLayout + " to LabelTextLayout not supported.");
    }
  }

  /**
   * Inverse of fromCoreLabelTextLayout; FOLLOW_FEATURE becomes FOLLOWFEATURE and the other four
   * keep their names.
   */
  public static CoreLabelTextLayout toCoreLabelTextLayout(LabelTextLayout layout) {
    switch (layout) {
      case AUTOMATIC:
        return CoreLabelTextLayout.AUTOMATIC;
      case HORIZONTAL:
        return CoreLabelTextLayout.HORIZONTAL;
      case PERPENDICULAR:
        return CoreLabelTextLayout.PERPENDICULAR;
      case STRAIGHT:
        return CoreLabelTextLayout.STRAIGHT;
      case FOLLOW_FEATURE:
        return CoreLabelTextLayout.FOLLOWFEATURE;
      default:
        throw new UnsupportedOperationException("Conversion from LabelTextLayout " + layout + " to CoreLabelTextLayout not supported.");
    }
  }

  /**
   * Converts text orientation with identical names for AUTOMATIC, DIRECTION and SCREEN.
   */
  public static LabelTextOrientation fromCoreLabelTextOrientation(CoreLabelTextOrientation coreTextOrientation) {
    switch (coreTextOrientation) {
      case AUTOMATIC:
        return LabelTextOrientation.AUTOMATIC;
      case DIRECTION:
        return LabelTextOrientation.DIRECTION;
      case SCREEN:
        return LabelTextOrientation.SCREEN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelTextOrientation " + coreTextOrientation + " to LabelTextOrientation not supported.");
    }
  }

  /**
   * Inverse of fromCoreLabelTextOrientation over the same three constants.
   */
  public static CoreLabelTextOrientation toCoreLabelTextOrientation(LabelTextOrientation textOrientation) {
    switch (textOrientation) {
      case AUTOMATIC:
        return CoreLabelTextOrientation.AUTOMATIC;
      case DIRECTION:
        return CoreLabelTextOrientation.DIRECTION;
      case SCREEN:
        return CoreLabelTextOrientation.SCREEN;
      default:
        throw new UnsupportedOperationException("Conversion from LabelTextOrientation " + textOrientation + " to CoreLabelTextOrientation not supported.");
    }
  }

  /**
   * Handles 27 placements: AUTOMATIC, UNKNOWN, fifteen line placements (above, below or center,
   * each with after, along, before, end or start), nine point placements and one polygon
   * placement. Core names run the words together and public names split them, so LINEABOVEAFTER
   * becomes LINE_ABOVE_AFTER.
   */
  public static LabelingPlacement fromCoreLabelingPlacement(CoreLabelingPlacement coreLabelingPlacement) {
    switch (coreLabelingPlacement) {
      case AUTOMATIC:
        return LabelingPlacement.AUTOMATIC;
      // UNKNOWN is passed through as an ordinary value, so callers receive
      // LabelingPlacement.UNKNOWN rather than an exception.
      case UNKNOWN:
        return LabelingPlacement.UNKNOWN;
      case LINEABOVEAFTER:
        return LabelingPlacement.LINE_ABOVE_AFTER;
      case LINEABOVEALONG:
        return LabelingPlacement.LINE_ABOVE_ALONG;
      case LINEABOVEBEFORE:
        return LabelingPlacement.LINE_ABOVE_BEFORE;
      case LINEABOVEEND:
        return LabelingPlacement.LINE_ABOVE_END;
      case LINEABOVESTART:
        return LabelingPlacement.LINE_ABOVE_START;
      case LINEBELOWAFTER:
        return LabelingPlacement.LINE_BELOW_AFTER;
      case LINEBELOWALONG:
        return LabelingPlacement.LINE_BELOW_ALONG;
      case LINEBELOWBEFORE:
        return LabelingPlacement.LINE_BELOW_BEFORE;
      case LINEBELOWEND:
        return LabelingPlacement.LINE_BELOW_END;
      case LINEBELOWSTART:
        return LabelingPlacement.LINE_BELOW_START;
      case LINECENTERAFTER:
        return LabelingPlacement.LINE_CENTER_AFTER;
      case LINECENTERALONG:
        return LabelingPlacement.LINE_CENTER_ALONG;
      case LINECENTERBEFORE:
        return LabelingPlacement.LINE_CENTER_BEFORE;
      case LINECENTEREND:
        return LabelingPlacement.LINE_CENTER_END;
      case LINECENTERSTART:
        return LabelingPlacement.LINE_CENTER_START;
      case POINTABOVECENTER:
        return LabelingPlacement.POINT_ABOVE_CENTER;
      case POINTABOVELEFT:
        return LabelingPlacement.POINT_ABOVE_LEFT;
      case POINTABOVERIGHT:
        return LabelingPlacement.POINT_ABOVE_RIGHT;
      case POINTBELOWCENTER:
        return LabelingPlacement.POINT_BELOW_CENTER;
      case POINTBELOWLEFT:
        return LabelingPlacement.POINT_BELOW_LEFT;
      case POINTBELOWRIGHT:
        return LabelingPlacement.POINT_BELOW_RIGHT;
      case POINTCENTERCENTER:
        return LabelingPlacement.POINT_CENTER_CENTER;
      case POINTCENTERLEFT:
        return LabelingPlacement.POINT_CENTER_LEFT;
      case POINTCENTERRIGHT:
        return LabelingPlacement.POINT_CENTER_RIGHT;
      case POLYGONALWAYSHORIZONTAL:
        return LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
      // Any core placement outside the 27 listed constants ends here.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + coreLabelingPlacement + " to LabelingPlacement not supported.");
    }
  }

  /**
   * Mirror of fromCoreLabelingPlacement for the same 27 constants, inserting no separators. For
   * example, POINT_CENTER_RIGHT becomes POINTCENTERRIGHT and UNKNOWN stays UNKNOWN.
   */
  public static CoreLabelingPlacement toCoreLabelingPlacement(LabelingPlacement labelingPlacement) {
    switch (labelingPlacement) {
      case AUTOMATIC:
        return CoreLabelingPlacement.AUTOMATIC;
      case UNKNOWN:
        return CoreLabelingPlacement.UNKNOWN;
      case LINE_ABOVE_AFTER:
        return CoreLabelingPlacement.LINEABOVEAFTER;
      case LINE_ABOVE_ALONG:
        return CoreLabelingPlacement.LINEABOVEALONG;
      case LINE_ABOVE_BEFORE:
        return CoreLabelingPlacement.LINEABOVEBEFORE;
      case LINE_ABOVE_END:
        return CoreLabelingPlacement.LINEABOVEEND;
      case LINE_ABOVE_START:
        return CoreLabelingPlacement.LINEABOVESTART;
      case LINE_BELOW_AFTER:
        return CoreLabelingPlacement.LINEBELOWAFTER;
      case LINE_BELOW_ALONG:
        return CoreLabelingPlacement.LINEBELOWALONG;
      case LINE_BELOW_BEFORE:
        return CoreLabelingPlacement.LINEBELOWBEFORE;
      case LINE_BELOW_END:
        return CoreLabelingPlacement.LINEBELOWEND;
      case LINE_BELOW_START:
        return CoreLabelingPlacement.LINEBELOWSTART;
      case LINE_CENTER_AFTER:
        return CoreLabelingPlacement.LINECENTERAFTER;
      case LINE_CENTER_ALONG:
        return CoreLabelingPlacement.LINECENTERALONG;
      case LINE_CENTER_BEFORE:
        return CoreLabelingPlacement.LINECENTERBEFORE;
      case LINE_CENTER_END:
        return CoreLabelingPlacement.LINECENTEREND;
      case LINE_CENTER_START:
        return CoreLabelingPlacement.LINECENTERSTART;
      case POINT_ABOVE_CENTER:
        return CoreLabelingPlacement.POINTABOVECENTER;
      case POINT_ABOVE_LEFT:
        return CoreLabelingPlacement.POINTABOVELEFT;
      case POINT_ABOVE_RIGHT:
        return CoreLabelingPlacement.POINTABOVERIGHT;
      case POINT_BELOW_CENTER:
        return CoreLabelingPlacement.POINTBELOWCENTER;
      case POINT_BELOW_LEFT:
        return CoreLabelingPlacement.POINTBELOWLEFT;
      case POINT_BELOW_RIGHT:
        return CoreLabelingPlacement.POINTBELOWRIGHT;
      case POINT_CENTER_CENTER:
        return CoreLabelingPlacement.POINTCENTERCENTER;
      case POINT_CENTER_LEFT:
        return CoreLabelingPlacement.POINTCENTERLEFT;
      case POINT_CENTER_RIGHT:
        return CoreLabelingPlacement.POINTCENTERRIGHT;
      case POLYGON_ALWAYS_HORIZONTAL:
        return CoreLabelingPlacement.POLYGONALWAYSHORIZONTAL;
      default:
        throw new UnsupportedOperationException("Conversion from LabelingPlacement " + labelingPlacement + " to CoreLabelingPlacement not supported.");
    }
  }

  /**
   * Converts only toward the core side. It accepts all three formatter styles, including
   * DEGREES_DECIMAL_MINUTES, which the grid label format methods below do not handle.
   */
  public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(CoordinateFormatter.LatitudeLongitudeFormat latLonFormat) {
    switch (latLonFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeFormat.DECIMALDEGREES;
      case DEGREES_DECIMAL_MINUTES:
        return CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoordinateFormatter.LatitudeLongitudeFormat " + latLonFormat + " to CoreLatitudeLongitudeFormat not supported.");
    }
  }

  /**
   * The grid label format has only two cases, decimal degrees and degrees-minutes-seconds. Any
   * other core grid constant throws instead of being mapped to a nearby format.
   */
  public static LatitudeLongitudeGrid.LabelFormat fromCoreLatitudeLongitudeGridLabelFormat(CoreLatitudeLongitudeGridLabelFormat coreLabelFormat) {
    switch (coreLabelFormat) {
      case DECIMALDEGREES:
        return LatitudeLongitudeGrid.LabelFormat.DECIMAL_DEGREES;
      case DEGREESMINUTESSECONDS:
        return LatitudeLongitudeGrid.LabelFormat.DEGREES_MINUTES_SECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLatitudeLongitudeGridLabelFormat " + coreLabelFormat + " to LatitudeLongitudeGrid.LabelFormat not supported.");
    }
  }

  /**
   * Inverse of fromCoreLatitudeLongitudeGridLabelFormat. It uses a separate core enum from
   * toCoreLatitudeLongitudeFormat even though the constant names overlap.
   */
  public static CoreLatitudeLongitudeGridLabelFormat toCoreLatitudeLongitudeGridLabelFormat(LatitudeLongitudeGrid.LabelFormat labelFormat) {
    switch (labelFormat) {
      case DECIMAL_DEGREES:
        return CoreLatitudeLongitudeGridLabelFormat.DECIMALDEGREES;
      case DEGREES_MINUTES_SECONDS:
        return CoreLatitudeLongitudeGridLabelFormat.DEGREESMINUTESSECONDS;
      default:
        throw new UnsupportedOperationException("Conversion from LatitudeLongitudeGrid.LabelFormat " + labelFormat + " to CoreLatitudeLongitudeGridLabelFormat not supported.");
    }
  }

  /**
   * Converts only from the core side. The five levels DEVELOPER, LITE, BASIC, STANDARD and
   * ADVANCED map by identical names.
   */
  public static LicenseLevel fromCoreLicenseLevel(CoreLicenseLevel coreLicenseLevel) {
    switch (coreLicenseLevel) {
      case DEVELOPER:
        return LicenseLevel.DEVELOPER;
      case LITE:
        return LicenseLevel.LITE;
      case BASIC:
        return LicenseLevel.BASIC;
      case STANDARD:
        return LicenseLevel.STANDARD;
      case ADVANCED:
        return LicenseLevel.ADVANCED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseLevel " + coreLicenseLevel + " to LicenseLevel not supported.");
    }
  }

  /**
   * Converts only from the core side. LOGINREQUIRED gains an underscore as LOGIN_REQUIRED;
   * INVALID, EXPIRED and VALID keep their names.
   */
  public static LicenseStatus fromCoreLicenseStatus(CoreLicenseStatus coreLicenseStatus) {
    switch(coreLicenseStatus) {
      case INVALID:
        return LicenseStatus.INVALID;
      case EXPIRED:
        return LicenseStatus.EXPIRED;
      case LOGINREQUIRED:
        return LicenseStatus.LOGIN_REQUIRED;
      case VALID:
        return LicenseStatus.VALID;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseStatus " + coreLicenseStatus + " to LicenseStatus not supported.");
    }
  }

  /**
   * Converts only from the core side. NAMEDUSER becomes NAMED_USER and LICENSEKEY becomes
   * LICENSE_KEY, while DEVELOPER is unchanged.
   */
  public static LicenseType fromCoreLicenseType(CoreLicenseType coreLicenseType) {
    switch (coreLicenseType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMEDUSER:
        return LicenseType.NAMED_USER;
      case LICENSEKEY:
        return LicenseType.LICENSE_KEY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLicenseType " + coreLicenseType + " to LicenseType not supported.");
    }
  }

  /**
   * Converts the lighting mode. NOLIGHT becomes NO_LIGHT and LIGHTANDSHADOWS becomes
   * LIGHT_AND_SHADOWS.
   */
  public static LightingMode fromCoreLightingMode(CoreLightingMode coreLightingMode) {
    switch (coreLightingMode) {
      case NOLIGHT:
        return LightingMode.NO_LIGHT;
      case LIGHT:
        return LightingMode.LIGHT;
      case LIGHTANDSHADOWS:
        return LightingMode.LIGHT_AND_SHADOWS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLightingMode " + coreLightingMode + " to LightingMode not supported.");
    }
  }

  /**
   * Inverse of fromCoreLightingMode; the three modes round-trip unchanged.
   */
  public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {
    switch (lightingMode) {
      case NO_LIGHT:
        return CoreLightingMode.NOLIGHT;
      case LIGHT:
        return CoreLightingMode.LIGHT;
      case LIGHT_AND_SHADOWS:
        return CoreLightingMode.LIGHTANDSHADOWS;
      default:
        throw new UnsupportedOperationException("Conversion from LightingMode " + lightingMode + " to CoreLightingMode not supported.");
    }
  }

  /**
   * Converts only from the core side, with VISIBLE, OBSTRUCTED and UNKNOWN keeping their names.
   * UNKNOWN is a valid result here and is not treated as an error.
   */
  public static LineOfSight.TargetVisibility fromCoreLineOfSightTargetVisibility(CoreLineOfSightTargetVisibility coreVisibility) {
    switch (coreVisibility) {
      case VISIBLE:
        return LineOfSight.TargetVisibility.VISIBLE;
      case OBSTRUCTED:
        return LineOfSight.TargetVisibility.OBSTRUCTED;
      case UNKNOWN:
        return LineOfSight.TargetVisibility.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLineOfSightTargetVisibility " + coreVisibility + " to LineOfSight.TargetVisibility not supported.");
    }
  }

  /**
   * Converts ten linear units. OTHER passes through as a value for units outside the named set,
   * and NAUTICALMILES is the only name that changes, becoming NAUTICAL_MILES.
   */
  public static LinearUnitId fromCoreLinearUnitId(CoreLinearUnitId coreUnitId) {
    switch (coreUnitId) {
      case OTHER:
        return LinearUnitId.OTHER;
      case CENTIMETERS:
        return LinearUnitId.CENTIMETERS;
      case FEET:
        return LinearUnitId.FEET;
      case INCHES:
        return LinearUnitId.INCHES;
      case KILOMETERS:
        return LinearUnitId.KILOMETERS;
      case METERS:
        return LinearUnitId.METERS;
      case MILES:
        return LinearUnitId.MILES;
      case MILLIMETERS:
        return LinearUnitId.MILLIMETERS;
      case NAUTICALMILES:
        return LinearUnitId.NAUTICAL_MILES;
      case YARDS:
        return LinearUnitId.YARDS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLinearUnitId " + coreUnitId + " to LinearUnitId not supported.");
    }
  }

  /**
   * Inverse of fromCoreLinearUnitId over the same ten constants, so every unit listed there
   * round-trips.
   */
  public static CoreLinearUnitId toCoreLinearUnitId(LinearUnitId linearUnitId) {
    switch (linearUnitId) {
      case OTHER:
        return CoreLinearUnitId.OTHER;
      case CENTIMETERS:
        return CoreLinearUnitId.CENTIMETERS;
      case FEET:
        return CoreLinearUnitId.FEET;
      case INCHES:
        return CoreLinearUnitId.INCHES;
      case KILOMETERS:
        return CoreLinearUnitId.KILOMETERS;
      case METERS:
        return CoreLinearUnitId.METERS;
      case MILES:
        return CoreLinearUnitId.MILES;
      case MILLIMETERS:
        return CoreLinearUnitId.MILLIMETERS;
      case NAUTICAL_MILES:
        return CoreLinearUnitId.NAUTICALMILES;
      case YARDS:
        return CoreLinearUnitId.YARDS;
      default:
        throw new UnsupportedOperationException("Conversion from LinearUnitId " + linearUnitId + " to CoreLinearUnitId not supported.");
    }
  }

  /**
   * The parameter type is LoadStatus2. Five core constants map to four public ones, so the mapping
   * is not one-to-one, and this class defines no conversion in the other direction.
   */
  public static LoadStatus fromCoreLoadStatus(LoadStatus2 coreLoadStatus) {
    switch (coreLoadStatus) {
      case LOADED:
        return LoadStatus.LOADED;
      case LOADING:
        return LoadStatus.LOADING;
      case FAILEDTOLOAD:
        return LoadStatus.FAILED_TO_LOAD;
      case NOTLOADED:
        return LoadStatus.NOT_LOADED;
      // Core UNKNOWN is reported as NOT_LOADED, so callers cannot tell it apart from a real
      // NOTLOADED value after conversion.
      case UNKNOWN:
        return LoadStatus.NOT_LOADED;
      // Reached only for a core load status other than the five listed above.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLoadStatus " + coreLoadStatus + " to LoadStatus not supported.");
    }
  }
}
