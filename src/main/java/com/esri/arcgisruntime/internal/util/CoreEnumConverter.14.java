/*
 * Translates single enum constants between the public API types and the core types of the internal
 * jni package. Some types convert in both directions and others only from the core side. Each
 * static method switches on its argument and returns the constant on the other side whose name
 * matches once underscores are dropped, as JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN matches
 * JUNCTIONEDGEOBJECTCONNECTIVITYMIDSPAN. No state is kept, so the methods may be called in any
 * order and from any thread. A constant with no case ends in an UnsupportedOperationException, and
 * a null argument fails in the switch itself with a NullPointerException before any case is tried.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.ComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.internal.jni.CoreUtilityMinimumStartingLocations;
import com.esri.arcgisruntime.internal.jni.CoreTimeRelation;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreTimeUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSyncMode;
import com.esri.arcgisruntime.internal.jni.CoreUsngLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationDeletionSemantics;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationType;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.tasks.geodatabase.UtilityNetworkSyncMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationDeletionSemantics;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAttributeComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparisonOperator;
import com.esri.arcgisruntime.utilitynetworks.UtilityMinimumStartingLocations;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;

/**
 * Holds only static, stateless conversion methods, and being final it cannot be subclassed. Paired
 * methods such as toCoreImageFormat and toImageFormat list the same constants in both directions,
 * so a round trip through a pair returns the starting value.
 */
public final class CoreEnumConverter {

  /**
   * Maps each of the eight listed tile image formats to the core constant of the same name.
   * UNKNOWN is passed through as its own constant rather than rejected, so only a format with no
   * case here reaches the default and throws.
   */
  public static CoreTileImageFormat toCoreImageFormat(TileInfo.ImageFormat format) {
    // This null start value is never returned: each case assigns a constant before its break, and
    // the default throws instead of leaving the switch.
    CoreTileImageFormat coreFormat = null;
    // Switching on a null format throws NullPointerException here, so callers must pass a non-null
    // value.
    switch (format) {
      case PNG:
        coreFormat = CoreTileImageFormat.PNG;
        break;

      case PNG8:
        coreFormat = CoreTileImageFormat.PNG8;
        break;

      case PNG24:
        coreFormat = CoreTileImageFormat.PNG24;
        break;

      case PNG32:
        coreFormat = CoreTileImageFormat.PNG32;
        break;

      case JPG:
        coreFormat = CoreTileImageFormat.JPG;
        break;

      case MIXED:
        coreFormat = CoreTileImageFormat.MIXED;
        break;

      case LERC:
        coreFormat = CoreTileImageFormat.LERC;
        break;

      case UNKNOWN:
        coreFormat = CoreTileImageFormat.UNKNOWN;
        break;

      // Reached only by an ImageFormat constant with no case above. A new constant needs a case
      // here and in toImageFormat, or converting it will throw at run time.
      default:
        throw new UnsupportedOperationException(
            "Conversion from TileInfo.ImageFormat " + format + " to CoreTileImageFormat not supported.");
    }
    return coreFormat;
  }

  /**
   * Inverse of toCoreImageFormat over the same eight constants. For example, PNG24 goes to
   * CoreTileImageFormat.PNG24 and comes back as TileInfo.ImageFormat.PNG24.
   */
  public static TileInfo.ImageFormat toImageFormat(CoreTileImageFormat coreFormat) {
    TileInfo.ImageFormat format = null;
    switch (coreFormat) {
      case PNG:
        format = TileInfo.ImageFormat.PNG;
        break;

      case PNG8:
        format = TileInfo.ImageFormat.PNG8;
        break;

      case PNG24:
        format = TileInfo.ImageFormat.PNG24;
        break;

      case PNG32:
        format = TileInfo.ImageFormat.PNG32;
        break;

      case JPG:
        format = TileInfo.ImageFormat.JPG;
        break;

      case MIXED:
        format = TileInfo.ImageFormat.MIXED;
        break;

      case LERC:
        format = TileInfo.ImageFormat.LERC;
        break;

      case UNKNOWN:
        format = TileInfo.ImageFormat.UNKNOWN;
        break;

      // Both image format switches must list the same constants, or a format would convert one way
      // and throw on the way back.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTileImageFormat " + coreFormat + " to TileInfo.ImageFormat not supported.");
    }
    return format;
  }

  /**
   * One-way conversion: nothing in this class turns a ServiceTimeInfo.TimeRelation back into the
   * core type. The four names only gain underscores, so AFTERSTARTOVERLAPSEND becomes
   * AFTER_START_OVERLAPS_END.
   */
  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreRelation) {
    // This local has no start value. The return below compiles only because the
    // definite-assignment rule sees that every case sets it and the default throws.
    ServiceTimeInfo.TimeRelation relation;
    switch (coreRelation) {
      case UNKNOWN:
        relation = ServiceTimeInfo.TimeRelation.UNKNOWN;
        break;

      case OVERLAPS:
        relation = ServiceTimeInfo.TimeRelation.OVERLAPS;
        break;

      case AFTERSTARTOVERLAPSEND:
        relation = ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
        break;

      case OVERLAPSSTARTWITHINEND:
        relation = ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
        break;

      // Reached only by a core relation other than the four listed above, and the message names
      // that constant.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTimeRelation " + coreRelation + " to ServiceTimeInfo.TimeRelation not supported.");
    }
    return relation;
  }

  /**
   * Maps the eleven time units, UNKNOWN included, to public TimeUnit constants of identical names.
   * The order of the cases has no effect on the result.
   */
  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    TimeUnit unit;

    switch (coreUnit) {

      case UNKNOWN:
        unit = TimeUnit.UNKNOWN;
        break;

      case CENTURIES:
        unit = TimeUnit.CENTURIES;
        break;

      case DAYS:
        unit = TimeUnit.DAYS;
        break;

      case DECADES:
        unit = TimeUnit.DECADES;
        break;

      case HOURS:
        unit = TimeUnit.HOURS;
        break;

      case MILLISECONDS:
        unit = TimeUnit.MILLISECONDS;
        break;

      case MINUTES:
        unit = TimeUnit.MINUTES;
        break;

      case MONTHS:
        unit = TimeUnit.MONTHS;
        break;

      case SECONDS:
        unit = TimeUnit.SECONDS;
        break;

      case WEEKS:
        unit = TimeUnit.WEEKS;
        break;

      case YEARS:
        unit = TimeUnit.YEARS;
        break;

      // Reached only by a core unit missing from the eleven cases above; UNKNOWN is not such a
      // unit, because it has its own case.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreTimeUnit " + coreUnit + " to TimeUnit not supported.");
    }
    return unit;
  }

  /**
   * Mirror of toTimeUnit with the same eleven cases, so toTimeUnit(toCoreTimeUnit(u)) equals u for
   * each of them. For example, DECADES goes to CoreTimeUnit.DECADES and back.
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit unit) {
    CoreTimeUnit coreUnit = null;
    switch (unit) {

      case UNKNOWN:
        coreUnit = CoreTimeUnit.UNKNOWN;
        break;

      case CENTURIES:
        coreUnit = CoreTimeUnit.CENTURIES;
        break;

      case DAYS:
        coreUnit = CoreTimeUnit.DAYS;
        break;

      case DECADES:
        coreUnit = CoreTimeUnit.DECADES;
        break;

      case HOURS:
        coreUnit = CoreTimeUnit.HOURS;
        break;

      case MILLISECONDS:
        coreUnit = CoreTimeUnit.MILLISECONDS;
        break;

      case MINUTES:
        coreUnit = CoreTimeUnit.MINUTES;
        break;

      case MONTHS:
        coreUnit = CoreTimeUnit.MONTHS;
        break;

      case SECONDS:
        coreUnit = CoreTimeUnit.SECONDS;
        break;

      case WEEKS:
        coreUnit = CoreTimeUnit.WEEKS;
        break;

      case YEARS:
        coreUnit = CoreTimeUnit.YEARS;
        break;

      // Reached only by a TimeUnit with no case above. A unit added here must also be added to
      // toTimeUnit to keep the two directions matched.
      default:
        throw new UnsupportedOperationException(
            "Conversion from TimeUnit " + unit + " to CoreTimeUnit not supported.");
    }
    return coreUnit;
  }

  /**
   * Two label units are known. KILOMETERSMETERS gains an underscore as KILOMETERS_METERS, while
   * METERS keeps its name.
   */
  public static UsngGrid.LabelUnit toUsngLabelUnit(CoreUsngLabelUnit coreLabelUnit) {
    UsngGrid.LabelUnit unit = null;
    switch (coreLabelUnit) {
      case KILOMETERSMETERS:
        unit = UsngGrid.LabelUnit.KILOMETERS_METERS;
        break;

      case METERS:
        unit = UsngGrid.LabelUnit.METERS;
        break;

      // Any core label unit other than the two above ends here with an exception rather than a
      // null result.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUSNGGridLabelUnit " + coreLabelUnit + " to UsngGrid.LabelUnit not supported.");
    }
    return unit;
  }

  /**
   * Inverse of toUsngLabelUnit: KILOMETERS_METERS goes to CoreUsngLabelUnit.KILOMETERSMETERS and
   * back again.
   */
  public static CoreUsngLabelUnit toCoreMgrsGridLabelUnit(UsngGrid.LabelUnit unit) {
    CoreUsngLabelUnit coreLabelUnit = null;
    switch (unit) {
      case KILOMETERS_METERS:
        coreLabelUnit = CoreUsngLabelUnit.KILOMETERSMETERS;
        break;

      case METERS:
        coreLabelUnit = CoreUsngLabelUnit.METERS;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from UsngGrid.LabelUnit " + unit + " to CoreUSNGGridLabelUnit not supported.");
    }
    return coreLabelUnit;
  }

  /**
   * Converts only in the public-to-core direction. LATITUDE_BAND_INDICATORS and
   * NORTH_SOUTH_INDICATORS map to the core names without underscores.
   */
  public static CoreUtmConversionMode toCoreUtmMode(CoordinateFormatter.UtmConversionMode mode) {
    CoreUtmConversionMode coreMode;
    switch (mode) {
      case LATITUDE_BAND_INDICATORS:
        coreMode = CoreUtmConversionMode.LATITUDEBANDINDICATORS;
        break;

      case NORTH_SOUTH_INDICATORS:
        coreMode = CoreUtmConversionMode.NORTHSOUTHINDICATORS;
        break;

      // Any mode other than the two indicator modes throws, and no default conversion mode is
      // chosen.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoordinateFormatter.UtmConversionMode " + mode + " to CoreUTMConversionMode not supported.");
    }
    return coreMode;
  }

  /**
   * Converts the two unit systems from the core side. toCoreUnitSystem below undoes it, so
   * IMPERIAL survives a round trip unchanged.
   */
  public static UnitSystem toUnitSystem(CoreUnitSystem coreSystem) {
    UnitSystem system = null;
    switch (coreSystem) {
      case IMPERIAL:
        system = UnitSystem.IMPERIAL;
        break;

      case METRIC:
        system = UnitSystem.METRIC;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUnitSystem " + coreSystem + " to UnitSystem not supported.");
    }
    return system;
  }

  /**
   * Unlike toUnitSystem, this local starts unassigned, yet the behaviour is the same: the compiler
   * forces every case to set it or throw.
   */
  public static CoreUnitSystem toCoreUnitSystem(UnitSystem system) {
    CoreUnitSystem coreSystem;
    switch (system) {
      case IMPERIAL:
        coreSystem = CoreUnitSystem.IMPERIAL;
        break;

      case METRIC:
        coreSystem = CoreUnitSystem.METRIC;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from UnitSystem " + system + " to CoreUnitSystem not supported.");
    }
    return coreSystem;
  }

  /**
   * One-way conversion of the unit kind. UNKNOWN is a listed case and returns UnitType.UNKNOWN
   * instead of throwing, so a caller that needs a linear, angular or area kind has to test for
   * UNKNOWN itself.
   */
  public static UnitType toUnitType(CoreUnitType coreType) {
    UnitType type;
    switch (coreType) {
      case LINEARUNIT:
        type = UnitType.LINEAR_UNIT;
        break;

      case ANGULARUNIT:
        type = UnitType.ANGULAR_UNIT;
        break;

      case AREAUNIT:
        type = UnitType.AREA_UNIT;
        break;

      case UNKNOWN:
        type = UnitType.UNKNOWN;
        break;

      // Reached only by a core unit type outside the four cases above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUnitType " + coreType + " to UnitType not supported.");
    }
    return type;
  }

  /**
   * Converts the core enum type which specifies the deletion behavior of a utility association to the representing
   * enum type.
   *
   * @param coreSemantics the deletion semantics.
   * @return the converted deletion semantics.
   */
  public static UtilityAssociationDeletionSemantics toDeletionSemantics(CoreUtilityAssociationDeletionSemantics coreSemantics) {
    // The three semantics have identical names on both sides, so this is a direct name-for-name
    // mapping with no reverse method in this class.
    UtilityAssociationDeletionSemantics semantics;
    switch (coreSemantics) {
      case NONE:
        semantics = UtilityAssociationDeletionSemantics.NONE;
        break;

      case CASCADE:
        semantics = UtilityAssociationDeletionSemantics.CASCADE;
        break;

      case RESTRICTED:
        semantics = UtilityAssociationDeletionSemantics.RESTRICTED;
        break;

      // Reached only by core semantics other than NONE, CASCADE and RESTRICTED, and the constant
      // is named in the message.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityAssociationDeletionSemantics " + coreSemantics + " to UtilityAssociationDeletionSemantics not supported.");
    }
    return semantics;
  }

  /**
   * Converts the core role type to the representing enum type of role in a UtilityAssociation.
   *
   * @param coreRole the type of role.
   * @return the converted type of role.
   */
  public static UtilityAssociationRole toAssociationRole(CoreUtilityAssociationRole coreRole) {
    // NONE is a real role and comes back as UtilityAssociationRole.NONE, not as null, so callers
    // can compare against it directly.
    UtilityAssociationRole role;
    switch (coreRole) {
      case NONE:
        role = UtilityAssociationRole.NONE;
        break;

      case CONTAINER:
        role = UtilityAssociationRole.CONTAINER;
        break;

      case STRUCTURE:
        role = UtilityAssociationRole.STRUCTURE;
        break;

      // Any role other than NONE, CONTAINER and STRUCTURE throws here.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityAssociationRole " + coreRole + " to UtilityAssociationRole not supported.");
    }
    return role;
  }

  /**
   * Converts the core type to the representing enum type of a UtilityAssociation.
   *
   * @param coreType the core utility association type.
   * @return the converted type.
   */
  public static UtilityAssociationType toAssociationType(CoreUtilityAssociationType coreType) {
    // Six association types. The three junction-edge types differ only in their last word
    // (FROMSIDE, MIDSPAN, TOSIDE), so each case must keep its own target, or two core values would
    // collapse into one public value.
    UtilityAssociationType type;
    switch (coreType) {
      case CONNECTIVITY:
        type = UtilityAssociationType.CONNECTIVITY;
        break;

      case CONTAINMENT:
        type = UtilityAssociationType.CONTAINMENT;
        break;

      case ATTACHMENT:
        type = UtilityAssociationType.ATTACHMENT;
        break;

      case JUNCTIONEDGEOBJECTCONNECTIVITYFROMSIDE:
        type = UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE;
        break;

      case JUNCTIONEDGEOBJECTCONNECTIVITYMIDSPAN:
        type = UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN;
        break;

      case JUNCTIONEDGEOBJECTCONNECTIVITYTOSIDE:
        type = UtilityAssociationType.JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE;
        break;

      // Reached only by a core association type with no case above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityAssociationType " + coreType + " to UtilityAssociationType not supported.");
    }
    return type;
  }

  /**
   * Converts the enum type to the core enum representing the utility association type.
   *
   * @param type the utility association type.
   * @return the converted core utility association type.
   */
  public static CoreUtilityAssociationType toCoreAssociationType(UtilityAssociationType type) {
    // Must stay the exact inverse of toAssociationType. A new association type needs a case in
    // both switches, or values read from the core would not convert back.
    CoreUtilityAssociationType coreType;
    switch (type) {
      case CONNECTIVITY:
        coreType = CoreUtilityAssociationType.CONNECTIVITY;
        break;

      case CONTAINMENT:
        coreType = CoreUtilityAssociationType.CONTAINMENT;
        break;

      case ATTACHMENT:
        coreType = CoreUtilityAssociationType.ATTACHMENT;
        break;

      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE:
        coreType = CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYFROMSIDE;
        break;

      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN:
        coreType = CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYMIDSPAN;
        break;

      case JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE:
        coreType = CoreUtilityAssociationType.JUNCTIONEDGEOBJECTCONNECTIVITYTOSIDE;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityAssociationType " + type + " to CoreUtilityAssociationType not supported.");
    }
    return coreType;
  }

  /**
   * Converts the core enum type to the representing enum type of an attribute comparison operator.
   *
   * @param coreOperator the core attribute comparison operator.
   * @return the converted attribute comparison operator.
   */
  public static UtilityAttributeComparisonOperator toAttributeComparisonOperator(ComparisonOperator coreOperator) {
    // Maps ten operators from the core ComparisonOperator type by adding underscores. For example,
    // GREATERTHANEQUAL becomes GREATER_THAN_EQUAL, and DOESNOTINCLUDETHEVALUES becomes
    // DOES_NOT_INCLUDE_THE_VALUES.
    UtilityAttributeComparisonOperator operator;
    switch (coreOperator) {
      case EQUAL:
        operator = UtilityAttributeComparisonOperator.EQUAL;
        break;

      case NOTEQUAL:
        operator = UtilityAttributeComparisonOperator.NOT_EQUAL;
        break;

      case GREATERTHAN:
        operator = UtilityAttributeComparisonOperator.GREATER_THAN;
        break;

      case GREATERTHANEQUAL:
        operator = UtilityAttributeComparisonOperator.GREATER_THAN_EQUAL;
        break;

      case LESSTHAN:
        operator = UtilityAttributeComparisonOperator.LESS_THAN;
        break;

      case LESSTHANEQUAL:
        operator = UtilityAttributeComparisonOperator.LESS_THAN_EQUAL;
        break;

      // The values operators and the any operators are separate constants on both sides, and each
      // keeps its own target through the conversion.
      case INCLUDESTHEVALUES:
        operator = UtilityAttributeComparisonOperator.INCLUDES_THE_VALUES;
        break;

      case DOESNOTINCLUDETHEVALUES:
        operator = UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_THE_VALUES;
        break;

      case INCLUDESANY:
        operator = UtilityAttributeComparisonOperator.INCLUDES_ANY;
        break;

      case DOESNOTINCLUDEANY:
        operator = UtilityAttributeComparisonOperator.DOES_NOT_INCLUDE_ANY;
        break;

      // Reached only by a core operator outside the ten cases above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityAttributeComparisonOperator " + coreOperator + " to UtilityAttributeComparisonOperator not supported.");
    }
    return operator;
  }

  /**
   * Converts the enum type of utility attribute comparison operator to the core enum representing the operator.
   *
   * @param operator the operator.
   * @return the converted core operator.
   */
  public static ComparisonOperator toCoreAttributeComparisonOperator(UtilityAttributeComparisonOperator operator) {
    // Inverse of toAttributeComparisonOperator over the same ten constants, so an operator
    // converted to the core and back compares equal to the original.
    ComparisonOperator coreOperator;
    switch (operator) {
      case EQUAL:
        coreOperator = ComparisonOperator.EQUAL;
        break;

      case NOT_EQUAL:
        coreOperator = ComparisonOperator.NOTEQUAL;
        break;

      case GREATER_THAN:
        coreOperator = ComparisonOperator.GREATERTHAN;
        break;

      case GREATER_THAN_EQUAL:
        coreOperator = ComparisonOperator.GREATERTHANEQUAL;
        break;

      case LESS_THAN:
        coreOperator = ComparisonOperator.LESSTHAN;
        break;

      case LESS_THAN_EQUAL:
        coreOperator = ComparisonOperator.LESSTHANEQUAL;
        break;

      case INCLUDES_THE_VALUES:
        coreOperator = ComparisonOperator.INCLUDESTHEVALUES;
        break;

      case DOES_NOT_INCLUDE_THE_VALUES:
        coreOperator = ComparisonOperator.DOESNOTINCLUDETHEVALUES;
        break;

      case INCLUDES_ANY:
        coreOperator = ComparisonOperator.INCLUDESANY;
        break;

      case DOES_NOT_INCLUDE_ANY:
        coreOperator = ComparisonOperator.DOESNOTINCLUDEANY;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityAttributeComparisonOperator " + operator + " to CoreUtilityAttributeComparisonOperator not supported.");
    }
    return coreOperator;
  }

  /**
   * Converts the core enum type to the representing enum type of a category comparison operator.
   *
   * @param coreOperator the core category comparison operator.
   * @return the converted category comparison operator.
   */
  public static UtilityCategoryComparisonOperator toCategoryComparisonOperator(CoreUtilityCategoryComparisonOperator coreOperator) {
    // Only EXISTS and DOESNOTEXIST are listed, and DOESNOTEXIST becomes DOES_NOT_EXIST.
    UtilityCategoryComparisonOperator operator;
    switch (coreOperator) {
      case EXISTS:
        operator = UtilityCategoryComparisonOperator.EXISTS;
        break;

      case DOESNOTEXIST:
        operator = UtilityCategoryComparisonOperator.DOES_NOT_EXIST;
        break;

      // Any other core category operator throws rather than falling back to EXISTS.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityCategoryComparisonOperator " + coreOperator + " to UtilityCategoryComparisonOperator not supported.");
    }
    return operator;
  }

  /**
   * Converts the category comparison operator type to the core enum representing the operator.
   *
   * @param operator the category comparison operator enum.
   * @return the converted core operator.
   */
  public static CoreUtilityCategoryComparisonOperator toCoreCategoryComparisonOperator(UtilityCategoryComparisonOperator operator) {
    // Inverse of toCategoryComparisonOperator for the same two constants.
    CoreUtilityCategoryComparisonOperator coreOperator;
    switch (operator) {
      case EXISTS:
        coreOperator = CoreUtilityCategoryComparisonOperator.EXISTS;
        break;

      case DOES_NOT_EXIST:
        coreOperator = CoreUtilityCategoryComparisonOperator.DOESNOTEXIST;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityCategoryComparisonOperator " + operator + " to CoreUtilityCategoryComparisonOperator not supported.");
    }
    return coreOperator;
  }

  /**
   * Converts the core enum type specifying the minimum number of starting locations on a utility network trace
   * configuration to the representing enum type.
   *
   * @param coreLocations the minimum number of locations.
   * @return the converted number of locations.
   */
  public static UtilityMinimumStartingLocations toMinimumStartingLocations(CoreUtilityMinimumStartingLocations coreLocations) {
    // ONE and MANY map by name, in the core-to-public direction only.
    UtilityMinimumStartingLocations locations;
    switch (coreLocations) {
      case ONE:
        locations = UtilityMinimumStartingLocations.ONE;
        break;

      case MANY:
        locations = UtilityMinimumStartingLocations.MANY;
        break;

      // A core value other than ONE or MANY throws, and no default minimum is assumed.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityMinimumStartingLocations " + coreLocations + " to UtilityMinimumStartingLocations not supported.");
    }
    return locations;
  }

  /**
   * Converts the core enum type to the representing enum type of a utility network attribute's data type.
   *
   * @param coreType the core attribute data type.
   * @return the converted attribute data type.
   */
  public static UtilityNetworkAttribute.DataType toAttributeDataType(CoreUtilityNetworkAttributeDataType coreType) {
    // The four data types INTEGER, FLOAT, DOUBLE and BOOLEAN map by identical names.
    UtilityNetworkAttribute.DataType type;
    switch (coreType) {
      case INTEGER:
        type = UtilityNetworkAttribute.DataType.INTEGER;
        break;

      case FLOAT:
        type = UtilityNetworkAttribute.DataType.FLOAT;
        break;

      case DOUBLE:
        type = UtilityNetworkAttribute.DataType.DOUBLE;
        break;

      case BOOLEAN:
        type = UtilityNetworkAttribute.DataType.BOOLEAN;
        break;

      // A core data type outside the four cases above throws instead of falling back to some other
      // type.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkAttributeDataType " + coreType + " to UtilityNetworkAttribute.DataType not supported.");
    }
    return type;
  }

  /**
   * Converts the core enum type of a utility network source to the representing enum type.
   *
   * @param coreType the core source type.
   * @return the converted source type.
   */
  public static UtilityNetworkSource.Type toSourceType(CoreUtilityNetworkSourceType coreType) {
    // JUNCTION and EDGE map by name; any other core source type reaches the default and throws.
    UtilityNetworkSource.Type type;
    switch (coreType) {
      case JUNCTION:
        type = UtilityNetworkSource.Type.JUNCTION;
        break;

      case EDGE:
        type = UtilityNetworkSource.Type.EDGE;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkSourceType " + coreType + " to UtilityNetworkSource.Type not supported.");
    }
    return type;
  }

  /**
   * Converts the core enum type of a utility network source usage type to the representing enum type.
   *
   * @param coreType the core utility network source usage type.
   * @return the converted utility network source usage type.
   */
  public static UtilityNetworkSource.UsageType toSourceUsageType(CoreUtilityNetworkSourceUsageType coreType) {
    // Maps twelve usage types by adding underscores at word breaks. For example,
    // STRUCTUREJUNCTIONOBJECT becomes STRUCTURE_JUNCTION_OBJECT and SUBNETLINE becomes
    // SUBNET_LINE.
    UtilityNetworkSource.UsageType type;
    switch (coreType) {
      case DEVICE:
        type = UtilityNetworkSource.UsageType.DEVICE;
        break;

      // This JUNCTION belongs to the usage-type enum and is separate from the JUNCTION source type
      // that toSourceType converts.
      case JUNCTION:
        type = UtilityNetworkSource.UsageType.JUNCTION;
        break;

      case LINE:
        type = UtilityNetworkSource.UsageType.LINE;
        break;

      case ASSEMBLY:
        type = UtilityNetworkSource.UsageType.ASSEMBLY;
        break;

      case SUBNETLINE:
        type = UtilityNetworkSource.UsageType.SUBNET_LINE;
        break;

      case STRUCTUREJUNCTION:
        type = UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
        break;

      case STRUCTURELINE:
        type = UtilityNetworkSource.UsageType.STRUCTURE_LINE;
        break;

      case STRUCTUREBOUNDARY:
        type = UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
        break;

      case JUNCTIONOBJECT:
        type = UtilityNetworkSource.UsageType.JUNCTION_OBJECT;
        break;

      case EDGEOBJECT:
        type = UtilityNetworkSource.UsageType.EDGE_OBJECT;
        break;

      case STRUCTUREJUNCTIONOBJECT:
        type = UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION_OBJECT;
        break;

      case STRUCTUREEDGEOBJECT:
        type = UtilityNetworkSource.UsageType.STRUCTURE_EDGE_OBJECT;
        break;

      // Reached only by a core usage type missing from the twelve cases above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkSourceUsageType " + coreType + " to UtilityNetworkSource.UsageType not supported.");
    }
    return type;
  }

  /**
   * Converts the core utility network sync mode to the representing enum type.
   *
   * @param coreMode the core sync mode.
   * @return the converted sync mode.
   */
  public static UtilityNetworkSyncMode toSyncMode(CoreUtilityNetworkSyncMode coreMode) {
    // NONE and SYNCSYSTEMTABLES are the two modes, and toCoreSyncMode below is the inverse.
    UtilityNetworkSyncMode mode;
    switch (coreMode) {
      case NONE:
        mode = UtilityNetworkSyncMode.NONE;
        break;

      case SYNCSYSTEMTABLES:
        mode = UtilityNetworkSyncMode.SYNC_SYSTEM_TABLES;
        break;

      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreUtilityNetworkSyncMode " + coreMode + " to UtilityNetworkSyncMode not supported.");
    }
    return mode;
  }

  /**
   * Converts the enum type of a utility network sync mode to the representing core enum type.
   *
   * @param mode the utility network sync mode.
   * @return the converted utility network sync mode.
   */
  public static CoreUtilityNetworkSyncMode toCoreSyncMode(UtilityNetworkSyncMode mode) {
    // Public-to-core direction: SYNC_SYSTEM_TABLES becomes
    // CoreUtilityNetworkSyncMode.SYNCSYSTEMTABLES, and NONE keeps its name.
    CoreUtilityNetworkSyncMode coreMode;

    switch (mode) {
      case NONE:
        coreMode = CoreUtilityNetworkSyncMode.NONE;
        break;

      case SYNC_SYSTEM_TABLES:
        coreMode = CoreUtilityNetworkSyncMode.SYNCSYSTEMTABLES;
        break;

      // Reached only by a mode with no case above. The message includes the mode through string
      // concatenation, which uses its toString.
      default:
        throw new UnsupportedOperationException(
            "Conversion from UtilityNetworkSyncMode " + mode + " to CoreUtilityNetworkSyncMode not supported.");
    }
    return coreMode;
  }
}
