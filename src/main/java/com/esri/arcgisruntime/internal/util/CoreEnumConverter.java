/*
 * Static conversions between the public API's value types and the internal jni core types, so
 * wrapper classes can hand values across that boundary. The class holds no state and no method
 * calls another, so calls may come in any order. Conversions of dates, GUIDs, feature sets and
 * dictionaries return null for a null input, while the enum switches throw NullPointerException on
 * null, because Java cannot switch on a null enum. Each enum switch maps constants by name, and
 * its default branch throws UnsupportedOperationException, which is reached only if an enum gains
 * a constant the switch does not list. Paired methods such as toArcadeProfile and
 * toCoreArcadeProfile have to be edited together so that round trips keep working.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.arcade.ArcadeExpressionReturnType;
import com.esri.arcgisruntime.arcade.ArcadeProfile;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureLayerInfoServiceType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapServiceSublayerType;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.ProfileType;
import com.esri.arcgisruntime.internal.jni.ReturnType;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

/**
 * Provides bi-directional conversions for enums, Calendars, Colours, UUIDs, feature sets and dictionaries.
 */
public final class CoreEnumConverter {

  /**
   * Conversion from Java Calendar time instance to a core DateTime value.
   */
  public static CoreDateTime toCoreDateTime(final Calendar calendar) {
    // A null calendar gives null. Otherwise only the epoch milliseconds reach
    // CoreDateTime.fromMillis, so the instant is kept but the calendar's time zone and locale are
    // not passed on.
    CoreDateTime coreDateTime = null;
    if (calendar != null) {
      long timeInMillis = calendar.getTimeInMillis();
      coreDateTime = CoreDateTime.fromMillis(timeInMillis);
    }
    return coreDateTime;
  }

  /**
   * Decodes a bit mask, one bit per status from 0x1 (ACTIVE) to 0x20 (WARNING). For example, flags
   * 0x19 (binary 011001) set bits 0x1, 0x8 and 0x10, which gives {ACTIVE, LOADING, ERROR}. Bits
   * above 0x20 are ignored.
   */
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(final int layerViewStatusFlags) {
    final List<LayerViewStatus> layerViewStatuses = new ArrayList<>();
    // Each bit is tested on its own rather than in an else-if chain, because several statuses can
    // be set at the same time.
    if ((layerViewStatusFlags & 0x1) == 0x1) {
      layerViewStatuses.add(LayerViewStatus.ACTIVE);
    }
    if ((layerViewStatusFlags & 0x2) == 0x2) {
      layerViewStatuses.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((layerViewStatusFlags & 0x4) == 0x4) {
      layerViewStatuses.add(LayerViewStatus.OUT_OF_SCALE);
    }
    if ((layerViewStatusFlags & 0x8) == 0x8) {
      layerViewStatuses.add(LayerViewStatus.LOADING);
    }
    if ((layerViewStatusFlags & 0x10) == 0x10) {
      layerViewStatuses.add(LayerViewStatus.ERROR);
    }
    if ((layerViewStatusFlags & 0x20) == 0x20) {
      layerViewStatuses.add(LayerViewStatus.WARNING);
    }
    // EnumSet.copyOf needs a non-empty collection to work out the enum type. If no known bit is
    // set, as with flags 0 or 0x40, the list is empty and the call throws IllegalArgumentException
    // instead of returning an empty set.
    return EnumSet.copyOf(layerViewStatuses);
  }

  /**
   * This is the inverse of toCoreDateTime: a null input gives null, and otherwise the core value's
   * epoch milliseconds are passed to CalendarUtil.createCalendar.
   */
  public static Calendar toCalendar(final CoreDateTime coreDateTime) {
    Calendar calendar = null;
    if (coreDateTime != null) {
      long timeInMillis = coreDateTime.getMilliseconds();
      calendar = CalendarUtil.createCalendar(timeInMillis);
    }
    return calendar;
  }

  /**
   * Unpacks a colour packed as 0xAARRGGBB. For example, 0x80FF0000 gives alpha 128, red 255, green
   * 0 and blue 0. Any int is accepted, and each channel ends up in the range 0 to 255.
   */
  public static CoreColor toCoreColor(int colour) {
    // Extract the 8-bit colour values and put them into the Short() values (short = 16-bit)
    short red = (short) ((colour >> 16) & 0xff);
    short green = (short) ((colour >> 8) & 0xff);
    short blue = (short) (colour & 0xff);
    // The & 0xFF mask is needed here in particular. With alpha of 0x80 or more the int is
    // negative, and the arithmetic shift copies the sign bit into the upper bits; without the
    // mask, alpha would come out as a negative short.
    short alpha = (short) ((colour >> 24) & 0xFF);
    // The constructor takes red, green, blue, alpha in that order, which is not the order the
    // channels sit in the packed int.
    CoreRGBColor coreRGBColor = new CoreRGBColor(red, green, blue, alpha);
    return coreRGBColor;
  }

  /**
   * Only CoreRGBColor instances can be converted. Any other CoreColor subtype throws
   * UnsupportedOperationException, and a null argument is rejected by ArgumentChecks before the
   * type test runs.
   */
  public static int toArgb(CoreColor coreColor) {
    ArgumentChecks.checkNotNull(coreColor, "color");
    if (!(coreColor instanceof CoreRGBColor)) {
      throw new UnsupportedOperationException("Cannot convert " + coreColor.getClass().getSimpleName() + " to argb");
    }
    CoreRGBColor coreRgbColor = (CoreRGBColor) coreColor;
    // The core value keeps red in the low byte and blue in bits 16 to 23, so it cannot be returned
    // as it is. The truncating cast keeps the low 32 bits, which hold all four channels.
    int value = (int) coreRgbColor.getValue();
    // Swap the red and blue channels, keeping alpha and green in place
    int argb = (value & 0xff0000) >> 16
        | (value & 0xff) << 16
        | (value & 0xff00ff00);
    // Worked example: a core value of 0xFF0000FF (opaque red in core layout) gives 0 from the
    // first term, 0x00FF0000 from the second and 0xFF000000 from the third. ORed together, that
    // returns 0xFFFF0000. The masks keep the shifted bytes from overlapping, so no sign extension
    // leaks into the result.
    return argb;
  }

  /**
   * A null GUID, or one whose string form is empty, gives null. Any other string has to parse as a
   * UUID once its braces are removed, or UUID.fromString throws IllegalArgumentException.
   */
  public static UUID toUuid(final CoreGUID coreGUID) {
    UUID uuid = null;
    if (coreGUID != null) {
      String javaString = coreGUID.toString();
      if (StringUtils.isNotEmpty(javaString)) {
        // The regex removes at most one leading "{" and one trailing "}". For example,
        // "{123e4567-e89b-12d3-a456-426614174000}" becomes the bare hyphenated form that
        // UUID.fromString expects. A string without braces passes through unchanged.
        javaString = javaString.replaceAll("^\\{|\\}$", "");
        uuid = UUID.fromString(javaString);
      }
    }
    return uuid;
  }

  /**
   * Unlike toUuid, this method has no null check, so a null uuid throws NullPointerException. The
   * string it passes is the bare lowercase hyphenated form that UUID.toString produces, with no
   * braces.
   */
  public static CoreGUID toCoreGuid(final UUID uuid) {
    return new CoreGUID(uuid.toString());
  }

  /**
   * Picks the concrete FeatureSet subtype with instanceof and wraps that object's internal core
   * handle in a CoreElement. Null gives null. Any FeatureSet implementation not listed here throws
   * UnsupportedOperationException, so a new implementation needs its own branch before it can be
   * passed to the core.
   */
  public static CoreElement toCoreElement(final FeatureSet featureSet) {
    CoreElement coreElement = null;
    if (featureSet == null) {
      coreElement = null;
    } else if (featureSet instanceof FeatureQueryResult) {
      coreElement = CoreElement.fromValue(((FeatureQueryResult) featureSet).getInternal());
    } else if (featureSet instanceof FeatureCollectionTable) {
      coreElement = CoreElement.fromValue(((FeatureCollectionTable) featureSet).getInternal());
    } else if (featureSet instanceof GeoprocessingFeatureSet) {
      coreElement = CoreElement.fromValue(((GeoprocessingFeatureSet) featureSet).getInternal());
    } else if (featureSet instanceof RelatedFeatureQueryResult) {
      coreElement = CoreElement.fromValue(((RelatedFeatureQueryResult) featureSet).getInternal());
    } else {
      throw new UnsupportedOperationException(
          "Conversion from FeatureSet to CoreElement not supported.");
    }
    return coreElement;
  }

  /**
   * Wraps a core dictionary in a CoreDictionaryMap, but only when the keys are strings and the
   * values are either strings or variants. Any other key or value type throws
   * UnsupportedOperationException. A null dictionary gives null. The generic type arguments are
   * not checked at run time, so callers receive the result as a wildcard map.
   */
  public static CoreDictionaryMap<String, ?> toDictionaryMap(final CoreDictionary ct_coreDictionary) {
    CoreDictionaryMap<String, ?> result = null;
    if (ct_coreDictionary != null) {
      // Check the key type
      final CoreElementType keyType = ct_coreDictionary.getKeyType();
      // The key type is checked before the value type, so a dictionary with an unsupported key
      // type is reported for its key even if its value type is also unsupported.
      if (keyType != CoreElementType.STRING) {
        throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type " + ct_coreDictionary.getKeyType());
      }

      // Check the value type
      final CoreElementType valueType = ct_coreDictionary.getValueType();
      // Both supported branches wrap the same core object, and only the declared value type
      // differs. STRING values give a map of String to String, and VARIANT values give a map of
      // String to Object.
      if (valueType == CoreElementType.STRING) {
        // 1) Dictionary<String, String>
        result = new CoreDictionaryMap<String, String>(ct_coreDictionary);
      } else if (valueType == CoreElementType.VARIANT) {
        // 2) Dictionary<String, Object>
        result = new CoreDictionaryMap<String, Object>(ct_coreDictionary);
      } else {
        throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type " + valueType);
      }
    }
    return result;
  }

  /**
   * Maps each core angular unit to the public constant of the same name, one to one. This switch
   * has to stay in step with toCoreAngularUnitId.
   */
  public static AngularUnitId toAngularUnitId(final CoreAngularUnitId ct_coreAngularUnitId) {
    AngularUnitId angularUnitId;
    switch (ct_coreAngularUnitId) {
      case OTHER:
        angularUnitId = AngularUnitId.OTHER;
        break;
      case DEGREES:
        angularUnitId = AngularUnitId.DEGREES;
        break;
      case GRADS:
        angularUnitId = AngularUnitId.GRADS;
        break;
      case MINUTES:
        angularUnitId = AngularUnitId.MINUTES;
        break;
      case RADIANS:
        angularUnitId = AngularUnitId.RADIANS;
        break;
      case SECONDS:
        angularUnitId = AngularUnitId.SECONDS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAngularUnitId " + ct_coreAngularUnitId + " to AngularUnitId not supported.");
    }
    return angularUnitId;
  }

  /**
   * This is the inverse of toAngularUnitId, so adding a unit means adding a case to both switches.
   */
  public static CoreAngularUnitId toCoreAngularUnitId(final AngularUnitId angularUnitId) {
    CoreAngularUnitId ct_coreAngularUnitId;
    switch (angularUnitId) {
      case OTHER:
        ct_coreAngularUnitId = CoreAngularUnitId.OTHER;
        break;
      case DEGREES:
        ct_coreAngularUnitId = CoreAngularUnitId.DEGREES;
        break;
      case GRADS:
        ct_coreAngularUnitId = CoreAngularUnitId.GRADS;
        break;
      case MINUTES:
        ct_coreAngularUnitId = CoreAngularUnitId.MINUTES;
        break;
      case RADIANS:
        ct_coreAngularUnitId = CoreAngularUnitId.RADIANS;
        break;
      case SECONDS:
        ct_coreAngularUnitId = CoreAngularUnitId.SECONDS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from AngularUnitId " + angularUnitId + " to CoreAngularUnitId not supported.");
    }
    return ct_coreAngularUnitId;
  }

  /**
   * Public constant names use underscores, such as EASE_IN_OUT_QUAD, while the core names run the
   * words together, such as EASEINOUTQUAD. The mapping is therefore written out case by case, not
   * derived from the names. Only this direction exists in this class.
   */
  public static CoreAnimationCurve toCoreAnimationCurve(final AnimationCurve animationCurve) {
    CoreAnimationCurve ct_coreAnimationCurve;
    switch (animationCurve) {
      case LINEAR:
        ct_coreAnimationCurve = CoreAnimationCurve.LINEAR;
        break;
      case EASE_IN_QUAD:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINQUAD;
        break;
      case EASE_OUT_QUAD:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTQUAD;
        break;
      case EASE_IN_OUT_QUAD:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUAD;
        break;
      case EASE_IN_CUBIC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINCUBIC;
        break;
      case EASE_OUT_CUBIC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTCUBIC;
        break;
      case EASE_IN_OUT_CUBIC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTCUBIC;
        break;
      case EASE_IN_QUART:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINQUART;
        break;
      case EASE_OUT_QUART:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTQUART;
        break;
      case EASE_IN_OUT_QUART:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUART;
        break;
      case EASE_IN_QUINT:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINQUINT;
        break;
      case EASE_OUT_QUINT:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTQUINT;
        break;
      case EASE_IN_OUT_QUINT:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTQUINT;
        break;
      case EASE_IN_SINE:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINSINE;
        break;
      case EASE_OUT_SINE:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTSINE;
        break;
      case EASE_IN_OUT_SINE:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTSINE;
        break;
      case EASE_IN_EXPO:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINEXPO;
        break;
      case EASE_OUT_EXPO:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTEXPO;
        break;
      case EASE_IN_OUT_EXPO:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTEXPO;
        break;
      case EASE_IN_CIRC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINCIRC;
        break;
      case EASE_OUT_CIRC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEOUTCIRC;
        break;
      case EASE_IN_OUT_CIRC:
        ct_coreAnimationCurve = CoreAnimationCurve.EASEINOUTCIRC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from AnimationCurve " + animationCurve + " to CoreAnimationCurve not supported.");
    }
    return ct_coreAnimationCurve;
  }

  /**
   * Converts in one direction only, from core to public. The five modes have the same names on
   * both sides.
   */
  public static AntiAliasingMode toAntiAliasingMode(final CoreAntialiasingMode ct_coreAntialiasingMode) {
    AntiAliasingMode antiAliasingMode;
    switch (ct_coreAntialiasingMode) {
      case NONE:
        antiAliasingMode = AntiAliasingMode.NONE;
        break;
      case FASTEST:
        antiAliasingMode = AntiAliasingMode.FASTEST;
        break;
      case FAST:
        antiAliasingMode = AntiAliasingMode.FAST;
        break;
      case NORMAL:
        antiAliasingMode = AntiAliasingMode.NORMAL;
        break;
      case BEST:
        antiAliasingMode = AntiAliasingMode.BEST;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAntialiasingMode " + ct_coreAntialiasingMode + " to AntiAliasingMode not supported.");
    }
    return antiAliasingMode;
  }

  /**
   * Core names without underscores map to the public underscored forms, for example GROUPLAYER to
   * GROUP_LAYER. UNKNOWN has its own case, so only a constant missing from this switch reaches the
   * throwing default.
   */
  public static ArcGISFeatureLayerInfo.ServiceType toArcGISFeatureLayerServiceType(
      final CoreArcGISFeatureLayerInfoServiceType ct_coreServiceType) {
    ArcGISFeatureLayerInfo.ServiceType serviceType;
    switch (ct_coreServiceType) {
      case LAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.LAYER;
        break;
      case TABLE:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.TABLE;
        break;
      case GROUPLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
        break;
      case ANNOTATIONLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
        break;
      case DIMENSIONLAYER:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.DIMENSION_LAYER;
        break;
      case UNKNOWN:
        serviceType = ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreArcGISFeatureLayerInfoServiceType " + ct_coreServiceType
                + " to ArcGISFeatureLayerInfo.ServiceType not supported.");
    }
    return serviceType;
  }

  /**
   * The same pattern as the feature layer conversion, but over the map service sublayer enums.
   * Their members differ, for example FEATURELAYER and RASTERLAYER here.
   */
  public static ArcGISMapServiceSublayerInfo.ServiceType toArcGISMapServiceSublayerServiceType(
      final CoreArcGISMapServiceSublayerType ct_coreServiceType) {
    ArcGISMapServiceSublayerInfo.ServiceType serviceType;
    switch (ct_coreServiceType) {
      case FEATURELAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
        break;
      case TABLE:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
        break;
      case GROUPLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
        break;
      case RASTERLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
        break;
      case NETWORKANALYSISLAYER:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
        break;
      case UNKNOWN:
        serviceType = ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreArcGISMapServiceSublayerType " + ct_coreServiceType
                + " to ArcGISMapServiceSublayerInfo.ServiceType not supported.");
    }
    return serviceType;
  }

  /**
   * The core type is named ReturnType and the public one ArcadeExpressionReturnType. The six
   * constants match by name, and the method is paired with toCoreArcadeExpressionReturnType.
   */
  public static ArcadeExpressionReturnType toArcadeExpressionReturnType(
      final ReturnType ct_coreArcadeExpressionReturnType) {
    ArcadeExpressionReturnType arcadeExpressionReturnType;
    switch (ct_coreArcadeExpressionReturnType) {
      case AUTOMATIC:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.AUTOMATIC;
        break;
      case NUMBER:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.NUMBER;
        break;
      case STRING:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.STRING;
        break;
      case DICTIONARY:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.DICTIONARY;
        break;
      case ANY:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.ANY;
        break;
      case BOOLEAN:
        arcadeExpressionReturnType = ArcadeExpressionReturnType.BOOLEAN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreArcadeExpressionReturnType " + ct_coreArcadeExpressionReturnType
                + " to ArcadeExpressionReturnType not supported.");
    }
    return arcadeExpressionReturnType;
  }

  /**
   * This is the inverse of toArcadeExpressionReturnType, and its cases have to be kept identical
   * to that method's so that values round-trip.
   */
  public static ReturnType toCoreArcadeExpressionReturnType(
      final ArcadeExpressionReturnType arcadeExpressionReturnType) {
    ReturnType ct_coreArcadeExpressionReturnType;
    switch (arcadeExpressionReturnType) {
      case AUTOMATIC:
        ct_coreArcadeExpressionReturnType = ReturnType.AUTOMATIC;
        break;
      case NUMBER:
        ct_coreArcadeExpressionReturnType = ReturnType.NUMBER;
        break;
      case STRING:
        ct_coreArcadeExpressionReturnType = ReturnType.STRING;
        break;
      case DICTIONARY:
        ct_coreArcadeExpressionReturnType = ReturnType.DICTIONARY;
        break;
      case ANY:
        ct_coreArcadeExpressionReturnType = ReturnType.ANY;
        break;
      case BOOLEAN:
        ct_coreArcadeExpressionReturnType = ReturnType.BOOLEAN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ArcadeExpressionReturnType " + arcadeExpressionReturnType
                + " to CoreArcadeExpressionReturnType not supported.");
    }
    return ct_coreArcadeExpressionReturnType;
  }

  /**
   * Core profile names without underscores map to the public names with underscores, for example
   * FEATUREZ to FEATURE_Z. A constant with no case here throws UnsupportedOperationException.
   */
  public static ArcadeProfile toArcadeProfile(final ProfileType ct_coreArcadeProfile) {
    ArcadeProfile arcadeProfile;
    switch (ct_coreArcadeProfile) {
      case RESTRICTED:
        arcadeProfile = ArcadeProfile.RESTRICTED;
        break;
      case UNRESTRICTED:
        arcadeProfile = ArcadeProfile.UNRESTRICTED;
        break;
      case ALIAS:
        arcadeProfile = ArcadeProfile.ALIAS;
        break;
      case ATTRIBUTERULECALCULATION:
        arcadeProfile = ArcadeProfile.ATTRIBUTE_RULE_CALCULATION;
        break;
      case ATTRIBUTERULECONSTRAINT:
        arcadeProfile = ArcadeProfile.ATTRIBUTE_RULE_CONSTRAINT;
        break;
      case ATTRIBUTERULEVALIDATION:
        arcadeProfile = ArcadeProfile.ATTRIBUTE_RULE_VALIDATION;
        break;
      case CONSTRAINT:
        arcadeProfile = ArcadeProfile.CONSTRAINT;
        break;
      case DASHBOARDFORMATTING:
        arcadeProfile = ArcadeProfile.DASHBOARD_FORMATTING;
        break;
      case DASHBOARDDATA:
        arcadeProfile = ArcadeProfile.DASHBOARD_DATA;
        break;
      case DICTIONARYRENDERER:
        arcadeProfile = ArcadeProfile.DICTIONARY_RENDERER;
        break;
      case FEATUREZ:
        arcadeProfile = ArcadeProfile.FEATURE_Z;
        break;
      case FIELDCALCULATION:
        arcadeProfile = ArcadeProfile.FIELD_CALCULATION;
        break;
      case FIELDMAPPING:
        arcadeProfile = ArcadeProfile.FIELD_MAPPING;
        break;
      case GEOANALYTICS:
        arcadeProfile = ArcadeProfile.GEOANALYTICS;
        break;
      case LABELING:
        arcadeProfile = ArcadeProfile.LABELING;
        break;
      case LAYOUT:
        arcadeProfile = ArcadeProfile.LAYOUT;
        break;
      case MEASUREVISUALIZATION:
        arcadeProfile = ArcadeProfile.MEASURE_VISUALIZATION;
        break;
      case POPUP:
        arcadeProfile = ArcadeProfile.POPUP;
        break;
      case VELOCITY:
        arcadeProfile = ArcadeProfile.VELOCITY;
        break;
      case VISUALIZATION:
        arcadeProfile = ArcadeProfile.VISUALIZATION;
        break;
      case GEOTRIGGERNOTIFICATION:
        arcadeProfile = ArcadeProfile.GEOTRIGGER_NOTIFICATION;
        break;
      case FORMCALCULATION:
        arcadeProfile = ArcadeProfile.FORM_CALCULATION;
        break;
      case TASK:
        arcadeProfile = ArcadeProfile.TASK;
        break;
      case POPUPELEMENT:
        arcadeProfile = ArcadeProfile.POPUP_ELEMENT;
        break;
      case LOCATIONUPDATECONSTRAINT:
        arcadeProfile = ArcadeProfile.LOCATION_UPDATE_CONSTRAINT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreArcadeProfile " + ct_coreArcadeProfile + " to ArcadeProfile not supported.");
    }
    return arcadeProfile;
  }

  /**
   * This mirrors toArcadeProfile case for case, so adding a profile means adding it to both
   * switches or the round trip fails in one direction.
   */
  public static ProfileType toCoreArcadeProfile(final ArcadeProfile arcadeProfile) {
    ProfileType ct_coreArcadeProfileImpl;
    switch (arcadeProfile) {
      case RESTRICTED:
        ct_coreArcadeProfileImpl = ProfileType.RESTRICTED;
        break;
      case UNRESTRICTED:
        ct_coreArcadeProfileImpl = ProfileType.UNRESTRICTED;
        break;
      case ALIAS:
        ct_coreArcadeProfileImpl = ProfileType.ALIAS;
        break;
      case ATTRIBUTE_RULE_CALCULATION:
        ct_coreArcadeProfileImpl = ProfileType.ATTRIBUTERULECALCULATION;
        break;
      case ATTRIBUTE_RULE_CONSTRAINT:
        ct_coreArcadeProfileImpl = ProfileType.ATTRIBUTERULECONSTRAINT;
        break;
      case ATTRIBUTE_RULE_VALIDATION:
        ct_coreArcadeProfileImpl = ProfileType.ATTRIBUTERULEVALIDATION;
        break;
      case CONSTRAINT:
        ct_coreArcadeProfileImpl = ProfileType.CONSTRAINT;
        break;
      case DASHBOARD_FORMATTING:
        ct_coreArcadeProfileImpl = ProfileType.DASHBOARDFORMATTING;
        break;
      case DASHBOARD_DATA:
        ct_coreArcadeProfileImpl = ProfileType.DASHBOARDDATA;
        break;
      case DICTIONARY_RENDERER:
        ct_coreArcadeProfileImpl = ProfileType.DICTIONARYRENDERER;
        break;
      case FEATURE_Z:
        ct_coreArcadeProfileImpl = ProfileType.FEATUREZ;
        break;
      case FIELD_CALCULATION:
        ct_coreArcadeProfileImpl = ProfileType.FIELDCALCULATION;
        break;
      case FIELD_MAPPING:
        ct_coreArcadeProfileImpl = ProfileType.FIELDMAPPING;
        break;
      case GEOANALYTICS:
        ct_coreArcadeProfileImpl = ProfileType.GEOANALYTICS;
        break;
      case LABELING:
        ct_coreArcadeProfileImpl = ProfileType.LABELING;
        break;
      case LAYOUT:
        ct_coreArcadeProfileImpl = ProfileType.LAYOUT;
        break;
      case MEASURE_VISUALIZATION:
        ct_coreArcadeProfileImpl = ProfileType.MEASUREVISUALIZATION;
        break;
      case POPUP:
        ct_coreArcadeProfileImpl = ProfileType.POPUP;
        break;
      case VELOCITY:
        ct_coreArcadeProfileImpl = ProfileType.VELOCITY;
        break;
      case VISUALIZATION:
        ct_coreArcadeProfileImpl = ProfileType.VISUALIZATION;
        break;
      case GEOTRIGGER_NOTIFICATION:
        ct_coreArcadeProfileImpl = ProfileType.GEOTRIGGERNOTIFICATION;
        break;
      case FORM_CALCULATION:
        ct_coreArcadeProfileImpl = ProfileType.FORMCALCULATION;
        break;
      case TASK:
        ct_coreArcadeProfileImpl = ProfileType.TASK;
        break;
      case POPUP_ELEMENT:
        ct_coreArcadeProfileImpl = ProfileType.POPUPELEMENT;
        break;
      case LOCATION_UPDATE_CONSTRAINT:
        ct_coreArcadeProfileImpl = ProfileType.LOCATIONUPDATECONSTRAINT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ArcadeProfile " + arcadeProfile + " to CoreArcadeProfile not supported.");
    }
    return ct_coreArcadeProfileImpl;
  }
}
