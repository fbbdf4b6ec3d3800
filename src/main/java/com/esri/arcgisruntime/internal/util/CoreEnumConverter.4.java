/*
 * Translates values between the public API's enums and wrapper objects and their Core counterparts
 * in the internal jni package, in both directions. Each method is a static, stateless switch that
 * maps one constant to its partner; a value no case matches reaches an
 * UnsupportedOperationException that names both types. Converters for polymorphic Core objects
 * (fence parameters, geotriggers, feeds, notification infos) dispatch on getObjectType(), cast to
 * the concrete Core subclass and hand it to the public type's createFromInternal factory. Extend
 * options are packed into an int bit mask by OR-ing per-option flags. No state is shared, so calls
 * may come in any order.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.geometry.CoordinateFormatter;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geotriggers.FeatureFenceParameters;
import com.esri.arcgisruntime.geotriggers.FenceGeotrigger;
import com.esri.arcgisruntime.geotriggers.FenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.FenceNotificationType;
import com.esri.arcgisruntime.geotriggers.FenceParameters;
import com.esri.arcgisruntime.geotriggers.FenceRuleType;
import com.esri.arcgisruntime.geotriggers.Geotrigger;
import com.esri.arcgisruntime.geotriggers.GeotriggerFeed;
import com.esri.arcgisruntime.geotriggers.GeotriggerMonitorStatus;
import com.esri.arcgisruntime.geotriggers.GeotriggerNotificationInfo;
import com.esri.arcgisruntime.geotriggers.GraphicFenceParameters;
import com.esri.arcgisruntime.geotriggers.GraphicsOverlayFenceParameters;
import com.esri.arcgisruntime.geotriggers.LocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreFeatureFenceParameters;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotrigger;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreFenceParameters;
import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.CoreGraphicFenceParameters;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsOverlayFenceParameters;
import com.esri.arcgisruntime.internal.jni.CoreLocationGeotriggerFeed;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitorStatus;
import com.esri.arcgisruntime.internal.jni.CoreFenceNotificationType;
import com.esri.arcgisruntime.internal.jni.CoreFenceRuleType;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGARSConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapUpdateMode;
import java.util.EnumSet;

/**
 * A final holder of static converters with no fields; every method depends only on its argument.
 */
public final class CoreEnumConverter {

  /**
   * Maps the two Core fence notification kinds one to one; there is no reverse converter here. A
   * null argument makes the enum switch throw NullPointerException rather than return null.
   */
  public static FenceNotificationType notificationTypeFromCore(CoreFenceNotificationType notificationType) {
    switch (notificationType) {
      case ENTERED:
        return FenceNotificationType.ENTERED;
      case EXITED:
        return FenceNotificationType.EXITED;
    }
    // Reached only when the Core enum holds a constant that none of the cases handle, so adding a
    // Core constant without a case turns into this runtime failure instead of a compile error.
    throw new UnsupportedOperationException(
      "Conversion from CoreFenceNotificationType " + notificationType + " to FenceNotificationType not supported.");
  }

  /**
   * Unlike the enum converters, this tolerates null and returns null, so callers can pass an
   * optional Core value straight through.
   */
  public static FenceParameters fenceParametersFromCore(CoreFenceParameters coreFenceParameters) {
    if (coreFenceParameters != null) {
      // The Core object reports its concrete kind, which decides the cast; casting to a different
      // subclass than the reported kind would throw ClassCastException.
      switch (coreFenceParameters.getObjectType()) {
        case GRAPHICFENCEPARAMETERS:
          return GraphicFenceParameters.createFromInternal((CoreGraphicFenceParameters)coreFenceParameters);
        case GRAPHICSOVERLAYFENCEPARAMETERS:
          return GraphicsOverlayFenceParameters.createFromInternal((CoreGraphicsOverlayFenceParameters)coreFenceParameters);
        case FEATUREFENCEPARAMETERS:
          return FeatureFenceParameters.createFromInternal((CoreFeatureFenceParameters)coreFenceParameters);
      }
      // A non-null Core parameter object of a kind with no case here fails loudly rather than
      // being dropped as null.
      throw new UnsupportedOperationException(
          "Conversion from CoreFenceParameters " + coreFenceParameters + " to FenceParameters is not supported."
      );
    }
    return null;
  }

  /**
   * The only name difference is ENTEROREXIT, which becomes ENTER_OR_EXIT; fenceRuleTypeToCore is
   * the exact inverse, so a value converted there and back returns unchanged.
   */
  public static FenceRuleType fenceRuleTypeFromCore(CoreFenceRuleType coreFenceRuleType) {
    switch (coreFenceRuleType) {
      case ENTER:
        return FenceRuleType.ENTER;
      case EXIT:
        return FenceRuleType.EXIT;
      case ENTEROREXIT:
        return FenceRuleType.ENTER_OR_EXIT;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreFenceRuleType " + coreFenceRuleType + " to FenceRuleType not supported.");
  }

  /**
   * Inverse of fenceRuleTypeFromCore; a null rule type throws NullPointerException from the
   * switch.
   */
  public static CoreFenceRuleType fenceRuleTypeToCore(FenceRuleType fenceRuleType) {
    switch (fenceRuleType) {
      case ENTER:
        return CoreFenceRuleType.ENTER;
      case EXIT:
        return CoreFenceRuleType.EXIT;
      case ENTER_OR_EXIT:
        return CoreFenceRuleType.ENTEROREXIT;
    }
    throw new UnsupportedOperationException(
      "Conversion from FenceRuleType " + fenceRuleType + " to CoreFenceRuleType not supported.");
  }

  /**
   * Core names describe storage width while the public names follow Java types, for example INT16
   * becomes SHORT, INT32 becomes INTEGER, FLOAT32 becomes FLOAT and FLOAT64 becomes DOUBLE; the
   * remaining constants share their names.
   */
  public static Field.Type fieldTypeFromCore(CoreFieldType coreFieldType) {
    switch (coreFieldType) {
      case UNKNOWN:
        return Field.Type.UNKNOWN;
      case INT16:
        return Field.Type.SHORT;
      case INT32:
        return Field.Type.INTEGER;
      case GUID:
        return Field.Type.GUID;
      case FLOAT32:
        return Field.Type.FLOAT;
      case FLOAT64:
        return Field.Type.DOUBLE;
      case DATE:
        return Field.Type.DATE;
      case TEXT:
        return Field.Type.TEXT;
      case OID:
        return Field.Type.OID;
      case GLOBALID:
        return Field.Type.GLOBALID;
      case BLOB:
        return Field.Type.BLOB;
      case GEOMETRY:
        return Field.Type.GEOMETRY;
      case RASTER:
        return Field.Type.RASTER;
      case XML:
        return Field.Type.XML;
    }
    // Also reached for a Core field type with no public counterpart, since no case maps it to
    // UNKNOWN.
    throw new UnsupportedOperationException(
      "Conversion from CoreFieldType " + coreFieldType + " to Field.Type not supported.");
  }

  /**
   * Exact inverse of fieldTypeFromCore, so each of the fourteen public types round-trips, for
   * example DOUBLE goes to FLOAT64 and back to DOUBLE.
   */
  public static CoreFieldType fieldTypeToCore(Field.Type fieldType) {
    switch (fieldType) {
      case UNKNOWN:
        return CoreFieldType.UNKNOWN;
      case SHORT:
        return CoreFieldType.INT16;
      case INTEGER:
        return CoreFieldType.INT32;
      case GUID:
        return CoreFieldType.GUID;
      case FLOAT:
        return CoreFieldType.FLOAT32;
      case DOUBLE:
        return CoreFieldType.FLOAT64;
      case DATE:
        return CoreFieldType.DATE;
      case TEXT:
        return CoreFieldType.TEXT;
      case OID:
        return CoreFieldType.OID;
      case GLOBALID:
        return CoreFieldType.GLOBALID;
      case BLOB:
        return CoreFieldType.BLOB;
      case GEOMETRY:
        return CoreFieldType.GEOMETRY;
      case RASTER:
        return CoreFieldType.RASTER;
      case XML:
        return CoreFieldType.XML;
    }
    throw new UnsupportedOperationException(
      "Conversion from Field.Type " + fieldType + " to CoreFieldType not supported.");
  }

  /**
   * LINETHROUGH maps to LINE_THROUGH; NONE and UNDERLINE keep their names. fontDecorationToCore
   * reverses the mapping.
   */
  public static TextSymbol.FontDecoration fontDecorationFromCore(CoreFontDecoration coreTextDecoration) {
    switch (coreTextDecoration) {
      case LINETHROUGH:
        return TextSymbol.FontDecoration.LINE_THROUGH;
      case NONE:
        return TextSymbol.FontDecoration.NONE;
      case UNDERLINE:
        return TextSymbol.FontDecoration.UNDERLINE;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreFontDecoration " + coreTextDecoration + " to TextSymbol.FontDecoration not supported.");
  }

  /**
   * Inverse of fontDecorationFromCore; a null decoration throws NullPointerException from the
   * switch.
   */
  public static CoreFontDecoration fontDecorationToCore(TextSymbol.FontDecoration textDecoration) {
    switch (textDecoration) {
      case LINE_THROUGH:
        return CoreFontDecoration.LINETHROUGH;
      case NONE:
        return CoreFontDecoration.NONE;
      case UNDERLINE:
        return CoreFontDecoration.UNDERLINE;
    }
    throw new UnsupportedOperationException(
      "Conversion from TextSymbol.FontDecoration " + textDecoration + " to CoreFontDecoration not supported.");
  }

  /**
   * All three styles keep their names in both directions; fontStyleToCore is the inverse.
   */
  public static TextSymbol.FontStyle fontStyleFromCore(CoreFontStyle coreTextStyle) {
    switch (coreTextStyle) {
      case ITALIC:
        return TextSymbol.FontStyle.ITALIC;
      case NORMAL:
        return TextSymbol.FontStyle.NORMAL;
      case OBLIQUE:
        return TextSymbol.FontStyle.OBLIQUE;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreFontStyle " + coreTextStyle + " to TextSymbol.FontStyle not supported.");
  }

  public static CoreFontStyle fontStyleToCore(TextSymbol.FontStyle textStyle) {
    switch (textStyle) {
      case ITALIC:
        return CoreFontStyle.ITALIC;
      case NORMAL:
        return CoreFontStyle.NORMAL;
      case OBLIQUE:
        return CoreFontStyle.OBLIQUE;
    }
    throw new UnsupportedOperationException(
      "Conversion from TextSymbol.FontStyle " + textStyle + " to CoreFontStyle not supported.");
  }

  /**
   * Only BOLD and NORMAL exist on either side, so any other Core weight falls to the exception.
   */
  public static TextSymbol.FontWeight fontWeightFromCore(CoreFontWeight coreTextWeight) {
    switch (coreTextWeight) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreFontWeight " + coreTextWeight + " to TextSymbol.FontWeight not supported.");
  }

  /**
   * Inverse of fontWeightFromCore over the same two weights.
   */
  public static CoreFontWeight fontWeightToCore(TextSymbol.FontWeight textWeight) {
    switch (textWeight) {
      case BOLD:
        return CoreFontWeight.BOLD;
      case NORMAL:
        return CoreFontWeight.NORMAL;
    }
    throw new UnsupportedOperationException(
      "Conversion from TextSymbol.FontWeight " + textWeight + " to CoreFontWeight not supported.");
  }

  /**
   * One-way conversion for coordinate formatting; LOWER_LEFT becomes LOWERLEFT and CENTER keeps
   * its name.
   */
  public static CoreGARSConversionMode garsConversionModeToCore(CoordinateFormatter.GarsConversionMode garsConversionMode) {
    switch (garsConversionMode) {
      case LOWER_LEFT:
        return CoreGARSConversionMode.LOWERLEFT;
      case CENTER:
        return CoreGARSConversionMode.CENTER;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoordinateFormatter.GarsConversionMode " + garsConversionMode + " to CoreGARSConversionMode not supported.");
  }

  /**
   * USEFILTER maps to USE_FILTER; ALL and NONE keep their names. queryOptionToCore reverses the
   * mapping.
   */
  public static GenerateLayerOption.QueryOption queryOptionFromCore(CoreGenerateLayerQueryOption coreQueryOption) {
    switch (coreQueryOption) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGenerateLayerQueryOption " + coreQueryOption + " to GenerateLayerOption.QueryOption not supported.");
  }

  /**
   * Inverse of queryOptionFromCore; a null option throws NullPointerException from the switch.
   */
  public static CoreGenerateLayerQueryOption queryOptionToCore(GenerateLayerOption.QueryOption queryOption) {
    switch (queryOption) {
      case ALL:
        return CoreGenerateLayerQueryOption.ALL;
      case NONE:
        return CoreGenerateLayerQueryOption.NONE;
      case USE_FILTER:
        return CoreGenerateLayerQueryOption.USEFILTER;
    }
    throw new UnsupportedOperationException(
      "Conversion from GenerateLayerOption.QueryOption " + queryOption + " to CoreGenerateLayerQueryOption not supported.");
  }

  /**
   * Core names run words together, for example SYNCWITHFEATURESERVICES becomes
   * SYNC_WITH_FEATURE_SERVICES.
   */
  public static GenerateOfflineMapUpdateMode updateModeFromCore(CoreGenerateOfflineMapUpdateMode coreUpdateMode) {
    switch (coreUpdateMode) {
      case SYNCWITHFEATURESERVICES:
        return GenerateOfflineMapUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case NOUPDATES:
        return GenerateOfflineMapUpdateMode.NO_UPDATES;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGenerateOfflineMapUpdateMode " + coreUpdateMode + " to GenerateOfflineMapUpdateMode not supported.");
  }

  /**
   * Inverse of updateModeFromCore over the same two modes.
   */
  public static CoreGenerateOfflineMapUpdateMode updateModeToCore(GenerateOfflineMapUpdateMode updateMode) {
    switch (updateMode) {
      case SYNC_WITH_FEATURE_SERVICES:
        return CoreGenerateOfflineMapUpdateMode.SYNCWITHFEATURESERVICES;
      case NO_UPDATES:
        return CoreGenerateOfflineMapUpdateMode.NOUPDATES;
    }
    throw new UnsupportedOperationException(
      "Conversion from GenerateOfflineMapUpdateMode " + updateMode + " to CoreGenerateOfflineMapUpdateMode not supported.");
  }

  /**
   * One-way conversion to Core; multiword names drop their underscores, for example GREAT_ELLIPTIC
   * becomes GREATELLIPTIC.
   */
  public static CoreGeodeticCurveType geodeticCurveTypeToCore(GeodeticCurveType geodeticCurveType) {
    switch (geodeticCurveType) {
      case GEODESIC:
        return CoreGeodeticCurveType.GEODESIC;
      case LOXODROME:
        return CoreGeodeticCurveType.LOXODROME;
      case GREAT_ELLIPTIC:
        return CoreGeodeticCurveType.GREATELLIPTIC;
      case NORMAL_SECTION:
        return CoreGeodeticCurveType.NORMALSECTION;
      case SHAPE_PRESERVING:
        return CoreGeodeticCurveType.SHAPEPRESERVING;
    }
    throw new UnsupportedOperationException(
      "Conversion from GeodeticCurveType " + geodeticCurveType + " to CoreGeodeticCurveType not supported.");
  }

  /**
   * Each Core builder kind maps to the public constant with an underscore before BUILDER, for
   * example POLYLINEBUILDER becomes POLYLINE_BUILDER.
   */
  public static GeometryBuilderType geometryBuilderTypeFromCore(CoreGeometryBuilderType coreGeometryBuilderType) {
    switch (coreGeometryBuilderType) {
      case POINTBUILDER:
        return GeometryBuilderType.POINT_BUILDER;
      case ENVELOPEBUILDER:
        return GeometryBuilderType.ENVELOPE_BUILDER;
      case POLYLINEBUILDER:
        return GeometryBuilderType.POLYLINE_BUILDER;
      case POLYGONBUILDER:
        return GeometryBuilderType.POLYGON_BUILDER;
      case MULTIPOINTBUILDER:
        return GeometryBuilderType.MULTIPOINT_BUILDER;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGeometryBuilderType " + coreGeometryBuilderType + " to GeometryBuilderType not supported.");
  }

  /**
   * Names match one to one, including UNKNOWN, so an unknown Core dimension is returned as a value
   * rather than thrown.
   */
  public static GeometryDimension geometryDimensionFromCore(CoreGeometryDimension coreGeometryDimension) {
    switch (coreGeometryDimension) {
      case POINT:
        return GeometryDimension.POINT;
      case CURVE:
        return GeometryDimension.CURVE;
      case AREA:
        return GeometryDimension.AREA;
      case VOLUME:
        return GeometryDimension.VOLUME;
      case UNKNOWN:
        return GeometryDimension.UNKNOWN;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGeometryDimension " + coreGeometryDimension + " to GeometryDimension not supported.");
  }

  // Combines the options into a single bit mask.
  public static int extendOptionsToCore(EnumSet<ExtendOptions> extendOptions) {
    // Starts from 0 so that a null or empty set, or a set holding only DEFAULT, yields a mask of
    // 0.
    int extendOptionsInt = 0;
    if (extendOptions == null) {
      return extendOptionsInt;
    } else {
      // Each option contributes its own bit, so the order of iteration does not matter. For
      // example {RELOCATE_ENDS, DO_NOT_EXTEND_FROM_END_POINT} gives 1 | 16 = 17.
      for (ExtendOptions extendOption : extendOptions) {
        extendOptionsInt |= extendOptionToCore(extendOption);
      }
      return extendOptionsInt;
    }
  }

  /**
   * Returns the single bit for one option, a power of two from 1 to 16, or 0 for DEFAULT and for
   * null. extendOptionsToCore ORs these results together.
   */
  public static int extendOptionToCore(ExtendOptions extendOption) {
    int extendOptionInt = 0;
    if (extendOption == null) {
      return extendOptionInt;
    } else {
      switch (extendOption) {
        // DEFAULT sets no bit, so combining it with other options does not change their mask.
        case DEFAULT:
          return extendOptionInt;
        case RELOCATE_ENDS:
          // Distinct powers of two keep the options independent inside the mask; reusing a value
          // here would make two options indistinguishable to the Core side.
          extendOptionInt |= 1;
          return extendOptionInt;
        case KEEP_END_ATTRIBUTES:
          extendOptionInt |= 2;
          return extendOptionInt;
        case NO_END_ATTRIBUTES:
          extendOptionInt |= 4;
          return extendOptionInt;
        case DO_NOT_EXTEND_FROM_START_POINT:
          extendOptionInt |= 8;
          return extendOptionInt;
        case DO_NOT_EXTEND_FROM_END_POINT:
          extendOptionInt |= 16;
          return extendOptionInt;
      }
    }
    // Only reachable for a non-null option that none of the cases match.
    throw new UnsupportedOperationException(
        "Conversion from ExtendOptions " + extendOption + " to CoreGeometryExtendOptions not supported.");
  }

  /**
   * One-way conversion; all four join styles keep their names.
   */
  public static CoreGeometryOffsetType geometryOffsetTypeToCore(GeometryOffsetType offsetType) {
    switch (offsetType) {
      case MITERED:
        return CoreGeometryOffsetType.MITERED;
      case BEVELLED:
        return CoreGeometryOffsetType.BEVELLED;
      case ROUNDED:
        return CoreGeometryOffsetType.ROUNDED;
      case SQUARED:
        return CoreGeometryOffsetType.SQUARED;
    }
    throw new UnsupportedOperationException(
      "Conversion from GeometryOffsetType " + offsetType + " to CoreGeometryOffsetType not supported.");
  }

  /**
   * Names match one to one; UNKNOWN is mapped, not thrown. geometryTypeToCore is the inverse.
   */
  public static GeometryType geometryTypeFromCore(CoreGeometryType coreGeometryType) {
    switch (coreGeometryType) {
      case POINT:
        return GeometryType.POINT;
      case ENVELOPE:
        return GeometryType.ENVELOPE;
      case POLYLINE:
        return GeometryType.POLYLINE;
      case POLYGON:
        return GeometryType.POLYGON;
      case MULTIPOINT:
        return GeometryType.MULTIPOINT;
      case UNKNOWN:
        return GeometryType.UNKNOWN;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGeometryType " + coreGeometryType + " to GeometryType not supported.");
  }

  /**
   * Inverse of geometryTypeFromCore, so each of the six types round-trips unchanged.
   */
  public static CoreGeometryType geometryTypeToCore(GeometryType geometryType) {
    switch (geometryType) {
      case POINT:
        return CoreGeometryType.POINT;
      case ENVELOPE:
        return CoreGeometryType.ENVELOPE;
      case POLYLINE:
        return CoreGeometryType.POLYLINE;
      case POLYGON:
        return CoreGeometryType.POLYGON;
      case MULTIPOINT:
        return CoreGeometryType.MULTIPOINT;
      case UNKNOWN:
        return CoreGeometryType.UNKNOWN;
    }
    throw new UnsupportedOperationException(
      "Conversion from GeometryType " + geometryType + " to CoreGeometryType not supported.");
  }

  /**
   * Null in, null out; a non-null Core geotrigger is wrapped according to its reported object
   * type, and FENCEGEOTRIGGER is the only kind handled.
   */
  public static Geotrigger geotriggerFromCore(CoreGeotrigger coreGeotrigger) {
    if (coreGeotrigger != null) {
      switch (coreGeotrigger.getObjectType()) {
        case FENCEGEOTRIGGER:
          return FenceGeotrigger.createFromInternal((CoreFenceGeotrigger)coreGeotrigger);
      }
      // Any other geotrigger kind fails here instead of returning null, so a null result always
      // means the input was null.
      throw new UnsupportedOperationException(
        "Conversion from CoreGeotrigger " + coreGeotrigger + " to Geotrigger is not supported.");
    }
    return null;
  }

  /**
   * Follows the same pattern as geotriggerFromCore: null returns null, LOCATIONGEOTRIGGERFEED is
   * wrapped, and any other feed kind throws.
   */
  public static GeotriggerFeed geotriggerFeedFromCore(CoreGeotriggerFeed coreGeotriggerFeed) {
    if (coreGeotriggerFeed != null) {
      switch (coreGeotriggerFeed.getObjectType()) {
        case LOCATIONGEOTRIGGERFEED:
          return LocationGeotriggerFeed.createFromInternal((CoreLocationGeotriggerFeed)coreGeotriggerFeed);
      }
      throw new UnsupportedOperationException(
        "Conversion from CoreGeotriggerFeed " + coreGeotriggerFeed + " to GeotriggerFeed is not supported.");
    }
    return null;
  }

  /**
   * FAILEDTOSTART becomes FAILED_TO_START; the other three statuses keep their names. There is no
   * reverse converter here.
   */
  public static GeotriggerMonitorStatus monitorStatusFromCore(CoreGeotriggerMonitorStatus coreMonitorStatus) {
    switch (coreMonitorStatus) {
      case STOPPED:
        return GeotriggerMonitorStatus.STOPPED;
      case STARTING:
        return GeotriggerMonitorStatus.STARTING;
      case STARTED:
        return GeotriggerMonitorStatus.STARTED;
      case FAILEDTOSTART:
        return GeotriggerMonitorStatus.FAILED_TO_START;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGeotriggerMonitorStatus " + coreMonitorStatus + " to GeotriggerMonitoringStatus not supported.");
  }

  /**
   * Unlike the other object converters, this has no null check, so a null argument throws
   * NullPointerException from getObjectType().
   */
  public static GeotriggerNotificationInfo notificationInfoFromCore(CoreGeotriggerNotificationInfo coreNotificationInfo) {
    switch (coreNotificationInfo.getObjectType()) {
      case FENCEGEOTRIGGERNOTIFICATIONINFO:
        return FenceGeotriggerNotificationInfo.createFromInternal((CoreFenceGeotriggerNotificationInfo)coreNotificationInfo);
    }
    // Kinds without a specific case are not rejected but fall back to the base notification-info
    // wrapper, so only fence notifications get the subclass.
    return GeotriggerNotificationInfo.createFromInternal(coreNotificationInfo);
  }

  /**
   * ASYNCHRONOUSSUBMIT and SYNCHRONOUSEXECUTE gain underscores; no other execution type is mapped,
   * so anything else throws.
   */
  public static GeoprocessingParameters.ExecutionType executionTypeFromCore(CoreGeoprocessingExecutionType coreExecutionType) {
    switch (coreExecutionType) {
      case ASYNCHRONOUSSUBMIT:
        return GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
      case SYNCHRONOUSEXECUTE:
        return GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
    }
    throw new UnsupportedOperationException(
      "Conversion from CoreGeoprocessingExecutionType " + coreExecutionType + " to GeoprocessingParameters.ExecutionType " +
        "not supported."
    );
  }


}
