/*
 * Maps a Java class object to one CoreElementType constant through a single static method that
 * walks a long if/else-if chain of exact Class.equals tests. Many API classes get a constant of
 * their own, while specialised variants, such as the concrete layer, symbol, geometry, job, domain
 * and KML node classes, collapse onto the constant of a shared broader kind. Boxed Java scalars,
 * String and Object map to numeric, string and variant kinds. Any class not named in the chain
 * ends in an UnsupportedOperationException, so a caller gets either a real constant or an
 * exception, never the NONE starting value.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcade.ArcadeEvaluationResult;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDescription;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.ContingentAnyValue;
import com.esri.arcgisruntime.data.ContingentCodedValue;
import com.esri.arcgisruntime.data.ContingentNullValue;
import com.esri.arcgisruntime.data.ContingentRangeValue;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.FieldDescription;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geoanalysis.GeoElementLineOfSight;
import com.esri.arcgisruntime.geoanalysis.GeoElementViewshed;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationDistanceMeasurement;
import com.esri.arcgisruntime.geoanalysis.LocationLineOfSight;
import com.esri.arcgisruntime.geoanalysis.LocationViewshed;
import com.esri.arcgisruntime.geoanalysis.Viewshed;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformation;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageAdjustmentLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.AttachmentsPopupElement;
import com.esri.arcgisruntime.mapping.popup.ExpressionPopupElement;
import com.esri.arcgisruntime.mapping.popup.FieldsPopupElement;
import com.esri.arcgisruntime.mapping.popup.MediaPopupElement;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupElement;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.popup.TextPopupElement;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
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
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.FillSymbol;
import com.esri.arcgisruntime.symbology.FillSymbolLayer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.LineSymbol;
import com.esri.arcgisruntime.symbology.MarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.MarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.MultilayerSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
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
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;

/**
 * Holds no fields and only the static toTypeKind method, so a result depends on nothing but the
 * argument: concurrent calls need no coordination, and the same class always gives the same
 * constant. The class is final, so the mapping cannot be changed by subclassing; every change has
 * to be made in the chain itself.
 */
public final class CoreEnumConverter {

  /**
   * Converts a given class to its corresponding Runtime Core JNI element kind package enum representation.
   *
   * @param clazz to be converted
   * @param <T> type
   * @return corresponding {@link CoreElementType} value
   * @throws UnsupportedOperationException if the class has no corresponding value
   */
  public static <T> CoreElementType toTypeKind(Class<T> clazz) {
    // The argument is checked before the chain because every branch calls clazz.equals, which
    // dereferences clazz. The string passed along is the parameter's own name, so a failure points
    // at this argument.
    ArgumentChecks.checkNotNull(clazz, "clazz");
    // NONE is only a starting value. Every matching branch overwrites it and the final else
    // throws, so no path returns NONE. A new branch that left out its assignment would let NONE
    // reach callers.
    CoreElementType kind = CoreElementType.NONE;
    // Each test compares class objects with Class.equals, which for Class is identity, so a class
    // matches only a branch naming that exact class and inheritance plays no part. A subclass of
    // Layer that has no branch of its own does not inherit LAYER; it fails every test and reaches
    // the exception. The lookup is linear, so a class near the end, such as WmtsLayer, is compared
    // with every earlier entry first. The type parameter T only types the argument and has no
    // effect on which branch matches.
    if (clazz.equals(Analysis.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(AnalysisOverlay.class)) {
      kind = CoreElementType.ANALYSISOVERLAY;

    } else if (clazz.equals(AnnotationSublayer.class)) {
      kind = CoreElementType.ANNOTATIONSUBLAYER;

    } else if (clazz.equals(ArcGISFeatureTable.class)) {
      kind = CoreElementType.ARCGISFEATURETABLE;

    } else if (clazz.equals(ArcGISMap.class)) {
      // Constant names need not echo the class name: the map class yields MAP here and the scene
      // class below yields SCENE, without the ArcGIS prefix.
      kind = CoreElementType.MAP;

    } else if (clazz.equals(ArcGISScene.class)) {
      kind = CoreElementType.SCENE;

    } else if (clazz.equals(ArcGISSublayer.class)) {
      // ARCGISSUBLAYER is shared later by ArcGISMapImageSublayer and ArcGISTiledSublayer. Other
      // sublayer classes, AnnotationSublayer, SubtypeSublayer and WmsSublayer, keep their own
      // constants, so the sublayer family is only partly collapsed.
      kind = CoreElementType.ARCGISSUBLAYER;

    } else if (clazz.equals(ArcadeEvaluationResult.class)) {
      kind = CoreElementType.ARCADEEVALUATIONRESULT;

    } else if (clazz.equals(Attachment.class)) {
      kind = CoreElementType.ATTACHMENT;

    } else if (clazz.equals(AttributeParameterValue.class)) {
      kind = CoreElementType.ATTRIBUTEPARAMETERVALUE;

    } else if (clazz.equals(Bookmark.class)) {
      kind = CoreElementType.BOOKMARK;

    } else if (clazz.equals(ClassBreaksRenderer.ClassBreak.class)) {
      kind = CoreElementType.CLASSBREAK;

    } else if (clazz.equals(ClosestFacilityParameters.class)) {
      kind = CoreElementType.CLOSESTFACILITYPARAMETERS;

    } else if (clazz.equals(ClosestFacilityResult.class)) {
      kind = CoreElementType.CLOSESTFACILITYRESULT;

    } else if (clazz.equals(ClosestFacilityRoute.class)) {
      kind = CoreElementType.CLOSESTFACILITYROUTE;

    } else if (clazz.equals(CodedValue.class)) {
      kind = CoreElementType.CODEDVALUE;

    } else if (clazz.equals(CodedValueDescription.class)) {
      kind = CoreElementType.CODEDVALUEDESCRIPTION;

    } else if (clazz.equals(Contingency.class)) {
      kind = CoreElementType.CONTINGENCY;

    } else if (clazz.equals(ContingencyConstraintViolation.class)) {
      kind = CoreElementType.CONTINGENCYCONSTRAINTVIOLATION;

    } else if (clazz.equals(ContingentValue.class)) {
      // CONTINGENTVALUE is also assigned by the four Contingent*Value branches placed after
      // Symbol, so ContingentValue.class and, for example, ContingentRangeValue.class both return
      // this same constant.
      kind = CoreElementType.CONTINGENTVALUE;

    } else if (clazz.equals(CostAttribute.class)) {
      kind = CoreElementType.COSTATTRIBUTE;

    } else if (clazz.equals(DatumTransformation.class)) {
      // DATUMTRANSFORMATION is shared by GeographicTransformation and
      // HorizontalVerticalTransformation further down, while their step classes,
      // GeographicTransformationStep and HorizontalVerticalTransformationStep, keep constants of
      // their own.
      kind = CoreElementType.DATUMTRANSFORMATION;

    } else if (clazz.equals(DictionarySymbolStyleConfiguration.class)) {
      kind = CoreElementType.DICTIONARYSYMBOLSTYLECONFIGURATION;

    } else if (clazz.equals(DirectionEvent.class)) {
      kind = CoreElementType.DIRECTIONEVENT;

    } else if (clazz.equals(DirectionManeuver.class)) {
      kind = CoreElementType.DIRECTIONMANEUVER;

    } else if (clazz.equals(DirectionMessage.class)) {
      kind = CoreElementType.DIRECTIONMESSAGE;

    } else if (clazz.equals(DisplayFilter.class)) {
      // DISPLAYFILTER goes to DisplayFilter alone; ScaleRangeDisplayFilter, matched later in this
      // block, gets SCALERANGEDISPLAYFILTER rather than this broader kind.
      kind = CoreElementType.DISPLAYFILTER;

    } else if (clazz.equals(DistanceCompositeSceneSymbol.Range.class)) {
      // The nested Range class yields DISTANCESYMBOLRANGE, whose name drops the Composite and
      // Scene words, while the enclosing DistanceCompositeSceneSymbol is matched in the later
      // block and yields SYMBOL. The two must not be swapped, since each is an exact-class test.
      kind = CoreElementType.DISTANCESYMBOLRANGE;

    } else if (clazz.equals(Domain.class)) {
      // DOMAIN is shared by CodedValueDomain, InheritedDomain and RangeDomain in the later block,
      // so all three domain variants and Domain itself return the same constant.
      kind = CoreElementType.DOMAIN;

    } else if (clazz.equals(DownloadPreplannedOfflineMapParameters.class)) {
      kind = CoreElementType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS;

    } else if (clazz.equals(EditResult.class)) {
      kind = CoreElementType.EDITRESULT;

    } else if (clazz.equals(ElevationSource.class)) {
      // ELEVATIONSOURCE is reused for ArcGISTiledElevationSource and RasterElevationSource further
      // down; both are matched by their exact class, not through ElevationSource.
      kind = CoreElementType.ELEVATIONSOURCE;

    } else if (clazz.equals(EncDataset.class)) {
      kind = CoreElementType.ENCDATASET;

    } else if (clazz.equals(EncFeature.class)) {
      kind = CoreElementType.ENCFEATURE;

    } else if (clazz.equals(EstimateTileCacheSizeResult.class)) {
      kind = CoreElementType.ESTIMATETILECACHESIZERESULT;

    } else if (clazz.equals(ExportTileCacheParameters.class)) {
      kind = CoreElementType.EXPORTTILECACHEPARAMETERS;

    } else if (clazz.equals(ExportVectorTilesParameters.class)) {
      kind = CoreElementType.EXPORTVECTORTILESPARAMETERS;

    } else if (clazz.equals(ExtensionLicense.class)) {
      kind = CoreElementType.EXTENSIONLICENSE;

    } else if (clazz.equals(Facility.class)) {
      kind = CoreElementType.FACILITY;

    } else if (clazz.equals(Feature.class)) {
      // FEATURE goes to Feature and, later, to ArcGISFeature, but EncFeature and WmsFeature have
      // constants of their own, so not every class with Feature in its name ends up here.
      kind = CoreElementType.FEATURE;

    } else if (clazz.equals(FeatureCollectionTable.class)) {
      kind = CoreElementType.FEATURECOLLECTIONTABLE;

    } else if (clazz.equals(FeatureEditResult.class)) {
      kind = CoreElementType.FEATUREEDITRESULT;

    } else if (clazz.equals(FeatureQueryResult.class)) {
      kind = CoreElementType.FEATUREQUERYRESULT;

    } else if (clazz.equals(FeatureSubtype.class)) {
      kind = CoreElementType.FEATURESUBTYPE;

    } else if (clazz.equals(FeatureTable.class)) {
      // FEATURETABLE is returned for FeatureTable and, further down, for ShapefileFeatureTable.
      // The other table classes in this block, ArcGISFeatureTable, FeatureCollectionTable,
      // GeoPackageFeatureTable, GeodatabaseFeatureTable, OgcFeatureCollectionTable,
      // ServiceFeatureTable and WfsFeatureTable, each yield a distinct constant.
      kind = CoreElementType.FEATURETABLE;

    } else if (clazz.equals(FeatureTemplate.class)) {
      kind = CoreElementType.FEATURETEMPLATE;

    } else if (clazz.equals(FeatureType.class)) {
      kind = CoreElementType.FEATURETYPE;

    } else if (clazz.equals(Field.class)) {
      kind = CoreElementType.FIELD;

    } else if (clazz.equals(FieldDescription.class)) {
      kind = CoreElementType.FIELDDESCRIPTION;

    } else if (clazz.equals(FieldGroup.class)) {
      kind = CoreElementType.FIELDGROUP;

    } else if (clazz.equals(FloorFacility.class)) {
      kind = CoreElementType.FLOORFACILITY;

    } else if (clazz.equals(FloorLevel.class)) {
      kind = CoreElementType.FLOORLEVEL;

    } else if (clazz.equals(FloorSite.class)) {
      kind = CoreElementType.FLOORSITE;

    } else if (clazz.equals(GenerateGeodatabaseParameters.class)) {
      kind = CoreElementType.GENERATEGEODATABASEPARAMETERS;

    } else if (clazz.equals(GenerateLayerOption.class)) {
      kind = CoreElementType.GENERATELAYEROPTION;

    } else if (clazz.equals(GenerateOfflineMapParameterOverrides.class)) {
      kind = CoreElementType.GENERATEOFFLINEMAPPARAMETEROVERRIDES;

    } else if (clazz.equals(GenerateOfflineMapParameters.class)) {
      kind = CoreElementType.GENERATEOFFLINEMAPPARAMETERS;

    } else if (clazz.equals(GeoPackageFeatureTable.class)) {
      kind = CoreElementType.GEOPACKAGEFEATURETABLE;

    } else if (clazz.equals(GeoPackageRaster.class)) {
      kind = CoreElementType.GEOPACKAGERASTER;

    } else if (clazz.equals(GeocodeResult.class)) {
      kind = CoreElementType.GEOCODERESULT;

    } else if (clazz.equals(Geodatabase.class)) {
      kind = CoreElementType.GEODATABASE;

    } else if (clazz.equals(GeodatabaseDeltaInfo.class)) {
      kind = CoreElementType.GEODATABASEDELTAINFO;

    } else if (clazz.equals(GeodatabaseFeatureTable.class)) {
      kind = CoreElementType.GEODATABASEFEATURETABLE;

    } else if (clazz.equals(GeographicTransformationStep.class)) {
      kind = CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP;

    } else if (clazz.equals(GeometricEffect.class)) {
      kind = CoreElementType.GEOMETRICEFFECT;

    } else if (clazz.equals(Geometry.class)) {
      // GEOMETRY is the shared kind for Envelope, Multipart, Multipoint, Point, Polygon and
      // Polyline. Tracing Polygon.class: it is not equal to Geometry.class, so it passes this test
      // and every other one until the Polygon branch near the end, which assigns GEOMETRY.
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(GeoprocessingFeatureSet.class)) {
      // Unlike the other Geoprocessing value classes, which share GEOPROCESSINGPARAMETER,
      // GeoprocessingFeatureSet keeps a constant of its own.
      kind = CoreElementType.GEOPROCESSINGFEATURESET;

    } else if (clazz.equals(GeoprocessingParameter.class)) {
      // GEOPROCESSINGPARAMETER is shared later by GeoprocessingBoolean, DataFile, Date, Double,
      // Features, LinearUnit, Long, MultiValue, Raster and String, each matched by its own branch.
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingParameterInfo.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETERINFO;

    } else if (clazz.equals(GeoprocessingParameters.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETERS;

    } else if (clazz.equals(Graphic.class)) {
      kind = CoreElementType.GRAPHIC;

    } else if (clazz.equals(GraphicsOverlay.class)) {
      kind = CoreElementType.GRAPHICSOVERLAY;

    } else if (clazz.equals(HorizontalVerticalTransformationStep.class)) {
      kind = CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP;

    } else if (clazz.equals(IdInfo.class)) {
      kind = CoreElementType.IDINFO;

    } else if (clazz.equals(IdentifyGraphicsOverlayResult.class)) {
      kind = CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT;

    } else if (clazz.equals(IdentifyLayerResult.class)) {
      kind = CoreElementType.IDENTIFYLAYERRESULT;

    } else if (clazz.equals(ImageFrame.class)) {
      kind = CoreElementType.IMAGEFRAME;

    } else if (clazz.equals(ImageOverlay.class)) {
      kind = CoreElementType.IMAGEOVERLAY;

    } else if (clazz.equals(Incident.class)) {
      kind = CoreElementType.INCIDENT;

    } else if (clazz.equals(ItemResourceCache.class)) {
      kind = CoreElementType.ITEMRESOURCECACHE;

    } else if (clazz.equals(Job.class)) {
      // JOB is shared by the concrete job classes in the later block, from
      // DownloadPreplannedOfflineMapJob to SyncGeodatabaseJob, including GeoprocessingJob and
      // OfflineMapSyncJob.
      kind = CoreElementType.JOB;

    } else if (clazz.equals(Job.Message.class)) {
      // Job.Message is a nested class distinct from Job, so it gets JOBMESSAGE instead of JOB.
      kind = CoreElementType.JOBMESSAGE;

    } else if (clazz.equals(KmlGeometry.class)) {
      // KmlGeometry keeps KMLGEOMETRY; it is not folded into KMLNODE like the KML container,
      // overlay, placemark, link and tour classes below.
      kind = CoreElementType.KMLGEOMETRY;

    } else if (clazz.equals(KmlNode.class)) {
      // KMLNODE is shared by KmlContainer, KmlDocument, KmlFolder, KmlGroundOverlay,
      // KmlNetworkLink, KmlPhotoOverlay, KmlPlacemark, KmlScreenOverlay and KmlTour, each listed
      // explicitly because exact matching gives no inheritance.
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(LabelDefinition.class)) {
      kind = CoreElementType.LABELDEFINITION;

    } else if (clazz.equals(LabelStackSeparator.class)) {
      kind = CoreElementType.LABELSTACKSEPARATOR;

    } else if (clazz.equals(LabelingInfo.class)) {
      kind = CoreElementType.LABELINGINFO;

    } else if (clazz.equals(Layer.class)) {
      // LAYER is the target of every concrete layer class in the later block, from AnnotationLayer
      // to WmtsLayer, which is how FeatureLayer and RasterLayer both become LAYER.
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(LegendInfo.class)) {
      kind = CoreElementType.LEGENDINFO;

    } else if (clazz.equals(LevelOfDetail.class)) {
      kind = CoreElementType.LEVELOFDETAIL;

    } else if (clazz.equals(LicenseInfo.class)) {
      kind = CoreElementType.LICENSEINFO;

    } else if (clazz.equals(LocationDataSource.Location.class)) {
      // LOCATION is shared with NmeaLocationDataSource.NmeaLocation further down. Only the nested
      // location classes are listed; LocationDataSource itself has no branch and would throw.
      kind = CoreElementType.LOCATION;

    } else if (clazz.equals(LocatorAttribute.class)) {
      kind = CoreElementType.LOCATORATTRIBUTE;

    } else if (clazz.equals(NmeaSatelliteInfo.class)) {
      kind = CoreElementType.NMEASATELLITEINFO;

    } else if (clazz.equals(OfflineCapability.class)) {
      kind = CoreElementType.OFFLINECAPABILITY;

    } else if (clazz.equals(OfflineMapCapabilities.class)) {
      kind = CoreElementType.OFFLINEMAPCAPABILITIES;

    } else if (clazz.equals(OfflineMapParametersKey.class)) {
      kind = CoreElementType.OFFLINEMAPPARAMETERSKEY;

    } else if (clazz.equals(OfflineMapSyncLayerResult.class)) {
      kind = CoreElementType.OFFLINEMAPSYNCLAYERRESULT;

    } else if (clazz.equals(OfflineMapSyncParameters.class)) {
      kind = CoreElementType.OFFLINEMAPSYNCPARAMETERS;

    } else if (clazz.equals(OfflineMapUpdatesInfo.class)) {
      kind = CoreElementType.OFFLINEMAPUPDATESINFO;

    } else if (clazz.equals(OgcFeatureCollectionInfo.class)) {
      kind = CoreElementType.OGCFEATURECOLLECTIONINFO;

    } else if (clazz.equals(OgcFeatureCollectionTable.class)) {
      kind = CoreElementType.OGCFEATURECOLLECTIONTABLE;

    } else if (clazz.equals(QueryParameters.OrderBy.class)) {
      // The nested OrderBy class and its enclosing QueryParameters are separate class objects, so
      // this yields ORDERBY while QueryParameters.class, tested later, yields QUERYPARAMETERS.
      kind = CoreElementType.ORDERBY;

    } else if (clazz.equals(PointBarrier.class)) {
      kind = CoreElementType.POINTBARRIER;

    } else if (clazz.equals(PolygonBarrier.class)) {
      kind = CoreElementType.POLYGONBARRIER;

    } else if (clazz.equals(PolylineBarrier.class)) {
      kind = CoreElementType.POLYLINEBARRIER;

    } else if (clazz.equals(Popup.class)) {
      kind = CoreElementType.POPUP;

    } else if (clazz.equals(PopupElement.class)) {
      // POPUPELEMENT is reused for AttachmentsPopupElement, ExpressionPopupElement,
      // FieldsPopupElement, MediaPopupElement and TextPopupElement, each matched by its own branch
      // in the later block.
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(PopupExpression.class)) {
      kind = CoreElementType.POPUPEXPRESSION;

    } else if (clazz.equals(PopupExpressionEvaluation.class)) {
      kind = CoreElementType.POPUPEXPRESSIONEVALUATION;

    } else if (clazz.equals(PopupField.class)) {
      kind = CoreElementType.POPUPFIELD;

    } else if (clazz.equals(PopupMedia.class)) {
      kind = CoreElementType.POPUPMEDIA;

    } else if (clazz.equals(PopupRelatedFeaturesSortOrder.class)) {
      kind = CoreElementType.POPUPRELATEDFEATURESSORTORDER;

    } else if (clazz.equals(Portal.class)) {
      kind = CoreElementType.PORTAL;

    } else if (clazz.equals(PortalItem.class)) {
      kind = CoreElementType.PORTALITEM;

    } else if (clazz.equals(PreplannedMapArea.class)) {
      kind = CoreElementType.PREPLANNEDMAPAREA;

    } else if (clazz.equals(QueryParameters.class)) {
      kind = CoreElementType.QUERYPARAMETERS;

    } else if (clazz.equals(RasterCell.class)) {
      kind = CoreElementType.RASTERCELL;

    } else if (clazz.equals(RelatedFeatureQueryResult.class)) {
      kind = CoreElementType.RELATEDFEATUREQUERYRESULT;

    } else if (clazz.equals(RelationshipInfo.class)) {
      kind = CoreElementType.RELATIONSHIPINFO;

    } else if (clazz.equals(RenderingRuleInfo.class)) {
      kind = CoreElementType.RENDERINGRULEINFO;

    } else if (clazz.equals(RestrictionAttribute.class)) {
      kind = CoreElementType.RESTRICTIONATTRIBUTE;

    } else if (clazz.equals(Route.class)) {
      kind = CoreElementType.ROUTE;

    } else if (clazz.equals(RouteParameters.class)) {
      kind = CoreElementType.ROUTEPARAMETERS;

    } else if (clazz.equals(RouteResult.class)) {
      kind = CoreElementType.ROUTERESULT;

    } else if (clazz.equals(ScaleRangeDisplayFilter.class)) {
      // ScaleRangeDisplayFilter gets SCALERANGEDISPLAYFILTER here even though DisplayFilter has a
      // separate constant; this branch is in the first block, so it is not treated as a variant of
      // DISPLAYFILTER.
      kind = CoreElementType.SCALERANGEDISPLAYFILTER;

    } else if (clazz.equals(ServiceAreaFacility.class)) {
      kind = CoreElementType.SERVICEAREAFACILITY;

    } else if (clazz.equals(ServiceAreaParameters.class)) {
      kind = CoreElementType.SERVICEAREAPARAMETERS;

    } else if (clazz.equals(ServiceAreaPolygon.class)) {
      kind = CoreElementType.SERVICEAREAPOLYGON;

    } else if (clazz.equals(ServiceAreaPolyline.class)) {
      kind = CoreElementType.SERVICEAREAPOLYLINE;

    } else if (clazz.equals(ServiceAreaResult.class)) {
      kind = CoreElementType.SERVICEAREARESULT;

    } else if (clazz.equals(ServiceFeatureTable.class)) {
      kind = CoreElementType.SERVICEFEATURETABLE;

    } else if (clazz.equals(ServiceGeodatabase.class)) {
      kind = CoreElementType.SERVICEGEODATABASE;

    } else if (clazz.equals(SpatialReference.class)) {
      kind = CoreElementType.SPATIALREFERENCE;

    } else if (clazz.equals(StatisticDefinition.class)) {
      kind = CoreElementType.STATISTICDEFINITION;

    } else if (clazz.equals(StatisticRecord.class)) {
      kind = CoreElementType.STATISTICRECORD;

    } else if (clazz.equals(StatisticsQueryParameters.class)) {
      kind = CoreElementType.STATISTICSQUERYPARAMETERS;

    } else if (clazz.equals(StatisticsQueryResult.class)) {
      kind = CoreElementType.STATISTICSQUERYRESULT;

    } else if (clazz.equals(Stop.class)) {
      kind = CoreElementType.STOP;

    } else if (clazz.equals(SubtypeSublayer.class)) {
      kind = CoreElementType.SUBTYPESUBLAYER;

    } else if (clazz.equals(SuggestResult.class)) {
      kind = CoreElementType.SUGGESTRESULT;

    } else if (clazz.equals(Symbol.class)) {
      // SYMBOL is the target of the many concrete symbol classes below, such as
      // SimpleMarkerSymbol, TextSymbol, MultilayerPointSymbol and ModelSceneSymbol, each listed by
      // exact class.
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(ContingentAnyValue.class)) {
      // These four Contingent*Value branches sit between Symbol and SymbolLayer, but their
      // position does not change any result: tests on different classes cannot both match, so
      // order only changes how many comparisons run before a match. Only a class named in two
      // branches would depend on order, with the earlier branch winning.
      kind = CoreElementType.CONTINGENTVALUE;

    } else if (clazz.equals(ContingentCodedValue.class)) {
      kind = CoreElementType.CONTINGENTVALUE;

    } else if (clazz.equals(ContingentNullValue.class)) {
      kind = CoreElementType.CONTINGENTVALUE;

    } else if (clazz.equals(ContingentRangeValue.class)) {
      kind = CoreElementType.CONTINGENTVALUE;

    } else if (clazz.equals(SymbolLayer.class)) {
      // SYMBOLLAYER is shared by FillSymbolLayer, HatchFillSymbolLayer, MarkerSymbolLayer,
      // PictureFillSymbolLayer, PictureMarkerSymbolLayer, SolidFillSymbolLayer,
      // SolidStrokeSymbolLayer, StrokeSymbolLayer and VectorMarkerSymbolLayer.
      // VectorMarkerSymbolElement is not a symbol layer here and keeps its own constant.
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(SymbolStyle.class)) {
      // SYMBOLSTYLE is also returned for DictionarySymbolStyle, while
      // DictionarySymbolStyleConfiguration has its own DICTIONARYSYMBOLSTYLECONFIGURATION.
      kind = CoreElementType.SYMBOLSTYLE;

    } else if (clazz.equals(SymbolStyleSearchParameters.class)) {
      kind = CoreElementType.SYMBOLSTYLESEARCHPARAMETERS;

    } else if (clazz.equals(SymbolStyleSearchResult.class)) {
      kind = CoreElementType.SYMBOLSTYLESEARCHRESULT;

    } else if (clazz.equals(SyncGeodatabaseParameters.class)) {
      kind = CoreElementType.SYNCGEODATABASEPARAMETERS;

    } else if (clazz.equals(SyncLayerOption.class)) {
      kind = CoreElementType.SYNCLAYEROPTION;

    } else if (clazz.equals(SyncLayerResult.class)) {
      kind = CoreElementType.SYNCLAYERRESULT;

    } else if (clazz.equals(TileCache.class)) {
      kind = CoreElementType.TILECACHE;

    } else if (clazz.equals(TransportationNetworkDataset.class)) {
      kind = CoreElementType.TRANSPORTATIONNETWORKDATASET;

    } else if (clazz.equals(TravelMode.class)) {
      kind = CoreElementType.TRAVELMODE;

    } else if (clazz.equals(UniqueValueRenderer.UniqueValue.class)) {
      // Only the nested UniqueValue class is matched; the enclosing UniqueValueRenderer has no
      // branch and would reach the exception.
      kind = CoreElementType.UNIQUEVALUE;

    } else if (clazz.equals(UtilityAssetType.class)) {
      kind = CoreElementType.UTILITYASSETTYPE;

    } else if (clazz.equals(UtilityCategory.class)) {
      kind = CoreElementType.UTILITYCATEGORY;

    } else if (clazz.equals(UtilityElement.class)) {
      kind = CoreElementType.UTILITYELEMENT;

    } else if (clazz.equals(UtilityNetwork.class)) {
      kind = CoreElementType.UTILITYNETWORK;

    } else if (clazz.equals(UtilityPropagator.class)) {
      kind = CoreElementType.UTILITYPROPAGATOR;

    } else if (clazz.equals(UtilityTraceFunction.class)) {
      kind = CoreElementType.UTILITYTRACEFUNCTION;

    } else if (clazz.equals(UtilityTraceFunctionBarrier.class)) {
      kind = CoreElementType.UTILITYTRACEFUNCTIONBARRIER;

    } else if (clazz.equals(VectorMarkerSymbolElement.class)) {
      kind = CoreElementType.VECTORMARKERSYMBOLELEMENT;

    } else if (clazz.equals(VectorTileCache.class)) {
      kind = CoreElementType.VECTORTILECACHE;

    } else if (clazz.equals(WfsFeatureTable.class)) {
      kind = CoreElementType.WFSFEATURETABLE;

    } else if (clazz.equals(WfsLayerInfo.class)) {
      kind = CoreElementType.WFSLAYERINFO;

    } else if (clazz.equals(WmsFeature.class)) {
      kind = CoreElementType.WMSFEATURE;

    } else if (clazz.equals(WmsLayerInfo.class)) {
      kind = CoreElementType.WMSLAYERINFO;

    } else if (clazz.equals(WmsSublayer.class)) {
      kind = CoreElementType.WMSSUBLAYER;

    } else if (clazz.equals(WmtsLayerInfo.class)) {
      kind = CoreElementType.WMTSLAYERINFO;

    } else if (clazz.equals(WmtsTileMatrixSet.TileMatrix.class)) {
      // The nested TileMatrix and its enclosing WmtsTileMatrixSet are distinct class objects,
      // giving WMTSTILEMATRIX and WMTSTILEMATRIXSET respectively.
      kind = CoreElementType.WMTSTILEMATRIX;

    } else if (clazz.equals(WmtsTileMatrixSet.class)) {
      kind = CoreElementType.WMTSTILEMATRIXSET;

    } else if (clazz.equals(Boolean.class)) {
      // Only boxed wrapper classes are tested. Primitive class objects such as boolean.class or
      // int.class are distinct from Boolean.class and Integer.class, so a call with int.class
      // fails every test and throws with the message Not implemented int.
      kind = CoreElementType.BOOL;

    } else if (clazz.equals(Byte.class)) {
      // The numeric constants encode Java's fixed widths: Byte is 8 bits, Integer 32, Long 64,
      // Float 32 and Double 64, giving INT8, INT32, INT64, FLOAT32 and FLOAT64. Short.class and
      // Character.class have no branch and throw.
      kind = CoreElementType.INT8;

    } else if (clazz.equals(Float.class)) {
      kind = CoreElementType.FLOAT32;

    } else if (clazz.equals(Double.class)) {
      kind = CoreElementType.FLOAT64;

    } else if (clazz.equals(Integer.class)) {
      kind = CoreElementType.INT32;

    } else if (clazz.equals(Long.class)) {
      kind = CoreElementType.INT64;

    } else if (clazz.equals(Object.class)) {
      // Only the exact Object.class yields VARIANT; because inheritance is ignored, Number.class
      // or any other unlisted class still reaches the exception rather than falling back to
      // VARIANT.
      kind = CoreElementType.VARIANT;

    } else if (clazz.equals(String.class)) {
      kind = CoreElementType.STRING;

    } else if (clazz.equals(AnnotationLayer.class)) {
      // From here the chain lists concrete and specialised classes and gives each the constant of
      // a broader kind from above, so AnnotationLayer returns LAYER, not a layer-specific
      // constant. Any new subclass needs its own branch in this block to be recognised.
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ArcGISFeature.class)) {
      // ArcGISFeature folds into FEATURE, the same constant as Feature, whereas ArcGISFeatureTable
      // above keeps ARCGISFEATURETABLE.
      kind = CoreElementType.FEATURE;

    } else if (clazz.equals(ArcGISMapImageLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ArcGISMapImageSublayer.class)) {
      // Both ArcGISMapImageSublayer and ArcGISTiledSublayer below return ARCGISSUBLAYER, the
      // constant ArcGISSublayer itself gets.
      kind = CoreElementType.ARCGISSUBLAYER;

    } else if (clazz.equals(ArcGISSceneLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ArcGISTiledElevationSource.class)) {
      kind = CoreElementType.ELEVATIONSOURCE;

    } else if (clazz.equals(ArcGISTiledLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ArcGISTiledSublayer.class)) {
      kind = CoreElementType.ARCGISSUBLAYER;

    } else if (clazz.equals(ArcGISVectorTiledLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(AttachmentsPopupElement.class)) {
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(BingMapsLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(CodedValueDomain.class)) {
      kind = CoreElementType.DOMAIN;

    } else if (clazz.equals(CompositeSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(DashGeometricEffect.class)) {
      kind = CoreElementType.GEOMETRICEFFECT;

    } else if (clazz.equals(DictionarySymbolStyle.class)) {
      kind = CoreElementType.SYMBOLSTYLE;

    } else if (clazz.equals(DistanceCompositeSceneSymbol.class)) {
      // The symbol class itself yields SYMBOL, while its nested Range class, matched earlier,
      // yields DISTANCESYMBOLRANGE.
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(DownloadPreplannedOfflineMapJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(EncLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(Envelope.class)) {
      // Envelope, like Point, Polygon, Polyline, Multipoint and Multipart, reports GEOMETRY, so
      // callers cannot tell these geometry classes apart from the returned constant alone.
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(EstimateTileCacheSizeJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(ExportTileCacheJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(ExportVectorTilesJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(ExpressionPopupElement.class)) {
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(FeatureCollectionLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(FeatureLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(FeatureServiceLayerIdInfo.class)) {
      // FeatureServiceLayerIdInfo and MapServiceLayerIdInfo both collapse onto IDINFO, the
      // constant of IdInfo.
      kind = CoreElementType.IDINFO;

    } else if (clazz.equals(FieldsPopupElement.class)) {
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(FillSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(FillSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(GenerateGeodatabaseJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(GenerateOfflineMapJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(GeoElementLineOfSight.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(GeoElementViewshed.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(GeographicTransformation.class)) {
      // Both transformation classes, this one and HorizontalVerticalTransformation below, return
      // DATUMTRANSFORMATION, matching DatumTransformation.
      kind = CoreElementType.DATUMTRANSFORMATION;

    } else if (clazz.equals(GeoprocessingBoolean.class)) {
      // Each Geoprocessing value class from here to GeoprocessingString returns
      // GEOPROCESSINGPARAMETER; GeoprocessingJob among them returns JOB instead.
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingDataFile.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingDate.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingDouble.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingFeatures.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(GeoprocessingLinearUnit.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingLong.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingMultiValue.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingRaster.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GeoprocessingString.class)) {
      kind = CoreElementType.GEOPROCESSINGPARAMETER;

    } else if (clazz.equals(GroupLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(HatchFillSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(HorizontalVerticalTransformation.class)) {
      kind = CoreElementType.DATUMTRANSFORMATION;

    } else if (clazz.equals(ImageAdjustmentLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ImageTiledLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(InheritedDomain.class)) {
      kind = CoreElementType.DOMAIN;

    } else if (clazz.equals(IntegratedMeshLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(KmlContainer.class)) {
      // The KML classes from KmlContainer to KmlTour all return KMLNODE, except KmlLayer, which
      // sits among them alphabetically but returns LAYER.
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlDocument.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlFolder.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlGroundOverlay.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlLayer.class)) {
      // KmlLayer is a layer, not a KML node, so it takes LAYER even though it sits between the
      // KMLNODE branches.
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(KmlNetworkLink.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlPhotoOverlay.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlPlacemark.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlScreenOverlay.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(KmlTour.class)) {
      kind = CoreElementType.KMLNODE;

    } else if (clazz.equals(LineOfSight.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(LineSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(LocationDistanceMeasurement.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(LocationLineOfSight.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(LocationViewshed.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(MapServiceLayerIdInfo.class)) {
      kind = CoreElementType.IDINFO;

    } else if (clazz.equals(MarkerSceneSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MarkerSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MarkerSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(MediaPopupElement.class)) {
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(MobileBasemapLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ModelSceneSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MultilayerPointSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MultilayerPolygonSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MultilayerPolylineSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(MultilayerSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(Multipart.class)) {
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(Multipoint.class)) {
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(NmeaLocationDataSource.NmeaLocation.class)) {
      // NmeaLocation is matched by its own nested Class object and shares LOCATION with
      // LocationDataSource.Location; the enclosing NmeaLocationDataSource has no branch.
      kind = CoreElementType.LOCATION;

    } else if (clazz.equals(OfflineMapSyncJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(OpenStreetMapLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(PictureFillSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(PictureFillSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(PictureMarkerSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(PictureMarkerSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(Point.class)) {
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(PointCloudLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(Polygon.class)) {
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(Polyline.class)) {
      kind = CoreElementType.GEOMETRY;

    } else if (clazz.equals(RangeDomain.class)) {
      kind = CoreElementType.DOMAIN;

    } else if (clazz.equals(RasterElevationSource.class)) {
      kind = CoreElementType.ELEVATIONSOURCE;

    } else if (clazz.equals(RasterLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ServiceImageTiledLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(ShapefileFeatureTable.class)) {
      // ShapefileFeatureTable is the one table class that collapses onto FEATURETABLE; the other
      // table classes keep distinct constants in the first block.
      kind = CoreElementType.FEATURETABLE;

    } else if (clazz.equals(SimpleFillSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(SimpleLineSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(SimpleMarkerSceneSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(SimpleMarkerSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(SolidFillSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(SolidStrokeSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(StrokeSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(SubtypeFeatureLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(SyncGeodatabaseJob.class)) {
      kind = CoreElementType.JOB;

    } else if (clazz.equals(TextPopupElement.class)) {
      kind = CoreElementType.POPUPELEMENT;

    } else if (clazz.equals(TextSymbol.class)) {
      kind = CoreElementType.SYMBOL;

    } else if (clazz.equals(UnknownLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(UnsupportedLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(LocalFeatureEdit.class)) {
      // LocalFeatureEdit keeps its own LOCALFEATUREEDIT although it sits in the block of variants
      // mapped onto broader kinds; because each test is an exact match, its position changes
      // nothing but the number of comparisons.
      kind = CoreElementType.LOCALFEATUREEDIT;

    } else if (clazz.equals(VectorMarkerSymbolLayer.class)) {
      kind = CoreElementType.SYMBOLLAYER;

    } else if (clazz.equals(Viewshed.class)) {
      kind = CoreElementType.ANALYSIS;

    } else if (clazz.equals(WebTiledLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(WmsLayer.class)) {
      kind = CoreElementType.LAYER;

    } else if (clazz.equals(WmtsLayer.class)) {
      kind = CoreElementType.LAYER;

    } else {
      // Reached only when no branch named the exact class. Class.getName gives the binary name, so
      // a nested class shows with a dollar sign, such as
      // com.esri.arcgisruntime.symbology.ClassBreaksRenderer$ClassBreak would if it had no branch,
      // and a primitive shows as its keyword, such as int.
      throw new UnsupportedOperationException("Not implemented " + clazz.getName());
    }
    // Reached only after a branch assigned kind, so the value here is always one of the constants
    // chosen above and never the NONE start value.
    return kind;
  }
}
