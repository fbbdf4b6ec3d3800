/*
 * Converts values in both directions between the native core wrappers (CoreElement, CoreArray,
 * CoreVector, CoreDictionary, CoreDateTime, CoreGUID) and the public runtime classes, Java boxes,
 * strings, maps, calendars and UUIDs. Inbound, fromCoreElement checks ElementCache and otherwise
 * switches on the element's object type to pick a getter and a factory or a CoreEnumConverter
 * helper. Outbound, toCoreElement chooses a branch by instanceof, toCoreElementAs chooses one by a
 * requested CoreElementType, and both end in small typed overloads that wrap the public object's
 * internal handle. The array, vector and dictionary helpers feed their contents through these
 * routines one item at a time. A kind that must round-trip therefore needs a switch case, an
 * instanceof branch, a type branch and a typed overload.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcade.ArcadeEvaluationResult;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDescription;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTableEditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.FieldDescription;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.LocalFeatureEditsResult;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geotriggers.Geotrigger;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupElement;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociation;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityDomainNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNamedTraceConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionOutput;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Utility class for converting between core elements and public API classes.
 * Only use the static methods.
 */
@SuppressWarnings({"JavadocReference", "WeakerAccess"})
public final class ElementConverter {

  // Turns one core element into its Java-side value. Null in gives null out, a cache hit is
  // returned as it is, and otherwise the element's object type selects a getter and a converter.
  // The result is cast unchecked to whatever E the caller expects, so a mismatch is not caught
  // here. It shows up as a ClassCastException where the caller stores or uses the value. For
  // example, assigning the result for an INT32 element to a String variable fails at that
  // assignment, not inside this method.
  @SuppressWarnings("unchecked")
  public static <E> E fromCoreElement(CoreElement from) {
    // A Java null means there is no element at all. It is answered before the cache is consulted,
    // so ElementCache.get is never called with null from this method.
    if (from == null) {
      return null;
    }
    // reuse an already existing wrapper for this element
    Object to = ElementCache.get(from);
    // A cache hit returns the stored object without looking at the element's current object type;
    // the switch below runs only on a miss.
    if (to != null) {
      return (E) to;
    }
    // The case label and the getter used inside it are paired by name, for example DOMAIN with
    // getDomain. Keep that pairing when a case is added or edited, because the label is the only
    // thing that tells which payload the element carries.
    switch (from.getObjectType()) {
      // NONE gives null, so an empty core element and a missing one look the same to callers. In
      // the other direction, toCoreElement and toCoreElementAs answer a null value with new
      // CoreElement().
      case NONE:
        return null;
      // The boolean and numeric cases autobox whatever the getter returns. On the way back, the
      // box class decides the branch in toCoreElement, which has no branch named for the unsigned
      // or 8-bit kinds, so the kind written back follows the Java box and not the kind originally
      // read.
      case BOOL:
        to = from.getBool();
        break;
      case FLOAT32:
        to = from.getFloat32();
        break;
      case FLOAT64:
        to = from.getFloat64();
        break;
      case INT8:
        to = from.getInt8();
        break;
      case UINT8:
        to = from.getUInt8();
        break;
      case INT16:
        to = from.getInt16();
        break;
      case UINT16:
        to = from.getUInt16();
        break;
      case INT32:
        to = from.getInt32();
        break;
      case UINT32:
        to = from.getUInt32();
        break;
      // INT64 and UINT64 have separate getters here. Outbound, a Long is written with createInt64
      // whichever of the two kinds it came from.
      case INT64:
        to = from.getInt64();
        break;
      case UINT64:
        to = from.getUInt64();
        break;
      // A dictionary element becomes the map built by CoreEnumConverter.toDictionaryMap. Outbound,
      // a Map goes back through toCoreDictionary with String keys and Object values.
      case DICTIONARY:
        to = CoreEnumConverter.toDictionaryMap(from.getDictionary());
        break;
      // Dates go through fromCoreDateTime at the end of this class, which passes only the
      // millisecond count to CalendarUtil.
      case DATETIME:
        to = fromCoreDateTime(from.getDateTime());
        break;
      // The core array is handed to CoreArrayList.wrapCoreArray as a whole; this method does not
      // convert the array's items one by one.
      case ARRAY:
        to = CoreArrayList.wrapCoreArray(from.getArray());
        break;
      // From here on, most object kinds are built by their public class's createFromInternal from
      // the typed handle. Cases that instead call a CoreEnumConverter helper leave the choice of
      // concrete public class to that helper.
      case ANALYSISOVERLAY:
        to = AnalysisOverlay.createFromInternal(from.getAnalysisOverlay());
        break;
      case ANNOTATIONSUBLAYER:
        to = AnnotationSublayer.createFromInternal(from.getAnnotationSublayer());
        break;
      case MAP:
        to = ArcGISMap.createFromInternal(from.getMap());
        break;
      case SCENE:
        to = ArcGISScene.createFromInternal(from.getScene());
        break;
      // SUBTYPESUBLAYER has its own label and factory, while the general ARCGISSUBLAYER kind in
      // the next case is resolved through CoreEnumConverter.toPublicArcGISSublayer.
      case SUBTYPESUBLAYER:
        to = SubtypeSublayer.createFromInternal(from.getSubtypeSublayer());
        break;
      // The sublayer handle goes through CoreEnumConverter rather than one class's factory, so the
      // concrete sublayer class is decided by that helper and not by this switch.
      case ARCGISSUBLAYER:
        to = CoreEnumConverter.toPublicArcGISSublayer(from.getArcGISSublayer());
        break;
      case ARCADEEVALUATIONRESULT:
        to = ArcadeEvaluationResult.createFromInternal(from.getArcadeEvaluationResult());
        break;
      case ARCGISFEATURE:
        to = ArcGISFeature.createFromInternal(from.getArcGISFeature());
        break;
      // The generic ArcGIS feature table kind is resolved by
      // CoreEnumConverter.convertArcGISFeatureTable. The service and geodatabase table kinds
      // further down call their own factories directly.
      case ARCGISFEATURETABLE:
        to = CoreEnumConverter.convertArcGISFeatureTable(from.getArcGISFeatureTable());
        break;
      case ATTACHMENT:
        to = Attachment.createFromInternal(from.getAttachment());
        break;
      case ATTRIBUTEPARAMETERVALUE:
        to = AttributeParameterValue.createFromInternal(from.getAttributeParameterValue());
        break;
      case BOOKMARK:
        to = Bookmark.createFromInternal(from.getBookmark());
        break;
      // CLASSBREAK maps to the nested ClassBreaksRenderer.ClassBreak class. The outbound chains
      // reach the same nested type through its own instanceof test and CLASSBREAK branch.
      case CLASSBREAK:
        to = ClassBreaksRenderer.ClassBreak.createFromInternal(from.getClassBreak());
        break;
      case CLOSESTFACILITYPARAMETERS:
        to = ClosestFacilityParameters.createFromInternal(from.getClosestFacilityParameters());
        break;
      case CLOSESTFACILITYRESULT:
        to = ClosestFacilityResult.createFromInternal(from.getClosestFacilityResult());
        break;
      case CLOSESTFACILITYROUTE:
        to = ClosestFacilityRoute.createFromInternal(from.getClosestFacilityRoute());
        break;
      case CODEDVALUE:
        to = CodedValue.createFromInternal(from.getCodedValue());
        break;
      case CODEDVALUEDESCRIPTION:
        to = CodedValueDescription.createFromInternal(from.getCodedValueDescription());
        break;
      case CONTINGENCY:
        to = Contingency.createFromInternal(from.getContingency());
        break;
      case CONTINGENCYCONSTRAINTVIOLATION:
        to = ContingencyConstraintViolation.createFromInternal(from.getContingencyConstraintViolation());
        break;
      // The contingent value is handed to CoreEnumConverter.toPublicContingentValue instead of a
      // factory on ContingentValue, so the public class returned is decided there.
      case CONTINGENTVALUE:
        to = CoreEnumConverter.toPublicContingentValue(from.getContingentValue());
        break;
      case COSTATTRIBUTE:
        to = CostAttribute.createFromInternal(from.getCostAttribute());
        break;
      // The datum transformation is passed to CoreEnumConverter.toPublicDatumTransformation, which
      // decides which public transformation class is returned.
      case DATUMTRANSFORMATION:
        to = CoreEnumConverter.toPublicDatumTransformation(from.getDatumTransformation());
        break;
      case DICTIONARYSYMBOLSTYLECONFIGURATION:
        to = DictionarySymbolStyleConfiguration.createFromInternal(from.getDictionarySymbolStyleConfiguration());
        break;
      case DIRECTIONEVENT:
        to = DirectionEvent.createFromInternal(from.getDirectionEvent());
        break;
      case DIRECTIONMANEUVER:
        to = DirectionManeuver.createFromInternal(from.getDirectionManeuver());
        break;
      case DIRECTIONMESSAGE:
        to = DirectionMessage.createFromInternal(from.getDirectionMessage());
        break;
      // SCALERANGEDISPLAYFILTER has its own factory, whereas the general DISPLAYFILTER kind below
      // goes to CoreEnumConverter. Switch labels match exactly, so the order of these two cases
      // does not matter here, unlike the order of the instanceof tests in toCoreElement.
      case SCALERANGEDISPLAYFILTER:
        to = ScaleRangeDisplayFilter.createFromInternal(from.getScaleRangeDisplayFilter());
        break;
      case DISPLAYFILTER:
        to = CoreEnumConverter.convertDisplayFilter(from.getDisplayFilter());
        break;
      case DISTANCESYMBOLRANGE:
        to = DistanceCompositeSceneSymbol.Range.createFromInternal(from.getDistanceSymbolRange());
        break;
      // The domain handle is resolved by CoreEnumConverter.convertDomain, so the public domain
      // class comes from that helper.
      case DOMAIN:
        to = CoreEnumConverter.convertDomain(from.getDomain());
        break;
      case DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS:
        to = DownloadPreplannedOfflineMapParameters.createFromInternal(from.getDownloadPreplannedOfflineMapParameters());
        break;
      case ENCDATASET:
        to = EncDataset.createFromInternal(from.getEncDataset());
        break;
      case ENCFEATURE:
        to = EncFeature.createFromInternal(from.getEncFeature());
        break;
      // EDITRESULT goes through CoreEnumConverter.convertEditResult, while FEATUREEDITRESULT above
      // calls FeatureEditResult.createFromInternal directly. Outbound, FeatureEditResult is tested
      // before EditResult in the instanceof chain.
      case EDITRESULT:
        to = CoreEnumConverter.convertEditResult(from.getEditResult());
        break;
      // The elevation source handle is resolved by CoreEnumConverter.convertElevationSource rather
      // than by an ElevationSource factory.
      case ELEVATIONSOURCE:
        to = CoreEnumConverter.convertElevationSource(from.getElevationSource());
        break;
      // A core error becomes an ArcGISRuntimeException object that is returned as the converted
      // value. Nothing is thrown at this point, so a caller receives it like any other result and
      // decides whether to throw it.
      case ERROR:
        to = ArcGISRuntimeException.createFromInternal(from.getError());
        break;
      case ESTIMATETILECACHESIZERESULT:
        to = EstimateTileCacheSizeResult.createFromInternal(from.getEstimateTileCacheSizeResult());
        break;
      case EXPORTTILECACHEPARAMETERS:
        to = ExportTileCacheParameters.createFromInternal(from.getExportTileCacheParameters());
        break;
      case EXPORTVECTORTILESPARAMETERS:
        to = ExportVectorTilesParameters.createFromInternal(from.getExportVectorTilesParameters());
        break;
      case EXTENSIONLICENSE:
        to = ExtensionLicense.createFromInternal(from.getExtensionLicense());
        break;
      case FACILITY:
        to = Facility.createFromInternal(from.getFacility());
        break;
      // FEATURE goes to CoreEnumConverter.convertFeature, while the ARCGISFEATURE case above uses
      // ArcGISFeature.createFromInternal directly. This mirrors the split toCoreVector2 makes when
      // it picks a vector kind.
      case FEATURE:
        to = CoreEnumConverter.convertFeature(from.getFeature());
        break;
      // Table kinds with their own label, such as this one and the GeoPackage, geodatabase, OGC,
      // service and WFS tables, call their class's factory. Among the table labels, only
      // FEATURETABLE and ARCGISFEATURETABLE defer to CoreEnumConverter.
      case FEATURECOLLECTIONTABLE:
        to = FeatureCollectionTable.createFromInternal(from.getFeatureCollectionTable());
        break;
      case FEATUREEDITRESULT:
        to = FeatureEditResult.createFromInternal(from.getFeatureEditResult());
        break;
      case FEATUREQUERYRESULT:
        to = FeatureQueryResult.createFromInternal(from.getFeatureQueryResult());
        break;
      case FEATURESUBTYPE:
        to = FeatureSubtype.createFromInternal(from.getFeatureSubtype());
        break;
      // The general feature table kind is resolved by CoreEnumConverter.convertFeatureTable, which
      // chooses the public table class for it.
      case FEATURETABLE:
        to = CoreEnumConverter.convertFeatureTable(from.getFeatureTable());
        break;
      case FEATURETABLEEDITRESULT:
        to = FeatureTableEditResult.createFromInternal(from.getFeatureTableEditResult());
        break;
      case FEATURETEMPLATE:
        to = FeatureTemplate.createFromInternal(from.getFeatureTemplate());
        break;
      case FEATURETYPE:
        to = FeatureType.createFromInternal(from.getFeatureType());
        break;
      case FIELD:
        to = Field.createFromInternal(from.getField());
        break;
      case FIELDDESCRIPTION:
        to = FieldDescription.createFromInternal(from.getFieldDescription());
        break;
      case FIELDGROUP:
        to = FieldGroup.createFromInternal(from.getFieldGroup());
        break;
      case FLOORFACILITY:
        to = FloorFacility.createFromInternal(from.getFloorFacility());
        break;
      case FLOORLEVEL:
        to = FloorLevel.createFromInternal(from.getFloorLevel());
        break;
      case FLOORSITE:
        to = FloorSite.createFromInternal(from.getFloorSite());
        break;
      case GENERATEGEODATABASEPARAMETERS:
        to = GenerateGeodatabaseParameters.createFromInternal(from.getGenerateGeodatabaseParameters());
        break;
      case GENERATELAYEROPTION:
        to = GenerateLayerOption.createFromInternal(from.getGenerateLayerOption());
        break;
      case GENERATEOFFLINEMAPPARAMETEROVERRIDES:
        to = GenerateOfflineMapParameterOverrides.createFromInternal(from.getGenerateOfflineMapParameterOverrides());
        break;
      case GENERATEOFFLINEMAPPARAMETERS:
        to = GenerateOfflineMapParameters.createFromInternal(from.getGenerateOfflineMapParameters());
        break;
      case GEOPACKAGEFEATURETABLE:
        to = GeoPackageFeatureTable.createFromInternal(from.getGeoPackageFeatureTable());
        break;
      case GEOPACKAGERASTER:
        to = GeoPackageRaster.createFromInternal(from.getGeoPackageRaster());
        break;
      case GEOCODERESULT:
        to = GeocodeResult.createFromInternal(from.getGeocodeResult());
        break;
      case GEODATABASE:
        to = Geodatabase.createFromInternal(from.getGeodatabase());
        break;
      case GEODATABASEDELTAINFO:
        to = GeodatabaseDeltaInfo.createFromInternal(from.getGeodatabaseDeltaInfo());
        break;
      case GEODATABASEFEATURETABLE:
        to = GeodatabaseFeatureTable.createFromInternal(from.getGeodatabaseFeatureTable());
        break;
      case GEOGRAPHICTRANSFORMATIONSTEP:
        to = GeographicTransformationStep.createFromInternal(from.getGeographicTransformationStep());
        break;
      // The geometric effect handle goes to CoreEnumConverter.convertGeometricEffect, so the
      // concrete effect class is chosen by that helper.
      case GEOMETRICEFFECT:
        to = CoreEnumConverter.convertGeometricEffect(from.getGeometricEffect());
        break;
      // The geometry handle goes to CoreEnumConverter.convertGeometry rather than a factory on
      // Geometry, so the concrete geometry class returned is decided there.
      case GEOMETRY:
        to = CoreEnumConverter.convertGeometry(from.getGeometry());
        break;
      case GEOPROCESSINGFEATURESET:
        to = GeoprocessingFeatureSet.createFromInternal(from.getGeoprocessingFeatureSet());
        break;
      // Geoprocessing parameters are resolved through
      // CoreEnumConverter.convertGeoprocessingParameter, while the related feature set, parameter
      // info and parameters kinds nearby call their own factories.
      case GEOPROCESSINGPARAMETER:
        to = CoreEnumConverter.convertGeoprocessingParameter(from.getGeoprocessingParameter());
        break;
      case GEOPROCESSINGPARAMETERINFO:
        to = GeoprocessingParameterInfo.createFromInternal(from.getGeoprocessingParameterInfo());
        break;
      case GEOPROCESSINGPARAMETERS:
        to = GeoprocessingParameters.createFromInternal(from.getGeoprocessingParameters());
        break;
      // Geotriggers are resolved through CoreEnumConverter.geotriggerFromCore, which chooses the
      // public geotrigger class.
      case GEOTRIGGER:
        to = CoreEnumConverter.geotriggerFromCore(from.getGeotrigger());
        break;
      case GRAPHIC:
        to = Graphic.createFromInternal(from.getGraphic());
        break;
      case GRAPHICSOVERLAY:
        to = GraphicsOverlay.createFromInternal(from.getGraphicsOverlay());
        break;
      // A core GUID becomes a java.util.UUID through CoreEnumConverter.toUuid. Outbound,
      // toCoreElement(UUID) rebuilds a CoreGUID from the UUID's text form.
      case GUID:
        to = CoreEnumConverter.toUuid(from.getGUID());
        break;
      case HORIZONTALVERTICALTRANSFORMATIONSTEP:
        to = HorizontalVerticalTransformationStep.createFromInternal(from.getHorizontalVerticalTransformationStep());
        break;
      // The id info handle is converted by CoreEnumConverter.convertIdInfo rather than by an
      // IdInfo factory.
      case IDINFO:
        to = CoreEnumConverter.convertIdInfo(from.getIdInfo());
        break;
      case IDENTIFYGRAPHICSOVERLAYRESULT:
        to = IdentifyGraphicsOverlayResult.createFromInternal(from.getIdentifyGraphicsOverlayResult());
        break;
      case IDENTIFYLAYERRESULT:
        to = IdentifyLayerResult.createFromInternal(from.getIdentifyLayerResult());
        break;
      case IMAGEFRAME:
        to = ImageFrame.createFromInternal(from.getImageFrame());
        break;
      case IMAGEOVERLAY:
        to = ImageOverlay.createFromInternal(from.getImageOverlay());
        break;
      case INCIDENT:
        to = Incident.createFromInternal(from.getIncident());
        break;
      case ITEMRESOURCECACHE:
        to = ItemResourceCache.createFromInternal(from.getItemResourceCache());
        break;
      // JOB goes through CoreEnumConverter.convertJob, which picks the concrete job class.
      // JOBMESSAGE below maps to the nested Job.Message class with its own factory.
      case JOB:
        to = CoreEnumConverter.convertJob(from.getJob());
        break;
      case JOBMESSAGE:
        to = Job.Message.createFromInternal(from.getJobMessage());
        break;
      case KMLGEOMETRY:
        to = KmlGeometry.createFromInternal(from.getKmlGeometry());
        break;
      // KMLNODE is resolved by CoreEnumConverter.convertKmlNode, while KMLGEOMETRY above calls
      // KmlGeometry.createFromInternal directly.
      case KMLNODE:
        to = CoreEnumConverter.convertKmlNode(from.getKmlNode());
        break;
      case LABELDEFINITION:
        to = LabelDefinition.createFromInternal(from.getLabelDefinition());
        break;
      case LABELSTACKSEPARATOR:
        to = LabelStackSeparator.createFromInternal(from.getLabelStackSeparator());
        break;
      case LABELINGINFO:
        to = LabelingInfo.createFromInternal(from.getLabelingInfo());
        break;
      // The layer handle is resolved by CoreEnumConverter.convertLayer, which decides the public
      // layer class; sublayer kinds have their own cases above.
      case LAYER:
        to = CoreEnumConverter.convertLayer(from.getLayer());
        break;
      case LEGENDINFO:
        to = LegendInfo.createFromInternal(from.getLegendInfo());
        break;
      case LEVELOFDETAIL:
        to = LevelOfDetail.createFromInternal(from.getLevelOfDetail());
        break;
      case LICENSEINFO:
        to = LicenseInfo.createFromInternal(from.getLicenseInfo());
        break;
      case LOCALFEATUREEDIT:
        to = LocalFeatureEdit.createFromInternal(from.getLocalFeatureEdit());
        break;
      case LOCALFEATUREEDITSRESULT:
        to = LocalFeatureEditsResult.createFromInternal(from.getLocalFeatureEditsResult());
        break;
      // LOCATION is converted by CoreEnumConverter.convertLocation. Outbound, the matching Java
      // type is the nested LocationDataSource.Location.
      case LOCATION:
        to = CoreEnumConverter.convertLocation(from.getLocation());
        break;
      case LOCATORATTRIBUTE:
        to = LocatorAttribute.createFromInternal(from.getLocatorAttribute());
        break;
      // MAPSERVICEIMAGEFORMAT and TILEIMAGEFORMAT both use CoreEnumConverter.toImageFormat, with
      // the overload chosen by the getter's return type. Outbound, ArcGISMapImageLayer.ImageFormat
      // and TileInfo.ImageFormat go back through toCoreImageFormat.
      case MAPSERVICEIMAGEFORMAT:
        to = CoreEnumConverter.toImageFormat(from.getMapServiceImageFormat());
        break;
      case NMEASATELLITEINFO:
        to = NmeaSatelliteInfo.createFromInternal(from.getNmeaSatelliteInfo());
        break;
      case OFFLINECAPABILITY:
        to = OfflineCapability.createFromInternal(from.getOfflineCapability());
        break;
      case OFFLINEMAPCAPABILITIES:
        to = OfflineMapCapabilities.createFromInternal(from.getOfflineMapCapabilities());
        break;
      case OFFLINEMAPPARAMETERSKEY:
        to = OfflineMapParametersKey.createFromInternal(from.getOfflineMapParametersKey());
        break;
      case OFFLINEMAPSYNCLAYERRESULT:
        to = OfflineMapSyncLayerResult.createFromInternal(from.getOfflineMapSyncLayerResult());
        break;
      case OFFLINEMAPSYNCPARAMETERS:
        to = OfflineMapSyncParameters.createFromInternal(from.getOfflineMapSyncParameters());
        break;
      case OFFLINEMAPUPDATESINFO:
        to = OfflineMapUpdatesInfo.createFromInternal(from.getOfflineMapUpdatesInfo());
        break;
      case OGCFEATURECOLLECTIONINFO:
        to = OgcFeatureCollectionInfo.createFromInternal(from.getOgcFeatureCollectionInfo());
        break;
      case OGCFEATURECOLLECTIONTABLE:
        to = OgcFeatureCollectionTable.createFromInternal(from.getOgcFeatureCollectionTable());
        break;
      // ORDERBY maps to the nested QueryParameters.OrderBy class, separate from the
      // QUERYPARAMETERS case further down.
      case ORDERBY:
        to = QueryParameters.OrderBy.createFromInternal(from.getOrderBy());
        break;
      case POINTBARRIER:
        to = PointBarrier.createFromInternal(from.getPointBarrier());
        break;
      case POLYGONBARRIER:
        to = PolygonBarrier.createFromInternal(from.getPolygonBarrier());
        break;
      case POLYLINEBARRIER:
        to = PolylineBarrier.createFromInternal(from.getPolylineBarrier());
        break;
      case POPUP:
        to = Popup.createFromInternal(from.getPopup());
        break;
      // POPUPELEMENT goes through CoreEnumConverter.convertPopupElement, while the other popup
      // kinds around it call their own class's factory.
      case POPUPELEMENT:
        to = CoreEnumConverter.convertPopupElement(from.getPopupElement());
        break;
      case POPUPEXPRESSION:
        to = PopupExpression.createFromInternal(from.getPopupExpression());
        break;
      case POPUPEXPRESSIONEVALUATION:
        to = PopupExpressionEvaluation.createFromInternal(from.getPopupExpressionEvaluation());
        break;
      case POPUPFIELD:
        to = PopupField.createFromInternal(from.getPopupField());
        break;
      case POPUPMEDIA:
        to = PopupMedia.createFromInternal(from.getPopupMedia());
        break;
      case POPUPRELATEDFEATURESSORTORDER:
        to = PopupRelatedFeaturesSortOrder.createFromInternal(from.getPopupRelatedFeaturesSortOrder());
        break;
      case PORTAL:
        to = Portal.createFromInternal(from.getPortal());
        break;
      case PORTALITEM:
        to = PortalItem.createFromInternal(from.getPortalItem());
        break;
      case PREPLANNEDMAPAREA:
        to = PreplannedMapArea.createFromInternal(from.getPreplannedMapArea());
        break;
      case QUERYPARAMETERS:
        to = QueryParameters.createFromInternal(from.getQueryParameters());
        break;
      case RASTERCELL:
        to = RasterCell.createFromInternal(from.getRasterCell());
        break;
      case RELATEDFEATUREQUERYRESULT:
        to = RelatedFeatureQueryResult.createFromInternal(from.getRelatedFeatureQueryResult());
        break;
      // RELATIONSHIPCONSTRAINTVIOLATION is converted by
      // CoreEnumConverter.toRelationshipConstraintViolation. The outbound overload maps it back
      // with toCoreConstraintViolation instead of calling getInternal.
      case RELATIONSHIPCONSTRAINTVIOLATION:
        to = CoreEnumConverter.toRelationshipConstraintViolation(from.getRelationshipConstraintViolation());
        break;
      case RELATIONSHIPINFO:
        to = RelationshipInfo.createFromInternal(from.getRelationshipInfo());
        break;
      case RENDERINGRULEINFO:
        to = RenderingRuleInfo.createFromInternal(from.getRenderingRuleInfo());
        break;
      case RESTRICTIONATTRIBUTE:
        to = RestrictionAttribute.createFromInternal(from.getRestrictionAttribute());
        break;
      case ROUTE:
        to = Route.createFromInternal(from.getRoute());
        break;
      case ROUTEPARAMETERS:
        to = RouteParameters.createFromInternal(from.getRouteParameters());
        break;
      case ROUTERESULT:
        to = RouteResult.createFromInternal(from.getRouteResult());
        break;
      case SERVICEAREAFACILITY:
        to = ServiceAreaFacility.createFromInternal(from.getServiceAreaFacility());
        break;
      case SERVICEAREAPARAMETERS:
        to = ServiceAreaParameters.createFromInternal(from.getServiceAreaParameters());
        break;
      case SERVICEAREAPOLYGON:
        to = ServiceAreaPolygon.createFromInternal(from.getServiceAreaPolygon());
        break;
      case SERVICEAREAPOLYLINE:
        to = ServiceAreaPolyline.createFromInternal(from.getServiceAreaPolyline());
        break;
      case SERVICEAREARESULT:
        to = ServiceAreaResult.createFromInternal(from.getServiceAreaResult());
        break;
      case SERVICEFEATURETABLE:
        to = ServiceFeatureTable.createFromInternal(from.getServiceFeatureTable());
        break;
      case SERVICEVERSIONINFO:
        to = ServiceVersionInfo.createFromInternal(from.getServiceVersionInfo());
        break;
      case SPATIALREFERENCE:
        to = SpatialReference.createFromInternal(from.getSpatialReference());
        break;
      case STATISTICDEFINITION:
        to = StatisticDefinition.createFromInternal(from.getStatisticDefinition());
        break;
      case STATISTICRECORD:
        to = StatisticRecord.createFromInternal(from.getStatisticRecord());
        break;
      case STATISTICSQUERYPARAMETERS:
        to = StatisticsQueryParameters.createFromInternal(from.getStatisticsQueryParameters());
        break;
      case STATISTICSQUERYRESULT:
        to = StatisticsQueryResult.createFromInternal(from.getStatisticsQueryResult());
        break;
      case STOP:
        to = Stop.createFromInternal(from.getStop());
        break;
      // The string is passed through String.valueOf before being returned.
      case STRING:
        to = String.valueOf(from.getString());
        break;
      case SUGGESTRESULT:
        to = SuggestResult.createFromInternal(from.getSuggestResult());
        break;
      // SYMBOL, SYMBOLLAYER and SYMBOLSTYLE are resolved through CoreEnumConverter helpers that
      // pick the concrete public class. The search parameters and search result kinds below call
      // their own factories.
      case SYMBOL:
        to = CoreEnumConverter.convertSymbol(from.getSymbol());
        break;
      case SYMBOLLAYER:
        to = CoreEnumConverter.convertSymbolLayer(from.getSymbolLayer());
        break;
      case SYMBOLSTYLE:
        to = CoreEnumConverter.convertSymbolStyle(from.getSymbolStyle());
        break;
      case SYMBOLSTYLESEARCHPARAMETERS:
        to = SymbolStyleSearchParameters.createFromInternal(from.getSymbolStyleSearchParameters());
        break;
      case SYMBOLSTYLESEARCHRESULT:
        to = SymbolStyleSearchResult.createFromInternal(from.getSymbolStyleSearchResult());
        break;
      case SYNCGEODATABASEPARAMETERS:
        to = SyncGeodatabaseParameters.createFromInternal(from.getSyncGeodatabaseParameters());
        break;
      case SYNCLAYEROPTION:
        to = SyncLayerOption.createFromInternal(from.getSyncLayerOption());
        break;
      case SYNCLAYERRESULT:
        to = SyncLayerResult.createFromInternal(from.getSyncLayerResult());
        break;
      case TILECACHE:
        to = TileCache.createFromInternal(from.getTileCache());
        break;
      // The tile image format shares CoreEnumConverter.toImageFormat with the map service format
      // above; the two getters feed different overloads of it.
      case TILEIMAGEFORMAT:
        to = CoreEnumConverter.toImageFormat(from.getTileImageFormat());
        break;
      case TRANSPORTATIONNETWORKDATASET:
        to = TransportationNetworkDataset.createFromInternal(from.getTransportationNetworkDataset());
        break;
      case TRAVELMODE:
        to = TravelMode.createFromInternal(from.getTravelMode());
        break;
      // UNIQUEVALUE maps to the nested UniqueValueRenderer.UniqueValue class, which the outbound
      // chains match by that nested type.
      case UNIQUEVALUE:
        to = UniqueValueRenderer.UniqueValue.createFromInternal(from.getUniqueValue());
        break;
      // Several utility network kinds read here, such as UTILITYASSETGROUP, UTILITYDOMAINNETWORK,
      // UTILITYTIER and UTILITYTERMINAL, have no instanceof branch or typed overload in this
      // class. Adding one is needed before they can be passed back through toCoreElement.
      case UTILITYASSETGROUP:
        to = UtilityAssetGroup.createFromInternal(from.getUtilityAssetGroup());
        break;
      case UTILITYASSETTYPE:
        to = UtilityAssetType.createFromInternal(from.getUtilityAssetType());
        break;
      case UTILITYASSOCIATION:
        to = UtilityAssociation.createFromInternal(from.getUtilityAssociation());
        break;
      case UTILITYCATEGORY:
        to = UtilityCategory.createFromInternal(from.getUtilityCategory());
        break;
      case UTILITYDOMAINNETWORK:
        to = UtilityDomainNetwork.createFromInternal(from.getUtilityDomainNetwork());
        break;
      case UTILITYELEMENT:
        to = UtilityElement.createFromInternal(from.getUtilityElement());
        break;
      case UTILITYFUNCTIONTRACERESULT:
        to = UtilityFunctionTraceResult.createFromInternal(from.getUtilityFunctionTraceResult());
        break;
      case UTILITYGEOMETRYTRACERESULT:
        to = UtilityGeometryTraceResult.createFromInternal(from.getUtilityGeometryTraceResult());
        break;
      case UTILITYNAMEDTRACECONFIGURATION:
        to = UtilityNamedTraceConfiguration.createFromInternal(from.getUtilityNamedTraceConfiguration());
        break;
      case UTILITYNETWORK:
        to = UtilityNetwork.createFromInternal(from.getUtilityNetwork());
        break;
      case UTILITYNETWORKATTRIBUTE:
        to = UtilityNetworkAttribute.createFromInternal(from.getUtilityNetworkAttribute());
        break;
      case UTILITYNETWORKSOURCE:
        to = UtilityNetworkSource.createFromInternal(from.getUtilityNetworkSource());
        break;
      case UTILITYPROPAGATOR:
        to = UtilityPropagator.createFromInternal(from.getUtilityPropagator());
        break;
      case UTILITYTERMINAL:
        to = UtilityTerminal.createFromInternal(from.getUtilityTerminal());
        break;
      case UTILITYTERMINALCONFIGURATION:
        to = UtilityTerminalConfiguration.createFromInternal(from.getUtilityTerminalConfiguration());
        break;
      case UTILITYTERMINALCONFIGURATIONPATH:
        to = UtilityTerminalConfigurationPath.createFromInternal(from.getUtilityTerminalConfigurationPath());
        break;
      case UTILITYTERMINALPATH:
        to = UtilityTerminalPath.createFromInternal(from.getUtilityTerminalPath());
        break;
      case UTILITYTIER:
        to = UtilityTier.createFromInternal(from.getUtilityTier());
        break;
      case UTILITYTIERGROUP:
        to = UtilityTierGroup.createFromInternal(from.getUtilityTierGroup());
        break;
      case UTILITYTRACEFUNCTION:
        to = UtilityTraceFunction.createFromInternal(from.getUtilityTraceFunction());
        break;
      case UTILITYTRACEFUNCTIONBARRIER:
        to = UtilityTraceFunctionBarrier.createFromInternal(from.getUtilityTraceFunctionBarrier());
        break;
      case UTILITYTRACEFUNCTIONOUTPUT:
        to = UtilityTraceFunctionOutput.createFromInternal(from.getUtilityTraceFunctionOutput());
        break;
      // UTILITYTRACERESULT is resolved through CoreEnumConverter.convertUtilityTraceResult, and
      // UTILITYTRACERESULTTYPE through convertUtilityTraceResultType. Outbound,
      // UtilityTraceResult.Type goes back through toCoreUtilityTraceResultType.
      case UTILITYTRACERESULT:
        to = CoreEnumConverter.convertUtilityTraceResult(from.getUtilityTraceResult());
        break;
      case UTILITYTRACERESULTTYPE:
        to = CoreEnumConverter.convertUtilityTraceResultType(from.getUtilityTraceResultType());
        break;
      case VECTORMARKERSYMBOLELEMENT:
        to = VectorMarkerSymbolElement.createFromInternal(from.getVectorMarkerSymbolElement());
        break;
      case VECTORTILECACHE:
        to = VectorTileCache.createFromInternal(from.getVectorTileCache());
        break;
      case WFSFEATURETABLE:
        to = WfsFeatureTable.createFromInternal(from.getWfsFeatureTable());
        break;
      case WFSLAYERINFO:
        to = WfsLayerInfo.createFromInternal(from.getWfsLayerInfo());
        break;
      case WMSFEATURE:
        to = WmsFeature.createFromInternal(from.getWmsFeature());
        break;
      case WMSLAYERINFO:
        to = WmsLayerInfo.createFromInternal(from.getWmsLayerInfo());
        break;
      case WMSSUBLAYER:
        to = WmsSublayer.createFromInternal(from.getWmsSublayer());
        break;
      case WMTSLAYERINFO:
        to = WmtsLayerInfo.createFromInternal(from.getWmtsLayerInfo());
        break;
      // WMTSTILEMATRIX maps to the nested WmtsTileMatrixSet.TileMatrix class. In toCoreElement the
      // nested class is tested just before WmtsTileMatrixSet itself.
      case WMTSTILEMATRIX:
        to = WmtsTileMatrixSet.TileMatrix.createFromInternal(from.getWmtsTileMatrix());
        break;
      case WMTSTILEMATRIXSET:
        to = WmtsTileMatrixSet.createFromInternal(from.getWmtsTileMatrixSet());
        break;
      // An object type without a case above ends here with an UnsupportedOperationException naming
      // it. A new core kind therefore needs a case before elements of that kind can be read.
      default:
        throw new UnsupportedOperationException("Not implemented " + from.getObjectType());
    }
    // Same unchecked cast as the cache path. E is inferred from the caller's target type, so no
    // check happens here.
    return (E) to;
  }

  // Builds a typed core array from a Java iterable. CoreEnumConverter.toTypeKind maps the element
  // class to a CoreElementType, that type fixes the builder, and each item is converted with
  // toCoreElementAs for exactly that type. A null iterable is not an error and yields an empty
  // array of the requested kind, whereas a null elementClass is rejected. Example: a list of two
  // Strings with String.class gives a two-entry array whose kind is whatever toTypeKind returns
  // for String.
  public static <T> CoreArray toCoreArray(Iterable<T> from, Class<T> elementClass) {
    // Checked before toTypeKind and before the builder exists, so a missing class is reported as
    // an argument error before any core object is created. The error names the argument as
    // elementType.
    ArgumentChecks.checkNotNull(elementClass, "elementType");
    CoreElementType elementType = CoreEnumConverter.toTypeKind(elementClass);
    CoreArrayBuilder builder = CoreArray.createBuilder(elementType);
    // With a null iterable the loop is skipped, and build below still runs, producing an empty
    // array rather than null.
    if (from != null) {
      for (T f : from) {
        // Converting by the builder's own type keeps the entries of one kind. A null item becomes
        // an empty CoreElement through toCoreElementAs, and an item of the wrong class fails with
        // ClassCastException in that method's cast, unless ElementCache already holds an element
        // for it.
        CoreElement element = ElementConverter.toCoreElementAs(f, elementType);
        builder.add(element);
        // The element is disposed right after add, so the Java-side handle is released per item
        // instead of piling up for the length of the loop. add must therefore be done with the
        // element by the time it returns.
        element.dispose();
      }
    }

    // build produces the array and close then releases the builder. Nothing here disposes the
    // returned array, so releasing it is up to the caller.
    CoreArray to = builder.build();
    builder.close();
    return to;
  }

  // Builds a core vector for geo elements whose kind is taken from the first item: an
  // ArcGISFeature, another Feature, or a Graphic. Unlike toCoreArray, null or empty input gives
  // null rather than an empty container. The iterable is asked for an iterator three times (the
  // hasNext probe, the first element and the full loop), so it must hand out a fresh iterator on
  // each call. An iterable that returned the same iterator would lose its first item from the
  // loop.
  public static CoreVector toCoreVector2(Iterable<GeoElement> from) {
    if (from == null || !from.iterator().hasNext()) {
      return null;
    }
    CoreVector to;
    GeoElement element = from.iterator().next();
    // the first element decides the vector's element type
    if (element instanceof ArcGISFeature) {
      to = new CoreVector(CoreElementType.ARCGISFEATURE);
    } else if (element instanceof Feature) {
      to = new CoreVector(CoreElementType.FEATURE);
    } else if (element instanceof Graphic) {
      to = new CoreVector(CoreElementType.GRAPHIC);
    } else {
      // A first item of any other GeoElement class stops the conversion before a vector is
      // created.
      throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not supported.");
    }
    // The whole iterable, first item included, is appended through VectorWrapper. Later items are
    // not checked here against the kind chosen from the first one.
    VectorWrapper<GeoElement> vectorWrapper = new VectorWrapper<>(to);
    for (GeoElement f : from) {
      vectorWrapper.add(f);
    }
    return to;
  }

  // Converts an arbitrary Java value by its runtime class. After an ElementCache lookup, an
  // instanceof chain picks the typed overload that does the wrapping. Because instanceof also
  // matches subclasses, a branch must sit above any branch for a class it extends, or the broader
  // test would take the object first. When adding a branch, place it by that rule; the table
  // group, for example, ends with the general FeatureTable test after the specific table classes.
  @SuppressWarnings("OverlyCoupledMethod")
  public static <E> CoreElement toCoreElement(E from) {
    // A cache hit skips the chain entirely; only misses reach the instanceof tests.
    CoreElement to = ElementCache.get(from);
    if (to != null) {
      return to;
    }

    // The cast makes the compiler pick the matching static overload. Without it, the call would
    // resolve to this generic method again and recurse without end.
    if (from instanceof Boolean) {
      to = toCoreElement((Boolean) from);
    } else if (from instanceof Calendar) {
      // A Calendar reaches the overload that passes on only its millisecond instant.
      to = toCoreElement((Calendar) from);
    } else if (from instanceof Float) {
      to = toCoreElement((Float) from);
    } else if (from instanceof Double) {
      to = toCoreElement((Double) from);
    } else if (from instanceof Short) {
      to = toCoreElement((Short) from);
    } else if (from instanceof Integer) {
      to = toCoreElement((Integer) from);
    } else if (from instanceof Long) {
      // Long goes to the overload that uses createInt64. Integer and Short are tested just above,
      // so each box keeps its own width.
      to = toCoreElement((Long) from);
    } else if (from instanceof Map) {
      // Any Map implementation is accepted and converted with String keys and Object values
      // through a raw cast. Generic key types are not checked at runtime, so non-String keys are
      // not rejected at this step.
      @SuppressWarnings("rawtypes") Map map = (Map) from;
      CoreDictionary dictionary = ElementConverter.toCoreDictionary(map, String.class, Object.class);
      to = CoreElement.create(dictionary);
    } else if (from instanceof String) {
      to = toCoreElement((String) from);
    } else if (from instanceof UUID) {
      to = toCoreElement((UUID) from);
    } else if (from instanceof Analysis) {
      to = toCoreElement((Analysis) from);
    } else if (from instanceof AnalysisOverlay) {
      to = toCoreElement((AnalysisOverlay) from);
    } else if (from instanceof AnnotationSublayer) {
      to = toCoreElement((AnnotationSublayer) from);
    } else if (from instanceof ArcGISMap) {
      to = toCoreElement((ArcGISMap) from);
    } else if (from instanceof ArcGISScene) {
      to = toCoreElement((ArcGISScene) from);
    } else if (from instanceof SubtypeSublayer) {
      to = toCoreElement((SubtypeSublayer) from);
    } else if (from instanceof ArcGISSublayer) {
      to = toCoreElement((ArcGISSublayer) from);
    } else if (from instanceof ArcadeEvaluationResult) {
      to = toCoreElement((ArcadeEvaluationResult) from);
    } else if (from instanceof Attachment) {
      to = toCoreElement((Attachment) from);
    } else if (from instanceof AttributeParameterValue) {
      to = toCoreElement((AttributeParameterValue) from);
    } else if (from instanceof Bookmark) {
      to = toCoreElement((Bookmark) from);
    } else if (from instanceof ClassBreaksRenderer.ClassBreak) {
      to = toCoreElement((ClassBreaksRenderer.ClassBreak) from);
    } else if (from instanceof ClosestFacilityParameters) {
      to = toCoreElement((ClosestFacilityParameters) from);
    } else if (from instanceof ClosestFacilityResult) {
      to = toCoreElement((ClosestFacilityResult) from);
    } else if (from instanceof ClosestFacilityRoute) {
      to = toCoreElement((ClosestFacilityRoute) from);
    } else if (from instanceof CodedValue) {
      to = toCoreElement((CodedValue) from);
    } else if (from instanceof CodedValueDescription) {
      to = toCoreElement((CodedValueDescription) from);
    } else if (from instanceof Contingency) {
      to = toCoreElement((Contingency) from);
    } else if (from instanceof ContingencyConstraintViolation) {
      to = toCoreElement((ContingencyConstraintViolation) from);
    } else if (from instanceof ContingentValue) {
      to = toCoreElement((ContingentValue) from);
    } else if (from instanceof CostAttribute) {
      to = toCoreElement((CostAttribute) from);
    } else if (from instanceof DatumTransformation) {
      to = toCoreElement((DatumTransformation) from);
    } else if (from instanceof DictionarySymbolStyleConfiguration) {
      to = toCoreElement((DictionarySymbolStyleConfiguration) from);
    } else if (from instanceof DirectionEvent) {
      to = toCoreElement((DirectionEvent) from);
    } else if (from instanceof DirectionManeuver) {
      to = toCoreElement((DirectionManeuver) from);
    } else if (from instanceof DirectionMessage) {
      to = toCoreElement((DirectionMessage) from);
    } else if (from instanceof ScaleRangeDisplayFilter) {
      to = toCoreElement((ScaleRangeDisplayFilter) from);
    } else if (from instanceof DisplayFilter) {
      to = toCoreElement((DisplayFilter) from);
    } else if (from instanceof DistanceCompositeSceneSymbol.Range) {
      to = toCoreElement((DistanceCompositeSceneSymbol.Range) from);
    } else if (from instanceof Domain) {
      to = toCoreElement((Domain) from);
    } else if (from instanceof DownloadPreplannedOfflineMapParameters) {
      to = toCoreElement((DownloadPreplannedOfflineMapParameters) from);
    } else if (from instanceof FeatureEditResult) {
      to = toCoreElement((FeatureEditResult) from);
    } else if (from instanceof EditResult) {
      to = toCoreElement((EditResult) from);
    } else if (from instanceof ElevationSource) {
      to = toCoreElement((ElevationSource) from);
    } else if (from instanceof EncDataset) {
      to = toCoreElement((EncDataset) from);
    } else if (from instanceof EncFeature) {
      to = toCoreElement((EncFeature) from);
    } else if (from instanceof EstimateTileCacheSizeResult) {
      to = toCoreElement((EstimateTileCacheSizeResult) from);
    } else if (from instanceof ExportTileCacheParameters) {
      to = toCoreElement((ExportTileCacheParameters) from);
    } else if (from instanceof ExportVectorTilesParameters) {
      to = toCoreElement((ExportVectorTilesParameters) from);
    } else if (from instanceof ExtensionLicense) {
      to = toCoreElement((ExtensionLicense) from);
    } else if (from instanceof Facility) {
      to = toCoreElement((Facility) from);
    } else if (from instanceof Feature) {
      to = toCoreElement((Feature) from);
    } else if (from instanceof FeatureQueryResult) {
      to = toCoreElement((FeatureQueryResult) from);
    } else if (from instanceof FeatureSubtype) {
      to = toCoreElement((FeatureSubtype) from);
    } else if (from instanceof GeodatabaseFeatureTable) {
      to = toCoreElement((GeodatabaseFeatureTable) from);
    } else if (from instanceof ServiceFeatureTable) {
      to = toCoreElement((ServiceFeatureTable) from);
    } else if (from instanceof ArcGISFeatureTable) {
      to = toCoreElement((ArcGISFeatureTable) from);
    } else if (from instanceof FeatureCollectionTable) {
      to = toCoreElement((FeatureCollectionTable) from);
    } else if (from instanceof GeoPackageFeatureTable) {
      to = toCoreElement((GeoPackageFeatureTable) from);
    } else if (from instanceof OgcFeatureCollectionTable) {
      to = toCoreElement((OgcFeatureCollectionTable) from);
    } else if (from instanceof WfsFeatureTable) {
      to = toCoreElement((WfsFeatureTable) from);
    } else if (from instanceof FeatureTable) {
      to = toCoreElement((FeatureTable) from);
    } else if (from instanceof FeatureTemplate) {
      to = toCoreElement((FeatureTemplate) from);
    } else if (from instanceof FeatureType) {
      to = toCoreElement((FeatureType) from);
    } else if (from instanceof Field) {
      to = toCoreElement((Field) from);
    } else if (from instanceof FieldDescription) {
      to = toCoreElement((FieldDescription) from);
    } else if (from instanceof FloorFacility) {
      to = toCoreElement((FloorFacility) from);
    } else if (from instanceof FloorLevel) {
      to = toCoreElement((FloorLevel) from);
    } else if (from instanceof FloorSite) {
      to = toCoreElement((FloorSite) from);
    } else if (from instanceof GenerateGeodatabaseParameters) {
      to = toCoreElement((GenerateGeodatabaseParameters) from);
    } else if (from instanceof GenerateLayerOption) {
      to = toCoreElement((GenerateLayerOption) from);
    } else if (from instanceof GenerateOfflineMapParameterOverrides) {
      to = toCoreElement((GenerateOfflineMapParameterOverrides) from);
    } else if (from instanceof GenerateOfflineMapParameters) {
      to = toCoreElement((GenerateOfflineMapParameters) from);
    } else if (from instanceof GeocodeResult) {
      to = toCoreElement((GeocodeResult) from);
    } else if (from instanceof Geodatabase) {
      to = toCoreElement((Geodatabase) from);
    } else if (from instanceof GeodatabaseDeltaInfo) {
      to = toCoreElement((GeodatabaseDeltaInfo) from);
    } else if (from instanceof GeographicTransformationStep) {
      to = toCoreElement((GeographicTransformationStep) from);
    } else if (from instanceof GeometricEffect) {
      to = toCoreElement((GeometricEffect) from);
    } else if (from instanceof Geometry) {
      to = toCoreElement((Geometry) from);
    } else if (from instanceof GeoprocessingFeatureSet) {
      to = toCoreElement((GeoprocessingFeatureSet) from);
    } else if (from instanceof GeoprocessingParameter) {
      to = toCoreElement((GeoprocessingParameter) from);
    } else if (from instanceof GeoprocessingParameterInfo) {
      to = toCoreElement((GeoprocessingParameterInfo) from);
    } else if (from instanceof GeoprocessingParameters) {
      to = toCoreElement((GeoprocessingParameters) from);
    } else if (from instanceof Geotrigger) {
      to = toCoreElement((Geotrigger) from);
    } else if (from instanceof Graphic) {
      to = toCoreElement((Graphic) from);
    } else if (from instanceof GraphicsOverlay) {
      to = toCoreElement((GraphicsOverlay) from);
    } else if (from instanceof HorizontalVerticalTransformationStep) {
      to = toCoreElement((HorizontalVerticalTransformationStep) from);
    } else if (from instanceof IdInfo) {
      to = toCoreElement((IdInfo) from);
    } else if (from instanceof IdentifyGraphicsOverlayResult) {
      to = toCoreElement((IdentifyGraphicsOverlayResult) from);
    } else if (from instanceof IdentifyLayerResult) {
      to = toCoreElement((IdentifyLayerResult) from);
    } else if (from instanceof ImageFrame) {
      to = toCoreElement((ImageFrame) from);
    } else if (from instanceof ImageOverlay) {
      to = toCoreElement((ImageOverlay) from);
    } else if (from instanceof Incident) {
      to = toCoreElement((Incident) from);
    } else if (from instanceof PortalItem) {
      to = toCoreElement((PortalItem) from);
    } else if (from instanceof ItemResourceCache) {
      to = toCoreElement((ItemResourceCache) from);
    } else if (from instanceof Job) {
      to = toCoreElement((Job) from);
    } else if (from instanceof Job.Message) {
      to = toCoreElement((Job.Message) from);
    } else if (from instanceof KmlGeometry) {
      to = toCoreElement((KmlGeometry) from);
    } else if (from instanceof KmlNode) {
      to = toCoreElement((KmlNode) from);
    } else if (from instanceof LabelDefinition) {
      to = toCoreElement((LabelDefinition) from);
    } else if (from instanceof LabelStackSeparator) {
      to = toCoreElement((LabelStackSeparator) from);
    } else if (from instanceof LabelingInfo) {
      to = toCoreElement((LabelingInfo) from);
    } else if (from instanceof Layer) {
      to = toCoreElement((Layer) from);
    } else if (from instanceof LegendInfo) {
      to = toCoreElement((LegendInfo) from);
    } else if (from instanceof LevelOfDetail) {
      to = toCoreElement((LevelOfDetail) from);
    } else if (from instanceof LicenseInfo) {
      to = toCoreElement((LicenseInfo) from);
    } else if (from instanceof LocalFeatureEdit) {
      to = toCoreElement((LocalFeatureEdit) from);
    } else if (from instanceof LocationDataSource.Location) {
      to = toCoreElement((LocationDataSource.Location) from);
    } else if (from instanceof LocatorAttribute) {
      to = toCoreElement((LocatorAttribute) from);
    } else if (from instanceof NmeaSatelliteInfo) {
      to = toCoreElement((NmeaSatelliteInfo) from);
    } else if (from instanceof OfflineCapability) {
      to = toCoreElement((OfflineCapability) from);
    } else if (from instanceof OfflineMapCapabilities) {
      to = toCoreElement((OfflineMapCapabilities) from);
    } else if (from instanceof OfflineMapParametersKey) {
      to = toCoreElement((OfflineMapParametersKey) from);
    } else if (from instanceof OfflineMapSyncLayerResult) {
      to = toCoreElement((OfflineMapSyncLayerResult) from);
    } else if (from instanceof OfflineMapSyncParameters) {
      to = toCoreElement((OfflineMapSyncParameters) from);
    } else if (from instanceof OfflineMapUpdatesInfo) {
      to = toCoreElement((OfflineMapUpdatesInfo) from);
    } else if (from instanceof OgcFeatureCollectionInfo) {
      to = toCoreElement((OgcFeatureCollectionInfo) from);
    } else if (from instanceof QueryParameters.OrderBy) {
      to = toCoreElement((QueryParameters.OrderBy) from);
    } else if (from instanceof PointBarrier) {
      to = toCoreElement((PointBarrier) from);
    } else if (from instanceof PolygonBarrier) {
      to = toCoreElement((PolygonBarrier) from);
    } else if (from instanceof PolylineBarrier) {
      to = toCoreElement((PolylineBarrier) from);
    } else if (from instanceof Popup) {
      to = toCoreElement((Popup) from);
    } else if (from instanceof PopupElement) {
      to = toCoreElement((PopupElement) from);
    } else if (from instanceof PopupExpression) {
      to = toCoreElement((PopupExpression) from);
    } else if (from instanceof PopupExpressionEvaluation) {
      to = toCoreElement((PopupExpressionEvaluation) from);
    } else if (from instanceof PopupField) {
      to = toCoreElement((PopupField) from);
    } else if (from instanceof PopupMedia) {
      to = toCoreElement((PopupMedia) from);
    } else if (from instanceof PopupRelatedFeaturesSortOrder) {
      to = toCoreElement((PopupRelatedFeaturesSortOrder) from);
    } else if (from instanceof Portal) {
      to = toCoreElement((Portal) from);
    } else if (from instanceof PreplannedMapArea) {
      to = toCoreElement((PreplannedMapArea) from);
    } else if (from instanceof QueryParameters) {
      to = toCoreElement((QueryParameters) from);
    } else if (from instanceof GeoPackageRaster) {
      to = toCoreElement((GeoPackageRaster) from);
    } else if (from instanceof RasterCell) {
      to = toCoreElement((RasterCell) from);
    } else if (from instanceof RelatedFeatureQueryResult) {
      to = toCoreElement((RelatedFeatureQueryResult) from);
    } else if (from instanceof RelationshipInfo) {
      to = toCoreElement((RelationshipInfo) from);
    } else if (from instanceof RenderingRuleInfo) {
      to = toCoreElement((RenderingRuleInfo) from);
    } else if (from instanceof RestrictionAttribute) {
      to = toCoreElement((RestrictionAttribute) from);
    } else if (from instanceof Route) {
      to = toCoreElement((Route) from);
    } else if (from instanceof RouteParameters) {
      to = toCoreElement((RouteParameters) from);
    } else if (from instanceof RouteResult) {
      to = toCoreElement((RouteResult) from);
    } else if (from instanceof ServiceAreaFacility) {
      to = toCoreElement((ServiceAreaFacility) from);
    } else if (from instanceof ServiceAreaParameters) {
      to = toCoreElement((ServiceAreaParameters) from);
    } else if (from instanceof ServiceAreaPolygon) {
      to = toCoreElement((ServiceAreaPolygon) from);
    } else if (from instanceof ServiceAreaPolyline) {
      to = toCoreElement((ServiceAreaPolyline) from);
    } else if (from instanceof ServiceAreaResult) {
      to = toCoreElement((ServiceAreaResult) from);
    } else if (from instanceof ServiceGeodatabase) {
      to = toCoreElement((ServiceGeodatabase) from);
    } else if (from instanceof SpatialReference) {
      to = toCoreElement((SpatialReference) from);
    } else if (from instanceof StatisticDefinition) {
      to = toCoreElement((StatisticDefinition) from);
    } else if (from instanceof StatisticRecord) {
      to = toCoreElement((StatisticRecord) from);
    } else if (from instanceof StatisticsQueryParameters) {
      to = toCoreElement((StatisticsQueryParameters) from);
    } else if (from instanceof StatisticsQueryResult) {
      to = toCoreElement((StatisticsQueryResult) from);
    } else if (from instanceof Stop) {
      to = toCoreElement((Stop) from);
    } else if (from instanceof SuggestResult) {
      to = toCoreElement((SuggestResult) from);
    } else if (from instanceof Symbol) {
      to = toCoreElement((Symbol) from);
    } else if (from instanceof SymbolLayer) {
      to = toCoreElement((SymbolLayer) from);
    } else if (from instanceof SymbolStyle) {
      to = toCoreElement((SymbolStyle) from);
    } else if (from instanceof SymbolStyleSearchParameters) {
      to = toCoreElement((SymbolStyleSearchParameters) from);
    } else if (from instanceof SymbolStyleSearchResult) {
      to = toCoreElement((SymbolStyleSearchResult) from);
    } else if (from instanceof SyncGeodatabaseParameters) {
      to = toCoreElement((SyncGeodatabaseParameters) from);
    } else if (from instanceof SyncLayerOption) {
      to = toCoreElement((SyncLayerOption) from);
    } else if (from instanceof SyncLayerResult) {
      to = toCoreElement((SyncLayerResult) from);
    } else if (from instanceof TileCache) {
      to = toCoreElement((TileCache) from);
    } else if (from instanceof TransportationNetworkDataset) {
      to = toCoreElement((TransportationNetworkDataset) from);
    } else if (from instanceof TravelMode) {
      to = toCoreElement((TravelMode) from);
    } else if (from instanceof UniqueValueRenderer.UniqueValue) {
      to = toCoreElement((UniqueValueRenderer.UniqueValue) from);
    } else if (from instanceof UtilityAssetType) {
      to = toCoreElement((UtilityAssetType) from);
    } else if (from instanceof UtilityCategory) {
      to = toCoreElement((UtilityCategory) from);
    } else if (from instanceof UtilityElement) {
      to = toCoreElement((UtilityElement) from);
    } else if (from instanceof UtilityNetwork) {
      to = toCoreElement((UtilityNetwork) from);
    } else if (from instanceof UtilityPropagator) {
      to = toCoreElement((UtilityPropagator) from);
    } else if (from instanceof UtilityTraceFunction) {
      to = toCoreElement((UtilityTraceFunction) from);
    } else if (from instanceof UtilityTraceFunctionBarrier) {
      to = toCoreElement((UtilityTraceFunctionBarrier) from);
    } else if (from instanceof VectorMarkerSymbolElement) {
      to = toCoreElement((VectorMarkerSymbolElement) from);
    } else if (from instanceof VectorTileCache) {
      to = toCoreElement((VectorTileCache) from);
    } else if (from instanceof WfsLayerInfo) {
      to = toCoreElement((WfsLayerInfo) from);
    } else if (from instanceof WmsFeature) {
      to = toCoreElement((WmsFeature) from);
    } else if (from instanceof WmsLayerInfo) {
      to = toCoreElement((WmsLayerInfo) from);
    } else if (from instanceof WmsSublayer) {
      to = toCoreElement((WmsSublayer) from);
    } else if (from instanceof WmtsLayerInfo) {
      to = toCoreElement((WmtsLayerInfo) from);
    } else if (from instanceof WmtsTileMatrixSet.TileMatrix) {
      to = toCoreElement((WmtsTileMatrixSet.TileMatrix) from);
    } else if (from instanceof WmtsTileMatrixSet) {
      to = toCoreElement((WmtsTileMatrixSet) from);
    } else if (from instanceof ArcGISMapImageLayer.ImageFormat) {
      to = toCoreElement((ArcGISMapImageLayer.ImageFormat) from);
    } else if (from instanceof RelationshipConstraintViolation) {
      to = toCoreElement((RelationshipConstraintViolation) from);
    } else if (from instanceof TileInfo.ImageFormat) {
      to = toCoreElement((TileInfo.ImageFormat) from);
    } else if (from instanceof UtilityTraceResult.Type) {
      to = toCoreElement((UtilityTraceResult.Type) from);
    } else if (from == null) {
      to = new CoreElement();
    } else {
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + from.getClass());
    }
    return to;
  }

  // Converts a value when the target core kind is already known, which is how toCoreArray keeps
  // entries of one kind. The requested type, not the value's runtime class, chooses the branch,
  // and the value is cast to that branch's class; a value of another class throws
  // ClassCastException. VARIANT hands the value to the instanceof-based toCoreElement instead.
  // Example: (Integer 5, INT32) reaches the Integer overload, while (Integer 5, FLOAT64) fails on
  // the cast to Double rather than being widened.
  @SuppressWarnings("ChainOfInstanceofChecks")
  public static <E> CoreElement toCoreElementAs(E from, CoreElementType type) {
    // Unlike the one-argument lookup in toCoreElement, this lookup passes the requested type to
    // the cache along with the value.
    CoreElement to = ElementCache.get(from, type);
    if (to != null) {
      return to;
    }

    // Null is handled before the type tests, so a null inside a typed array becomes an empty
    // CoreElement whatever kind was requested.
    if (from == null) {
      to = new CoreElement();
    } else if (type == CoreElementType.VARIANT) {
      to = toCoreElement(from);
    } else if (type == CoreElementType.ANALYSIS) {
      to = toCoreElement((Analysis) from);
    } else if (type == CoreElementType.ANALYSISOVERLAY) {
      to = toCoreElement((AnalysisOverlay) from);
    } else if (type == CoreElementType.ANNOTATIONSUBLAYER) {
      to = toCoreElement((AnnotationSublayer) from);
    } else if (type == CoreElementType.MAP) {
      to = toCoreElement((ArcGISMap) from);
    } else if (type == CoreElementType.SCENE) {
      to = toCoreElement((ArcGISScene) from);
    } else if (type == CoreElementType.SUBTYPESUBLAYER) {
      to = toCoreElement((SubtypeSublayer) from);
    } else if (type == CoreElementType.ARCGISSUBLAYER) {
      to = toCoreElement((ArcGISSublayer) from);
    } else if (type == CoreElementType.ARCADEEVALUATIONRESULT) {
      to = toCoreElement((ArcadeEvaluationResult) from);
    } else if (type == CoreElementType.ATTACHMENT) {
      to = toCoreElement((Attachment) from);
    } else if (type == CoreElementType.ATTRIBUTEPARAMETERVALUE) {
      to = toCoreElement((AttributeParameterValue) from);
    } else if (type == CoreElementType.BOOKMARK) {
      to = toCoreElement((Bookmark) from);
    } else if (type == CoreElementType.CLASSBREAK) {
      to = toCoreElement((ClassBreaksRenderer.ClassBreak) from);
    } else if (type == CoreElementType.CLOSESTFACILITYPARAMETERS) {
      to = toCoreElement((ClosestFacilityParameters) from);
    } else if (type == CoreElementType.CLOSESTFACILITYRESULT) {
      to = toCoreElement((ClosestFacilityResult) from);
    } else if (type == CoreElementType.CLOSESTFACILITYROUTE) {
      to = toCoreElement((ClosestFacilityRoute) from);
    } else if (type == CoreElementType.CODEDVALUE) {
      to = toCoreElement((CodedValue) from);
    } else if (type == CoreElementType.CODEDVALUEDESCRIPTION) {
      to = toCoreElement((CodedValueDescription) from);
    } else if (type == CoreElementType.CONTINGENCY) {
      to = toCoreElement((Contingency) from);
    } else if (type == CoreElementType.CONTINGENCYCONSTRAINTVIOLATION) {
      to = toCoreElement((ContingencyConstraintViolation) from);
    } else if (type == CoreElementType.CONTINGENTVALUE) {
      to = toCoreElement((ContingentValue) from);
    } else if (type == CoreElementType.COSTATTRIBUTE) {
      to = toCoreElement((CostAttribute) from);
    } else if (type == CoreElementType.DATUMTRANSFORMATION) {
      to = toCoreElement((DatumTransformation) from);
    } else if (type == CoreElementType.DICTIONARYSYMBOLSTYLECONFIGURATION) {
      to = toCoreElement((DictionarySymbolStyleConfiguration) from);
    } else if (type == CoreElementType.DIRECTIONEVENT) {
      to = toCoreElement((DirectionEvent) from);
    } else if (type == CoreElementType.DIRECTIONMANEUVER) {
      to = toCoreElement((DirectionManeuver) from);
    } else if (type == CoreElementType.DIRECTIONMESSAGE) {
      to = toCoreElement((DirectionMessage) from);
    } else if (type == CoreElementType.SCALERANGEDISPLAYFILTER) {
      to = toCoreElement((ScaleRangeDisplayFilter) from);
    } else if (type == CoreElementType.DISPLAYFILTER) {
      to = toCoreElement((DisplayFilter) from);
    } else if (type == CoreElementType.DISTANCESYMBOLRANGE) {
      to = toCoreElement((DistanceCompositeSceneSymbol.Range) from);
    } else if (type == CoreElementType.DOMAIN) {
      to = toCoreElement((Domain) from);
    } else if (type == CoreElementType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS) {
      to = toCoreElement((DownloadPreplannedOfflineMapParameters) from);
    } else if (type == CoreElementType.FEATUREEDITRESULT) {
      to = toCoreElement((FeatureEditResult) from);
    } else if (type == CoreElementType.EDITRESULT) {
      to = toCoreElement((EditResult) from);
    } else if (type == CoreElementType.ELEVATIONSOURCE) {
      to = toCoreElement((ElevationSource) from);
    } else if (type == CoreElementType.ENCDATASET) {
      to = toCoreElement((EncDataset) from);
    } else if (type == CoreElementType.ENCFEATURE) {
      to = toCoreElement((EncFeature) from);
    } else if (type == CoreElementType.ESTIMATETILECACHESIZERESULT) {
      to = toCoreElement((EstimateTileCacheSizeResult) from);
    } else if (type == CoreElementType.EXPORTTILECACHEPARAMETERS) {
      to = toCoreElement((ExportTileCacheParameters) from);
    } else if (type == CoreElementType.EXPORTVECTORTILESPARAMETERS) {
      to = toCoreElement((ExportVectorTilesParameters) from);
    } else if (type == CoreElementType.EXTENSIONLICENSE) {
      to = toCoreElement((ExtensionLicense) from);
    } else if (type == CoreElementType.FACILITY) {
      to = toCoreElement((Facility) from);
    } else if (type == CoreElementType.FEATURE) {
      to = toCoreElement((Feature) from);
    } else if (type == CoreElementType.FEATUREQUERYRESULT) {
      to = toCoreElement((FeatureQueryResult) from);
    } else if (type == CoreElementType.FEATURESUBTYPE) {
      to = toCoreElement((FeatureSubtype) from);
    } else if (type == CoreElementType.GEODATABASEFEATURETABLE) {
      to = toCoreElement((GeodatabaseFeatureTable) from);
    } else if (type == CoreElementType.SERVICEFEATURETABLE) {
      to = toCoreElement((ServiceFeatureTable) from);
    } else if (type == CoreElementType.ARCGISFEATURETABLE) {
      to = toCoreElement((ArcGISFeatureTable) from);
    } else if (type == CoreElementType.FEATURECOLLECTIONTABLE) {
      to = toCoreElement((FeatureCollectionTable) from);
    } else if (type == CoreElementType.GEOPACKAGEFEATURETABLE) {
      to = toCoreElement((GeoPackageFeatureTable) from);
    } else if (type == CoreElementType.OGCFEATURECOLLECTIONTABLE) {
      to = toCoreElement((OgcFeatureCollectionTable) from);
    } else if (type == CoreElementType.WFSFEATURETABLE) {
      to = toCoreElement((WfsFeatureTable) from);
    } else if (type == CoreElementType.FEATURETABLE) {
      to = toCoreElement((FeatureTable) from);
    } else if (type == CoreElementType.FEATURETEMPLATE) {
      to = toCoreElement((FeatureTemplate) from);
    } else if (type == CoreElementType.FEATURETYPE) {
      to = toCoreElement((FeatureType) from);
    } else if (type == CoreElementType.FIELD) {
      to = toCoreElement((Field) from);
    } else if (type == CoreElementType.FIELDDESCRIPTION) {
      to = toCoreElement((FieldDescription) from);
    } else if (type == CoreElementType.FIELDGROUP) {
      to = toCoreElement((FieldGroup) from);
    } else if (type == CoreElementType.FLOORFACILITY) {
      to = toCoreElement((FloorFacility) from);
    } else if (type == CoreElementType.FLOORLEVEL) {
      to = toCoreElement((FloorLevel) from);
    } else if (type == CoreElementType.FLOORSITE) {
      to = toCoreElement((FloorSite) from);
    } else if (type == CoreElementType.GENERATEGEODATABASEPARAMETERS) {
      to = toCoreElement((GenerateGeodatabaseParameters) from);
    } else if (type == CoreElementType.GENERATELAYEROPTION) {
      to = toCoreElement((GenerateLayerOption) from);
    } else if (type == CoreElementType.GENERATEOFFLINEMAPPARAMETEROVERRIDES) {
      to = toCoreElement((GenerateOfflineMapParameterOverrides) from);
    } else if (type == CoreElementType.GENERATEOFFLINEMAPPARAMETERS) {
      to = toCoreElement((GenerateOfflineMapParameters) from);
    } else if (type == CoreElementType.GEOCODERESULT) {
      to = toCoreElement((GeocodeResult) from);
    } else if (type == CoreElementType.GEODATABASE) {
      to = toCoreElement((Geodatabase) from);
    } else if (type == CoreElementType.GEODATABASEDELTAINFO) {
      to = toCoreElement((GeodatabaseDeltaInfo) from);
    } else if (type == CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP) {
      to = toCoreElement((GeographicTransformationStep) from);
    } else if (type == CoreElementType.GEOMETRICEFFECT) {
      to = toCoreElement((GeometricEffect) from);
    } else if (type == CoreElementType.GEOMETRY) {
      to = toCoreElement((Geometry) from);
    } else if (type == CoreElementType.GEOPROCESSINGFEATURESET) {
      to = toCoreElement((GeoprocessingFeatureSet) from);
    } else if (type == CoreElementType.GEOPROCESSINGPARAMETER) {
      to = toCoreElement((GeoprocessingParameter) from);
    } else if (type == CoreElementType.GEOPROCESSINGPARAMETERINFO) {
      to = toCoreElement((GeoprocessingParameterInfo) from);
    } else if (type == CoreElementType.GEOPROCESSINGPARAMETERS) {
      to = toCoreElement((GeoprocessingParameters) from);
    } else if (type == CoreElementType.GEOTRIGGER) {
      to = toCoreElement((Geotrigger) from);
    } else if (type == CoreElementType.GRAPHIC) {
      to = toCoreElement((Graphic) from);
    } else if (type == CoreElementType.GRAPHICSOVERLAY) {
      to = toCoreElement((GraphicsOverlay) from);
    } else if (type == CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP) {
      to = toCoreElement((HorizontalVerticalTransformationStep) from);
    } else if (type == CoreElementType.IDINFO) {
      to = toCoreElement((IdInfo) from);
    } else if (type == CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT) {
      to = toCoreElement((IdentifyGraphicsOverlayResult) from);
    } else if (type == CoreElementType.IDENTIFYLAYERRESULT) {
      to = toCoreElement((IdentifyLayerResult) from);
    } else if (type == CoreElementType.IMAGEFRAME) {
      to = toCoreElement((ImageFrame) from);
    } else if (type == CoreElementType.IMAGEOVERLAY) {
      to = toCoreElement((ImageOverlay) from);
    } else if (type == CoreElementType.INCIDENT) {
      to = toCoreElement((Incident) from);
    } else if (type == CoreElementType.PORTALITEM) {
      to = toCoreElement((PortalItem) from);
    } else if (type == CoreElementType.ITEMRESOURCECACHE) {
      to = toCoreElement((ItemResourceCache) from);
    } else if (type == CoreElementType.JOB) {
      to = toCoreElement((Job) from);
    } else if (type == CoreElementType.JOBMESSAGE) {
      to = toCoreElement((Job.Message) from);
    } else if (type == CoreElementType.KMLGEOMETRY) {
      to = toCoreElement((KmlGeometry) from);
    } else if (type == CoreElementType.KMLNODE) {
      to = toCoreElement((KmlNode) from);
    } else if (type == CoreElementType.LABELDEFINITION) {
      to = toCoreElement((LabelDefinition) from);
    } else if (type == CoreElementType.LABELSTACKSEPARATOR) {
      to = toCoreElement((LabelStackSeparator) from);
    } else if (type == CoreElementType.LABELINGINFO) {
      to = toCoreElement((LabelingInfo) from);
    } else if (type == CoreElementType.LAYER) {
      to = toCoreElement((Layer) from);
    } else if (type == CoreElementType.LEGENDINFO) {
      to = toCoreElement((LegendInfo) from);
    } else if (type == CoreElementType.LEVELOFDETAIL) {
      to = toCoreElement((LevelOfDetail) from);
    } else if (type == CoreElementType.LICENSEINFO) {
      to = toCoreElement((LicenseInfo) from);
    } else if (type == CoreElementType.LOCALFEATUREEDIT) {
      to = toCoreElement((LocalFeatureEdit) from);
    } else if (type == CoreElementType.LOCATION) {
      to = toCoreElement((LocationDataSource.Location) from);
    } else if (type == CoreElementType.LOCATORATTRIBUTE) {
      to = toCoreElement((LocatorAttribute) from);
    } else if (type == CoreElementType.NMEASATELLITEINFO) {
      to = toCoreElement((NmeaSatelliteInfo) from);
    } else if (type == CoreElementType.OFFLINECAPABILITY) {
      to = toCoreElement((OfflineCapability) from);
    } else if (type == CoreElementType.OFFLINEMAPCAPABILITIES) {
      to = toCoreElement((OfflineMapCapabilities) from);
    } else if (type == CoreElementType.OFFLINEMAPPARAMETERSKEY) {
      to = toCoreElement((OfflineMapParametersKey) from);
    } else if (type == CoreElementType.OFFLINEMAPSYNCLAYERRESULT) {
      to = toCoreElement((OfflineMapSyncLayerResult) from);
    } else if (type == CoreElementType.OFFLINEMAPSYNCPARAMETERS) {
      to = toCoreElement((OfflineMapSyncParameters) from);
    } else if (type == CoreElementType.OFFLINEMAPUPDATESINFO) {
      to = toCoreElement((OfflineMapUpdatesInfo) from);
    } else if (type == CoreElementType.OGCFEATURECOLLECTIONINFO) {
      to = toCoreElement((OgcFeatureCollectionInfo) from);
    } else if (type == CoreElementType.ORDERBY) {
      to = toCoreElement((QueryParameters.OrderBy) from);
    } else if (type == CoreElementType.POINTBARRIER) {
      to = toCoreElement((PointBarrier) from);
    } else if (type == CoreElementType.POLYGONBARRIER) {
      to = toCoreElement((PolygonBarrier) from);
    } else if (type == CoreElementType.POLYLINEBARRIER) {
      to = toCoreElement((PolylineBarrier) from);
    } else if (type == CoreElementType.POPUP) {
      to = toCoreElement((Popup) from);
    } else if (type == CoreElementType.POPUPELEMENT) {
      to = toCoreElement((PopupElement) from);
    } else if (type == CoreElementType.POPUPEXPRESSION) {
      to = toCoreElement((PopupExpression) from);
    } else if (type == CoreElementType.POPUPEXPRESSIONEVALUATION) {
      to = toCoreElement((PopupExpressionEvaluation) from);
    } else if (type == CoreElementType.POPUPFIELD) {
      to = toCoreElement((PopupField) from);
    } else if (type == CoreElementType.POPUPMEDIA) {
      to = toCoreElement((PopupMedia) from);
    } else if (type == CoreElementType.POPUPRELATEDFEATURESSORTORDER) {
      to = toCoreElement((PopupRelatedFeaturesSortOrder) from);
    } else if (type == CoreElementType.PORTAL) {
      to = toCoreElement((Portal) from);
    } else if (type == CoreElementType.PREPLANNEDMAPAREA) {
      to = toCoreElement((PreplannedMapArea) from);
    } else if (type == CoreElementType.QUERYPARAMETERS) {
      to = toCoreElement((QueryParameters) from);
    } else if (type == CoreElementType.GEOPACKAGERASTER) {
      to = toCoreElement((GeoPackageRaster) from);
    } else if (type == CoreElementType.RASTERCELL) {
      to = toCoreElement((RasterCell) from);
    } else if (type == CoreElementType.RELATEDFEATUREQUERYRESULT) {
      to = toCoreElement((RelatedFeatureQueryResult) from);
    } else if (type == CoreElementType.RELATIONSHIPINFO) {
      to = toCoreElement((RelationshipInfo) from);
    } else if (type == CoreElementType.RENDERINGRULEINFO) {
      to = toCoreElement((RenderingRuleInfo) from);
    } else if (type == CoreElementType.RESTRICTIONATTRIBUTE) {
      to = toCoreElement((RestrictionAttribute) from);
    } else if (type == CoreElementType.ROUTE) {
      to = toCoreElement((Route) from);
    } else if (type == CoreElementType.ROUTEPARAMETERS) {
      to = toCoreElement((RouteParameters) from);
    } else if (type == CoreElementType.ROUTERESULT) {
      to = toCoreElement((RouteResult) from);
    } else if (type == CoreElementType.SERVICEAREAFACILITY) {
      to = toCoreElement((ServiceAreaFacility) from);
    } else if (type == CoreElementType.SERVICEAREAPARAMETERS) {
      to = toCoreElement((ServiceAreaParameters) from);
    } else if (type == CoreElementType.SERVICEAREAPOLYGON) {
      to = toCoreElement((ServiceAreaPolygon) from);
    } else if (type == CoreElementType.SERVICEAREAPOLYLINE) {
      to = toCoreElement((ServiceAreaPolyline) from);
    } else if (type == CoreElementType.SERVICEAREARESULT) {
      to = toCoreElement((ServiceAreaResult) from);
    } else if (type == CoreElementType.SERVICEGEODATABASE) {
      to = toCoreElement((ServiceGeodatabase) from);
    } else if (type == CoreElementType.SPATIALREFERENCE) {
      to = toCoreElement((SpatialReference) from);
    } else if (type == CoreElementType.STATISTICDEFINITION) {
      to = toCoreElement((StatisticDefinition) from);
    } else if (type == CoreElementType.STATISTICRECORD) {
      to = toCoreElement((StatisticRecord) from);
    } else if (type == CoreElementType.STATISTICSQUERYPARAMETERS) {
      to = toCoreElement((StatisticsQueryParameters) from);
    } else if (type == CoreElementType.STATISTICSQUERYRESULT) {
      to = toCoreElement((StatisticsQueryResult) from);
    } else if (type == CoreElementType.STOP) {
      to = toCoreElement((Stop) from);
    } else if (type == CoreElementType.SUGGESTRESULT) {
      to = toCoreElement((SuggestResult) from);
    } else if (type == CoreElementType.SYMBOL) {
      to = toCoreElement((Symbol) from);
    } else if (type == CoreElementType.SYMBOLLAYER) {
      to = toCoreElement((SymbolLayer) from);
    } else if (type == CoreElementType.SYMBOLSTYLE) {
      to = toCoreElement((SymbolStyle) from);
    } else if (type == CoreElementType.SYMBOLSTYLESEARCHPARAMETERS) {
      to = toCoreElement((SymbolStyleSearchParameters) from);
    } else if (type == CoreElementType.SYMBOLSTYLESEARCHRESULT) {
      to = toCoreElement((SymbolStyleSearchResult) from);
    } else if (type == CoreElementType.SYNCGEODATABASEPARAMETERS) {
      to = toCoreElement((SyncGeodatabaseParameters) from);
    } else if (type == CoreElementType.SYNCLAYEROPTION) {
      to = toCoreElement((SyncLayerOption) from);
    } else if (type == CoreElementType.SYNCLAYERRESULT) {
      to = toCoreElement((SyncLayerResult) from);
    } else if (type == CoreElementType.TILECACHE) {
      to = toCoreElement((TileCache) from);
    } else if (type == CoreElementType.TRANSPORTATIONNETWORKDATASET) {
      to = toCoreElement((TransportationNetworkDataset) from);
    } else if (type == CoreElementType.TRAVELMODE) {
      to = toCoreElement((TravelMode) from);
    } else if (type == CoreElementType.UNIQUEVALUE) {
      to = toCoreElement((UniqueValueRenderer.UniqueValue) from);
    } else if (type == CoreElementType.UTILITYASSETTYPE) {
      to = toCoreElement((UtilityAssetType) from);
    } else if (type == CoreElementType.UTILITYCATEGORY) {
      to = toCoreElement((UtilityCategory) from);
    } else if (type == CoreElementType.UTILITYELEMENT) {
      to = toCoreElement((UtilityElement) from);
    } else if (type == CoreElementType.UTILITYNETWORK) {
      to = toCoreElement((UtilityNetwork) from);
    } else if (type == CoreElementType.UTILITYPROPAGATOR) {
      to = toCoreElement((UtilityPropagator) from);
    } else if (type == CoreElementType.UTILITYTRACEFUNCTION) {
      to = toCoreElement((UtilityTraceFunction) from);
    } else if (type == CoreElementType.UTILITYTRACEFUNCTIONBARRIER) {
      to = toCoreElement((UtilityTraceFunctionBarrier) from);
    } else if (type == CoreElementType.VECTORMARKERSYMBOLELEMENT) {
      to = toCoreElement((VectorMarkerSymbolElement) from);
    } else if (type == CoreElementType.VECTORTILECACHE) {
      to = toCoreElement((VectorTileCache) from);
    } else if (type == CoreElementType.WFSLAYERINFO) {
      to = toCoreElement((WfsLayerInfo) from);
    } else if (type == CoreElementType.WMSFEATURE) {
      to = toCoreElement((WmsFeature) from);
    } else if (type == CoreElementType.WMSLAYERINFO) {
      to = toCoreElement((WmsLayerInfo) from);
    } else if (type == CoreElementType.WMSSUBLAYER) {
      to = toCoreElement((WmsSublayer) from);
    } else if (type == CoreElementType.WMTSLAYERINFO) {
      to = toCoreElement((WmtsLayerInfo) from);
    } else if (type == CoreElementType.WMTSTILEMATRIX) {
      to = toCoreElement((WmtsTileMatrixSet.TileMatrix) from);
    } else if (type == CoreElementType.WMTSTILEMATRIXSET) {
      to = toCoreElement((WmtsTileMatrixSet) from);
    } else if (type == CoreElementType.MAPSERVICEIMAGEFORMAT) {
      to = toCoreElement((ArcGISMapImageLayer.ImageFormat) from);
    } else if (type == CoreElementType.RELATIONSHIPCONSTRAINTVIOLATION) {
      to = toCoreElement((RelationshipConstraintViolation) from);
    } else if (type == CoreElementType.TILEIMAGEFORMAT) {
      to = toCoreElement((TileInfo.ImageFormat) from);
    } else if (type == CoreElementType.UTILITYTRACERESULTTYPE) {
      to = toCoreElement((UtilityTraceResult.Type) from);
    } else if (type == CoreElementType.BOOL) {
      to = toCoreElement((Boolean) from);
    } else if (type == CoreElementType.DATETIME) {
      to = toCoreElement((Calendar) from);
    } else if (type == CoreElementType.FLOAT32) {
      to = toCoreElement((Float) from);
    } else if (type == CoreElementType.FLOAT64) {
      to = toCoreElement((Double) from);
    } else if (type == CoreElementType.INT16) {
      to = toCoreElement((Short) from);
    } else if (type == CoreElementType.INT32) {
      to = toCoreElement((Integer) from);
    } else if (type == CoreElementType.INT64) {
      to = toCoreElement((Long) from);
    } else if (type == CoreElementType.DICTIONARY) {
      @SuppressWarnings("rawtypes") Map map = (Map) from;
      CoreDictionary dictionary = ElementConverter.toCoreDictionary(map, String.class, Object.class);
      to = CoreElement.create(dictionary);
    } else if (type == CoreElementType.STRING) {
      to = toCoreElement((String) from);
    } else if (type == CoreElementType.GUID) {
      to = toCoreElement((UUID) from);
    } else {
      throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + type);
    }

    return to;
  }

  // The boxed overloads return null for null instead of an empty element. The Object-typed
  // toCoreElement and toCoreElementAs return new CoreElement() for null, so the result for null
  // depends on which entry point is called.
  public static CoreElement toCoreElement(Boolean from) {
    return from != null ? CoreElement.create(from) : null;
  }

  public static CoreElement toCoreElement(Float from) {
    return from != null ? CoreElement.create(from) : null;
  }

  public static CoreElement toCoreElement(Double from) {
    return from != null ? CoreElement.create(from) : null;
  }

  public static CoreElement toCoreElement(Short from) {
    return from != null ? CoreElement.create(from) : null;
  }

  public static CoreElement toCoreElement(Integer from) {
    return from != null ? CoreElement.create(from) : null;
  }

  // Unlike the other boxes, a Long uses the separately named createInt64 factory rather than a
  // create overload.
  public static CoreElement toCoreElement(Long from) {
    return from != null ? CoreElement.createInt64(from) : null;
  }

  // Null gives null; a String value is passed to CoreElement.create as it is.
  public static CoreElement toCoreElement(String from) {
    return from != null ? CoreElement.create(from) : null;
  }

  // The object overloads from here to the WmtsTileMatrixSet one share this shape: null stays null,
  // otherwise the public object's getInternal() handle is wrapped by CoreElement.create.
  public static CoreElement toCoreElement(Analysis from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnalysisOverlay from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnnotationSublayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISMap from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISScene from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SubtypeSublayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // Overloads are chosen by the argument's static type, not its runtime class, so a direct call
  // with a variable declared as ArcGISSublayer lands here whatever the object's actual class.
  public static CoreElement toCoreElement(ArcGISSublayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcadeEvaluationResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Attachment from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AttributeParameterValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Bookmark from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClassBreaksRenderer.ClassBreak from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityRoute from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CodedValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CodedValueDescription from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Contingency from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ContingencyConstraintViolation from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ContingentValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CostAttribute from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DatumTransformation from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DictionarySymbolStyleConfiguration from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionEvent from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionManeuver from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionMessage from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ScaleRangeDisplayFilter from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // A direct call with a variable declared as DisplayFilter lands here even when the generic chain
  // would have chosen the ScaleRangeDisplayFilter overload; both wrap getInternal in the same way.
  public static CoreElement toCoreElement(DisplayFilter from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DistanceCompositeSceneSymbol.Range from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Domain from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DownloadPreplannedOfflineMapParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureEditResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EditResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ElevationSource from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncDataset from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncFeature from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EstimateTileCacheSizeResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportTileCacheParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportVectorTilesParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExtensionLicense from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Facility from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // A caller holding any object declared as Feature reaches this overload; the element's kind then
  // comes from the internal handle, not from this method.
  public static CoreElement toCoreElement(Feature from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureQueryResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureSubtype from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeodatabaseFeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceFeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISFeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureCollectionTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoPackageFeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsFeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // This overload takes the general FeatureTable; the more specific table overloads above are
  // picked only when the argument's declared type is that specific class.
  public static CoreElement toCoreElement(FeatureTable from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureTemplate from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureType from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Field from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FieldDescription from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FieldGroup from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorFacility from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorLevel from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorSite from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateGeodatabaseParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateLayerOption from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameterOverrides from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeocodeResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geodatabase from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeodatabaseDeltaInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeographicTransformationStep from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeometricEffect from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // A Geometry is wrapped by its internal handle; fromCoreElement reads it back through
  // CoreEnumConverter.convertGeometry.
  public static CoreElement toCoreElement(Geometry from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingFeatureSet from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameter from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameterInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geotrigger from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Graphic from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GraphicsOverlay from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(HorizontalVerticalTransformationStep from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyGraphicsOverlayResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyLayerResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageFrame from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageOverlay from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Incident from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PortalItem from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ItemResourceCache from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Job from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Job.Message from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlGeometry from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlNode from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelDefinition from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelStackSeparator from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelingInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // Layer overload; on the way back, CoreEnumConverter.convertLayer chooses the public class for
  // the handle.
  public static CoreElement toCoreElement(Layer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LegendInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LevelOfDetail from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LicenseInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocalFeatureEdit from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocationDataSource.Location from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocatorAttribute from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(NmeaSatelliteInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineCapability from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapCapabilities from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapParametersKey from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncLayerResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapUpdatesInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters.OrderBy from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PointBarrier from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolygonBarrier from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolylineBarrier from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Popup from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupElement from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpression from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpressionEvaluation from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupField from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupMedia from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupRelatedFeaturesSortOrder from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Portal from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PreplannedMapArea from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoPackageRaster from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RasterCell from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelatedFeatureQueryResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelationshipInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RenderingRuleInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RestrictionAttribute from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Route from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaFacility from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolygon from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolyline from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceGeodatabase from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SpatialReference from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticDefinition from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticRecord from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Stop from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SuggestResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Symbol from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolLayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyle from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncGeodatabaseParameters from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerOption from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerResult from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TileCache from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TransportationNetworkDataset from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TravelMode from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UniqueValueRenderer.UniqueValue from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityAssetType from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityCategory from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityElement from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityNetwork from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityPropagator from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunction from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunctionBarrier from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorMarkerSymbolElement from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorTileCache from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsLayerInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsFeature from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsLayerInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsSublayer from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsLayerInfo from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet.TileMatrix from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet from) {
    return from != null ? CoreElement.create(from.getInternal()) : null;
  }

  // The map image layer's image format is translated with CoreEnumConverter.toCoreImageFormat and
  // wrapped; fromCoreElement reads it back in the MAPSERVICEIMAGEFORMAT case.
  public static CoreElement toCoreElement(ArcGISMapImageLayer.ImageFormat from) {
    return from != null ? CoreElement.create(CoreEnumConverter.toCoreImageFormat(from)) : null;
  }

  // The violation is translated with CoreEnumConverter.toCoreConstraintViolation before wrapping,
  // rather than calling getInternal.
  public static CoreElement toCoreElement(RelationshipConstraintViolation from) {
    return from != null ? CoreElement.create(CoreEnumConverter.toCoreConstraintViolation(from)) : null;
  }

  // Shares the name toCoreImageFormat with the map image layer overload above; the parameter type
  // selects the mapping, and the TILEIMAGEFORMAT case reads it back.
  public static CoreElement toCoreElement(TileInfo.ImageFormat from) {
    return from != null ? CoreElement.create(CoreEnumConverter.toCoreImageFormat(from)) : null;
  }

  // The trace result type is translated with CoreEnumConverter.toCoreUtilityTraceResultType;
  // fromCoreElement reverses it with convertUtilityTraceResultType.
  public static CoreElement toCoreElement(UtilityTraceResult.Type from) {
    return from != null ? CoreElement.create(CoreEnumConverter.toCoreUtilityTraceResultType(from)) : null;
  }

  // Only getTimeInMillis is passed on, so the Calendar's time zone and locale do not reach the
  // core value, and fromCoreDateTime rebuilds a Calendar from that millisecond count alone.
  // Example: noon in one zone and the same instant expressed in UTC give identical elements.
  public static CoreElement toCoreElement(final Calendar calendar) {
    return calendar != null ? CoreElement.create(CoreDateTime.fromMillis(calendar.getTimeInMillis())) : null;
  }

  // The UUID travels as the 36-character hyphenated hex text from UUID.toString, which is parsed
  // into a CoreGUID and then wrapped. A null UUID gives null, like the other typed overloads.
  public static CoreElement toCoreElement(final UUID uuid) {
    CoreElement result;
    if (uuid != null) {
      CoreGUID guid = new CoreGUID(uuid.toString());
      result = CoreElement.create(guid);
      // The temporary CoreGUID is disposed once create has used it; the caller keeps the returned
      // element, not the GUID.
      guid.dispose();
    } else {
      result = null;
    }
    return result;
  }

  // Builds a core dictionary whose key and value kinds come from toTypeKind for the two classes,
  // then copies the map's entries into it. Example: a map holding "a" to 1 with String.class and
  // Object.class gives a dictionary of those two kinds with one entry. Unlike toCoreVector, a null
  // map is an error here, not a null result.
  public static <K, V> CoreDictionary toCoreDictionary(Map<K, V> dictionary, Class<K> keyType, Class<V> valueType) {
    if (dictionary == null || keyType == null || valueType == null) {
      // The message names the three parameters together, so it does not say which one was null.
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "map, key, or value"));
    }
    CoreDictionary to = new CoreDictionary(CoreEnumConverter.toTypeKind(keyType), CoreEnumConverter.toTypeKind(valueType));
    // Entries are written through the entry set of a CoreDictionaryMap view over the new
    // dictionary rather than through put. Any conversion a key or value needs therefore happens
    // inside that class's add, not in this method.
    Set<Map.Entry<K, V>> target = new CoreDictionaryMap<K, V>(to).entrySet();
    // The source map's iteration order decides the insertion order. A Map cannot hold two equal
    // keys, so no entry from the same source overwrites another.
    for (Map.Entry<K, V> entry : dictionary.entrySet()) {
      target.add(entry);
    }

    return to;
  }

  // Reads a core dictionary back as String-to-String pairs, getting the keys with getKeys and each
  // value with get. A null dictionary or a null key array gives an empty HashMap rather than null,
  // so callers can iterate the result without a null check. The HashMap does not keep the core
  // dictionary's key order.
  public static Map<String, String> fromCoreDictionary(CoreDictionary from) {
    Map<String, String> to = new HashMap<>();
    if (from == null) {
      return to;
    }
    CoreArray keys = from.getKeys();
    if (keys == null) {
      return to;
    }
    // The counter is a long, and keys.size() is evaluated again on each pass of the loop.
    for (long i = 0; i < keys.size(); i++) {
      CoreElement key = keys.get(i);
      CoreElement value = from.get(key);
      // Both key and value are read with getString, so this method suits dictionaries whose
      // entries are strings.
      to.put(key.getString(), value.getString());
      // The key and value elements are disposed at the end of each pass, after their strings have
      // been copied into the Java map.
      key.dispose();
      value.dispose();
    }
    // The key array is disposed only after the loop, because the loop reads its elements by index
    // until the last pass.
    keys.dispose();

    return to;
  }

  // Builds a core vector whose kind comes from toTypeKind for elementClass, appending items
  // through VectorWrapper. The null check on the iterable comes first, so a null iterable with a
  // null class returns null instead of throwing. Example: a list of three Stop objects with
  // Stop.class gives a three-entry vector of the kind toTypeKind returns for Stop.
  public static <T> CoreVector toCoreVector(Iterable<T> from, Class<T> elementClass) {
    if (from == null) {
      return null;
    }
    if (elementClass == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
    }
    CoreVector to = new CoreVector(CoreEnumConverter.toTypeKind(elementClass));
    VectorWrapper<T> vectorWrapper = new VectorWrapper<>(to);
    for (T t : from) {
      vectorWrapper.add(t);
    }
    return to;
  }

  // Builds a COLOR vector from packed integer colors, converting each with
  // CoreEnumConverter.toCoreColor. An empty iterable gives an empty vector and a null one gives
  // null, while a null entry inside it throws NullPointerException at intValue.
  public static CoreVector toCoreVector(Iterable<Integer> from) {
    if (from == null) {
      return null;
    }
    CoreVector to = new CoreVector(CoreElementType.COLOR);
    for (Integer color : from) {
      // The color is converted before create, and the element is added straight to the vector
      // without a VectorWrapper.
      to.add(CoreElement.create(CoreEnumConverter.toCoreColor(color.intValue())));
    }
    return to;
  }

  // Null gives null; otherwise the millisecond count is turned into a Calendar by
  // CalendarUtil.fromMillis, the reverse of toCoreElement(Calendar).
  public static Calendar fromCoreDateTime(CoreDateTime from) {
    if (from == null) {
      return null;
    }
    return CalendarUtil.fromMillis(from.getMillis());
  }
}
