/*
 * Turns native-side Core objects into the public API objects that wrap them. Each converter with a
 * switch returns null for a null input; otherwise it reads the type tag the Core object reports,
 * downcasts to the matching Core subclass and passes it to that public class's createFromInternal
 * factory. Callers therefore get the most specific public type behind a base-class return type.
 * Type tags with no case end in an UnsupportedOperationException. The single-type converters do no
 * checking and forward straight to one factory, and since every method is static and the class has
 * no fields, calls can come in any order.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.CubicBezierSegment;
import com.esri.arcgisruntime.geometry.EllipticArcSegment;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreCubicBezierSegment;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTileCache;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResult;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyle;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategoryComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityElementTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceAndCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceOrCondition;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

/**
 * Contains methods for converting internal core objects to their public API counterparts.
 */
public final class CoreEnumConverter {

    /**
     * Maps a CoreRaster to the Raster subclass named by getType(). For example, a tag of
     * GEOPACKAGERASTER is cast to CoreGeoPackageRaster and returned as a GeoPackageRaster typed as
     * Raster. A null input yields null instead of an exception.
     */
    public static Raster convertRaster(CoreRaster internal) {
    if (internal != null) {
      // Every case returns at once, so nothing falls through and the order of the cases has no
      // effect on the result.
      switch (internal.getType()) {
        case RASTER:
          // The plain RASTER tag needs no downcast, because the base factory accepts the
          // CoreRaster as it is.
          return Raster.createFromInternal(internal);
        case MOSAICDATASETRASTER:
          // Each cast here relies on the type tag matching the object's real class. If getType()
          // reported MOSAICDATASETRASTER for an object of another class, the JVM would throw
          // ClassCastException at this cast.
          return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) internal);
        case GEOPACKAGERASTER:
          return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) internal);
        case IMAGESERVICERASTER:
          return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) internal);
        default:
          // Any other tag value ends here. The message concatenates internal, so it carries that
          // object's toString() text to help identify the failing object.
          throw new UnsupportedOperationException("Conversion from CoreRaster " + internal + " to Raster is not supported.");
      }
    }
    // This line is reached only when internal is null, so a null Core raster converts to a null
    // Raster.
    return null;
  }

    /**
     * Converts a CoreRenderer to its public Renderer subclass by its tag. For example,
     * HEATMAPRENDERER casts the object to CoreHeatmapRenderer and returns
     * HeatmapRenderer.createFromInternal of it. Null in gives null out.
     */
    public static Renderer convertRenderer(CoreRenderer internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case CLASSBREAKSRENDERER:
          return ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) internal);
        case DICTIONARYRENDERER:
          return DictionaryRenderer.createFromInternal((CoreDictionaryRenderer) internal);
        case SIMPLERENDERER:
          return SimpleRenderer.createFromInternal((CoreSimpleRenderer) internal);
        case UNIQUEVALUERENDERER:
          return UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) internal);
        case UNSUPPORTEDRENDERER:
          // A renderer tagged UNSUPPORTEDRENDERER still converts, to an UnsupportedRenderer
          // wrapper, so it does not throw. Only tags outside the six listed cases reach the
          // exception below.
          return UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) internal);
        case HEATMAPRENDERER:
          return HeatmapRenderer.createFromInternal((CoreHeatmapRenderer) internal);
        default:
          throw new UnsupportedOperationException("Conversion from CoreRenderer " + internal + " to Renderer is not supported.");
      }
    }
    return null;
  }

    /**
     * Picks one of three Segment kinds from the tag. For example, ELLIPTICARCSEGMENT casts to
     * CoreEllipticArcSegment and builds an EllipticArcSegment, returned as Segment. A null segment
     * returns null.
     */
    public static Segment convertSegment(CoreSegment internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case LINESEGMENT:
          return LineSegment.createFromInternal((CoreLineSegment) internal);
        case CUBICBEZIERSEGMENT:
          return CubicBezierSegment.createFromInternal((CoreCubicBezierSegment) internal);
        case ELLIPTICARCSEGMENT:
          return EllipticArcSegment.createFromInternal((CoreEllipticArcSegment) internal);
        default:
          // Any segment tag other than line, cubic Bezier or elliptic arc throws, with the
          // object's text in the message.
          throw new UnsupportedOperationException("Conversion from CoreSegment " + internal + " to Segment is not supported.");
      }
    }
    return null;
  }

  /**
   * Unlike the switch-based converters, this method makes no null test. The argument goes straight
   * to ServiceGeodatabase.createFromInternal, so what happens on null is decided by that factory
   * alone.
   */
  public static ServiceGeodatabase convertServiceGeodatabase(CoreServiceGeodatabase internal) {
    return ServiceGeodatabase.createFromInternal(internal);
  }

  /**
   * Direct path for a caller that already holds a CoreSimpleLineSymbol. convertSymbol reaches the
   * same factory through its SIMPLELINESYMBOL case after a tag check and cast.
   */
  public static SimpleLineSymbol convertSimpleLineSymbol(CoreSimpleLineSymbol internal) {
    return SimpleLineSymbol.createFromInternal(internal);
  }

  /**
   * Forwards to SpatialReference.createFromInternal with no tag dispatch and no null check of its
   * own.
   */
  public static SpatialReference convertSpatialReference(CoreSpatialReference internal) {
    return SpatialReference.createFromInternal(internal);
  }

  /**
   * Chooses among five SublayerSource kinds by tag. For example, TABLEJOINSUBLAYERSOURCE casts to
   * CoreTableJoinSublayerSource and returns a TableJoinSublayerSource. A null source maps to null.
   */
  public static SublayerSource convertSublayerSource(CoreSublayerSource internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case MAPSUBLAYERSOURCE:
          return MapSublayerSource.createFromInternal((CoreMapSublayerSource) internal);
        case TABLEQUERYSUBLAYERSOURCE:
          return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) internal);
        case TABLEJOINSUBLAYERSOURCE:
          return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) internal);
        case TABLESUBLAYERSOURCE:
          return TableSublayerSource.createFromInternal((CoreTableSublayerSource) internal);
        case RASTERSUBLAYERSOURCE:
          return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) internal);
        default:
          // Tags other than the map, table query, table join, table and raster sources throw here.
          throw new UnsupportedOperationException("Conversion from CoreSublayerSource " + internal + " to SublayerSource is not supported.");
      }
    }
    return null;
  }

    /**
     * Converts a CoreSymbol to one of thirteen concrete public symbol classes, or to a base Symbol
     * for the two fallback tags. For example, a tag of COMPOSITESYMBOL casts to
     * CoreCompositeSymbol and returns a CompositeSymbol. Null input returns null.
     */
    public static Symbol convertSymbol(CoreSymbol internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case SIMPLEFILLSYMBOL:
          return SimpleFillSymbol.createFromInternal((CoreSimpleFillSymbol) internal);
        case SIMPLELINESYMBOL:
          return SimpleLineSymbol.createFromInternal((CoreSimpleLineSymbol) internal);
        case SIMPLEMARKERSYMBOL:
          return SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) internal);
        case PICTUREMARKERSYMBOL:
          return PictureMarkerSymbol.createFromInternal((CorePictureMarkerSymbol) internal);
        case TEXTSYMBOL:
          return TextSymbol.createFromInternal((CoreTextSymbol) internal);
        case SIMPLEMARKERSCENESYMBOL:
          return SimpleMarkerSceneSymbol.createFromInternal((CoreSimpleMarkerSceneSymbol) internal);
        case MODELSCENESYMBOL:
          return ModelSceneSymbol.createFromInternal((CoreModelSceneSymbol) internal);
        case DISTANCECOMPOSITESCENESYMBOL:
          return DistanceCompositeSceneSymbol.createFromInternal((CoreDistanceCompositeSceneSymbol) internal);
        case COMPOSITESYMBOL:
          return CompositeSymbol.createFromInternal((CoreCompositeSymbol) internal);
        case PICTUREFILLSYMBOL:
          return PictureFillSymbol.createFromInternal((CorePictureFillSymbol) internal);
        case MULTILAYERPOINTSYMBOL:
          return MultilayerPointSymbol.createFromInternal((CoreMultilayerPointSymbol) internal);
        case MULTILAYERPOLYLINESYMBOL:
          return MultilayerPolylineSymbol.createFromInternal((CoreMultilayerPolylineSymbol) internal);
        case MULTILAYERPOLYGONSYMBOL:
          return MultilayerPolygonSymbol.createFromInternal((CoreMultilayerPolygonSymbol) internal);
        // UNSUPPORTEDSYMBOL and UNKNOWN share one branch. Instead of throwing, it wraps the uncast
        // object in the base Symbol type, so the caller still receives a Symbol even when no
        // specific subclass applies.
        case UNSUPPORTEDSYMBOL:
        case UNKNOWN:
          return Symbol.createFromInternal(internal);
        default:
          // Only tags outside the fifteen listed cases, the two fallback tags included, reach this
          // throw.
          throw new UnsupportedOperationException("Conversion from CoreSymbol " + internal + " to Symbol is not supported.");
      }
    }
    return null;
  }

    /**
     * Converts a CoreSymbolLayer by tag into a concrete SymbolLayer, and throws for three general
     * layer kinds that have no public conversion. For example, HATCHFILLSYMBOLLAYER casts to
     * CoreHatchFillSymbolLayer and yields a HatchFillSymbolLayer. Null maps to null.
     */
    public static SymbolLayer convertSymbolLayer(CoreSymbolLayer internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case SYMBOLLAYER:
          // The base SYMBOLLAYER tag is wrapped without a downcast, giving a plain SymbolLayer.
          return SymbolLayer.createFromInternal(internal);
        case MARKERSYMBOLLAYER:
          // MARKERSYMBOLLAYER, STROKESYMBOLLAYER and FILLSYMBOLLAYER are each rejected by name.
          // Their fixed messages, unlike the default branch, do not include the object's text.
          throw new UnsupportedOperationException("Conversion from CoreMarkerSymbolLayer to MarkerSymbolLayer is not supported.");
        case VECTORMARKERSYMBOLLAYER:
          return VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) internal);
        case STROKESYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayer to StrokeSymbolLayer is not supported.");
        case SOLIDSTROKESYMBOLLAYER:
          return SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) internal);
        case PICTUREMARKERSYMBOLLAYER:
          return PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) internal);
        case FILLSYMBOLLAYER:
          throw new UnsupportedOperationException("Conversion from CoreFillSymbolLayer to FillSymbolLayer is not supported.");
        case SOLIDFILLSYMBOLLAYER:
          return SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) internal);
        case PICTUREFILLSYMBOLLAYER:
          return PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) internal);
        case HATCHFILLSYMBOLLAYER:
          return HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) internal);
        default:
          // Tags not covered by any of the eleven cases above throw here, with the object's text
          // in the message.
          throw new UnsupportedOperationException("Conversion from CoreSymbolLayer " + internal + " to SymbolLayer is not supported.");
      }
    }
    return null;
  }

    /**
     * Converts a CoreSymbolStyle by tag. DICTIONARYSYMBOLSTYLE is cast and returned as a
     * DictionarySymbolStyle, while the plain SYMBOLSTYLE tag builds a base SymbolStyle from the
     * uncast object. Null input returns null.
     */
    public static SymbolStyle convertSymbolStyle(CoreSymbolStyle internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case DICTIONARYSYMBOLSTYLE:
          return DictionarySymbolStyle.createFromInternal((CoreDictionarySymbolStyle) internal);
        case SYMBOLSTYLE:
          return SymbolStyle.createFromInternal(internal);
        default:
          // Any style tag other than the two handled ones throws.
          throw new UnsupportedOperationException("Conversion from CoreSymbolStyle " + internal + " to SymbolStyle is not supported.");
      }
    }
    return null;
  }

  /**
   * Passes the CoreTileCache straight to TileCache.createFromInternal. No null test or type
   * dispatch happens here.
   */
  public static TileCache convertTileCache(CoreTileCache internal) {
    return TileCache.createFromInternal(internal);
  }

    /**
     * Maps a CoreUnit to a linear, angular or area Unit by its tag. For example, LINEARUNIT casts
     * to CoreLinearUnit and returns a LinearUnit typed as Unit. A null unit returns null.
     */
    public static Unit convertUnit(CoreUnit internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case LINEARUNIT:
          return LinearUnit.createFromInternal((CoreLinearUnit) internal);
        case ANGULARUNIT:
          return AngularUnit.createFromInternal((CoreAngularUnit) internal);
        case AREAUNIT:
          return AreaUnit.createFromInternal((CoreAreaUnit) internal);
        default:
          // Unit tags other than the three measured kinds throw, with the unit's text in the
          // message.
          throw new UnsupportedOperationException("Conversion from CoreUnit " + internal + " to Unit is not supported.");
      }
    }
    return null;
  }

    /**
     * Unlike the other converters, this one switches on getObjectType() rather than getType(), so
     * the enum it reads comes from that accessor. For example, UTILITYTRACEANDCONDITION casts to
     * CoreUtilityTraceAndCondition and returns a UtilityTraceAndCondition. Null input returns
     * null.
     */
    public static UtilityTraceCondition convertUtilityTraceCondition(CoreUtilityTraceCondition internal) {
    if (internal != null) {
      switch (internal.getObjectType()) {
        case UTILITYNETWORKATTRIBUTECOMPARISON:
          return UtilityNetworkAttributeComparison.createFromInternal((CoreUtilityNetworkAttributeComparison) internal);
        case UTILITYCATEGORYCOMPARISON:
          return UtilityCategoryComparison.createFromInternal((CoreUtilityCategoryComparison) internal);
        case UTILITYTRACEANDCONDITION:
          return UtilityTraceAndCondition.createFromInternal((CoreUtilityTraceAndCondition) internal);
        case UTILITYTRACEORCONDITION:
          return UtilityTraceOrCondition.createFromInternal((CoreUtilityTraceOrCondition) internal);
        default:
          // Condition kinds other than the two comparisons and the AND/OR combinations throw here.
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceCondition " + internal + " to UtilityTraceCondition is not supported.");
      }
    }
    return null;
  }

    /**
     * Converts a CoreUtilityTraceResult into the element, function or geometry result class named
     * by its tag. For example, UTILITYGEOMETRYTRACERESULT casts to CoreUtilityGeometryTraceResult
     * and yields a UtilityGeometryTraceResult. Null maps to null.
     */
    public static UtilityTraceResult convertUtilityTraceResult(CoreUtilityTraceResult internal) {
    if (internal != null) {
      switch (internal.getType()) {
        case UTILITYELEMENTTRACERESULT:
          return UtilityElementTraceResult.createFromInternal((CoreUtilityElementTraceResult) internal);
        case UTILITYFUNCTIONTRACERESULT:
          return UtilityFunctionTraceResult.createFromInternal((CoreUtilityFunctionTraceResult) internal);
        case UTILITYGEOMETRYTRACERESULT:
          return UtilityGeometryTraceResult.createFromInternal((CoreUtilityGeometryTraceResult) internal);
        default:
          // Any other trace result tag throws, with the object's text in the message.
          throw new UnsupportedOperationException("Conversion from CoreUtilityTraceResult " + internal + " to UtilityTraceResult is not supported.");
      }
    }
    return null;
  }

  /**
   * Forwards directly to Viewpoint.createFromInternal. Like the other single-type converters, it
   * leaves any null handling to that factory.
   */
  public static Viewpoint convertViewpoint(CoreViewpoint internal) {
    return Viewpoint.createFromInternal(internal);
  }

}
