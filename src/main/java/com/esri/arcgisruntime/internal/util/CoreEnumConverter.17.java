/*
 * Static helpers that wrap native-side objects in their public API classes, with no state shared
 * between calls, so they may be called in any order. The branching converters share one path: a
 * null input returns null, otherwise the switch reads getObjectType(), downcasts the input to the
 * core subtype tied to that kind, and hands it to that public class's createFromInternal factory.
 * A kind that no case lists ends in UnsupportedOperationException. The single-type converters
 * (linear unit, locator info, point, polygon, polyline, portal, portal item) skip both the null
 * check and the switch, so how they treat null rests on the factory they call.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentsPopupElement;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreFieldsPopupElement;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMediaPopupElement;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePopupElement;
import com.esri.arcgisruntime.internal.jni.CorePortal;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreTextPopupElement;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.DimensionLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.SubtypeFeatureLayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;
import com.esri.arcgisruntime.location.SimulatedLocationDataSource;
import com.esri.arcgisruntime.mapping.labeling.ArcadeLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.LabelExpression;
import com.esri.arcgisruntime.mapping.labeling.SimpleLabelExpression;
import com.esri.arcgisruntime.mapping.labeling.WebmapLabelExpression;
import com.esri.arcgisruntime.mapping.popup.AttachmentsPopupElement;
import com.esri.arcgisruntime.mapping.popup.ExpressionPopupElement;
import com.esri.arcgisruntime.mapping.popup.FieldsPopupElement;
import com.esri.arcgisruntime.mapping.popup.MediaPopupElement;
import com.esri.arcgisruntime.mapping.popup.PopupElement;
import com.esri.arcgisruntime.mapping.popup.TextPopupElement;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

// Turns internal core objects (jobs, KML nodes, labels, layers, locations, data sources, geometries,
// popups, portals) into their public API counterparts, each choosing the concrete type by its object kind.
public final class CoreEnumConverter {


	/**
	 * Handles nine job kinds, for example a GEOPROCESSINGJOB object becomes a GeoprocessingJob
	 * built around the same core job after a cast to CoreGeoprocessingJob. Any other job kind
	 * throws rather than returning a plain Job.
	 */
	public static Job convertJob(CoreJob jobNative) {
		// Starting at null is what makes a null input return null: the switch is skipped and this
		// value reaches the return unchanged.
		Job job = null;
		if (jobNative != null) {
			// The enum switch needs a non-null type; Java throws NullPointerException when the
			// switch value itself is null, before any case is tried.
			switch (jobNative.getObjectType()) {
			case GENERATEGEODATABASEJOB:
				// Each cast holds only while the reported object type agrees with the runtime
				// class; if the two disagree the cast throws ClassCastException instead of
				// reaching the factory.
				job = GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) jobNative);
				break;
			case SYNCGEODATABASEJOB:
				job = SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) jobNative);
				break;
			case EXPORTTILECACHEJOB:
				job = ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) jobNative);
				break;
			case ESTIMATETILECACHESIZEJOB:
				job = EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) jobNative);
				break;
			case GEOPROCESSINGJOB:
				job = GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) jobNative);
				break;
			case GENERATEOFFLINEMAPJOB:
				job = GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) jobNative);
				break;
			case EXPORTVECTORTILESJOB:
				job = ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) jobNative);
				break;
			case OFFLINEMAPSYNCJOB:
				job = OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) jobNative);
				break;
			case DOWNLOADPREPLANNEDOFFLINEMAPJOB:
				job = DownloadPreplannedOfflineMapJob.createFromInternal((CoreDownloadPreplannedOfflineMapJob) jobNative);
				break;
			default:
				// The message concatenates the core object, so its toString() text is what appears
				// in the exception.
				throw new UnsupportedOperationException("Conversion from CoreJob " + jobNative + " to Job is not supported.");
			}
		}
		return job;
	}

	/**
	 * Covers eight KML node kinds (document, folder, network link, placemark, photo, ground and
	 * screen overlays, tour); any other kind throws. Each case casts to the matching CoreKML
	 * subtype so the factory receives the concrete node it expects.
	 */
	public static KmlNode convertKmlNode(CoreKMLNode kmlNodeNative) {
		KmlNode kmlNode = null;
		if (kmlNodeNative != null) {
			switch (kmlNodeNative.getObjectType()) {
			case KMLDOCUMENT:
				kmlNode = KmlDocument.createFromInternal((CoreKMLDocument) kmlNodeNative);
				break;
			case KMLFOLDER:
				kmlNode = KmlFolder.createFromInternal((CoreKMLFolder) kmlNodeNative);
				break;
			case KMLNETWORKLINK:
				kmlNode = KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) kmlNodeNative);
				break;
			case KMLPLACEMARK:
				kmlNode = KmlPlacemark.createFromInternal((CoreKMLPlacemark) kmlNodeNative);
				break;
			case KMLPHOTOOVERLAY:
				kmlNode = KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) kmlNodeNative);
				break;
			case KMLGROUNDOVERLAY:
				kmlNode = KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) kmlNodeNative);
				break;
			case KMLSCREENOVERLAY:
				kmlNode = KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) kmlNodeNative);
				break;
			case KMLTOUR:
				kmlNode = KmlTour.createFromInternal((CoreKMLTour) kmlNodeNative);
				break;
			default:
				// Reached only for KML kinds outside the eight listed cases; the thrown message
				// embeds the node's toString().
				throw new UnsupportedOperationException("Conversion from CoreKMLNode " + kmlNodeNative + " to KmlNode is not supported.");
			}
		}
		return kmlNode;
	}

	/**
	 * Three label expression kinds map one to one: Arcade, simple and web map. The result is typed
	 * as the base LabelExpression, so callers see the concrete class only through its runtime
	 * type.
	 */
	public static LabelExpression convertLabelExpression(CoreLabelExpression labelExpressionNative) {
		LabelExpression labelExpression = null;
		if (labelExpressionNative != null) {
			switch (labelExpressionNative.getObjectType()) {
			case ARCADELABELEXPRESSION:
				labelExpression = ArcadeLabelExpression.createFromInternal((CoreArcadeLabelExpression) labelExpressionNative);
				break;
			case SIMPLELABELEXPRESSION:
				labelExpression = SimpleLabelExpression.createFromInternal((CoreSimpleLabelExpression) labelExpressionNative);
				break;
			case WEBMAPLABELEXPRESSION:
				labelExpression = WebmapLabelExpression.createFromInternal((CoreWebmapLabelExpression) labelExpressionNative);
				break;
			default:
				// Any label expression kind other than the three above lands here instead of
				// producing a generic LabelExpression.
				throw new UnsupportedOperationException("Conversion from CoreLabelExpression " + labelExpressionNative + " to LabelExpression is not supported.");
			}
		}
		return labelExpression;
	}

	/**
	 * Twenty-five layer kinds have a case, and UNSUPPORTEDLAYER and UNKNOWNLAYER each get their
	 * own wrapper class, so the default branch is hit only by a kind absent from this list.
	 */
	public static Layer convertLayer(CoreLayer layerNative) {
		Layer layer = null;
		if (layerNative != null) {
			switch (layerNative.getObjectType()) {
			case IMAGETILEDLAYER:
				// IMAGETILEDLAYER and the SERVICEIMAGETILEDLAYER case below both produce an
				// ImageTiledLayer; only the core type passed to the factory differs.
				layer = ImageTiledLayer.createFromInternal((CoreImageTiledLayer) layerNative);
				break;
			case SERVICEIMAGETILEDLAYER:
				// The cast to CoreServiceImageTiledLayer selects the ImageTiledLayer factory
				// overload for that core type, so a service image tiled layer surfaces with the
				// ImageTiledLayer static type.
				layer = ImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) layerNative);
				break;
			case ARCGISMAPIMAGELAYER:
				layer = ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) layerNative);
				break;
			case ARCGISTILEDLAYER:
				layer = ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) layerNative);
				break;
			case FEATURECOLLECTIONLAYER:
				layer = FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) layerNative);
				break;
			case FEATURELAYER:
				layer = FeatureLayer.createFromInternal((CoreFeatureLayer) layerNative);
				break;
			case KMLLAYER:
				layer = KmlLayer.createFromInternal((CoreKMLLayer) layerNative);
				break;
			case RASTERLAYER:
				layer = RasterLayer.createFromInternal((CoreRasterLayer) layerNative);
				break;
			case UNSUPPORTEDLAYER:
				// Unsupported layers still convert to a Layer object here rather than falling
				// through to the exception, so callers receive a layer instance for them.
				layer = UnsupportedLayer.createFromInternal((CoreUnsupportedLayer) layerNative);
				break;
			case MOBILEBASEMAPLAYER:
				layer = MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) layerNative);
				break;
			case ARCGISVECTORTILEDLAYER:
				layer = ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) layerNative);
				break;
			case ARCGISSCENELAYER:
				layer = ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) layerNative);
				break;
			case WMTSLAYER:
				layer = WmtsLayer.createFromInternal((CoreWMTSLayer) layerNative);
				break;
			case OPENSTREETMAPLAYER:
				layer = OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) layerNative);
				break;
			case WEBTILEDLAYER:
				layer = WebTiledLayer.createFromInternal((CoreWebTiledLayer) layerNative);
				break;
			case BINGMAPSLAYER:
				layer = BingMapsLayer.createFromInternal((CoreBingMapsLayer) layerNative);
				break;
			case ENCLAYER:
				layer = EncLayer.createFromInternal((CoreENCLayer) layerNative);
				break;
			case WMSLAYER:
				layer = WmsLayer.createFromInternal((CoreWMSLayer) layerNative);
				break;
			case INTEGRATEDMESHLAYER:
				layer = IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) layerNative);
				break;
			case POINTCLOUDLAYER:
				layer = PointCloudLayer.createFromInternal((CorePointCloudLayer) layerNative);
				break;
			case GROUPLAYER:
				layer = GroupLayer.createFromInternal((CoreGroupLayer) layerNative);
				break;
			case ANNOTATIONLAYER:
				layer = AnnotationLayer.createFromInternal((CoreAnnotationLayer) layerNative);
				break;
			case SUBTYPEFEATURELAYER:
				layer = SubtypeFeatureLayer.createFromInternal((CoreSubtypeFeatureLayer) layerNative);
				break;
			case DIMENSIONLAYER:
				layer = DimensionLayer.createFromInternal((CoreDimensionLayer) layerNative);
				break;
			case UNKNOWNLAYER:
				// UNKNOWNLAYER also has its own wrapper, which keeps that kind out of the default
				// branch as well.
				layer = UnknownLayer.createFromInternal((CoreUnknownLayer) layerNative);
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreLayer " + layerNative + " to Layer is not supported.");
			}
		}
		return layer;
	}

	/**
	 * Passes the core unit straight to LinearUnit.createFromInternal with no null check and no
	 * switch on object type.
	 */
	public static LinearUnit convertLinearUnit(CoreLinearUnit unitNative) {
		return LinearUnit.createFromInternal(unitNative);
	}

	/**
	 * Two location kinds are recognised; an NMEA location becomes the nested NmeaLocation type,
	 * which this method returns through its LocationDataSource.Location return type.
	 */
	public static LocationDataSource.Location convertLocation(CoreLocation locationNative) {
		LocationDataSource.Location location = null;
		if (locationNative != null) {
			switch (locationNative.getObjectType()) {
			case LOCATION:
				// The plain LOCATION kind needs no downcast because the factory accepts
				// CoreLocation itself.
				location = LocationDataSource.Location.createFromInternal(locationNative);
				break;
			case NMEALOCATION:
				// NMEALOCATION is downcast to CoreNMEALocation so the NMEA-specific factory is
				// used and the result keeps its NMEA type.
				location = NmeaLocationDataSource.NmeaLocation
						.createFromInternal((CoreNMEALocation) locationNative);
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreLocation " + locationNative + " to Location is not supported.");
			}
		}
		return location;
	}

	/**
	 * Only simulated and NMEA data sources convert; both the base LOCATIONDATASOURCE kind and any
	 * kind not listed throw.
	 */
	public static LocationDataSource convertLocationDataSource(CoreLocationDataSource locationDataSourceNative) {
		LocationDataSource locationDataSource = null;
		if (locationDataSourceNative != null) {
			switch (locationDataSourceNative.getObjectType()) {
			case LOCATIONDATASOURCE:
				// A core object whose kind is the base LOCATIONDATASOURCE throws at once, and this
				// message omits the object, unlike the default branch below.
				throw new UnsupportedOperationException("Conversion from CoreLocationDataSource to LocationDataSource is not supported.");
			case SIMULATEDLOCATIONDATASOURCE:
				// A SIMULATEDLOCATIONDATASOURCE is downcast to CoreSimulatedLocationDataSource and
				// wrapped by SimulatedLocationDataSource.
				locationDataSource = SimulatedLocationDataSource
						.createFromInternal((CoreSimulatedLocationDataSource) locationDataSourceNative);
				break;
			case NMEALOCATIONDATASOURCE:
				// An NMEALOCATIONDATASOURCE is downcast to CoreNMEALocationDataSource and wrapped
				// by NmeaLocationDataSource.
				locationDataSource = NmeaLocationDataSource
						.createFromInternal((CoreNMEALocationDataSource) locationDataSourceNative);
				break;
			default:
				// Kinds outside the three listed cases end here, with the data source's toString()
				// included in the message.
				throw new UnsupportedOperationException(
						"Conversion from CoreLocationDataSource " + locationDataSourceNative + " to LocationDataSource is not supported.");
			}
		}
		return locationDataSource;
	}

	/**
	 * Direct pass-through to LocatorInfo.createFromInternal; no object-type check is made.
	 */
	public static LocatorInfo convertLocatorInfo(CoreLocatorInfo locatorInfoNative) {
		return LocatorInfo.createFromInternal(locatorInfoNative);
	}

	/**
	 * Always goes through Point.createFromInternal without inspecting the object type, so the
	 * result's static type is Point.
	 */
	public static Point convertPoint(CorePoint pointNative) {
		return Point.createFromInternal(pointNative);
	}

	/**
	 * Always goes through Polygon.createFromInternal without inspecting the object type.
	 */
	public static Polygon convertPolygon(CorePolygon polygonNative) {
		return Polygon.createFromInternal(polygonNative);
	}

	/**
	 * Always goes through Polyline.createFromInternal without inspecting the object type.
	 */
	public static Polyline convertPolyline(CorePolyline polylineNative) {
		return Polyline.createFromInternal(polylineNative);
	}

	/**
	 * Five popup element kinds map one to one: text, fields, media, attachments and expression,
	 * each cast to its CorePopupElement subtype before wrapping.
	 */
	public static PopupElement convertPopupElement(CorePopupElement popupElementNative) {
		PopupElement popupElement = null;
		if (popupElementNative != null) {
			switch (popupElementNative.getObjectType()) {
			case TEXTPOPUPELEMENT:
				popupElement = TextPopupElement.createFromInternal((CoreTextPopupElement) popupElementNative);
				break;
			case FIELDSPOPUPELEMENT:
				popupElement = FieldsPopupElement.createFromInternal((CoreFieldsPopupElement) popupElementNative);
				break;
			case MEDIAPOPUPELEMENT:
				popupElement = MediaPopupElement.createFromInternal((CoreMediaPopupElement) popupElementNative);
				break;
			case ATTACHMENTSPOPUPELEMENT:
				popupElement = AttachmentsPopupElement.createFromInternal((CoreAttachmentsPopupElement) popupElementNative);
				break;
			case EXPRESSIONPOPUPELEMENT:
				popupElement = ExpressionPopupElement.createFromInternal((CoreExpressionPopupElement) popupElementNative);
				break;
			default:
				// A popup element kind outside those five throws here, with the element's
				// toString() in the message.
				throw new UnsupportedOperationException("Conversion from CorePopupElement " + popupElementNative + " to PopupElement is not supported.");
			}
		}
		return popupElement;
	}

	/**
	 * Delegates to Portal.createFromInternal with no null check or type switch.
	 */
	public static Portal convertPortal(CorePortal portalNative) {
		return Portal.createFromInternal(portalNative);
	}

	/**
	 * Delegates to PortalItem.createFromInternal with no null check or type switch.
	 */
	public static PortalItem convertPortalItem(CorePortalItem portalItemNative) {
		return PortalItem.createFromInternal(portalItemNative);
	}
}
