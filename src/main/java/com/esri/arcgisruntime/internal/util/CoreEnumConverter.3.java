/*
 * Translates enumeration values between the native core types in the internal.jni package and the
 * public API enums used by features, layers, renderers, ENC display settings, geotriggers, vector
 * tile downloads and errors. Each static method is a stateless switch that matches a constant by
 * its case label, not by ordinal, and returns its counterpart, so reordering constants in either
 * enum does not change the result. Most conversions come in pairs, one per direction, and each
 * pair is an exact inverse, so a value survives a round trip. No state is shared, so calls may
 * happen in any order and from any thread. A null argument makes the switch itself throw
 * NullPointerException, and any constant without a case label falls to a default branch that
 * throws UnsupportedOperationException naming the value and both types.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceSessionType;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geotriggers.FenceEnterExitSpatialRelationship;
import com.esri.arcgisruntime.geotriggers.FenceGeotriggerFeedAccuracyMode;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings;
import com.esri.arcgisruntime.internal.jni.CoreENCAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreENCColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreENCDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceSessionType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTilingMode;
import com.esri.arcgisruntime.internal.jni.SpatialRelationship;
import com.esri.arcgisruntime.internal.jni.FeedAccuracyMode;
import com.esri.arcgisruntime.internal.jni.PointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreErrorDomainType;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreEsriVectorTilesDownloadOption;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.FeatureTilingMode;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.tasks.vectortilecache.EsriVectorTilesDownloadOption;

/**
 * Holds only static methods and no fields, so callers invoke the conversions directly and nothing
 * needs to be created or initialised first.
 */
public final class CoreEnumConverter {

  /**
   * Converts in one direction only, core to public. Core constants run words together while public
   * ones separate them with underscores, so for example DOWNARROW becomes DOWN_ARROW and
   * AUTOCOMPLETEPOLYGON becomes AUTO_COMPLETE_POLYGON; UNKNOWN and NONE are passed through as
   * their own distinct values rather than being merged.
   */
  public static FeatureTemplate.DrawingTool toDrawingTool(CoreDrawingTool drawingTool) {
    // Switching on a null enum reference throws NullPointerException before any case is tested, so
    // callers must not pass null here or to any other method in this class.
    switch (drawingTool) {
      case UNKNOWN:
        return FeatureTemplate.DrawingTool.UNKNOWN;
      case AUTOCOMPLETEPOLYGON:
        return FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
      case CIRCLE:
        return FeatureTemplate.DrawingTool.CIRCLE;
      case DOWNARROW:
        return FeatureTemplate.DrawingTool.DOWN_ARROW;
      case ELLIPSE:
        return FeatureTemplate.DrawingTool.ELLIPSE;
      case FREEHAND:
        return FeatureTemplate.DrawingTool.FREEHAND;
      case LEFTARROW:
        return FeatureTemplate.DrawingTool.LEFT_ARROW;
      case LINE:
        return FeatureTemplate.DrawingTool.LINE;
      case NONE:
        return FeatureTemplate.DrawingTool.NONE;
      case POINT:
        return FeatureTemplate.DrawingTool.POINT;
      case POLYGON:
        return FeatureTemplate.DrawingTool.POLYGON;
      case RECTANGLE:
        return FeatureTemplate.DrawingTool.RECTANGLE;
      case RIGHTARROW:
        return FeatureTemplate.DrawingTool.RIGHT_ARROW;
      case TEXT:
        return FeatureTemplate.DrawingTool.TEXT;
      case TRIANGLE:
        return FeatureTemplate.DrawingTool.TRIANGLE;
      case UPARROW:
        return FeatureTemplate.DrawingTool.UP_ARROW;
      // Reached only by a core constant that has no case label above, for example one added to the
      // native enum later; throwing keeps the mismatch visible instead of returning null to the
      // caller.
      default:
        throw new UnsupportedOperationException("Conversion from CoreDrawingTool " + drawingTool + " to " +
            "FeatureTemplate.DrawingTool not supported.");
    }
  }

  /**
   * Maps the core ENC area symbolization to the mariner settings enum; both constants, PLAIN and
   * SYMBOLIZED, keep the same name on each side.
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType toMarinerAreaSymbolizationType(
      CoreENCAreaSymbolizationType areaSymbolization) {
    switch (areaSymbolization) {
      case PLAIN:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType.SYMBOLIZED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreENCAreaSymbolizationType " + areaSymbolization + " to " +
            "EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType not supported.");
    }
  }

  /**
   * Inverse of toMarinerAreaSymbolizationType, so converting PLAIN out to the public enum and back
   * yields PLAIN again.
   */
  public static CoreENCAreaSymbolizationType toCoreAreaSymbolizationType(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType areaSymbolization) {
    switch (areaSymbolization) {
      case PLAIN:
        return CoreENCAreaSymbolizationType.PLAIN;
      case SYMBOLIZED:
        return CoreENCAreaSymbolizationType.SYMBOLIZED;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings" +
            ".MarinerSettings.AreaSymbolizationType " + areaSymbolization + " to CoreENCAreaSymbolizationType not supported.");
    }
  }
  
  /**
   * The three colour schemes DAY, DUSK and NIGHT have identical names in both enums, so each case
   * returns the like-named constant.
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme toMarinerColorScheme(CoreENCColorScheme colorScheme) {
    switch (colorScheme) {
      case DAY:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DAY;
      case DUSK:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.DUSK;
      case NIGHT:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme.NIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreENCColorScheme " + colorScheme + " to " +
        "EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme not supported.");
    }
  }

  /**
   * Inverse of toMarinerColorScheme; a new public scheme needs a case here and in that method, or
   * it will reach the default branch and throw.
   */
  public static CoreENCColorScheme toCoreColorScheme(EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme colorScheme) {
    switch (colorScheme) {
      case DAY:
        return CoreENCColorScheme.DAY;
      case DUSK:
        return CoreENCColorScheme.DUSK;
      case NIGHT:
        return CoreENCColorScheme.NIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings" +
            ".MarinerSettings.ColorScheme " + colorScheme + " to CoreENCColorScheme not supported.");
    }
  }

  /**
   * Depth units METERS, FEET and FATHOMS map one to one by name; only the enum constant is chosen
   * here, and no depth value is converted between units.
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits toMarinerDisplayDepthUnits(
      CoreENCDisplayDepthUnits displayDepthUnits) {
    switch (displayDepthUnits) {
      case METERS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.METERS;
      case FEET:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FEET;
      case FATHOMS:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits.FATHOMS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreENCDisplayDepthUnits " + displayDepthUnits + " to " +
            "EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits not supported.");
    }
  }

  /**
   * Inverse of toMarinerDisplayDepthUnits, returning the core constant with the same name as the
   * public one.
   */
  public static CoreENCDisplayDepthUnits toCoreDisplayDepthUnits(
      EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits displayDepthUnits) {
    switch (displayDepthUnits) {
      case METERS:
        return CoreENCDisplayDepthUnits.METERS;
      case FEET:
        return CoreENCDisplayDepthUnits.FEET;
      case FATHOMS:
        return CoreENCDisplayDepthUnits.FATHOMS;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings" +
            ".MarinerSettings.DisplayDepthUnits " + displayDepthUnits + " to CoreENCDisplayDepthUnits not supported.");
    }
  }

  /**
   * PAPERCHART becomes PAPER_CHART; this is the only constant in the point symbolization pair
   * whose name differs between the two sides.
   */
  public static EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType toMarinerPointSymbolizationType(
      PointSymbolizationType pointSymbolizationType) {
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.SIMPLIFIED;
      case PAPERCHART:
        return EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType.PAPER_CHART;
      default:
        throw new UnsupportedOperationException("Conversion from CoreENCPointSymbolizationType " + pointSymbolizationType + " to " +
            "EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType not supported.");
    }
  }

  /**
   * Inverse of toMarinerPointSymbolizationType, turning PAPER_CHART back into PAPERCHART and
   * SIMPLIFIED into SIMPLIFIED.
   */
  public static PointSymbolizationType toCorePointSymbolizationType(EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType pointSymbolizationType) {
    switch (pointSymbolizationType) {
      case SIMPLIFIED:
        return PointSymbolizationType.SIMPLIFIED;
      case PAPER_CHART:
        return PointSymbolizationType.PAPERCHART;
      default:
        throw new UnsupportedOperationException("Conversion from EncEnvironmentSettings.DisplaySettings" +
            ".MarinerSettings.PointSymbolizationType " + pointSymbolizationType + " to CoreENCPointSymbolizationType not supported.");
    }
  }

  /**
   * Core-to-public only. UNKNOWN is returned as a real public value alongside ADD, UPDATE and
   * DELETE, so callers should expect it in results.
   */
  public static EditResult.EditOperation toEditResultOperation(CoreFeatureEditOperation editOperation) {
    switch (editOperation) {
      case UNKNOWN:
        return EditResult.EditOperation.UNKNOWN;
      case ADD:
        return EditResult.EditOperation.ADD;
      case UPDATE:
        return EditResult.EditOperation.UPDATE;
      case DELETE:
        return EditResult.EditOperation.DELETE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEditOperation " + editOperation + "" +
            " to EditResult.EditOperation not supported.");
    }
  }

  /**
   * Core-to-public only; ARCGISRUNTIME and ARCGISSERVER gain underscores as ARCGIS_RUNTIME and
   * ARCGIS_SERVER, while UNKNOWN passes through unchanged.
   */
  public static ArcGISRuntimeException.ErrorDomain toArcGISRuntimeErrorDomain(CoreErrorDomainType errorDomain) {
    switch (errorDomain) {
      case UNKNOWN:
        return ArcGISRuntimeException.ErrorDomain.UNKNOWN;
      case ARCGISRUNTIME:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
      case ARCGISSERVER:
        return ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreErrorDomainType " + errorDomain + "" +
            " to ArcGISRuntimeException.ErrorDomain not supported.");
    }
  }

  /**
   * Maps USEORIGINALSERVICE to USE_ORIGINAL_SERVICE and USEREDUCEDFONTSSERVICE to
   * USE_REDUCED_FONTS_SERVICE.
   */
  public static EsriVectorTilesDownloadOption toEsriVectorTilesDownloadOption(CoreEsriVectorTilesDownloadOption downloadOption) {
    switch (downloadOption) {
      case USEORIGINALSERVICE:
        return EsriVectorTilesDownloadOption.USE_ORIGINAL_SERVICE;
      case USEREDUCEDFONTSSERVICE:
        return EsriVectorTilesDownloadOption.USE_REDUCED_FONTS_SERVICE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreEsriVectorTilesDownloadOption " + downloadOption + " to " +
            "EsriVectorTilesDownloadOption not supported.");
    }
  }

  /**
   * Inverse of toEsriVectorTilesDownloadOption; the two methods must gain matching cases together
   * for a round trip to keep working.
   */
  public static CoreEsriVectorTilesDownloadOption toCoreEsriVectorTilesDownloadOption(EsriVectorTilesDownloadOption downloadOption) {
    switch (downloadOption) {
      case USE_ORIGINAL_SERVICE:
        return CoreEsriVectorTilesDownloadOption.USEORIGINALSERVICE;
      case USE_REDUCED_FONTS_SERVICE:
        return CoreEsriVectorTilesDownloadOption.USEREDUCEDFONTSSERVICE;
      default:
        throw new UnsupportedOperationException("Conversion from EsriVectorTilesDownloadOption " + downloadOption + " to " +
            "CoreEsriVectorTilesDownloadOption not supported.");
    }
  }

  /**
   * Core-to-public only; each of the two access policies becomes the same word sequence with
   * underscores, for example PREVENTEXPIREDACCESS becomes PREVENT_EXPIRED_ACCESS.
   */
  public static ExpirationType toExpirationType(CoreExpirationType expirationType) {
    switch (expirationType) {
      case ALLOWEXPIREDACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENTEXPIREDACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
      default:
        throw new UnsupportedOperationException("Conversion from CoreExpirationType " + expirationType + "" +
            " to ExpirationType not supported.");
    }
  }

  /**
   * Handles all five extrusion modes; ABSOLUTEHEIGHT and BASEHEIGHT are the two whose public names
   * differ, becoming ABSOLUTE_HEIGHT and BASE_HEIGHT.
   */
  public static Renderer.SceneProperties.ExtrusionMode toSceneExtrusionMode(CoreExtrusionMode extrusionMode) {
    switch (extrusionMode) {
      case NONE:
        return Renderer.SceneProperties.ExtrusionMode.NONE;
      case MINIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MINIMUM;
      case MAXIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
      case ABSOLUTEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
      case BASEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreExtrusionMode " + extrusionMode + "" +
          " to Renderer.SceneProperties.ExtrusionMode not supported.");
    }
  }

  /**
   * Inverse of toSceneExtrusionMode: passing BASE_HEIGHT here returns BASEHEIGHT, and feeding that
   * back into toSceneExtrusionMode returns BASE_HEIGHT again.
   */
  public static CoreExtrusionMode toCoreExtrusionMode(Renderer.SceneProperties.ExtrusionMode extrusionMode) {
    switch (extrusionMode) {
      case NONE:
        return CoreExtrusionMode.NONE;
      case MINIMUM:
        return CoreExtrusionMode.MINIMUM;
      case MAXIMUM:
        return CoreExtrusionMode.MAXIMUM;
      case ABSOLUTE_HEIGHT:
        return CoreExtrusionMode.ABSOLUTEHEIGHT;
      case BASE_HEIGHT:
        return CoreExtrusionMode.BASEHEIGHT;
      default:
        throw new UnsupportedOperationException("Conversion from Renderer.SceneProperties.ExtrusionMode " + extrusionMode + "" +
          " to CoreExtrusionMode not supported.");
    }
  }

  /**
   * AUTOMATIC, STATIC and DYNAMIC share their names in both enums, so each case returns the
   * like-named constant.
   */
  public static FeatureLayer.RenderingMode toFeatureLayerRenderingMode(CoreFeatureRenderingMode renderingMode) {
    switch (renderingMode) {
      case AUTOMATIC:
        return FeatureLayer.RenderingMode.AUTOMATIC;
      case STATIC:
        return FeatureLayer.RenderingMode.STATIC;
      case DYNAMIC:
        return FeatureLayer.RenderingMode.DYNAMIC;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureRenderingMode " + renderingMode + "" +
            " to FeatureLayer.RenderingMode not supported.");
    }
  }

  /**
   * Inverse of toFeatureLayerRenderingMode; AUTOMATIC is passed on as a core value of its own
   * rather than being resolved to STATIC or DYNAMIC here.
   */
  public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(FeatureLayer.RenderingMode renderingMode) {
    switch (renderingMode) {
      case AUTOMATIC:
        return CoreFeatureRenderingMode.AUTOMATIC;
      case STATIC:
        return CoreFeatureRenderingMode.STATIC;
      case DYNAMIC:
        return CoreFeatureRenderingMode.DYNAMIC;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureLayer.RenderingMode " + renderingMode + "" +
            " to CoreFeatureRenderingMode not supported.");
    }
  }

  /**
   * UNDEFINED is mapped to the public UNDEFINED rather than being rejected, so callers may receive
   * it; the other three modes gain underscores, for example MANUALCACHE becomes MANUAL_CACHE.
   */
  public static ServiceFeatureTable.FeatureRequestMode toServiceFeatureTableRequestMode(
      CoreFeatureRequestMode featureRequestMode) {
    switch (featureRequestMode) {
      case UNDEFINED:
        return ServiceFeatureTable.FeatureRequestMode.UNDEFINED;
      case ONINTERACTIONCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE;
      case ONINTERACTIONNOCACHE:
        return ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_NO_CACHE;
      case MANUALCACHE:
        return ServiceFeatureTable.FeatureRequestMode.MANUAL_CACHE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureRequestMode " + featureRequestMode + " to " +
            "ServiceFeatureTable.FeatureRequestMode not supported.");
    }
  }

  /**
   * Inverse of toServiceFeatureTableRequestMode, including UNDEFINED, which is sent to the core as
   * a value rather than raising an error.
   */
  public static CoreFeatureRequestMode toCoreFeatureRequestMode(
      ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    switch (featureRequestMode) {
      case UNDEFINED:
        return CoreFeatureRequestMode.UNDEFINED;
      case ON_INTERACTION_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONCACHE;
      case ON_INTERACTION_NO_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
      case MANUAL_CACHE:
        return CoreFeatureRequestMode.MANUALCACHE;
      default:
        throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.FeatureRequestMode " + featureRequestMode + " to " +
            "CoreFeatureRequestMode not supported.");
    }
  }

  /**
   * TRANSIENT and PERSISTENT keep the same names in both the core and public session type enums.
   */
  public static FeatureServiceSessionType toFeatureServiceSessionType(CoreFeatureServiceSessionType featureServiceSessionType) {
    switch (featureServiceSessionType) {
      case TRANSIENT:
        return FeatureServiceSessionType.TRANSIENT;
      case PERSISTENT:
        return FeatureServiceSessionType.PERSISTENT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureServiceSessionType " + featureServiceSessionType + " to " +
            "FeatureServiceSessionType not supported.");
    }
  }

  /**
   * Inverse of toFeatureServiceSessionType, returning the core constant with the same name.
   */
  public static CoreFeatureServiceSessionType toCoreFeatureServiceSessionType(FeatureServiceSessionType featureServiceSessionType) {
    switch (featureServiceSessionType) {
      case TRANSIENT:
        return CoreFeatureServiceSessionType.TRANSIENT;
      case PERSISTENT:
        return CoreFeatureServiceSessionType.PERSISTENT;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureServiceSessionType " + featureServiceSessionType + " to " +
            "CoreFeatureServiceSessionType not supported.");
    }
  }

  /**
   * ENABLEDWHENSUPPORTED becomes ENABLED_WHEN_SUPPORTED, while DISABLED keeps its name.
   */
  public static FeatureTilingMode toFeatureTilingMode(CoreFeatureTilingMode tilingMode) {
    switch (tilingMode) {
      case ENABLEDWHENSUPPORTED:
        return FeatureTilingMode.ENABLED_WHEN_SUPPORTED;
      case DISABLED:
        return FeatureTilingMode.DISABLED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFeatureTilingMode " + tilingMode + " to " +
            "FeatureTilingMode not supported.");
    }
  }

  /**
   * Inverse of toFeatureTilingMode, so each of the two tiling modes survives a round trip
   * unchanged.
   */
  public static CoreFeatureTilingMode toCoreFeatureTilingMode(FeatureTilingMode featureTilingMode) {
    switch (featureTilingMode) {
      case ENABLED_WHEN_SUPPORTED:
        return CoreFeatureTilingMode.ENABLEDWHENSUPPORTED;
      case DISABLED:
        return CoreFeatureTilingMode.DISABLED;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureTilingMode " + featureTilingMode + " to " +
            "CoreFeatureTilingMode not supported.");
    }
  }

  /**
   * The three relationships differ only in the words after ENTER and EXIT, for example
   * ENTERCONTAINSANDEXITDOESNOTCONTAIN versus ENTERCONTAINSANDEXITDOESNOTINTERSECT, so each new
   * case must match the full name and not just its beginning.
   */
  public static FenceEnterExitSpatialRelationship toFenceEnterExitSpatialRelationship(
      SpatialRelationship spatialRelationship) {
    switch (spatialRelationship) {
      case ENTERINTERSECTSANDEXITDOESNOTINTERSECT:
        return FenceEnterExitSpatialRelationship.ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT;
      case ENTERCONTAINSANDEXITDOESNOTCONTAIN:
        return FenceEnterExitSpatialRelationship.ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN;
      case ENTERCONTAINSANDEXITDOESNOTINTERSECT:
        return FenceEnterExitSpatialRelationship.ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFenceEnterExitSpatialRelationship " + spatialRelationship + " to " +
            "FenceEnterExitSpatialRelationship not supported.");
    }
  }

  /**
   * Inverse of toFenceEnterExitSpatialRelationship; every public constant is paired with the core
   * constant that spells the same words without underscores.
   */
  public static SpatialRelationship toCoreFenceEnterExitSpatialRelationship(
      FenceEnterExitSpatialRelationship fenceEnterExitSpatialRelationship) {
    switch (fenceEnterExitSpatialRelationship) {
      case ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT:
        return SpatialRelationship.ENTERINTERSECTSANDEXITDOESNOTINTERSECT;
      case ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN:
        return SpatialRelationship.ENTERCONTAINSANDEXITDOESNOTCONTAIN;
      case ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT:
        return SpatialRelationship.ENTERCONTAINSANDEXITDOESNOTINTERSECT;
      default:
        throw new UnsupportedOperationException("Conversion from FenceEnterExitSpatialRelationship " +
            fenceEnterExitSpatialRelationship + " to CoreFenceEnterExitSpatialRelationship not supported.");
    }
  }

  /**
   * Maps USEGEOMETRY to USE_GEOMETRY and USEGEOMETRYWITHACCURACY to USE_GEOMETRY_WITH_ACCURACY.
   */
  public static FenceGeotriggerFeedAccuracyMode toFenceGeotriggerFeedAccuracyMode(FeedAccuracyMode accuracyMode) {
    switch (accuracyMode) {
      case USEGEOMETRY:
        return FenceGeotriggerFeedAccuracyMode.USE_GEOMETRY;
      case USEGEOMETRYWITHACCURACY:
        return FenceGeotriggerFeedAccuracyMode.USE_GEOMETRY_WITH_ACCURACY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreFenceGeotriggerFeedAccuracyMode " +
            accuracyMode + " to FenceGeotriggerFeedAccuracyMode not supported.");
    }
  }

  /**
   * Inverse of toFenceGeotriggerFeedAccuracyMode, so USE_GEOMETRY_WITH_ACCURACY sent to the core
   * and read back stays the same value.
   */
  public static FeedAccuracyMode toCoreFenceGeotriggerFeedAccuracyMode(
      FenceGeotriggerFeedAccuracyMode fenceGeotriggerFeedAccuracyMode) {
    switch (fenceGeotriggerFeedAccuracyMode) {
      case USE_GEOMETRY:
        return FeedAccuracyMode.USEGEOMETRY;
      case USE_GEOMETRY_WITH_ACCURACY:
        return FeedAccuracyMode.USEGEOMETRYWITHACCURACY;
      default:
        throw new UnsupportedOperationException("Conversion from FenceGeotriggerFeedAccuracyMode " +
            fenceGeotriggerFeedAccuracyMode + " to CoreFenceGeotriggerFeedAccuracyMode not supported.");
    }
  }
}
