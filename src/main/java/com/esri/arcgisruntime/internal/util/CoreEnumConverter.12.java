/*
 * Converts enumeration values one to one between public API types and their counterparts in the
 * internal jni package. The types cover relationships, class breaks renderers, offline map
 * options, scene views, symbols, curve geometry and feature layer selection. Each static method is
 * a single switch that picks the constant whose name matches the input once underscores are
 * ignored, so ALL_LAYERS pairs with ALLLAYERS. Where both directions exist, the two methods are
 * exact inverses over the constants they list, so a value converted out and back comes back
 * unchanged. A constant a switch does not list throws, and so does a null argument; no method
 * returns a fallback value.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.ServiceCurveGeometryMode;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.internal.jni.SelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreServiceCurveGeometryMode;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreServiceType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/**
 * Stateless holder for the conversions. It declares no fields, so each result depends only on the
 * argument and the methods can be called in any order. When a constant is added to either side of
 * a pair, both methods of that pair need a matching case. Java does not require a switch statement
 * over an enum to cover every constant, so a missing case still compiles and the new value only
 * fails at runtime, in the default branch.
 */
public final class CoreEnumConverter {

  /**
   * Maps a public constraint violation to the jni violation type, in one direction only. NONE,
   * CARDINALITY and ORPHANED each pass through under the same name.
   */
  public static CoreRelationshipConstraintViolationType toCoreConstraintViolation(RelationshipConstraintViolation relationshipConstraintViolation) {

    CoreRelationshipConstraintViolationType result;

    // Switching on a null enum reference throws NullPointerException here, before any case label
    // is compared, so null never reaches the default branch.
    switch (relationshipConstraintViolation) {
      case NONE:
        result = CoreRelationshipConstraintViolationType.NONE;
        break;
      case CARDINALITY:
        result = CoreRelationshipConstraintViolationType.CARDINALITY;
        break;
      case ORPHANED:
        result = CoreRelationshipConstraintViolationType.ORPHANED;
        break;
      // Any constant not named above lands here. Throwing instead of returning null means callers
      // never receive an unmapped value.
      default:
        throw new UnsupportedOperationException(
            "Conversion from RelationshipConstraintViolation " + relationshipConstraintViolation + " to CoreRelationshipConstraintViolationType not supported.");
    }

    // The compiler accepts this read of result because every case assigns it and the default
    // branch cannot complete normally.
    return result;
  }

  /**
   * Converts a jni relationship role to the public one, accepting only DESTINATION and ORIGIN,
   * each under its own name. Callers reading roles from the native side therefore get either a
   * valid public role or an exception, never null.
   */
  public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRelationshipRole) {
    RelationshipRole result;

    switch (coreRelationshipRole) {
      case DESTINATION:
        result = RelationshipRole.DESTINATION;
        break;
      case ORIGIN:
        result = RelationshipRole.ORIGIN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRelationshipRole " + coreRelationshipRole + " to RelationshipRole not supported.");
    }

    return result;
  }

  /**
   * Maps jni classification methods to the class breaks renderer's nested enum, in one direction
   * only. Underscores are inserted where the public names split words, so DEFINEDINTERVAL becomes
   * DEFINED_INTERVAL and STANDARDDEVIATION becomes STANDARD_DEVIATION. QUANTILE and MANUAL are
   * unchanged. Seven constants are listed, and any other jni value throws.
   */
  public static ClassBreaksRenderer.RendererClassificationMethod toRendererClassificationMethod(CoreRendererClassificationMethod coreRendererClassificationMethod) {
    ClassBreaksRenderer.RendererClassificationMethod result;

    switch (coreRendererClassificationMethod) {
      case DEFINEDINTERVAL:
        result = ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
        break;
      case EQUALINTERVAL:
        result = ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
        break;
      case GEOMETRICALINTERVAL:
        result = ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
        break;
      case NATURALBREAKS:
        result = ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
        break;
      case QUANTILE:
        result = ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
        break;
      case STANDARDDEVIATION:
        result = ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
        break;
      case MANUAL:
        result = ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRendererClassificationMethod " + coreRendererClassificationMethod + " to ClassBreaksRenderer.RendererClassificationMethod not supported.");
    }

    return result;

  }

  /**
   * Maps jni normalization types to the renderer's public normalization type and is paired with
   * toCoreNormalizationType below. For example, BYPERCENTOFTOTAL gives BY_PERCENT_OF_TOTAL here,
   * and passing that through the reverse method yields BYPERCENTOFTOTAL again, so all four listed
   * values survive a round trip.
   */
  public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreRendererNormalizationType coreRendererNormalizationType) {
    ClassBreaksRenderer.NormalizationType result;

    switch (coreRendererNormalizationType) {
      case BYFIELD:
        result = ClassBreaksRenderer.NormalizationType.BY_FIELD;
        break;
      case BYLOG:
        result = ClassBreaksRenderer.NormalizationType.BY_LOG;
        break;
      case BYPERCENTOFTOTAL:
        result = ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
        break;
      case NONE:
        result = ClassBreaksRenderer.NormalizationType.NONE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRendererNormalizationType " + coreRendererNormalizationType + " to ClassBreaksRenderer.NormalizationType not supported.");
    }
    return result;
  }

  /**
   * Reverse of toNormalizationType over the same four constants. The case labels use the
   * underscored public names because a switch on an enum must name constants of the switched type,
   * here ClassBreaksRenderer.NormalizationType.
   */
  public static CoreRendererNormalizationType toCoreNormalizationType(ClassBreaksRenderer.NormalizationType classBreaksRendererNormalizationType) {
    CoreRendererNormalizationType result;

    switch (classBreaksRendererNormalizationType) {
      case BY_FIELD:
        result = CoreRendererNormalizationType.BYFIELD;
        break;
      case BY_LOG:
        result = CoreRendererNormalizationType.BYLOG;
        break;
      case BY_PERCENT_OF_TOTAL:
        result = CoreRendererNormalizationType.BYPERCENTOFTOTAL;
        break;
      case NONE:
        result = CoreRendererNormalizationType.NONE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ClassBreaksRenderer.NormalizationType " + classBreaksRendererNormalizationType + " to CoreRendererNormalizationType not supported.");
    }
    return result;
  }

  /**
   * Maps the jni attachment option to the offline map parameters' option. NONE keeps its name,
   * while ALLLAYERS, READONLYLAYERS and EDITABLELAYERS gain underscores. An unlisted jni constant
   * throws rather than defaulting to NONE, so an unexpected native value is never quietly treated
   * as the NONE option.
   */
  public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption toReturnLayerAttachmentOption(CoreReturnLayerAttachmentOption coreReturnLayerAttachmentOption) {
    GenerateOfflineMapParameters.ReturnLayerAttachmentOption result;

    switch (coreReturnLayerAttachmentOption) {
      case NONE:
        result = GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
        break;
      case ALLLAYERS:
        result = GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
        break;
      case READONLYLAYERS:
        result = GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
        break;
      case EDITABLELAYERS:
        result = GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreReturnLayerAttachmentOption " + coreReturnLayerAttachmentOption + " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
    }
    return result;
  }

  /**
   * Inverse of toReturnLayerAttachmentOption. For instance, READ_ONLY_LAYERS becomes
   * READONLYLAYERS, which the forward method turns back into READ_ONLY_LAYERS.
   */
  public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(GenerateOfflineMapParameters.ReturnLayerAttachmentOption returnLayerAttachmentOption) {
    CoreReturnLayerAttachmentOption result;

    switch (returnLayerAttachmentOption) {
      case NONE:
        result = CoreReturnLayerAttachmentOption.NONE;
        break;
      case ALL_LAYERS:
        result = CoreReturnLayerAttachmentOption.ALLLAYERS;
        break;
      case READ_ONLY_LAYERS:
        result = CoreReturnLayerAttachmentOption.READONLYLAYERS;
        break;
      case EDITABLE_LAYERS:
        result = CoreReturnLayerAttachmentOption.EDITABLELAYERS;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption " + returnLayerAttachmentOption + " to CoreReturnLayerAttachmentOption not supported.");
    }
    return result;
  }

  /**
   * Maps the two jni rotation types, ARITHMETIC and GEOGRAPHIC, to public constants with identical
   * names. Even with matching names, each pair is tied by its case label rather than by name
   * lookup or ordinal. Reordering constants on either side therefore has no effect, and renaming
   * one stops the switch from compiling.
   */
  public static RotationType toRotationType(CoreRotationType coreRotationType) {
    RotationType result;

    switch (coreRotationType) {
      case ARITHMETIC:
        result = RotationType.ARITHMETIC;
        break;
      case GEOGRAPHIC:
        result = RotationType.GEOGRAPHIC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreRotationType " + coreRotationType + " to RotationType not supported.");
    }
    return result;
  }

  /**
   * Reverse of toRotationType over the same two constants, again matched by case label rather than
   * by ordinal.
   */
  public static CoreRotationType toCoreRotationType(RotationType rotationType) {
    CoreRotationType result;

    switch (rotationType) {
      case ARITHMETIC:
        result = CoreRotationType.ARITHMETIC;
        break;
      case GEOGRAPHIC:
        result = CoreRotationType.GEOGRAPHIC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from RotationType " + rotationType + " to CoreRotationType not supported.");
    }
    return result;
  }

  /**
   * Translates the jni visibility of a scene location into the nested enum of the
   * location-to-screen result, in one direction only. Five states are listed; for example,
   * HIDDENBYBASESURFACE becomes HIDDEN_BY_BASE_SURFACE and NOTONSCREEN becomes NOT_ON_SCREEN.
   * VISIBLE keeps its name.
   */
  public static LocationToScreenResult.SceneLocationVisibility toSceneLocationVisibility(CoreSceneLocationVisibility coreSceneLocationVisibility) {
    LocationToScreenResult.SceneLocationVisibility result;

    switch (coreSceneLocationVisibility) {
      case VISIBLE:
        result = LocationToScreenResult.SceneLocationVisibility.VISIBLE;
        break;
      case HIDDENBYBASESURFACE:
        result = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
        break;
      case HIDDENBYEARTH:
        result = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_EARTH;
        break;
      case HIDDENBYELEVATION:
        result = LocationToScreenResult.SceneLocationVisibility.HIDDEN_BY_ELEVATION;
        break;
      case NOTONSCREEN:
        result = LocationToScreenResult.SceneLocationVisibility.NOT_ON_SCREEN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSceneLocationVisibility " + coreSceneLocationVisibility + " to LocationToScreenResult.SceneLocationVisibility not supported.");
    }
    return result;
  }

  /**
   * Maps jni anchor positions to the scene symbol's anchor positions, with TOP, BOTTOM, CENTER and
   * ORIGIN keeping their names. It is paired with toCoreSceneSymbolAnchorPosition, so these four
   * values round-trip unchanged.
   */
  public static SceneSymbol.AnchorPosition toSceneSymbolAnchorPosition(CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition) {
    SceneSymbol.AnchorPosition result;

    switch (coreSceneSymbolAnchorPosition) {
      case TOP:
        result = SceneSymbol.AnchorPosition.TOP;
        break;
      case BOTTOM:
        result = SceneSymbol.AnchorPosition.BOTTOM;
        break;
      case CENTER:
        result = SceneSymbol.AnchorPosition.CENTER;
        break;
      case ORIGIN:
        result = SceneSymbol.AnchorPosition.ORIGIN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneSymbolAnchorPosition " + coreSceneSymbolAnchorPosition + " to SceneSymbol.AnchorPosition not supported.");
    }
    return result;
  }

  /**
   * Inverse of toSceneSymbolAnchorPosition over the same four constants; unlike most methods here,
   * the exception is built on a single line.
   */
  public static CoreSceneSymbolAnchorPosition toCoreSceneSymbolAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
    CoreSceneSymbolAnchorPosition result;

    switch (anchorPosition) {
      case TOP:
        result = CoreSceneSymbolAnchorPosition.TOP;
        break;
      case BOTTOM:
        result = CoreSceneSymbolAnchorPosition.BOTTOM;
        break;
      case CENTER:
        result = CoreSceneSymbolAnchorPosition.CENTER;
        break;
      case ORIGIN:
        result = CoreSceneSymbolAnchorPosition.ORIGIN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SceneSymbol.AnchorPosition " + anchorPosition + " to CoreSceneSymbolAnchorPosition not supported.");
    }
    return result;
  }

  /**
   * Maps the jni tiling scheme of a scene view to the scene's public tiling scheme. GEOGRAPHIC
   * keeps its name and WEBMERCATOR becomes WEB_MERCATOR.
   */
  public static ArcGISScene.SceneViewTilingScheme toSceneViewTilingScheme(CoreSceneViewTilingScheme coreSceneViewTilingScheme) {
    ArcGISScene.SceneViewTilingScheme result;

    switch (coreSceneViewTilingScheme) {
      case GEOGRAPHIC:
        result = ArcGISScene.SceneViewTilingScheme.GEOGRAPHIC;
        break;
      case WEBMERCATOR:
        result = ArcGISScene.SceneViewTilingScheme.WEB_MERCATOR;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreSceneViewTilingScheme " + coreSceneViewTilingScheme + " to ArcGISScene.SceneViewTilingScheme not supported.");
    }
    return result;
  }

  /**
   * Inverse of toSceneViewTilingScheme. WEB_MERCATOR maps to WEBMERCATOR, which the forward method
   * converts back to WEB_MERCATOR.
   */
  public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(ArcGISScene.SceneViewTilingScheme sceneViewTilingScheme) {
    CoreSceneViewTilingScheme result;

    switch (sceneViewTilingScheme) {
      case GEOGRAPHIC:
        result = CoreSceneViewTilingScheme.GEOGRAPHIC;
        break;
      case WEB_MERCATOR:
        result = CoreSceneViewTilingScheme.WEBMERCATOR;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISScene.SceneViewTilingScheme " + sceneViewTilingScheme + " to CoreSceneViewTilingScheme not supported.");
    }
    return result;
  }

  /**
   * Maps the feature layer's selection mode to the SelectionMode enum imported from the jni
   * package, in one direction only; ADD, NEW and SUBTRACT keep their names. Two enums share the
   * simple name SelectionMode, so the parameter spells out FeatureLayer.SelectionMode and the bare
   * name in the return type refers to the imported jni type.
   */
  public static SelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    SelectionMode result;

    switch (selectionMode) {
      case ADD:
        result = SelectionMode.ADD;
        break;
      case NEW:
        result = SelectionMode.NEW;
        break;
      case SUBTRACT:
        result = SelectionMode.SUBTRACT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureLayer.SelectionMode " + selectionMode + " to CoreSelectionMode not supported.");
    }
    return result;
  }

  /**
   * Maps jni curve geometry modes to the public ServiceCurveGeometryMode. DENSIFYCURVES becomes
   * DENSIFY_CURVES, FETCHCURVES becomes FETCH_CURVES and TRUECURVECLIENT becomes
   * TRUE_CURVE_CLIENT.
   */
  public static ServiceCurveGeometryMode toServiceCurveGeometryMode(CoreServiceCurveGeometryMode coreServiceCurveGeometryMode) {
    ServiceCurveGeometryMode result;

    switch (coreServiceCurveGeometryMode) {
      case DENSIFYCURVES:
        result = ServiceCurveGeometryMode.DENSIFY_CURVES;
        break;
      case FETCHCURVES:
        result = ServiceCurveGeometryMode.FETCH_CURVES;
        break;
      case TRUECURVECLIENT:
        result = ServiceCurveGeometryMode.TRUE_CURVE_CLIENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreServiceCurveGeometryMode " + coreServiceCurveGeometryMode + " to ServiceCurveGeometryMode not supported.");
    }
    return result;
  }

  /**
   * Inverse of toServiceCurveGeometryMode, so the three listed modes round-trip; for example,
   * TRUE_CURVE_CLIENT becomes TRUECURVECLIENT and converts back to TRUE_CURVE_CLIENT.
   */
  public static CoreServiceCurveGeometryMode toCoreServiceCurveGeometryMode(ServiceCurveGeometryMode serviceCurveGeometryMode) {
    CoreServiceCurveGeometryMode result;

    switch (serviceCurveGeometryMode) {
      case DENSIFY_CURVES:
        result = CoreServiceCurveGeometryMode.DENSIFYCURVES;
        break;
      case FETCH_CURVES:
        result = CoreServiceCurveGeometryMode.FETCHCURVES;
        break;
      case TRUE_CURVE_CLIENT:
        result = CoreServiceCurveGeometryMode.TRUECURVECLIENT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ServiceCurveGeometryMode " + serviceCurveGeometryMode + " to CoreServiceCurveGeometryMode not supported.");
    }
    return result;
  }

  /**
   * Converts a jni service type into the public service source type, in one direction only, even
   * though the two enums have differently worded names. FEATURESERVICE, IMAGESERVICE and
   * MAPSERVICE gain underscores.
   */
  public static ServiceSourceType toServiceSourceType(CoreServiceType coreServiceType) {
    ServiceSourceType result;

    switch (coreServiceType) {
      case UNKNOWN:
        result = ServiceSourceType.UNKNOWN;
        break;
      case FEATURESERVICE:
        result = ServiceSourceType.FEATURE_SERVICE;
        break;
      case IMAGESERVICE:
        result = ServiceSourceType.IMAGE_SERVICE;
        break;
      case MAPSERVICE:
        result = ServiceSourceType.MAP_SERVICE;
        break;
      // UNKNOWN is an ordinary mapped case above, not a fallback. A jni constant outside the four
      // listed ends here and throws rather than being reported as UNKNOWN.
      default:
        throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreServiceType + " to ServiceSourceType not supported.");
    }
    return result;
  }

  /**
   * Maps eight jni simple fill styles to SimpleFillSymbol.Style. The two-word styles gain
   * underscores, so BACKWARDDIAGONAL becomes BACKWARD_DIAGONAL and DIAGONALCROSS becomes
   * DIAGONAL_CROSS. NULL is a named constant on both sides; it is not a null reference, which
   * would throw NullPointerException at the switch.
   */
  public static SimpleFillSymbol.Style toSimpleFillSymbolStyle(CoreSimpleFillSymbolStyle coreSimpleFillSymbolStyle) {
    SimpleFillSymbol.Style result;

    switch (coreSimpleFillSymbolStyle) {
      case BACKWARDDIAGONAL:
        result = SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
        break;
      case CROSS:
        result = SimpleFillSymbol.Style.CROSS;
        break;
      case DIAGONALCROSS:
        result = SimpleFillSymbol.Style.DIAGONAL_CROSS;
        break;
      case FORWARDDIAGONAL:
        result = SimpleFillSymbol.Style.FORWARD_DIAGONAL;
        break;
      case HORIZONTAL:
        result = SimpleFillSymbol.Style.HORIZONTAL;
        break;
      case NULL:
        result = SimpleFillSymbol.Style.NULL;
        break;
      case SOLID:
        result = SimpleFillSymbol.Style.SOLID;
        break;
      case VERTICAL:
        result = SimpleFillSymbol.Style.VERTICAL;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleFillSymbolStyle " + coreSimpleFillSymbolStyle + " to SimpleFillSymbol.Style not supported.");
    }
    return result;
  }

  /**
   * Inverse of toSimpleFillSymbolStyle over the same eight styles. FORWARD_DIAGONAL becomes
   * FORWARDDIAGONAL, and the NULL constant stays NULL.
   */
  public static CoreSimpleFillSymbolStyle toCoreSimpleFillSymbolStyle(SimpleFillSymbol.Style simpleFillSymbolStyle) {
    CoreSimpleFillSymbolStyle result;

    switch (simpleFillSymbolStyle) {
      case BACKWARD_DIAGONAL:
        result = CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
        break;
      case CROSS:
        result = CoreSimpleFillSymbolStyle.CROSS;
        break;
      case DIAGONAL_CROSS:
        result = CoreSimpleFillSymbolStyle.DIAGONALCROSS;
        break;
      case FORWARD_DIAGONAL:
        result = CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
        break;
      case HORIZONTAL:
        result = CoreSimpleFillSymbolStyle.HORIZONTAL;
        break;
      case NULL:
        result = CoreSimpleFillSymbolStyle.NULL;
        break;
      case SOLID:
        result = CoreSimpleFillSymbolStyle.SOLID;
        break;
      case VERTICAL:
        result = CoreSimpleFillSymbolStyle.VERTICAL;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleFillSymbol.Style " + simpleFillSymbolStyle + " to CoreSimpleFillSymbolStyle not supported.");
    }
    return result;
  }

  /**
   * Maps jni marker placements along a simple line to the public MarkerPlacement. BEGIN and END
   * are unchanged and BEGINANDEND becomes BEGIN_AND_END.
   */
  public static SimpleLineSymbol.MarkerPlacement toMarkerPlacement(CoreSimpleLineSymbolMarkerPlacement coreMarkerPlacement) {
    SimpleLineSymbol.MarkerPlacement result;

    switch (coreMarkerPlacement) {
      case BEGIN:
        result = SimpleLineSymbol.MarkerPlacement.BEGIN;
        break;
      case END:
        result = SimpleLineSymbol.MarkerPlacement.END;
        break;
      case BEGINANDEND:
        result = SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolMarkerPlacement " + coreMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
    }

    return result;
  }

  /**
   * Inverse of toMarkerPlacement, so the three placements round-trip; for example, BEGIN_AND_END
   * becomes BEGINANDEND.
   */
  public static CoreSimpleLineSymbolMarkerPlacement toCoreMarkerPlacement(SimpleLineSymbol.MarkerPlacement markerPlacement) {
    CoreSimpleLineSymbolMarkerPlacement result;

    switch (markerPlacement) {
      case BEGIN:
        result = CoreSimpleLineSymbolMarkerPlacement.BEGIN;
        break;
      case END:
        result = CoreSimpleLineSymbolMarkerPlacement.END;
        break;
      case BEGIN_AND_END:
        result = CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleLineSymbol.MarkerPlacement " + markerPlacement + " to CoreSimpleLineSymbolMarkerPlacement not supported.");
    }

    return result;
  }

  /**
   * Maps the jni line marker style to the public one. Only NONE and ARROW are listed, so any other
   * jni marker style throws instead of degrading to NONE.
   */
  public static SimpleLineSymbol.MarkerStyle toMarkerStyle(CoreSimpleLineSymbolMarkerStyle coreSimpleLineSymbolMarkerStyle) {
    SimpleLineSymbol.MarkerStyle result;

    switch (coreSimpleLineSymbolMarkerStyle) {
      case NONE:
        result = SimpleLineSymbol.MarkerStyle.NONE;
        break;
      case ARROW:
        result = SimpleLineSymbol.MarkerStyle.ARROW;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolMarkerStyle " + coreSimpleLineSymbolMarkerStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
    }

    return result;
  }

  /**
   * Inverse of toMarkerStyle for NONE and ARROW, which keep their names in both directions.
   */
  public static CoreSimpleLineSymbolMarkerStyle toCoreMarkerStyle(SimpleLineSymbol.MarkerStyle markerStyle) {
    CoreSimpleLineSymbolMarkerStyle result;

    switch (markerStyle) {
      case NONE:
        result = CoreSimpleLineSymbolMarkerStyle.NONE;
        break;
      case ARROW:
        result = CoreSimpleLineSymbolMarkerStyle.ARROW;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.MarkerStyle " + markerStyle + " to CoreSimpleLineSymbolMarkerStyle not supported.");
    }

    return result;
  }

  /**
   * Maps twelve jni line styles to SimpleLineSymbol.Style, restoring word boundaries with
   * underscores. For example, SHORTDASHDOTDOT becomes SHORT_DASH_DOT_DOT and LONGDASHDOT becomes
   * LONG_DASH_DOT. As with fill styles, NULL is a real constant here, not a null reference.
   */
  public static SimpleLineSymbol.Style toSimpleLineSymbolStyle(CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle) {
    SimpleLineSymbol.Style result;

    switch (coreSimpleLineSymbolStyle) {
      case DASH:
        result = SimpleLineSymbol.Style.DASH;
        break;
      case DASHDOT:
        result = SimpleLineSymbol.Style.DASH_DOT;
        break;
      case DASHDOTDOT:
        result = SimpleLineSymbol.Style.DASH_DOT_DOT;
        break;
      case DOT:
        result = SimpleLineSymbol.Style.DOT;
        break;
      case NULL:
        result = SimpleLineSymbol.Style.NULL;
        break;
      case SOLID:
        result = SimpleLineSymbol.Style.SOLID;
        break;
      case LONGDASH:
        result = SimpleLineSymbol.Style.LONG_DASH;
        break;
      case LONGDASHDOT:
        result = SimpleLineSymbol.Style.LONG_DASH_DOT;
        break;
      case SHORTDASH:
        result = SimpleLineSymbol.Style.SHORT_DASH;
        break;
      case SHORTDASHDOT:
        result = SimpleLineSymbol.Style.SHORT_DASH_DOT;
        break;
      case SHORTDASHDOTDOT:
        result = SimpleLineSymbol.Style.SHORT_DASH_DOT_DOT;
        break;
      case SHORTDOT:
        result = SimpleLineSymbol.Style.SHORT_DOT;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolStyle " + coreSimpleLineSymbolStyle + " to SimpleLineSymbol.Style not supported.");

    }

    return result;
  }

  /**
   * Inverse of toSimpleLineSymbolStyle over the same twelve styles. DASH_DOT_DOT becomes
   * DASHDOTDOT, which the forward method converts back to DASH_DOT_DOT.
   */
  public static CoreSimpleLineSymbolStyle toCoreSimpleLineSymbolStyle(SimpleLineSymbol.Style simpleLineSymbolStyle) {
    CoreSimpleLineSymbolStyle result;

    switch (simpleLineSymbolStyle) {
      case DASH:
        result = CoreSimpleLineSymbolStyle.DASH;
        break;
      case DASH_DOT:
        result = CoreSimpleLineSymbolStyle.DASHDOT;
        break;
      case DASH_DOT_DOT:
        result = CoreSimpleLineSymbolStyle.DASHDOTDOT;
        break;
      case DOT:
        result = CoreSimpleLineSymbolStyle.DOT;
        break;
      case NULL:
        result = CoreSimpleLineSymbolStyle.NULL;
        break;
      case SOLID:
        result = CoreSimpleLineSymbolStyle.SOLID;
        break;
      case LONG_DASH:
        result = CoreSimpleLineSymbolStyle.LONGDASH;
        break;
      case LONG_DASH_DOT:
        result = CoreSimpleLineSymbolStyle.LONGDASHDOT;
        break;
      case SHORT_DASH:
        result = CoreSimpleLineSymbolStyle.SHORTDASH;
        break;
      case SHORT_DASH_DOT:
        result = CoreSimpleLineSymbolStyle.SHORTDASHDOT;
        break;
      case SHORT_DASH_DOT_DOT:
        result = CoreSimpleLineSymbolStyle.SHORTDASHDOTDOT;
        break;
      case SHORT_DOT:
        result = CoreSimpleLineSymbolStyle.SHORTDOT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from SimpleLineSymbol.Style " + simpleLineSymbolStyle + " to CoreSimpleLineSymbolStyle not supported.");
    }

    return result;
  }

  /**
   * Maps jni marker scene symbol shapes to SimpleMarkerSceneSymbol.Style, in one direction only.
   * The six listed shapes, CONE, CUBE, CYLINDER, DIAMOND, SPHERE and TETRAHEDRON, keep their
   * names, and any other value throws.
   */
  public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(CoreSimpleMarkerSceneSymbolStyle coreSimpleMarkerSceneSymbolStyle) {
    SimpleMarkerSceneSymbol.Style result;

    switch (coreSimpleMarkerSceneSymbolStyle) {
      case CONE:
        result = SimpleMarkerSceneSymbol.Style.CONE;
        break;
      case CUBE:
        result = SimpleMarkerSceneSymbol.Style.CUBE;
        break;
      case CYLINDER:
        result = SimpleMarkerSceneSymbol.Style.CYLINDER;
        break;
      case DIAMOND:
        result = SimpleMarkerSceneSymbol.Style.DIAMOND;
        break;
      case SPHERE:
        result = SimpleMarkerSceneSymbol.Style.SPHERE;
        break;
      case TETRAHEDRON:
        result = SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleMarkerSceneSymbolStyle " + coreSimpleMarkerSceneSymbolStyle + " to SimpleMarkerSceneSymbol.Style not supported.");
    }
    return result;
  }

}
