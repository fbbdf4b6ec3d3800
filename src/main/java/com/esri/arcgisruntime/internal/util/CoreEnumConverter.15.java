/*
 * Translates values between the internal layer's types and their public API counterparts, in both
 * directions for most pairs and only toward the public side for a few. Enum conversions are plain
 * switch tables that map each constant to its partner, often only re-spelling it, such as
 * SHORTESTPATH to SHORTEST_PATH. Object conversions pass null through, read the internal object's
 * reported type, cast to the matching internal subclass and hand it to the public class's
 * createFromInternal factory. The class holds no state, so the methods are independent and can be
 * called in any order. Any value with no listed case ends in an UnsupportedOperationException that
 * names the value.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.arcgisservices.VersionAccess;
import com.esri.arcgisruntime.data.ContingentAnyValue;
import com.esri.arcgisruntime.data.ContingentCodedValue;
import com.esri.arcgisruntime.data.ContingentNullValue;
import com.esri.arcgisruntime.data.ContingentRangeValue;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreContingentAnyValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentNullValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;
import com.esri.arcgisruntime.internal.jni.CoreContingentValue;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagatorFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilitySubnetworkControllerType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalDirectionality;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierTopologyType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversabilityScope;
import com.esri.arcgisruntime.internal.jni.CoreVersionAccess;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagatorFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilitySubnetworkControllerType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalDirectionality;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierTopologyType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraversabilityScope;

/** Contains static methods to convert between public enum and object types and their internal counterparts. */
public final class CoreEnumConverter {

  /**
   * Maps the three internal propagator functions to public ones; only BITWISEAND changes spelling,
   * gaining an underscore. Like every enum method here, it never checks for null, so a null
   * argument fails with a NullPointerException when Java switches on it, not with the
   * UnsupportedOperationException below.
   */
  public static UtilityPropagatorFunctionType toPublicPropagatorFunctionType(
    CoreUtilityPropagatorFunctionType coreType) {
    switch (coreType) {
      case BITWISEAND:
        return UtilityPropagatorFunctionType.BITWISE_AND;
      case MAX:
        return UtilityPropagatorFunctionType.MAX;
      case MIN:
        return UtilityPropagatorFunctionType.MIN;
      // Reached for any internal constant other than the three above; the message embeds the
      // constant's toString so the unmapped value shows up in logs.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityPropagatorFunctionType " + coreType +
          " to UtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * Inverse of toPublicPropagatorFunctionType; the two must stay symmetric so a round trip gives
   * back the input, for example BITWISE_AND to BITWISEAND and back to BITWISE_AND.
   */
  public static CoreUtilityPropagatorFunctionType toCorePropagatorFunctionType(
    UtilityPropagatorFunctionType type) {
    switch (type) {
      case BITWISE_AND:
        return CoreUtilityPropagatorFunctionType.BITWISEAND;
      case MAX:
        return CoreUtilityPropagatorFunctionType.MAX;
      case MIN:
        return CoreUtilityPropagatorFunctionType.MIN;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityPropagatorFunctionType " + type +
          " to CoreUtilityPropagatorFunctionType not supported.");
    }
  }

  /**
   * Only converts toward the public side; the three constants share names on both sides, so the
   * mapping is one to one with no renaming.
   */
  public static UtilitySubnetworkControllerType toPublicSubnetworkControllerType(
    CoreUtilitySubnetworkControllerType coreType) {
    switch (coreType) {
      case NONE:
        return UtilitySubnetworkControllerType.NONE;
      case SOURCE:
        return UtilitySubnetworkControllerType.SOURCE;
      case SINK:
        return UtilitySubnetworkControllerType.SINK;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilitySubnetworkControllerType " + coreType +
          " to UtilitySubnetworkControllerType not supported.");
    }
  }

  /**
   * Converts directionality from internal to public form; both constants keep their names, and any
   * other value throws.
   */
  public static UtilityTerminalDirectionality toPublicTerminalDirectionality(
    CoreUtilityTerminalDirectionality coreDirectionality) {
    switch (coreDirectionality) {
      case UNIDIRECTIONAL:
        return UtilityTerminalDirectionality.UNIDIRECTIONAL;
      case BIDIRECTIONAL:
        return UtilityTerminalDirectionality.BIDIRECTIONAL;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTerminalDirectionality " +
          coreDirectionality + " to UtilityTerminalDirectionality not supported.");
    }
  }

  /**
   * Maps tier topology from internal to public; RADIAL and MESH map to the constants of the same
   * name.
   */
  public static UtilityTierTopologyType toPublicTierTopologyType(CoreUtilityTierTopologyType coreTopology) {
    switch (coreTopology) {
      case RADIAL:
        return UtilityTierTopologyType.RADIAL;
      case MESH:
        return UtilityTierTopologyType.MESH;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTierTopologyType " +
          coreTopology + " to UtilityTierTopologyType not supported.");
    }
  }

  /**
   * Maps tier type from internal to public; HIERARCHICAL and PARTITIONED map straight across.
   */
  public static UtilityTierType toPublicTierType(CoreUtilityTierType coreType) {
    switch (coreType) {
      case HIERARCHICAL:
        return UtilityTierType.HIERARCHICAL;
      case PARTITIONED:
        return UtilityTierType.PARTITIONED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTierType " +
          coreType + " to UtilityTierType not supported.");
    }
  }

  /**
   * Covers six trace function constants whose names match on both sides; adding a constant on one
   * side needs a case here and in toCoreTraceFunctionType, or that value throws.
   */
  public static UtilityTraceFunctionType toPublicTraceFunctionType(
    CoreUtilityTraceFunctionType coreType) {
    switch (coreType) {
      case ADD:
        return UtilityTraceFunctionType.ADD;
      case AVERAGE:
        return UtilityTraceFunctionType.AVERAGE;
      case COUNT:
        return UtilityTraceFunctionType.COUNT;
      case MAX:
        return UtilityTraceFunctionType.MAX;
      case MIN:
        return UtilityTraceFunctionType.MIN;
      case SUBTRACT:
        return UtilityTraceFunctionType.SUBTRACT;
      // Any internal function type not among the six cases above lands here.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceFunctionType " +
          coreType + " to UtilityTraceFunctionType not supported.");
    }
  }

  /**
   * Inverse of toPublicTraceFunctionType, with the same six cases in the same order, so each
   * constant maps back to itself after a round trip.
   */
  public static CoreUtilityTraceFunctionType toCoreTraceFunctionType(UtilityTraceFunctionType type) {
    switch (type) {
      case ADD:
        return CoreUtilityTraceFunctionType.ADD;
      case AVERAGE:
        return CoreUtilityTraceFunctionType.AVERAGE;
      case COUNT:
        return CoreUtilityTraceFunctionType.COUNT;
      case MAX:
        return CoreUtilityTraceFunctionType.MAX;
      case MIN:
        return CoreUtilityTraceFunctionType.MIN;
      case SUBTRACT:
        return CoreUtilityTraceFunctionType.SUBTRACT;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceFunctionType " + type +
          " to CoreUtilityTraceFunctionType not supported.");
    }
  }

  /**
   * Produces the nested UtilityTraceResult.Type rather than a top-level enum; FUNCTIONOUTPUTS is
   * the one constant whose spelling changes, becoming FUNCTION_OUTPUTS.
   */
  public static UtilityTraceResult.Type toPublicTraceResultType(
    CoreUtilityTraceResultType coreType) {
    switch (coreType) {
      case ELEMENTS:
        return UtilityTraceResult.Type.ELEMENTS;
      case FUNCTIONOUTPUTS:
        return UtilityTraceResult.Type.FUNCTION_OUTPUTS;
      case GEOMETRY:
        return UtilityTraceResult.Type.GEOMETRY;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResultType " +
          coreType + " to UtilityTraceResult.Type not supported.");
    }
  }

  /**
   * Inverse of toPublicTraceResultType; FUNCTION_OUTPUTS maps back to FUNCTIONOUTPUTS and the
   * other two keep their names.
   */
  public static CoreUtilityTraceResultType toCoreTraceResultType(UtilityTraceResult.Type type) {
    switch (type) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
      case FUNCTION_OUTPUTS:
        return CoreUtilityTraceResultType.FUNCTIONOUTPUTS;
      case GEOMETRY:
        return CoreUtilityTraceResultType.GEOMETRY;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceResult.Type " +
          type + " to CoreUtilityTraceResultType not supported.");
    }
  }

  /**
   * Maps seven trace types; SHORTESTPATH is the only one renamed, becoming SHORTEST_PATH, and the
   * rest pass through by name.
   */
  public static UtilityTraceType toPublicTraceType(CoreUtilityTraceType coreType) {
    switch (coreType) {
      case CONNECTED:
        return UtilityTraceType.CONNECTED;
      case SUBNETWORK:
        return UtilityTraceType.SUBNETWORK;
      case UPSTREAM:
        return UtilityTraceType.UPSTREAM;
      case DOWNSTREAM:
        return UtilityTraceType.DOWNSTREAM;
      case ISOLATION:
        return UtilityTraceType.ISOLATION;
      case LOOPS:
        return UtilityTraceType.LOOPS;
      case SHORTESTPATH:
        return UtilityTraceType.SHORTEST_PATH;
      // Message names both enums so a missing mapping can be told apart from one in the opposite
      // direction.
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraceType " +
          coreType + " to UtilityTraceType not supported.");
    }
  }

  /**
   * Inverse of toPublicTraceType with the same seven cases; SHORTEST_PATH goes back to
   * SHORTESTPATH.
   */
  public static CoreUtilityTraceType toCoreTraceType(UtilityTraceType type) {
    switch (type) {
      case CONNECTED:
        return CoreUtilityTraceType.CONNECTED;
      case SUBNETWORK:
        return CoreUtilityTraceType.SUBNETWORK;
      case UPSTREAM:
        return CoreUtilityTraceType.UPSTREAM;
      case DOWNSTREAM:
        return CoreUtilityTraceType.DOWNSTREAM;
      case ISOLATION:
        return CoreUtilityTraceType.ISOLATION;
      case LOOPS:
        return CoreUtilityTraceType.LOOPS;
      case SHORTEST_PATH:
        return CoreUtilityTraceType.SHORTESTPATH;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraceType " + type +
          " to CoreUtilityTraceType not supported.");
    }
  }

  /**
   * JUNCTIONSANDEDGES gains underscores as JUNCTIONS_AND_EDGES; JUNCTIONS and EDGES keep their
   * names.
   */
  public static UtilityTraversabilityScope toPublicTraversabilityScope(
    CoreUtilityTraversabilityScope coreScope) {
    switch (coreScope) {
      case JUNCTIONSANDEDGES:
        return UtilityTraversabilityScope.JUNCTIONS_AND_EDGES;
      case JUNCTIONS:
        return UtilityTraversabilityScope.JUNCTIONS;
      case EDGES:
        return UtilityTraversabilityScope.EDGES;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUtilityTraversabilityScope " +
          coreScope + " to UtilityTraversabilityScope not supported.");
    }
  }

  /**
   * Inverse of toPublicTraversabilityScope, so JUNCTIONS_AND_EDGES maps back to JUNCTIONSANDEDGES.
   */
  public static CoreUtilityTraversabilityScope toCoreTraversabilityScope(
    UtilityTraversabilityScope scope) {
    switch (scope) {
      case JUNCTIONS_AND_EDGES:
        return CoreUtilityTraversabilityScope.JUNCTIONSANDEDGES;
      case JUNCTIONS:
        return CoreUtilityTraversabilityScope.JUNCTIONS;
      case EDGES:
        return CoreUtilityTraversabilityScope.EDGES;
      default:
        throw new UnsupportedOperationException("Conversion from UtilityTraversabilityScope " +
          scope + " to CoreUtilityTraversabilityScope not supported.");
    }
  }

  /**
   * Version access levels share the same three names on both sides, so each maps to its namesake.
   */
  public static VersionAccess toPublicVersionAccess(CoreVersionAccess coreAccess) {
    switch (coreAccess) {
      case PUBLIC:
        return VersionAccess.PUBLIC;
      case PROTECTED:
        return VersionAccess.PROTECTED;
      case PRIVATE:
        return VersionAccess.PRIVATE;
      default:
        throw new UnsupportedOperationException("Conversion from CoreVersionAccess "
          + coreAccess + " to VersionAccess not supported.");
    }
  }

  /**
   * Inverse of toPublicVersionAccess; a round trip of PROTECTED gives PROTECTED again.
   */
  public static CoreVersionAccess toCoreVersionAccess(VersionAccess access) {
    switch (access) {
      case PUBLIC:
        return CoreVersionAccess.PUBLIC;
      case PROTECTED:
        return CoreVersionAccess.PROTECTED;
      case PRIVATE:
        return CoreVersionAccess.PRIVATE;
      default:
        throw new UnsupportedOperationException("Conversion from VersionAccess "
          + access + " to CoreVersionAccess not supported.");
    }
  }

  /**
   * Returns the nested TextSymbol.VerticalAlignment; BOTTOM, MIDDLE and TOP map by name.
   */
  public static TextSymbol.VerticalAlignment toPublicVerticalAlignment(
    CoreVerticalAlignment coreAlignment) {
    switch (coreAlignment) {
      case BOTTOM:
        return TextSymbol.VerticalAlignment.BOTTOM;
      case MIDDLE:
        return TextSymbol.VerticalAlignment.MIDDLE;
      case TOP:
        return TextSymbol.VerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException("Conversion from CoreVerticalAlignment "
          + coreAlignment + " to TextSymbol.VerticalAlignment not supported.");
    }
  }

  /**
   * Inverse of toPublicVerticalAlignment, using the same three names.
   */
  public static CoreVerticalAlignment toCoreVerticalAlignment(
    TextSymbol.VerticalAlignment alignment) {
    switch (alignment) {
      case BOTTOM:
        return CoreVerticalAlignment.BOTTOM;
      case MIDDLE:
        return CoreVerticalAlignment.MIDDLE;
      case TOP:
        return CoreVerticalAlignment.TOP;
      default:
        throw new UnsupportedOperationException("Conversion from TextSymbol.VerticalAlignment "
          + alignment + " to CoreVerticalAlignment not supported.");
    }
  }

  /**
   * CENTERANDSCALE and BOUNDINGGEOMETRY become CENTER_AND_SCALE and BOUNDING_GEOMETRY; UNKNOWN is
   * mapped explicitly as a value rather than falling to the exception.
   */
  public static Viewpoint.Type toPublicViewpointType(CoreViewpointType coreType) {
    switch (coreType) {
      case CENTERANDSCALE:
        return Viewpoint.Type.CENTER_AND_SCALE;
      case BOUNDINGGEOMETRY:
        return Viewpoint.Type.BOUNDING_GEOMETRY;
      case UNKNOWN:
        return Viewpoint.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreViewpointType "
          + coreType + " to Viewpoint.Type not supported.");
    }
  }

  /**
   * Inverse of toPublicViewpointType; Viewpoint.Type.UNKNOWN converts to CoreViewpointType.UNKNOWN
   * instead of throwing.
   */
  public static CoreViewpointType toCoreViewpointType(Viewpoint.Type type) {
    switch (type) {
      case CENTER_AND_SCALE:
        return CoreViewpointType.CENTERANDSCALE;
      case BOUNDING_GEOMETRY:
        return CoreViewpointType.BOUNDINGGEOMETRY;
      case UNKNOWN:
        return CoreViewpointType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from Viewpoint.Type "
          + type + " to CoreViewpointType not supported.");
    }
  }

  /**
   * Only converts toward the public side; version digits gain underscores, so V111 becomes V1_1_1
   * and V130 becomes V1_3_0.
   */
  public static WmsVersion toPublicWmsVersion(CoreWmsVersion coreVersion) {
    switch (coreVersion) {
      case V110:
        return WmsVersion.V1_1_0;
      case V111:
        return WmsVersion.V1_1_1;
      case V130:
        return WmsVersion.V1_3_0;
      default:
        throw new UnsupportedOperationException("Conversion from CoreWMSVersion "
          + coreVersion + " to WmsVersion not supported.");
    }
  }

  /**
   * ENABLEDWHENSUPPORTED maps to ENABLE_WHEN_SUPPORTED, which also drops the D after ENABLE, so
   * the names cannot be matched by stripping underscores alone.
   */
  public static WrapAroundMode toPublicWrapAroundMode(CoreWrapAroundMode coreMode) {
    switch (coreMode) {
      case ENABLEDWHENSUPPORTED:
        return WrapAroundMode.ENABLE_WHEN_SUPPORTED;
      case DISABLED:
        return WrapAroundMode.DISABLED;
      default:
        throw new UnsupportedOperationException("Conversion from CoreWrapAroundMode "
          + coreMode + " to WrapAroundMode not supported.");
    }
  }

  /**
   * Inverse of toPublicWrapAroundMode; ENABLE_WHEN_SUPPORTED goes back to ENABLEDWHENSUPPORTED and
   * DISABLED keeps its name.
   */
  public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode mode) {
    switch (mode) {
      case ENABLE_WHEN_SUPPORTED:
        return CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
      case DISABLED:
        return CoreWrapAroundMode.DISABLED;
      default:
        throw new UnsupportedOperationException("Conversion from WrapAroundMode "
          + mode + " to CoreWrapAroundMode not supported.");
    }
  }

  /**
   * Builds the concrete public sublayer that matches the internal sublayer's runtime kind, so
   * callers receive a subclass such as ArcGISTiledSublayer rather than a bare base type.
   */
  public static ArcGISSublayer toPublicArcGISSublayer(CoreArcGISSublayer sublayer) {
    // Unlike the enum methods, null is accepted here and produces null, so callers can pass
    // through an absent sublayer without checking it first.
    if (sublayer != null) {
      // The reported object type, not a Java instanceof test, picks the branch; each cast below
      // relies on that type agreeing with the object's real class, or it throws
      // ClassCastException.
      switch (sublayer.getObjectType()) {
        case ARCGISMAPIMAGESUBLAYER:
          return ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer) sublayer);
        case ARCGISTILEDSUBLAYER:
          return ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer) sublayer);
        case SUBTYPESUBLAYER:
          return SubtypeSublayer.createFromInternal((CoreSubtypeSublayer) sublayer);
        // Reached when the internal sublayer reports a kind with no public counterpart listed
        // above; the sublayer's toString goes into the message.
        default:
          throw new UnsupportedOperationException("Conversion from CoreArcGISSublayer "
            + sublayer + " to ArcGISSublayer is not supported.");
      }
    } else {
      // Null in gives null out, matching the other object conversions in this class.
      return null;
    }
  }

  /**
   * Unlike the other object conversions, this has no null check and no type dispatch; it hands the
   * argument straight to Camera.createFromInternal, so what happens on null is decided there.
   */
  public static Camera toPublicCamera(CoreCamera camera) {
    return Camera.createFromInternal(camera);
  }

  /**
   * Picks one of four public camera controller subclasses from the internal controller's reported
   * type, returning null for a null argument.
   */
  public static CameraController toPublicCameraController(CoreCameraController controller) {
    if (controller != null) {
      // As with sublayers, the reported object type chooses the cast, so it must match the
      // controller's actual internal class.
      switch (controller.getObjectType()) {
        case GLOBECAMERACONTROLLER:
          return GlobeCameraController.createFromInternal((CoreGlobeCameraController) controller);
        case ORBITGEOELEMENTCAMERACONTROLLER:
          return OrbitGeoElementCameraController.createFromInternal(
            (CoreOrbitGeoElementCameraController) controller);
        case ORBITLOCATIONCAMERACONTROLLER:
          return OrbitLocationCameraController.createFromInternal(
            (CoreOrbitLocationCameraController) controller);
        case TRANSFORMATIONMATRIXCAMERACONTROLLER:
          return TransformationMatrixCameraController.createFromInternal(
            (CoreTransformationMatrixCameraController) controller);
        // A controller whose reported type is not one of the four above cannot be wrapped and
        // throws here.
        default:
          throw new UnsupportedOperationException("Conversion from CoreCameraController "
            + controller + " to CameraController is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Wraps an internal contingent value in the public subclass for its kind: coded, range, null or
   * any. A null argument returns null, while a ContingentNullValue only comes from a non-null
   * internal object.
   */
  public static ContingentValue toPublicContingentValue(CoreContingentValue value) {
    if (value != null) {
      switch (value.getObjectType()) {
        case CONTINGENTCODEDVALUE:
          return ContingentCodedValue.createFromInternal((CoreContingentCodedValue) value);
        case CONTINGENTRANGEVALUE:
          return ContingentRangeValue.createFromInternal((CoreContingentRangeValue) value);
        case CONTINGENTNULLVALUE:
          return ContingentNullValue.createFromInternal((CoreContingentNullValue) value);
        case CONTINGENTANYVALUE:
          return ContingentAnyValue.createFromInternal((CoreContingentAnyValue) value);
        // Any other reported kind throws, with the value's toString in the message.
        default:
          throw new UnsupportedOperationException("Conversion from CoreContingentValue "
            + value + " to ContingentValue is not supported.");
      }
    } else {
      return null;
    }
  }

  /**
   * Dispatches between geographic and horizontal-vertical transformations on the reported type; a
   * null argument returns null.
   */
  public static DatumTransformation toPublicDatumTransformation(CoreDatumTransformation transformation) {
    if (transformation != null) {
      switch (transformation.getObjectType()) {
        case GEOGRAPHICTRANSFORMATION:
          return GeographicTransformation.createFromInternal((CoreGeographicTransformation) transformation);
        case HORIZONTALVERTICALTRANSFORMATION:
          return HorizontalVerticalTransformation.createFromInternal((CoreHorizontalVerticalTransformation) transformation);
        // A transformation reporting any other object type has no public wrapper here and throws.
        default:
          throw new UnsupportedOperationException("Conversion from CoreDatumTransformation "
            + transformation + " to DatumTransformation is not supported.");
      }
    } else {
      // Keeps the null-in, null-out rule shared by the other object conversions except
      // toPublicCamera.
      return null;
    }
  }

}
