/*
 * Translates enum values between the public API types and their Core counterparts in the jni
 * package, with one static switch per direction. Each method maps one constant to exactly one
 * constant and keeps no state, so calls can come in any order. A value that matches no case ends
 * in an UnsupportedOperationException whose message names the source type, the target type and the
 * value. A null argument never reaches that message, because a Java switch on a null enum
 * reference throws NullPointerException first.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncModel;
import com.esri.arcgisruntime.internal.jni.CoreTextAntialiasingMode;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;

/**
 * Holds only static converters. Most come in from/to pairs, and in every pair the to-method is the
 * exact inverse of the from-method, so a value converted to Core and back comes out unchanged.
 * When a case is added to one side of a pair, the matching case must be added to the other side,
 * or the round trip for that value will throw.
 */
public final class CoreEnumConverter {

  /**
   * Maps the six 3D marker shapes (cone, cube, cylinder, diamond, sphere, tetrahedron) to the Core
   * constants of the same name. No Core-to-public counterpart for this style is defined in this
   * class.
   */
  public static CoreSimpleMarkerSceneSymbolStyle toCoreSimpleMarkerSceneSymbolStyle(
      SimpleMarkerSceneSymbol.Style style) {
    switch (style) {
    case CONE:
      return CoreSimpleMarkerSceneSymbolStyle.CONE;
    case CUBE:
      return CoreSimpleMarkerSceneSymbolStyle.CUBE;
    case CYLINDER:
      return CoreSimpleMarkerSceneSymbolStyle.CYLINDER;
    case DIAMOND:
      return CoreSimpleMarkerSceneSymbolStyle.DIAMOND;
    case SPHERE:
      return CoreSimpleMarkerSceneSymbolStyle.SPHERE;
    case TETRAHEDRON:
      return CoreSimpleMarkerSceneSymbolStyle.TETRAHEDRON;
    }

    // Reached only when the style matches none of the six cases. Because the switch has no
    // default, the method would not compile without a statement after it.
    throw new UnsupportedOperationException(String.format("Conversion from SimpleMarkerSceneSymbol.Style %s to CoreSimpleMarkerSceneSymbolStyle not supported.", style));
  }

  /**
   * Maps the six 2D marker shapes by identical name, for example Core CIRCLE to CIRCLE. Its
   * inverse is toCoreSimpleMarkerSymbolStyle, even though the two method names do not mirror each
   * other.
   */
  public static SimpleMarkerSymbol.Style fromCoreMarkerStyle(CoreSimpleMarkerSymbolStyle coreStyle) {
    switch (coreStyle) {
    case CIRCLE:
      return SimpleMarkerSymbol.Style.CIRCLE;
    case CROSS:
      return SimpleMarkerSymbol.Style.CROSS;
    case DIAMOND:
      return SimpleMarkerSymbol.Style.DIAMOND;
    case SQUARE:
      return SimpleMarkerSymbol.Style.SQUARE;
    case TRIANGLE:
      return SimpleMarkerSymbol.Style.TRIANGLE;
    case X:
      return SimpleMarkerSymbol.Style.X;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSimpleMarkerSymbolStyle %s to SimpleMarkerSymbol.Style not supported.", coreStyle));
  }

  /**
   * Inverse of fromCoreMarkerStyle over the same six names. A SimpleMarkerSymbol.Style constant
   * without a case here throws instead of falling back to a default shape.
   */
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerSymbolStyle(SimpleMarkerSymbol.Style style) {
    switch (style) {
    case CIRCLE:
      return CoreSimpleMarkerSymbolStyle.CIRCLE;
    case CROSS:
      return CoreSimpleMarkerSymbolStyle.CROSS;
    case DIAMOND:
      return CoreSimpleMarkerSymbolStyle.DIAMOND;
    case SQUARE:
      return CoreSimpleMarkerSymbolStyle.SQUARE;
    case TRIANGLE:
      return CoreSimpleMarkerSymbolStyle.TRIANGLE;
    case X:
      return CoreSimpleMarkerSymbolStyle.X;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SimpleMarkerSymbol.Style %s to CoreSimpleMarkerSymbolStyle not supported.", style));
  }

  /**
   * Four slope types map across. Only PERCENTRISE differs in spelling between the two enums; NONE
   * is an ordinary value that passes through rather than an error.
   */
  public static SlopeType fromCoreSlopeType(CoreSlopeType coreType) {
    switch (coreType) {
    case NONE:
      return SlopeType.NONE;
    case DEGREE:
      return SlopeType.DEGREE;
    // Core PERCENTRISE becomes PERCENT_RISE, and toCoreSlopeType turns PERCENT_RISE back into
    // PERCENTRISE, so the pair stays lossless.
    case PERCENTRISE:
      return SlopeType.PERCENT_RISE;
    case SCALED:
      return SlopeType.SCALED;
    }

    throw new UnsupportedOperationException(String.format("Conversion from CoreSlopeType %s to SlopeType not supported.", coreType));
  }

  /**
   * Inverse of fromCoreSlopeType, with PERCENT_RISE as the one renamed case.
   */
  public static CoreSlopeType toCoreSlopeType(SlopeType type) {
    switch (type) {
    case NONE:
      return CoreSlopeType.NONE;
    case DEGREE:
      return CoreSlopeType.DEGREE;
    case PERCENT_RISE:
      return CoreSlopeType.PERCENTRISE;
    case SCALED:
      return CoreSlopeType.SCALED;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SlopeType %s to CoreSlopeType not supported.", type));
  }

  /**
   * Only ASCENDING and DESCENDING are handled. Any other Core value throws rather than being
   * treated as ascending.
   */
  public static QueryParameters.SortOrder fromCoreSortOrder(CoreSortOrder coreOrder) {
    switch (coreOrder) {
    case ASCENDING:
      return QueryParameters.SortOrder.ASCENDING;
    case DESCENDING:
      return QueryParameters.SortOrder.DESCENDING;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSortOrder %s to QueryParameters.SortOrder not supported.", coreOrder));
  }

  /**
   * Inverse of fromCoreSortOrder; the two constants keep the same names on both sides.
   */
  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder order) {
    switch (order) {
    case ASCENDING:
      return CoreSortOrder.ASCENDING;
    case DESCENDING:
      return CoreSortOrder.DESCENDING;
    }
    throw new UnsupportedOperationException(String.format("Conversion from QueryParameters.SortOrder %s to CoreSortOrder not supported.", order));
  }

  /**
   * Two effects, STARS and TRANSPARENT, map by the same name. Anything else throws.
   */
  public static SpaceEffect fromCoreSpaceEffect(CoreSpaceEffect coreEffect) {
    switch (coreEffect) {
    case STARS:
      return SpaceEffect.STARS;
    case TRANSPARENT:
      return SpaceEffect.TRANSPARENT;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSpaceEffect %s to SpaceEffect not supported.", coreEffect));
  }

  /**
   * Inverse of fromCoreSpaceEffect for the same two effects.
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect effect) {
    switch (effect) {
    case STARS:
      return CoreSpaceEffect.STARS;
    case TRANSPARENT:
      return CoreSpaceEffect.TRANSPARENT;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SpaceEffect %s to CoreSpaceEffect not supported.", effect));
  }

  /**
   * Maps twelve relationships. UNKNOWN is a valid value here and is returned as UNKNOWN, not
   * rejected. Only the two intersect variants are renamed, because the public enum adds an
   * underscore between words.
   */
  public static QueryParameters.SpatialRelationship fromCoreSpatialRelationship(CoreSpatialRelationship coreRelationship) {
    switch (coreRelationship) {
    case UNKNOWN:
      return QueryParameters.SpatialRelationship.UNKNOWN;
    case RELATE:
      return QueryParameters.SpatialRelationship.RELATE;
    case EQUALS:
      return QueryParameters.SpatialRelationship.EQUALS;
    case DISJOINT:
      return QueryParameters.SpatialRelationship.DISJOINT;
    case INTERSECTS:
      return QueryParameters.SpatialRelationship.INTERSECTS;
    case TOUCHES:
      return QueryParameters.SpatialRelationship.TOUCHES;
    case CROSSES:
      return QueryParameters.SpatialRelationship.CROSSES;
    case WITHIN:
      return QueryParameters.SpatialRelationship.WITHIN;
    case CONTAINS:
      return QueryParameters.SpatialRelationship.CONTAINS;
    case OVERLAPS:
      return QueryParameters.SpatialRelationship.OVERLAPS;
    // For example, Core ENVELOPEINTERSECTS returns ENVELOPE_INTERSECTS, and
    // toCoreSpatialRelationship maps it straight back.
    case ENVELOPEINTERSECTS:
      return QueryParameters.SpatialRelationship.ENVELOPE_INTERSECTS;
    case INDEXINTERSECTS:
      return QueryParameters.SpatialRelationship.INDEX_INTERSECTS;
    }
    throw new UnsupportedOperationException(
        String.format("Conversion from CoreSpatialRelationship %s to QueryParameters.SpatialRelationship not supported.",
            coreRelationship));
  }

  /**
   * Inverse of fromCoreSpatialRelationship over the same twelve cases, including UNKNOWN.
   */
  public static CoreSpatialRelationship toCoreSpatialRelationship(
      QueryParameters.SpatialRelationship relationship) {
    switch (relationship) {
    case UNKNOWN:
      return CoreSpatialRelationship.UNKNOWN;
    case RELATE:
      return CoreSpatialRelationship.RELATE;
    case EQUALS:
      return CoreSpatialRelationship.EQUALS;
    case DISJOINT:
      return CoreSpatialRelationship.DISJOINT;
    case INTERSECTS:
      return CoreSpatialRelationship.INTERSECTS;
    case TOUCHES:
      return CoreSpatialRelationship.TOUCHES;
    case CROSSES:
      return CoreSpatialRelationship.CROSSES;
    case WITHIN:
      return CoreSpatialRelationship.WITHIN;
    case CONTAINS:
      return CoreSpatialRelationship.CONTAINS;
    case OVERLAPS:
      return CoreSpatialRelationship.OVERLAPS;
    // The underscore is dropped again here, so the two renamed cases round-trip without loss.
    case ENVELOPE_INTERSECTS:
      return CoreSpatialRelationship.ENVELOPEINTERSECTS;
    case INDEX_INTERSECTS:
      return CoreSpatialRelationship.INDEXINTERSECTS;
    }
    throw new UnsupportedOperationException(
        String.format("Conversion from QueryParameters.SpatialRelationship %s to CoreSpatialRelationship not supported.",
            relationship));
  }

  /**
   * Maps seven statistics. STANDARDDEVIATION is the only name that changes, becoming
   * STANDARD_DEVIATION.
   */
  public static StatisticType fromCoreStatisticType(CoreStatisticType coreType) {
    switch (coreType) {
    case AVERAGE:
      return StatisticType.AVERAGE;
    case COUNT:
      return StatisticType.COUNT;
    case MAXIMUM:
      return StatisticType.MAXIMUM;
    case MINIMUM:
      return StatisticType.MINIMUM;
    case STANDARDDEVIATION:
      return StatisticType.STANDARD_DEVIATION;
    case SUM:
      return StatisticType.SUM;
    case VARIANCE:
      return StatisticType.VARIANCE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreStatisticType %s to StatisticType not supported.", coreType));
  }

  /**
   * Inverse of fromCoreStatisticType. A statistic with no case here throws instead of being
   * computed as something else.
   */
  public static CoreStatisticType toCoreStatisticType(StatisticType type) {
    switch (type) {
    case AVERAGE:
      return CoreStatisticType.AVERAGE;
    case COUNT:
      return CoreStatisticType.COUNT;
    case MAXIMUM:
      return CoreStatisticType.MAXIMUM;
    case MINIMUM:
      return CoreStatisticType.MINIMUM;
    case STANDARD_DEVIATION:
      return CoreStatisticType.STANDARDDEVIATION;
    case SUM:
      return CoreStatisticType.SUM;
    case VARIANCE:
      return CoreStatisticType.VARIANCE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from StatisticType %s to CoreStatisticType not supported.", type));
  }

  /**
   * Three line-end cap styles (BUTT, ROUND, SQUARE) map by the same name.
   */
  public static StrokeSymbolLayer.CapStyle fromCoreCapStyle(CoreStrokeSymbolLayerCapStyle coreCapStyle) {
    switch (coreCapStyle) {
    case BUTT:
      return StrokeSymbolLayer.CapStyle.BUTT;
    case ROUND:
      return StrokeSymbolLayer.CapStyle.ROUND;
    case SQUARE:
      return StrokeSymbolLayer.CapStyle.SQUARE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreStrokeSymbolLayerCapStyle %s to StrokeSymbolLayer.CapStyle not supported.", coreCapStyle));
  }

  /**
   * Inverse of fromCoreCapStyle for the same three caps.
   */
  public static CoreStrokeSymbolLayerCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle style) {
    switch (style) {
    case BUTT:
      return CoreStrokeSymbolLayerCapStyle.BUTT;
    case ROUND:
      return CoreStrokeSymbolLayerCapStyle.ROUND;
    case SQUARE:
      return CoreStrokeSymbolLayerCapStyle.SQUARE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from StrokeSymbolLayer.CapStyle %s to CoreStrokeSymbolLayerCapStyle not supported.", style));
  }

  /**
   * Two 3D stroke styles, TUBE and STRIP, map by the same name. Any other value throws.
   */
  public static StrokeSymbolLayer.LineStyle3D fromCoreLineStyle3D(CoreStrokeSymbolLayerLineStyle3D coreLineStyle) {
    switch (coreLineStyle) {
    case TUBE:
      return StrokeSymbolLayer.LineStyle3D.TUBE;
    case STRIP:
      return StrokeSymbolLayer.LineStyle3D.STRIP;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreStrokeSymbolLayerLineStyle3D %s to StrokeSymbolLayer.LineStyle3D not supported.", coreLineStyle));
  }

  /**
   * Inverse of fromCoreLineStyle3D for TUBE and STRIP.
   */
  public static CoreStrokeSymbolLayerLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle) {
    switch (lineStyle) {
    case TUBE:
      return CoreStrokeSymbolLayerLineStyle3D.TUBE;
    case STRIP:
      return CoreStrokeSymbolLayerLineStyle3D.STRIP;
    }
    throw new UnsupportedOperationException(String.format("Conversion from StrokeSymbolLayer.LineStyle3D %s to CoreStrokeSymbolLayerLineStyle3D not supported.", lineStyle));
  }

  /**
   * Converts a core surface placement to the public one. Each core value gives its own public
   * value, so this pair is one to one.
   */
  public static LayerSceneProperties.SurfacePlacement fromCoreSurfacePlacement(
      CoreSurfacePlacement corePlacement) {
    switch (corePlacement) {
    // Core names join words without separators while public names use underscores, so
    // DRAPEDBILLBOARDED becomes DRAPED_BILLBOARDED.
    case DRAPEDBILLBOARDED:
      return LayerSceneProperties.SurfacePlacement.DRAPED_BILLBOARDED;
    // A round trip is lossless: toCoreSurfacePlacement(DRAPED) gives the core DRAPED, and
    // converting that back yields DRAPED.
    case DRAPED:
      // the core's DRAPED is reported as DRAPED
      return LayerSceneProperties.SurfacePlacement.DRAPED;
    case ABSOLUTE:
      return LayerSceneProperties.SurfacePlacement.ABSOLUTE;
    case RELATIVE:
      return LayerSceneProperties.SurfacePlacement.RELATIVE;
    // Likewise, RELATIVETOSCENE becomes RELATIVE_TO_SCENE; only the spelling changes.
    case RELATIVETOSCENE:
      return LayerSceneProperties.SurfacePlacement.RELATIVE_TO_SCENE;
    case DRAPEDFLAT:
      return LayerSceneProperties.SurfacePlacement.DRAPED_FLAT;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSurfacePlacement %s to LayerSceneProperties.SurfacePlacement not supported.", corePlacement));
  }

  /**
   * Every public placement, including DRAPED, has its own core value here. The reverse conversion
   * is the inverse of this one.
   */
  public static CoreSurfacePlacement toCoreSurfacePlacement(
      LayerSceneProperties.SurfacePlacement placement) {
    // Six cases, each the mirror of a case in fromCoreSurfacePlacement, with underscores removed
    // on the way to Core, as in DRAPED_FLAT to DRAPEDFLAT.
    switch (placement) {
    case DRAPED_BILLBOARDED:
      return CoreSurfacePlacement.DRAPEDBILLBOARDED;
    case DRAPED:
      return CoreSurfacePlacement.DRAPED;
    case ABSOLUTE:
      return CoreSurfacePlacement.ABSOLUTE;
    case RELATIVE:
      return CoreSurfacePlacement.RELATIVE;
    case RELATIVE_TO_SCENE:
      return CoreSurfacePlacement.RELATIVETOSCENE;
    case DRAPED_FLAT:
      return CoreSurfacePlacement.DRAPEDFLAT;
    }
    throw new UnsupportedOperationException(String.format("Conversion from LayerSceneProperties.SurfacePlacement %s to CoreSurfacePlacement not supported.", placement));
  }

  /**
   * Two anchor modes, RELATIVE and ABSOLUTE, map by the same name.
   */
  public static SymbolAnchor.PlacementMode fromCoreSymbolAnchorPlacementMode(
      CoreSymbolAnchorPlacementMode corePlacementMode) {

    switch (corePlacementMode) {
    case RELATIVE:
      return SymbolAnchor.PlacementMode.RELATIVE;
    case ABSOLUTE:
      return SymbolAnchor.PlacementMode.ABSOLUTE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSymbolAnchorPlacementMode %s to SymbolAnchor.PlacementMode not supported.", corePlacementMode));
  }

  /**
   * Inverse of fromCoreSymbolAnchorPlacementMode for the same two modes.
   */
  public static CoreSymbolAnchorPlacementMode toCoreSymbolAnchorPlacementMode(
      SymbolAnchor.PlacementMode mode) {
    switch (mode) {
    case RELATIVE:
      return CoreSymbolAnchorPlacementMode.RELATIVE;
    case ABSOLUTE:
      return CoreSymbolAnchorPlacementMode.ABSOLUTE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SymbolAnchor.PlacementMode %s to CoreSymbolAnchorPlacementMode not supported.", mode));
  }

  /**
   * A marker's angle is aligned either to the MAP or to the SCREEN, and both keep their names
   * across the conversion.
   */
  public static MarkerSymbol.AngleAlignment fromCoreAngleAlignment(
      CoreSymbolAngleAlignment coreAlignment) {
    switch (coreAlignment) {
    case MAP:
      return MarkerSymbol.AngleAlignment.MAP;
    case SCREEN:
      return MarkerSymbol.AngleAlignment.SCREEN;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSymbolAngleAlignment %s to MarkerSymbol.AngleAlignment not supported.", coreAlignment));
  }

  /**
   * Inverse of fromCoreAngleAlignment for MAP and SCREEN.
   */
  public static CoreSymbolAngleAlignment toCoreAngleAlignment(
      MarkerSymbol.AngleAlignment alignment) {
    switch (alignment) {
    case MAP:
      return CoreSymbolAngleAlignment.MAP;
    case SCREEN:
      return CoreSymbolAngleAlignment.SCREEN;
    }
    throw new UnsupportedOperationException(String.format("Conversion from MarkerSymbol.AngleAlignment %s to CoreSymbolAngleAlignment not supported.", alignment));
  }

  /**
   * Symbol sizes come in DIPS or METERS, each mapped by the same name. Other units throw rather
   * than defaulting to either one.
   */
  public static SymbolSizeUnits fromCoreSymbolSizeUnits(CoreSymbolSizeUnits coreUnits) {
    switch (coreUnits) {
    case DIPS:
      return SymbolSizeUnits.DIPS;
    case METERS:
      return SymbolSizeUnits.METERS;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSymbolSizeUnits %s to SymbolSizeUnits not supported.", coreUnits));
  }

  /**
   * Inverse of fromCoreSymbolSizeUnits for DIPS and METERS.
   */
  public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(SymbolSizeUnits units) {
    switch (units) {
    case DIPS:
      return CoreSymbolSizeUnits.DIPS;
    case METERS:
      return CoreSymbolSizeUnits.METERS;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SymbolSizeUnits %s to CoreSymbolSizeUnits not supported.", units));
  }

  /**
   * Four directions map by the same name. NONE is returned as a real direction, not treated as a
   * failure.
   */
  public static SyncGeodatabaseParameters.SyncDirection fromCoreSyncDirection(CoreSyncDirection coreDirection) {
    switch (coreDirection) {
    case NONE:
      return SyncGeodatabaseParameters.SyncDirection.NONE;
    case DOWNLOAD:
      return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
    case UPLOAD:
      return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
    case BIDIRECTIONAL:
      return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreSyncDirection %s to SyncGeodatabaseParameters.SyncDirection not supported.", coreDirection));
  }

  /**
   * Inverse of fromCoreSyncDirection for the same four directions.
   */
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection direction) {
    switch (direction) {
    case NONE:
      return CoreSyncDirection.NONE;
    case DOWNLOAD:
      return CoreSyncDirection.DOWNLOAD;
    case UPLOAD:
      return CoreSyncDirection.UPLOAD;
    case BIDIRECTIONAL:
      return CoreSyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException(String.format("Conversion from SyncGeodatabaseParameters.SyncDirection %s to CoreSyncDirection not supported.", direction));
  }

  /**
   * Core names lack the PER_ prefix, so GEODATABASE becomes PER_GEODATABASE and LAYER becomes
   * PER_LAYER, while NONE stays NONE.
   */
  public static SyncModel fromCoreSyncModel(CoreSyncModel coreModel) {
    switch (coreModel) {
    case NONE:
      return SyncModel.NONE;
    case GEODATABASE:
      return SyncModel.PER_GEODATABASE;
    case LAYER:
      return SyncModel.PER_LAYER;
    }

    throw new UnsupportedOperationException(String.format("Conversion from CoreSyncModel %s to SyncModel not supported.", coreModel));
  }

  /**
   * Adds back the reverse of that renaming: PER_LAYER becomes LAYER, and fromCoreSyncModel turns
   * LAYER into PER_LAYER again.
   */
  public static CoreSyncModel toCoreSyncModel(SyncModel model) {
    switch (model) {
    case NONE:
      return CoreSyncModel.NONE;
    case PER_GEODATABASE:
      return CoreSyncModel.GEODATABASE;
    case PER_LAYER:
      return CoreSyncModel.LAYER;
    }

    throw new UnsupportedOperationException(String.format("Conversion from SyncModel %s to CoreSyncModel not supported.", model));
  }

  /**
   * Three modes, NONE, NORMAL and FORCE, map by the same name. Any other Core mode throws
   * UnsupportedOperationException.
   */
  public static TextAntiAliasingMode fromCoreTextAntiAliasingMode(
      CoreTextAntialiasingMode coreMode) {
    switch (coreMode) {
    case NONE:
      return TextAntiAliasingMode.NONE;
    case NORMAL:
      return TextAntiAliasingMode.NORMAL;
    case FORCE:
      return TextAntiAliasingMode.FORCE;
    }
    throw new UnsupportedOperationException(String.format("Conversion from CoreTextAntialiasingMode %s to TextAntiAliasingMode not supported.", coreMode));
  }

}
