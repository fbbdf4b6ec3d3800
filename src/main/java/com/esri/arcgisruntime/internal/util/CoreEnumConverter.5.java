/*
 * Translates single enum values between the native-side Core enumerations and the public Runtime
 * enumerations for geoprocessing, graphics overlays, grids, group layers, text symbols, jobs,
 * table joins and KML. Each static method is one switch that maps a constant to its counterpart,
 * often where the names differ only by underscores, such as USSURVEYFOOT and US_SURVEY_FOOT.
 * Paired methods run in opposite directions and invert each other for the constants they list, so
 * a round trip returns the starting value. The class keeps no fields, so no call depends on an
 * earlier one. An unlisted constant reaches the default branch and throws
 * UnsupportedOperationException naming the value, and a null argument makes the switch itself
 * throw NullPointerException before any case is tried.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnits;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSeverity;
import com.esri.arcgisruntime.internal.jni.CoreJobMessageSource;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreKMLAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreGroupVisibilityMode;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.layers.GroupVisibilityMode;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;

/**
 * Conversion utility between Core and Runtime enumerations
 * 
 */
public final class CoreEnumConverter {

	// GeoprocessingParameters.ExecutionType -> CoreGeoprocessingExecutionType

	public static CoreGeoprocessingExecutionType toCoreExecutionType(GeoprocessingParameters.ExecutionType type) {
		// Only the public-to-Core direction is provided: ASYNCHRONOUS_SUBMIT becomes
		// ASYNCHRONOUSSUBMIT and SYNCHRONOUS_EXECUTE becomes SYNCHRONOUSEXECUTE. Any constant
		// without a case ends in the default branch.
		switch (type) {
		case ASYNCHRONOUS_SUBMIT:
			return CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
		case SYNCHRONOUS_EXECUTE:
			return CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
		default:
			// The exception is unchecked, so callers need not declare it. Its message joins both
			// type names with the value that had no case.
			throw new UnsupportedOperationException(
					"Conversion from GeoprocessingParameters.ExecutionType " + type + " to CoreGeoprocessingExecutionType not supported.");
		}
	}

	// Convert CoreGeoprocessingLinearUnits to GeoprocessingLinearUnit.Unit

	public static GeoprocessingLinearUnit.Unit convertLinearUnit(CoreGeoprocessingLinearUnits coreUnit) {
		// Each Core unit name drops the underscores of its public counterpart, so USNAUTICALMILE
		// becomes US_NAUTICAL_MILE, while single-word units such as METER keep their names. This
		// switch must stay the exact inverse of toCoreLinearUnit below, so that a unit read from
		// Core and written back arrives unchanged.
		switch (coreUnit) {
		case CENTIMETER:
			return GeoprocessingLinearUnit.Unit.CENTIMETER;
		case DECIMETER:
			return GeoprocessingLinearUnit.Unit.DECIMETER;
		case KILOMETER:
			return GeoprocessingLinearUnit.Unit.KILOMETER;
		case METER:
			return GeoprocessingLinearUnit.Unit.METER;
		case MILLIMETER:
			return GeoprocessingLinearUnit.Unit.MILLIMETER;
		case POINT:
			return GeoprocessingLinearUnit.Unit.POINT;
		case USNAUTICALMILE:
			return GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
		case USSURVEYFOOT:
			return GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
		case USSURVEYINCH:
			return GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
		case USSURVEYMILE:
			return GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
		case USSURVEYYARD:
			return GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
		default:
			// Throwing here makes a missing case fail at the first call that meets it instead of
			// silently producing a wrong unit.
			throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " + coreUnit + " to GeoprocessingLinearUnit.Unit not supported.");
		}
	}

	// GeoprocessingLinearUnit.Unit -> CoreGeoprocessingLinearUnits

	public static CoreGeoprocessingLinearUnits toCoreLinearUnit(GeoprocessingLinearUnit.Unit unit) {
		// Inverse of convertLinearUnit: US_SURVEY_YARD returns USSURVEYYARD, and
		// convertLinearUnit(USSURVEYYARD) gives back US_SURVEY_YARD. A new unit needs a case in
		// both switches, or the direction without one throws UnsupportedOperationException.
		switch (unit) {
		case CENTIMETER:
			return CoreGeoprocessingLinearUnits.CENTIMETER;
		case DECIMETER:
			return CoreGeoprocessingLinearUnits.DECIMETER;
		case KILOMETER:
			return CoreGeoprocessingLinearUnits.KILOMETER;
		case METER:
			return CoreGeoprocessingLinearUnits.METER;
		case MILLIMETER:
			return CoreGeoprocessingLinearUnits.MILLIMETER;
		case POINT:
			return CoreGeoprocessingLinearUnits.POINT;
		case US_NAUTICAL_MILE:
			return CoreGeoprocessingLinearUnits.USNAUTICALMILE;
		case US_SURVEY_FOOT:
			return CoreGeoprocessingLinearUnits.USSURVEYFOOT;
		case US_SURVEY_INCH:
			return CoreGeoprocessingLinearUnits.USSURVEYINCH;
		case US_SURVEY_MILE:
			return CoreGeoprocessingLinearUnits.USSURVEYMILE;
		case US_SURVEY_YARD:
			return CoreGeoprocessingLinearUnits.USSURVEYYARD;
		default:
			// Reached only by a public unit with no case above. The value enters the message
			// through string concatenation, which uses the constant's toString.
			throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Unit " + unit + " to CoreGeoprocessingLinearUnits not supported.");
		}
	}

	// CoreGeoprocessingParameterDirection -> GeoprocessingParameterInfo.Direction

	public static GeoprocessingParameterInfo.Direction toGeoprocessingParameterDirection(CoreGeoprocessingParameterDirection coreDirection) {
		// Only INPUT and OUTPUT are mapped, and only from Core to the public type. A Core
		// direction with no case throws rather than being treated as either of the two.
		switch (coreDirection) {
		case INPUT:
			return GeoprocessingParameterInfo.Direction.INPUT;
		case OUTPUT:
			return GeoprocessingParameterInfo.Direction.OUTPUT;
		default:
			throw new UnsupportedOperationException(
					"Conversion from CoreGeoprocessingParameterDirection " + coreDirection + " to GeoprocessingParameterInfo.Direction not supported.");
		}
	}

	// CoreGeoprocessingParameterType <-> GeoprocessingParameter.Type

	public static GeoprocessingParameter.Type toGeoprocessingParameterType(CoreGeoprocessingParameterType coreType) {
		// Core names are the public names with the underscores removed, for example
		// GEOPROCESSINGMULTIVALUE to GEOPROCESSING_MULTI_VALUE. GEOPROCESSINGUNKNOWNPARAMETER has
		// its own case, so it converts to GEOPROCESSING_UNKNOWN_PARAMETER and never reaches the
		// throwing default.
		switch (coreType) {
		case GEOPROCESSINGBOOLEAN:
			return GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
		case GEOPROCESSINGDATAFILE:
			return GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
		case GEOPROCESSINGDATE:
			return GeoprocessingParameter.Type.GEOPROCESSING_DATE;
		case GEOPROCESSINGDOUBLE:
			return GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
		case GEOPROCESSINGFEATURES:
			return GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
		case GEOPROCESSINGLINEARUNIT:
			return GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
		case GEOPROCESSINGLONG:
			return GeoprocessingParameter.Type.GEOPROCESSING_LONG;
		case GEOPROCESSINGMULTIVALUE:
			return GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
		case GEOPROCESSINGRASTER:
			return GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
		case GEOPROCESSINGSTRING:
			return GeoprocessingParameter.Type.GEOPROCESSING_STRING;
		case GEOPROCESSINGUNKNOWNPARAMETER:
			return GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
		default:
			throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " + coreType + " to GeoprocessingParameter.Type not supported.");
		}
	}

	/**
	 * Inverse of toGeoprocessingParameterType. It lists the same eleven types in the same order,
	 * which makes it easy to check that both switches stay in step when a type is added.
	 */
	public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
		switch (type) {
		case GEOPROCESSING_BOOLEAN:
			return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
		case GEOPROCESSING_DATA_FILE:
			return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
		case GEOPROCESSING_DATE:
			return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
		case GEOPROCESSING_DOUBLE:
			return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
		case GEOPROCESSING_FEATURES:
			return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
		case GEOPROCESSING_LINEAR_UNIT:
			return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
		case GEOPROCESSING_LONG:
			return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
		case GEOPROCESSING_MULTI_VALUE:
			return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
		case GEOPROCESSING_RASTER:
			return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
		case GEOPROCESSING_STRING:
			return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
		case GEOPROCESSING_UNKNOWN_PARAMETER:
			return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
		default:
			throw new UnsupportedOperationException("Conversion from GeoprocessingParameter.Type " + type + " to CoreGeoprocessingParameterType not supported.");
		}
	}

	// CoreGraphicsRenderingMode <-> GraphicsOverlay.RenderingMode

	public static GraphicsOverlay.RenderingMode toGraphicsRenderingMode(CoreGraphicsRenderingMode coreMode) {
		// Both rendering modes have the same constant names on each side. The explicit switch ties
		// them by name and does not rely on the two enums declaring their constants in the same
		// order.
		switch (coreMode) {
		case DYNAMIC:
			return GraphicsOverlay.RenderingMode.DYNAMIC;
		case STATIC:
			return GraphicsOverlay.RenderingMode.STATIC;
		default:
			throw new UnsupportedOperationException("Conversion from CoreGraphicsRenderingMode " + coreMode + " to GraphicsOverlay.RenderingMode not supported.");
		}
	}

	/**
	 * Inverse of toGraphicsRenderingMode: DYNAMIC maps to DYNAMIC and STATIC maps to STATIC.
	 */
	public static CoreGraphicsRenderingMode toCoreGraphicsRenderingMode(GraphicsOverlay.RenderingMode mode) {
		switch (mode) {
		case DYNAMIC:
			return CoreGraphicsRenderingMode.DYNAMIC;
		case STATIC:
			return CoreGraphicsRenderingMode.STATIC;
		default:
			throw new UnsupportedOperationException("Conversion from GraphicsOverlay.RenderingMode " + mode + " to CoreGraphicsRenderingMode not supported.");
		}
	}

	// CoreGridLabelPosition <-> Grid.LabelPosition

	public static Grid.LabelPosition toGridLabelPosition(CoreGridLabelPosition coreLabelPosition) {
		// GEOGRAPHIC and CENTER keep their names, while corner and side positions gain an
		// underscore, for example BOTTOMLEFT to BOTTOM_LEFT and ALLSIDES to ALL_SIDES.
		switch (coreLabelPosition) {
		case GEOGRAPHIC:
			return Grid.LabelPosition.GEOGRAPHIC;
		case BOTTOMLEFT:
			return Grid.LabelPosition.BOTTOM_LEFT;
		case BOTTOMRIGHT:
			return Grid.LabelPosition.BOTTOM_RIGHT;
		case TOPLEFT:
			return Grid.LabelPosition.TOP_LEFT;
		case TOPRIGHT:
			return Grid.LabelPosition.TOP_RIGHT;
		case CENTER:
			return Grid.LabelPosition.CENTER;
		case ALLSIDES:
			return Grid.LabelPosition.ALL_SIDES;
		default:
			throw new UnsupportedOperationException("Conversion from CoreGridLabelPosition " + coreLabelPosition + " to Grid.LabelPosition not supported.");
		}
	}

	/**
	 * Inverse of toGridLabelPosition over the same seven positions. For example, TOP_RIGHT returns
	 * TOPRIGHT, and toGridLabelPosition turns that back into TOP_RIGHT.
	 */
	public static CoreGridLabelPosition toCoreGridLabelPosition(Grid.LabelPosition position) {
		switch (position) {
		case GEOGRAPHIC:
			return CoreGridLabelPosition.GEOGRAPHIC;
		case BOTTOM_LEFT:
			return CoreGridLabelPosition.BOTTOMLEFT;
		case BOTTOM_RIGHT:
			return CoreGridLabelPosition.BOTTOMRIGHT;
		case TOP_LEFT:
			return CoreGridLabelPosition.TOPLEFT;
		case TOP_RIGHT:
			return CoreGridLabelPosition.TOPRIGHT;
		case CENTER:
			return CoreGridLabelPosition.CENTER;
		case ALL_SIDES:
			return CoreGridLabelPosition.ALLSIDES;
		default:
			throw new UnsupportedOperationException("Conversion from Grid.LabelPosition " + position + " to CoreGridLabelPosition not supported.");
		}
	}

	// CoreGroupVisibilityMode <-> GroupVisibilityMode

	public static GroupVisibilityMode toGroupVisibilityMode(CoreGroupVisibilityMode coreMode) {
		// The three modes map by name. A mode present on only one side would reach the default and
		// throw, so this switch and its inverse below must be extended together.
		switch (coreMode) {
		case INDEPENDENT:
			return GroupVisibilityMode.INDEPENDENT;
		case INHERITED:
			return GroupVisibilityMode.INHERITED;
		case EXCLUSIVE:
			return GroupVisibilityMode.EXCLUSIVE;
		default:
			throw new UnsupportedOperationException("Conversion from CoreGroupVisibilityMode " + coreMode + " to GroupVisibilityMode not supported.");
		}
	}

	/**
	 * Inverse of toGroupVisibilityMode: INDEPENDENT, INHERITED and EXCLUSIVE each map to the Core
	 * constant of the same name.
	 */
	public static CoreGroupVisibilityMode toCoreGroupVisibilityMode(GroupVisibilityMode mode) {
		switch (mode) {
		case INDEPENDENT:
			return CoreGroupVisibilityMode.INDEPENDENT;
		case INHERITED:
			return CoreGroupVisibilityMode.INHERITED;
		case EXCLUSIVE:
			return CoreGroupVisibilityMode.EXCLUSIVE;
		default:
			throw new UnsupportedOperationException("Conversion from GroupVisibilityMode " + mode + " to CoreGroupVisibilityMode not supported.");
		}
	}

	// CoreHorizontalAlignment <-> TextSymbol.HorizontalAlignment

	public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreAlignment) {
		// CENTER, LEFT and RIGHT map by name. Any other alignment has no case here, so it throws
		// rather than falling back to one of these three.
		switch (coreAlignment) {
		case CENTER:
			return TextSymbol.HorizontalAlignment.CENTER;
		case LEFT:
			return TextSymbol.HorizontalAlignment.LEFT;
		case RIGHT:
			return TextSymbol.HorizontalAlignment.RIGHT;
		default:
			throw new UnsupportedOperationException("Conversion from CoreHorizontalAlignment " + coreAlignment + " to TextSymbol.HorizontalAlignment not supported.");
		}
	}

	/**
	 * Inverse of toHorizontalAlignment over the same three constants, so an alignment converted
	 * out and back is unchanged.
	 */
	public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment alignment) {
		switch (alignment) {
		case CENTER:
			return CoreHorizontalAlignment.CENTER;
		case LEFT:
			return CoreHorizontalAlignment.LEFT;
		case RIGHT:
			return CoreHorizontalAlignment.RIGHT;
		default:
			throw new UnsupportedOperationException("Conversion from TextSymbol.HorizontalAlignment " + alignment + " to CoreHorizontalAlignment not supported.");
		}
	}

	// CoreJobMessageSeverity -> Job.MessageSeverity

	public static Job.MessageSeverity toJobMessageSeverity(CoreJobMessageSeverity coreSeverity) {
		// Converts from Core only. UNKNOWN has its own case, so it becomes
		// Job.MessageSeverity.UNKNOWN rather than throwing.
		switch (coreSeverity) {
		case INFO:
			return Job.MessageSeverity.INFO;
		case WARNING:
			return Job.MessageSeverity.WARNING;
		case ERROR:
			return Job.MessageSeverity.ERROR;
		case UNKNOWN:
			return Job.MessageSeverity.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreJobMessageSeverity " + coreSeverity + " to Job.MessageSeverity not supported.");
		}
	}

	// CoreJobMessageSource -> Job.MessageSource

	public static Job.MessageSource toJobMessageSource(CoreJobMessageSource coreSource) {
		// Only CLIENT and SERVICE are mapped, and only in the Core-to-public direction.
		switch (coreSource) {
		case CLIENT:
			return Job.MessageSource.CLIENT;
		case SERVICE:
			return Job.MessageSource.SERVICE;
		default:
			throw new UnsupportedOperationException("Conversion from CoreJobMessageSource " + coreSource + " to Job.MessageSource not supported.");
		}
	}

	// CoreJobStatus -> Job.Status

	public static Job.Status toJobStatus(CoreJobStatus coreStatus) {
		// Core drops the underscore in NOTSTARTED, which becomes NOT_STARTED; the other five
		// statuses keep their names. A status without a case throws from the default branch.
		switch (coreStatus) {
		case NOTSTARTED:
			return Job.Status.NOT_STARTED;
		case STARTED:
			return Job.Status.STARTED;
		case PAUSED:
			return Job.Status.PAUSED;
		case SUCCEEDED:
			return Job.Status.SUCCEEDED;
		case FAILED:
			return Job.Status.FAILED;
		case CANCELING:
			return Job.Status.CANCELING;
		default:
			throw new UnsupportedOperationException("Conversion from CoreJobStatus " + coreStatus + " to Job.Status not supported.");
		}
	}

	/**
	 * INNERJOIN becomes INNER_JOIN and LEFTOUTERJOIN becomes LEFT_OUTER_JOIN. UNKNOWN is mapped
	 * explicitly, so it passes through without reaching the default.
	 */
	public static TableJoinSublayerSource.JoinType toJoinType(CoreJoinType coreJoinType) {
		switch (coreJoinType) {
		case INNERJOIN:
			return TableJoinSublayerSource.JoinType.INNER_JOIN;
		case LEFTOUTERJOIN:
			return TableJoinSublayerSource.JoinType.LEFT_OUTER_JOIN;
		case UNKNOWN:
			return TableJoinSublayerSource.JoinType.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreJoinType " + coreJoinType + " to TableJoinSublayerSource.JoinType not supported.");
		}
	}

	/**
	 * Inverse of toJoinType over the same three join types. For example, LEFT_OUTER_JOIN returns
	 * LEFTOUTERJOIN.
	 */
	public static CoreJoinType toCoreJoinType(TableJoinSublayerSource.JoinType type) {
		switch (type) {
		case INNER_JOIN:
			return CoreJoinType.INNERJOIN;
		case LEFT_OUTER_JOIN:
			return CoreJoinType.LEFTOUTERJOIN;
		case UNKNOWN:
			return CoreJoinType.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from TableJoinSublayerSource.JoinType " + type + " to CoreJoinType not supported.");
		}
	}

	/**
	 * CLAMPTOGROUND and RELATIVETOGROUND gain underscores and become CLAMP_TO_GROUND and
	 * RELATIVE_TO_GROUND, while ABSOLUTE and UNKNOWN keep their names.
	 */
	public static KmlAltitudeMode toKmlAltitudeMode(CoreKMLAltitudeMode coreAltitudeMode) {
		switch (coreAltitudeMode) {
		case CLAMPTOGROUND:
			return KmlAltitudeMode.CLAMP_TO_GROUND;
		case RELATIVETOGROUND:
			return KmlAltitudeMode.RELATIVE_TO_GROUND;
		case ABSOLUTE:
			return KmlAltitudeMode.ABSOLUTE;
		case UNKNOWN:
			return KmlAltitudeMode.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreKMLAltitudeMode " + coreAltitudeMode + " to KmlAltitudeMode not supported.");
		}
	}

	/**
	 * Inverse of toKmlAltitudeMode. For example, RELATIVE_TO_GROUND returns RELATIVETOGROUND, and
	 * converting that back yields RELATIVE_TO_GROUND again.
	 */
	public static CoreKMLAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode altitudeMode) {
		switch (altitudeMode) {
		case CLAMP_TO_GROUND:
			return CoreKMLAltitudeMode.CLAMPTOGROUND;
		case RELATIVE_TO_GROUND:
			return CoreKMLAltitudeMode.RELATIVETOGROUND;
		case ABSOLUTE:
			return CoreKMLAltitudeMode.ABSOLUTE;
		case UNKNOWN:
			return CoreKMLAltitudeMode.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from KmlAltitudeMode " + altitudeMode + " to CoreKMLAltitudeMode not supported.");
		}
	}

	/**
	 * NORMAL and RANDOM map by name, both in this method and in its inverse below.
	 */
	public static KmlColorMode toKmlColorMode(CoreKMLColorMode coreColorMode) {
		switch (coreColorMode) {
		case NORMAL:
			return KmlColorMode.NORMAL;
		case RANDOM:
			return KmlColorMode.RANDOM;
		default:
			throw new UnsupportedOperationException("Conversion from CoreKMLColorMode " + coreColorMode + " to KmlColorMode not supported.");
		}
	}

	/**
	 * Inverse of toKmlColorMode for the same two modes. Any other value throws.
	 */
	public static CoreKMLColorMode toCoreKmlColorMode(KmlColorMode colorMode) {
		switch (colorMode) {
		case NORMAL:
			return CoreKMLColorMode.NORMAL;
		case RANDOM:
			return CoreKMLColorMode.RANDOM;
		default:
			throw new UnsupportedOperationException("Conversion from KmlColorMode " + colorMode + " to CoreKMLColorMode not supported.");
		}
	}

	/**
	 * Converts from Core only. Each geometry type keeps its name, and UNKNOWN is mapped explicitly
	 * rather than left to the default.
	 */
	public static KmlGeometry.Type toKmlGeometryType(CoreKMLGeometryType coreGeometryType) {
		switch (coreGeometryType) {
		case POINT:
			return KmlGeometry.Type.POINT;
		case POLYLINE:
			return KmlGeometry.Type.POLYLINE;
		case POLYGON:
			return KmlGeometry.Type.POLYGON;
		case MODEL:
			return KmlGeometry.Type.MODEL;
		case UNKNOWN:
			return KmlGeometry.Type.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreKMLGeometryType " + coreGeometryType + " to KmlGeometry.Type not supported.");
		}
	}

	/**
	 * Converts from Core only. Extruded and multi forms gain an underscore, as in EXTRUDEDPOLYGON
	 * to EXTRUDED_POLYGON and MULTIGEOMETRY to MULTI_GEOMETRY. NONE, MODEL and UNKNOWN keep their
	 * names and each has its own case.
	 */
	public static KmlPlacemark.GraphicType toKmlGraphicType(CoreKMLGraphicType coreGraphicType) {
		switch (coreGraphicType) {
		case NONE:
			return KmlPlacemark.GraphicType.NONE;
		case POINT:
			return KmlPlacemark.GraphicType.POINT;
		case POLYLINE:
			return KmlPlacemark.GraphicType.POLYLINE;
		case POLYGON:
			return KmlPlacemark.GraphicType.POLYGON;
		case EXTRUDEDPOINT:
			return KmlPlacemark.GraphicType.EXTRUDED_POINT;
		case EXTRUDEDPOLYLINE:
			return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
		case EXTRUDEDPOLYGON:
			return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
		case MODEL:
			return KmlPlacemark.GraphicType.MODEL;
		case MULTIGEOMETRY:
			return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
		case UNKNOWN:
			return KmlPlacemark.GraphicType.UNKNOWN;
		default:
			throw new UnsupportedOperationException("Conversion from CoreKMLGraphicType " + coreGraphicType + " to KmlPlacemark.GraphicType not supported.");
		}
	}

}
