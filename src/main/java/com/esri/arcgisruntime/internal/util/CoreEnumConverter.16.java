/*
 * Turns core objects into the public wrapper types that callers receive, with one static method
 * for each family: display filters, filter definitions, domains, edit results, elevation sources,
 * envelopes, features, feature subtypes, feature tables, maps and scenes, geometric effects,
 * geometries, geometry builders, geoprocessing parameters, ID infos and items. Most methods read
 * the kind that the core object reports through getObjectType, cast it to the matching core
 * subclass and pass it to that wrapper's createFromInternal factory. The result therefore has the
 * exact public subtype but is typed as the family's base class. In these switching methods a null
 * input gives null, and a kind with no case throws UnsupportedOperationException. The class keeps
 * no state, so calls may come in any order.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreEditResult;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoModel;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;
import com.esri.arcgisruntime.internal.jni.CoreScene;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreWFSFeatureTable;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.DisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ManualDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleDisplayFilterDefinition;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoModel;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;

/**
 * Converter between core objects and their public SDK counterparts.
 */
public final class CoreEnumConverter {

  // Gets the object based on it's class type.
  public static DisplayFilter convertDisplayFilter(CoreDisplayFilter coreDisplayFilter) {
    // Starts as null so that a null core filter skips the guard and comes back as null. The guard
    // has to run before getObjectType, because calling that method on a null reference would throw
    // a NullPointerException.
    DisplayFilter displayFilter = null;
    if (coreDisplayFilter != null) {
      // The reported kind alone picks the wrapper, so it must match the object's real class. If an
      // object reported SCALERANGEDISPLAYFILTER without being a CoreScaleRangeDisplayFilter, the
      // cast below would throw ClassCastException.
      switch (coreDisplayFilter.getObjectType()) {
        case DISPLAYFILTER:
          // The base kind needs no cast because the parameter is already typed as
          // CoreDisplayFilter. A plain filter becomes a plain DisplayFilter, not a scale-range
          // filter.
          displayFilter = DisplayFilter.createFromInternal(coreDisplayFilter);
          break;
        case SCALERANGEDISPLAYFILTER:
          displayFilter = ScaleRangeDisplayFilter.createFromInternal((CoreScaleRangeDisplayFilter) coreDisplayFilter);
          break;
        // Any kind not listed above throws instead of returning null, so a null result always
        // means the input was null. The message includes the core object's string form. A new
        // filter subtype needs its own case here, or it will land in this branch.
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreDisplayFilter " + coreDisplayFilter + " to DisplayFilter is not supported.");
      }
    }
    return displayFilter;
  }

  // Gets the object based on it's class type.
  public static DisplayFilterDefinition convertDisplayFilterDefinition(
      CoreDisplayFilterDefinition coreDisplayFilterDefinition) {
    // Uses the same null-in, null-out rule as the filter converter: the switch runs only for a
    // non-null definition.
    DisplayFilterDefinition displayFilterDefinition = null;
    if (coreDisplayFilterDefinition != null) {
      // Only the manual and scale definition kinds have cases here. Any other reported kind,
      // including a plain base definition, falls to the default branch and throws.
      switch (coreDisplayFilterDefinition.getObjectType()) {
        case MANUALDISPLAYFILTERDEFINITION:
          displayFilterDefinition = ManualDisplayFilterDefinition
              .createFromInternal((CoreManualDisplayFilterDefinition) coreDisplayFilterDefinition);
          break;
        case SCALEDISPLAYFILTERDEFINITION:
          displayFilterDefinition = ScaleDisplayFilterDefinition
              .createFromInternal((CoreScaleDisplayFilterDefinition) coreDisplayFilterDefinition);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException("Conversion from CoreDisplayFilterDefinition "
              + coreDisplayFilterDefinition + " to DisplayFilterDefinition is not supported.");
      }
    }
    return displayFilterDefinition;
  }

  // Gets the object based on it's class type.
  public static Domain convertDomain(CoreDomain coreDomain) {
    // Starts as null, so a null core domain comes back as null without getObjectType being called.
    Domain domain = null;
    if (coreDomain != null) {
      // Three domain kinds are accepted. For example, an object reporting RANGEDOMAIN is cast to
      // CoreRangeDomain and wrapped as a RangeDomain, which the caller sees only as a Domain. Any
      // other kind throws.
      switch (coreDomain.getObjectType()) {
        case CODEDVALUEDOMAIN:
          domain = CodedValueDomain.createFromInternal((CoreCodedValueDomain) coreDomain);
          break;
        case INHERITEDDOMAIN:
          domain = InheritedDomain.createFromInternal((CoreInheritedDomain) coreDomain);
          break;
        case RANGEDOMAIN:
          domain = RangeDomain.createFromInternal((CoreRangeDomain) coreDomain);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreDomain " + coreDomain + " to Domain is not supported.");
      }
    }
    return domain;
  }

  // Gets the object based on it's class type.
  public static EditResult convertEditResult(CoreEditResult coreEditResult) {
    // Starts as null, so a null core result comes back as null.
    EditResult editResult = null;
    if (coreEditResult != null) {
      // The feature-specific kind is cast and wrapped as a FeatureEditResult. The plain EDITRESULT
      // kind is wrapped without a cast as the base EditResult, so callers must use instanceof to
      // reach the feature-level members.
      switch (coreEditResult.getObjectType()) {
        case FEATUREEDITRESULT:
          editResult = FeatureEditResult.createFromInternal((CoreFeatureEditResult) coreEditResult);
          break;
        case EDITRESULT:
          editResult = EditResult.createFromInternal(coreEditResult);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreEditResult " + coreEditResult + " to EditResult is not supported.");
      }
    }
    return editResult;
  }

  // Gets the object based on it's class type.
  public static ElevationSource convertElevationSource(CoreElevationSource coreElevationSource) {
    // A null core source comes back as null and skips the switch.
    ElevationSource elevationSource = null;
    if (coreElevationSource != null) {
      // Two kinds are mapped: tiled sources become ArcGISTiledElevationSource and raster sources
      // become RasterElevationSource. Any other reported kind throws.
      switch (coreElevationSource.getObjectType()) {
        case ARCGISTILEDELEVATIONSOURCE:
          elevationSource = ArcGISTiledElevationSource
              .createFromInternal((CoreArcGISTiledElevationSource) coreElevationSource);
          break;
        case RASTERELEVATIONSOURCE:
          elevationSource = RasterElevationSource.createFromInternal((CoreRasterElevationSource) coreElevationSource);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException("Conversion from CoreElevationSource " + coreElevationSource
              + " to ElevationSource is not supported.");
      }
    }
    return elevationSource;
  }

  // Gets the object based on it's class type.
  public static Envelope convertEnvelope(CoreEnvelope coreEnvelope) {
    // Unlike the switching converters, this one has no null guard and no switch. The core envelope
    // goes straight to Envelope.createFromInternal, so what happens on null depends on that
    // factory. convertGeometry gives the same wrapper for an ENVELOPE kind but checks for null
    // first.
    return Envelope.createFromInternal(coreEnvelope);
  }

  // Gets the object based on it's class type.
  public static Feature convertFeature(CoreFeature coreFeature) {
    // Starts as null, so a null core feature comes back as null.
    Feature feature = null;
    if (coreFeature != null) {
      // ARCGISFEATURE is cast and wrapped as ArcGISFeature. FEATURE is wrapped as the base Feature
      // without a cast, so both come back typed as Feature and differ only in their runtime class.
      switch (coreFeature.getObjectType()) {
        case ARCGISFEATURE:
          feature = ArcGISFeature.createFromInternal((CoreArcGISFeature) coreFeature);
          break;
        case FEATURE:
          feature = Feature.createFromInternal(coreFeature);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreFeature " + coreFeature + " to Feature is not supported.");
      }
    }
    return feature;
  }

  // Gets the object based on it's class type.
  public static FeatureSubtype convertFeatureSubtype(CoreFeatureSubtype coreSubtype) {
    // Delegates directly without a null check or a type switch, because FeatureSubtype has a
    // single wrapper. Null handling is left to the factory.
    return FeatureSubtype.createFromInternal(coreSubtype);
  }

  // Gets the object based on it's class type.
  public static FeatureTable convertFeatureTable(CoreFeatureTable coreFeatureTable) {
    // A null core table comes back as null and skips the switch.
    FeatureTable featureTable = null;
    if (coreFeatureTable != null) {
      // The base FEATURETABLE kind throws at once with a fixed message that leaves out the object,
      // because only concrete table kinds have wrappers here. Tables reporting a concrete kind
      // follow the usual cast and wrap.
      switch (coreFeatureTable.getObjectType()) {
        case FEATURETABLE:
          throw new UnsupportedOperationException("Conversion from CoreFeatureTable to FeatureTable is not supported.");
        case SERVICEFEATURETABLE:
          featureTable = ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreFeatureTable);
          break;
        case GEODATABASEFEATURETABLE:
          featureTable = GeodatabaseFeatureTable.createFromInternal((CoreGeodatabaseFeatureTable) coreFeatureTable);
          break;
        case FEATURECOLLECTIONTABLE:
          featureTable = FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreFeatureTable);
          break;
        case SHAPEFILEFEATURETABLE:
          // For example, a table reporting SHAPEFILEFEATURETABLE is cast to
          // CoreShapefileFeatureTable and returned as a ShapefileFeatureTable typed as
          // FeatureTable.
          featureTable = ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreFeatureTable);
          break;
        case GEOPACKAGEFEATURETABLE:
          featureTable = GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreFeatureTable);
          break;
        case WFSFEATURETABLE:
          // The WFS and OGC table wrappers come from the ogc packages, but they follow the same
          // cast-and-factory pattern as the data-package tables above.
          featureTable = WfsFeatureTable.createFromInternal((CoreWFSFeatureTable) coreFeatureTable);
          break;
        case OGCFEATURECOLLECTIONTABLE:
          featureTable = OgcFeatureCollectionTable
              .createFromInternal((CoreOGCFeatureCollectionTable) coreFeatureTable);
          break;
        // Kinds outside the seven concrete table cases and the base case end here and throw, with
        // a message that includes the core object.
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreFeatureTable " + coreFeatureTable + " to FeatureTable is not supported.");
      }
    }
    return featureTable;
  }

  // Gets the object based on it's class type.
  public static GeoModel convertGeoModel(CoreGeoModel coreGeoModel) {
    // Starts as null, so a null core model comes back as null.
    GeoModel geoModel = null;
    if (coreGeoModel != null) {
      // MAP becomes an ArcGISMap and SCENE becomes an ArcGISScene. Both are returned as GeoModel,
      // so a caller that needs map-only or scene-only members must test the runtime class. Any
      // other kind throws.
      switch (coreGeoModel.getObjectType()) {
        case MAP:
          geoModel = ArcGISMap.createFromInternal((CoreMap) coreGeoModel);
          break;
        case SCENE:
          geoModel = ArcGISScene.createFromInternal((CoreScene) coreGeoModel);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreGeoModel " + coreGeoModel + " to GeoModel is not supported.");
      }
    }
    return geoModel;
  }

  // Gets the object based on it's class type.
  public static GeometricEffect convertGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
    // Only the dash effect is mapped, so the local can hold the dash subtype. It is widened to
    // GeometricEffect when returned, and it stays null when the input is null.
    DashGeometricEffect geometricEffect = null;
    if (coreGeometricEffect != null) {
      switch (coreGeometricEffect.getObjectType()) {
        case DASHGEOMETRICEFFECT:
          geometricEffect = DashGeometricEffect
              .createFromInternal((CoreDashGeometricEffect) coreGeometricEffect);
          break;
        // Any effect kind other than DASHGEOMETRICEFFECT throws, so adding an effect type requires
        // a new case here.
        default:
          // unknown object type
          throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " + coreGeometricEffect
              + " to GeometricEffect is not supported.");
      }
    }
    return geometricEffect;
  }

  // Gets the object based on it's class type.
  public static Geometry convertGeometry(CoreGeometry coreGeometry) {
    // Starts as null, so a null core geometry comes back as null without getObjectType being
    // called.
    Geometry geometry = null;
    if (coreGeometry != null) {
      // Five geometry kinds are handled. For example, a core geometry reporting POLYGON is cast to
      // CorePolygon and passed to Polygon.createFromInternal, and the resulting Polygon is
      // returned typed as Geometry.
      switch (coreGeometry.getObjectType()) {
        case POINT:
          geometry = Point.createFromInternal((CorePoint) coreGeometry);
          break;
        case ENVELOPE:
          geometry = Envelope.createFromInternal((CoreEnvelope) coreGeometry);
          break;
        case POLYLINE:
          geometry = Polyline.createFromInternal((CorePolyline) coreGeometry);
          break;
        case POLYGON:
          geometry = Polygon.createFromInternal((CorePolygon) coreGeometry);
          break;
        case MULTIPOINT:
          geometry = Multipoint.createFromInternal((CoreMultipoint) coreGeometry);
          break;
        // Any kind outside point, envelope, polyline, polygon and multipoint throws rather than
        // returning null.
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreGeometry " + coreGeometry + " to Geometry is not supported.");
      }
    }
    return geometry;
  }

  // Gets the object based on it's class type.
  public static GeometryBuilder convertGeometryBuilder(CoreGeometryBuilder coreGeometryBuilder) {
    // A null core builder comes back as null.
    GeometryBuilder geometryBuilder = null;
    if (coreGeometryBuilder != null) {
      // The builder kinds mirror the five geometry kinds in convertGeometry. For example,
      // POINTBUILDER gives a PointBuilder and MULTIPOINTBUILDER gives a MultipointBuilder, each
      // returned as GeometryBuilder. Any other kind throws.
      switch (coreGeometryBuilder.getObjectType()) {
        case POINTBUILDER:
          geometryBuilder = PointBuilder.createFromInternal((CorePointBuilder) coreGeometryBuilder);
          break;
        case ENVELOPEBUILDER:
          geometryBuilder = EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) coreGeometryBuilder);
          break;
        case POLYLINEBUILDER:
          geometryBuilder = PolylineBuilder.createFromInternal((CorePolylineBuilder) coreGeometryBuilder);
          break;
        case POLYGONBUILDER:
          geometryBuilder = PolygonBuilder.createFromInternal((CorePolygonBuilder) coreGeometryBuilder);
          break;
        case MULTIPOINTBUILDER:
          geometryBuilder = MultipointBuilder.createFromInternal((CoreMultipointBuilder) coreGeometryBuilder);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreGeometryBuilder " + coreGeometryBuilder + " to GeometryBuilder is not supported.");
      }
    }
    return geometryBuilder;
  }

  // Gets the object based on it's class type.
  public static GeoprocessingParameter convertGeoprocessingParameter(
      CoreGeoprocessingParameter coreGeoprocessingParameter) {
    // Starts as null, so a null core parameter comes back as null.
    GeoprocessingParameter geoprocessingParameter = null;
    if (coreGeoprocessingParameter != null) {
      // Eleven parameter kinds each map to their own wrapper class. For example, GEOPROCESSINGLONG
      // is cast to CoreGeoprocessingLong and returned as a GeoprocessingLong typed as
      // GeoprocessingParameter.
      switch (coreGeoprocessingParameter.getObjectType()) {
        case GEOPROCESSINGBOOLEAN:
          geoprocessingParameter = GeoprocessingBoolean
              .createFromInternal((CoreGeoprocessingBoolean) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGDATAFILE:
          geoprocessingParameter = GeoprocessingDataFile
              .createFromInternal((CoreGeoprocessingDataFile) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGDATE:
          geoprocessingParameter = GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGDOUBLE:
          geoprocessingParameter = GeoprocessingDouble
              .createFromInternal((CoreGeoprocessingDouble) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGFEATURES:
          geoprocessingParameter = GeoprocessingFeatures
              .createFromInternal((CoreGeoprocessingFeatures) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGLINEARUNIT:
          geoprocessingParameter = GeoprocessingLinearUnit
              .createFromInternal((CoreGeoprocessingLinearUnit) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGLONG:
          geoprocessingParameter = GeoprocessingLong
              .createFromInternal((CoreGeoprocessingLong) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGMULTIVALUE:
          geoprocessingParameter = GeoprocessingMultiValue
              .createFromInternal((CoreGeoprocessingMultiValue) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGRASTER:
          geoprocessingParameter = GeoprocessingRaster
              .createFromInternal((CoreGeoprocessingRaster) coreGeoprocessingParameter);
          break;
        case GEOPROCESSINGSTRING:
          geoprocessingParameter = GeoprocessingString
              .createFromInternal((CoreGeoprocessingString) coreGeoprocessingParameter);
          break;
        // The unknown-parameter kind has its own wrapper, so a parameter of that kind converts
        // without error. Only kinds missing from the whole list reach the default branch and
        // throw.
        case GEOPROCESSINGUNKNOWNPARAMETER:
          geoprocessingParameter = GeoprocessingUnknownParameter
              .createFromInternal((CoreGeoprocessingUnknownParameter) coreGeoprocessingParameter);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameter "
              + coreGeoprocessingParameter + " to GeoprocessingParameter is not supported.");
      }
    }
    return geoprocessingParameter;
  }

  // Gets the object based on it's class type.
  public static IdInfo convertIdInfo(CoreIdInfo coreIdInfo) {
    // A null core ID info comes back as null.
    IdInfo idInfo = null;
    if (coreIdInfo != null) {
      // The base IDINFO kind is wrapped without a cast as a plain IdInfo. The map-service and
      // feature-service layer kinds are cast to their core subclasses and wrapped as the matching
      // subtypes. Any other kind throws.
      switch (coreIdInfo.getObjectType()) {
        case IDINFO:
          idInfo = IdInfo.createFromInternal(coreIdInfo);
          break;
        case MAPSERVICELAYERIDINFO:
          idInfo = MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
          break;
        case FEATURESERVICELAYERIDINFO:
          idInfo = FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
          break;
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreIdInfo " + coreIdInfo + " to IdInfo is not supported.");
      }
    }
    return idInfo;
  }

  // Gets the object based on it's class type.
  public static Item convertItem(CoreItem coreItem) {
    // Starts as null, so a null core item comes back as null.
    Item item = null;
    if (coreItem != null) {
      // PORTALITEM becomes a PortalItem and LOCALITEM becomes a LocalItem, both returned typed as
      // Item.
      switch (coreItem.getObjectType()) {
        case PORTALITEM:
          item = PortalItem.createFromInternal((CorePortalItem) coreItem);
          break;
        case LOCALITEM:
          item = LocalItem.createFromInternal((CoreLocalItem) coreItem);
          break;
        // Any other item kind throws UnsupportedOperationException, with a message that includes
        // the core item's string form.
        default:
          // unknown object type
          throw new UnsupportedOperationException(
              "Conversion from CoreItem " + coreItem + " to Item is not supported.");
      }
    }
    return item;
  }
}
