/*
 * Translates enum values between the native-side Core* enums and the public API enums, one static
 * method per direction and type. Each method switches on its argument and returns the constant of
 * the same meaning, most often the same words with underscores dropped or added. Any value the
 * switch does not list falls out of the switch and raises UnsupportedOperationException naming
 * both enum types and the value. The methods keep no state, so callers may use them in any order.
 * Some types get both directions here, while basemap style, basemap type, storage format,
 * violation type and draw status go one way only.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.data.ContingencyConstraintViolationType;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreBasemapStyle;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreCacheStorageFormat;
import com.esri.arcgisruntime.internal.jni.CoreContingencyConstraintViolationType;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.BasemapStyle;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/**
 * Final class with no fields, so each call depends only on its argument.
 */
public final class CoreEnumConverter {
  /**
   * Converts a native area unit to the public one by matching all eleven listed constants; for
   * example SQUAREFEET returns SQUARE_FEET. A null argument throws NullPointerException from the
   * switch itself, before the fallback throw is reached.
   */
  public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnitId) {
    switch (coreAreaUnitId) {
      case OTHER:
        return AreaUnitId.OTHER;
      case ACRES:
        return AreaUnitId.ACRES;
      case HECTARES:
        return AreaUnitId.HECTARES;
      case SQUARECENTIMETERS:
        return AreaUnitId.SQUARE_CENTIMETERS;
      case SQUAREDECIMETERS:
        return AreaUnitId.SQUARE_DECIMETERS;
      case SQUAREFEET:
        return AreaUnitId.SQUARE_FEET;
      case SQUAREKILOMETERS:
        return AreaUnitId.SQUARE_KILOMETERS;
      case SQUAREMETERS:
        return AreaUnitId.SQUARE_METERS;
      case SQUAREMILLIMETERS:
        return AreaUnitId.SQUARE_MILLIMETERS;
      case SQUAREMILES:
        return AreaUnitId.SQUARE_MILES;
      case SQUAREYARDS:
        return AreaUnitId.SQUARE_YARDS;
    }
    // Reached only when the argument matches none of the cases above, because every case returns
    // directly and none falls through.
    throw new UnsupportedOperationException("Conversion from CoreAreaUnitId " + coreAreaUnitId + " to AreaUnitId not supported.");
  }

  /**
   * Mirror of toAreaUnitId, so converting any of the eleven units there and back returns the
   * starting constant; for example SQUARE_YARDS gives SQUAREYARDS, which toAreaUnitId turns back
   * into SQUARE_YARDS.
   */
  public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId areaUnitId) {
    switch (areaUnitId) {
      case OTHER:
        return CoreAreaUnitId.OTHER;
      case ACRES:
        return CoreAreaUnitId.ACRES;
      case HECTARES:
        return CoreAreaUnitId.HECTARES;
      case SQUARE_CENTIMETERS:
        return CoreAreaUnitId.SQUARECENTIMETERS;
      case SQUARE_DECIMETERS:
        return CoreAreaUnitId.SQUAREDECIMETERS;
      case SQUARE_FEET:
        return CoreAreaUnitId.SQUAREFEET;
      case SQUARE_KILOMETERS:
        return CoreAreaUnitId.SQUAREKILOMETERS;
      case SQUARE_METERS:
        return CoreAreaUnitId.SQUAREMETERS;
      case SQUARE_MILLIMETERS:
        return CoreAreaUnitId.SQUAREMILLIMETERS;
      case SQUARE_MILES:
        return CoreAreaUnitId.SQUAREMILES;
      case SQUARE_YARDS:
        return CoreAreaUnitId.SQUAREYARDS;
    }
    throw new UnsupportedOperationException("Conversion from AreaUnitId " + areaUnitId + " to CoreAreaUnitId not supported.");
  }

  /**
   * Maps the three atmosphere effects; only HORIZONONLY changes spelling, becoming HORIZON_ONLY,
   * and NONE maps to NONE rather than to null.
   */
  public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect coreAtmosphereEffect) {
    switch (coreAtmosphereEffect) {
      case NONE:
        return AtmosphereEffect.NONE;
      case HORIZONONLY:
        return AtmosphereEffect.HORIZON_ONLY;
      case REALISTIC:
        return AtmosphereEffect.REALISTIC;
    }
    // An unlisted native effect becomes an exception here instead of a silent default.
    throw new UnsupportedOperationException("Conversion from CoreAtmosphereEffect " + coreAtmosphereEffect + " to AtmosphereEffect not supported.");
  }

  /**
   * Inverse of toAtmosphereEffect; HORIZON_ONLY goes back to HORIZONONLY, so the pair round-trips
   * all three values.
   */
  public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
    switch (atmosphereEffect) {
      case NONE:
        return CoreAtmosphereEffect.NONE;
      case HORIZON_ONLY:
        return CoreAtmosphereEffect.HORIZONONLY;
      case REALISTIC:
        return CoreAtmosphereEffect.REALISTIC;
    }
    throw new UnsupportedOperationException("Conversion from AtmosphereEffect " + atmosphereEffect + " to CoreAtmosphereEffect not supported.");
  }

  /**
   * The three sync directions share identical names on both sides, so each case returns the
   * constant of the same name from the nested public enum.
   */
  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    switch (coreAttachmentSyncDirection) {
      case NONE:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
      case UPLOAD:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreAttachmentSyncDirection " + coreAttachmentSyncDirection + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not " +
            "supported.");
  }

  /**
   * Inverse of toAttachmentSyncDirection over the same three constants; a null argument throws
   * NullPointerException from the switch.
   */
  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(
      GenerateGeodatabaseParameters.AttachmentSyncDirection attachmentSyncDirection) {
    switch (attachmentSyncDirection) {
      case NONE:
        return CoreAttachmentSyncDirection.NONE;
      case UPLOAD:
        return CoreAttachmentSyncDirection.UPLOAD;
      case BIDIRECTIONAL:
        return CoreAttachmentSyncDirection.BIDIRECTIONAL;
    }
    throw new UnsupportedOperationException(
        "Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " + attachmentSyncDirection + " to CoreAttachmentSyncDirection not " +
            "supported.");
  }

  /**
   * One-way conversion of the 46 listed public basemap styles to native ones by dropping
   * underscores; for example ARCGIS_STREETS_RELIEF_BASE returns ARCGISSTREETSRELIEFBASE. Case
   * order has no effect because each case returns at once.
   */
  public static CoreBasemapStyle toCoreBasemapStyle(BasemapStyle basemapStyle) {
    switch (basemapStyle) {
      case ARCGIS_IMAGERY:
        return CoreBasemapStyle.ARCGISIMAGERY;
      case ARCGIS_IMAGERY_STANDARD:
        return CoreBasemapStyle.ARCGISIMAGERYSTANDARD;
      case ARCGIS_IMAGERY_LABELS:
        return CoreBasemapStyle.ARCGISIMAGERYLABELS;
      case ARCGIS_LIGHT_GRAY:
        return CoreBasemapStyle.ARCGISLIGHTGRAY;
      case ARCGIS_LIGHT_GRAY_BASE:
        return CoreBasemapStyle.ARCGISLIGHTGRAYBASE;
      case ARCGIS_LIGHT_GRAY_LABELS:
        return CoreBasemapStyle.ARCGISLIGHTGRAYLABELS;
      case ARCGIS_DARK_GRAY:
        return CoreBasemapStyle.ARCGISDARKGRAY;
      case ARCGIS_DARK_GRAY_BASE:
        return CoreBasemapStyle.ARCGISDARKGRAYBASE;
      case ARCGIS_DARK_GRAY_LABELS:
        return CoreBasemapStyle.ARCGISDARKGRAYLABELS;
      case ARCGIS_NAVIGATION:
        return CoreBasemapStyle.ARCGISNAVIGATION;
      case ARCGIS_NAVIGATION_NIGHT:
        return CoreBasemapStyle.ARCGISNAVIGATIONNIGHT;
      case ARCGIS_STREETS:
        return CoreBasemapStyle.ARCGISSTREETS;
      case ARCGIS_STREETS_NIGHT:
        return CoreBasemapStyle.ARCGISSTREETSNIGHT;
      case ARCGIS_STREETS_RELIEF:
        return CoreBasemapStyle.ARCGISSTREETSRELIEF;
      case ARCGIS_TOPOGRAPHIC:
        return CoreBasemapStyle.ARCGISTOPOGRAPHIC;
      case ARCGIS_OCEANS:
        return CoreBasemapStyle.ARCGISOCEANS;
      case ARCGIS_OCEANS_BASE:
        return CoreBasemapStyle.ARCGISOCEANSBASE;
      case ARCGIS_OCEANS_LABELS:
        return CoreBasemapStyle.ARCGISOCEANSLABELS;
      case ARCGIS_TERRAIN:
        return CoreBasemapStyle.ARCGISTERRAIN;
      case ARCGIS_TERRAIN_BASE:
        return CoreBasemapStyle.ARCGISTERRAINBASE;
      case ARCGIS_TERRAIN_DETAIL:
        return CoreBasemapStyle.ARCGISTERRAINDETAIL;
      case ARCGIS_COMMUNITY:
        return CoreBasemapStyle.ARCGISCOMMUNITY;
      case ARCGIS_CHARTED_TERRITORY:
        return CoreBasemapStyle.ARCGISCHARTEDTERRITORY;
      case ARCGIS_COLORED_PENCIL:
        return CoreBasemapStyle.ARCGISCOLOREDPENCIL;
      case ARCGIS_NOVA:
        return CoreBasemapStyle.ARCGISNOVA;
      case ARCGIS_MODERN_ANTIQUE:
        return CoreBasemapStyle.ARCGISMODERNANTIQUE;
      case ARCGIS_MIDCENTURY:
        return CoreBasemapStyle.ARCGISMIDCENTURY;
      case ARCGIS_NEWSPAPER:
        return CoreBasemapStyle.ARCGISNEWSPAPER;
      case ARCGIS_HILLSHADE_LIGHT:
        return CoreBasemapStyle.ARCGISHILLSHADELIGHT;
      case ARCGIS_HILLSHADE_DARK:
        return CoreBasemapStyle.ARCGISHILLSHADEDARK;
      case ARCGIS_STREETS_RELIEF_BASE:
        return CoreBasemapStyle.ARCGISSTREETSRELIEFBASE;
      case ARCGIS_TOPOGRAPHIC_BASE:
        return CoreBasemapStyle.ARCGISTOPOGRAPHICBASE;
      case ARCGIS_CHARTED_TERRITORY_BASE:
        return CoreBasemapStyle.ARCGISCHARTEDTERRITORYBASE;
      case ARCGIS_MODERN_ANTIQUE_BASE:
        return CoreBasemapStyle.ARCGISMODERNANTIQUEBASE;
      case OSM_STANDARD:
        return CoreBasemapStyle.OSMSTANDARD;
      case OSM_STANDARD_RELIEF:
        return CoreBasemapStyle.OSMSTANDARDRELIEF;
      case OSM_STANDARD_RELIEF_BASE:
        return CoreBasemapStyle.OSMSTANDARDRELIEFBASE;
      case OSM_STREETS:
        return CoreBasemapStyle.OSMSTREETS;
      case OSM_STREETS_RELIEF:
        return CoreBasemapStyle.OSMSTREETSRELIEF;
      case OSM_LIGHT_GRAY:
        return CoreBasemapStyle.OSMLIGHTGRAY;
      case OSM_LIGHT_GRAY_BASE:
        return CoreBasemapStyle.OSMLIGHTGRAYBASE;
      case OSM_LIGHT_GRAY_LABELS:
        return CoreBasemapStyle.OSMLIGHTGRAYLABELS;
      case OSM_DARK_GRAY:
        return CoreBasemapStyle.OSMDARKGRAY;
      case OSM_DARK_GRAY_BASE:
        return CoreBasemapStyle.OSMDARKGRAYBASE;
      case OSM_DARK_GRAY_LABELS:
        return CoreBasemapStyle.OSMDARKGRAYLABELS;
      case OSM_STREETS_RELIEF_BASE:
        return CoreBasemapStyle.OSMSTREETSRELIEFBASE;
    }
    // Any style outside the 46 cases ends here, so a new public constant needs its own case to be
    // convertible.
    throw new UnsupportedOperationException("Conversion from BasemapStyle " + basemapStyle + " to CoreBasemapStyle not supported.");
  }

  /**
   * One-way conversion of the 18 listed basemap types; for example NATIONAL_GEOGRAPHIC returns
   * NATIONALGEOGRAPHIC and DARK_GRAY_CANVAS_VECTOR returns DARKGRAYCANVASVECTOR.
   */
  public static CoreBasemapType toCoreBasemapType(Basemap.Type basemapType) {
    switch (basemapType) {
      case IMAGERY:
        return CoreBasemapType.IMAGERY;
      case IMAGERY_WITH_LABELS:
        return CoreBasemapType.IMAGERYWITHLABELS;
      case STREETS:
        return CoreBasemapType.STREETS;
      case TOPOGRAPHIC:
        return CoreBasemapType.TOPOGRAPHIC;
      case TERRAIN_WITH_LABELS:
        return CoreBasemapType.TERRAINWITHLABELS;
      case LIGHT_GRAY_CANVAS:
        return CoreBasemapType.LIGHTGRAYCANVAS;
      case NATIONAL_GEOGRAPHIC:
        return CoreBasemapType.NATIONALGEOGRAPHIC;
      case OCEANS:
        return CoreBasemapType.OCEANS;
      case OPEN_STREET_MAP:
        return CoreBasemapType.OPENSTREETMAP;
      case IMAGERY_WITH_LABELS_VECTOR:
        return CoreBasemapType.IMAGERYWITHLABELSVECTOR;
      case STREETS_VECTOR:
        return CoreBasemapType.STREETSVECTOR;
      case TOPOGRAPHIC_VECTOR:
        return CoreBasemapType.TOPOGRAPHICVECTOR;
      case TERRAIN_WITH_LABELS_VECTOR:
        return CoreBasemapType.TERRAINWITHLABELSVECTOR;
      case LIGHT_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.LIGHTGRAYCANVASVECTOR;
      case NAVIGATION_VECTOR:
        return CoreBasemapType.NAVIGATIONVECTOR;
      case STREETS_NIGHT_VECTOR:
        return CoreBasemapType.STREETSNIGHTVECTOR;
      case STREETS_WITH_RELIEF_VECTOR:
        return CoreBasemapType.STREETSWITHRELIEFVECTOR;
      case DARK_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.DARKGRAYCANVASVECTOR;
    }
    // Unlisted basemap types raise an exception naming Basemap.Type and the value.
    throw new UnsupportedOperationException("Conversion from Basemap.Type " + basemapType + " to CoreBasemapType not supported.");
  }

  /**
   * Maps the three layer styles, which use the same names on both sides.
   */
  public static BingMapsLayer.Style toBingMapsLayerStyle(CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    switch (coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
    }
    throw new UnsupportedOperationException("Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle + " to BingMapsLayer.Style not supported.");
  }

  /**
   * Inverse of toBingMapsLayerStyle, so the two methods round-trip AERIAL, HYBRID and ROAD.
   */
  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style bingMapsLayerStyle) {
    switch (bingMapsLayerStyle) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
    }
    throw new UnsupportedOperationException(
        "Conversion from BingMapsLayer.Style " + bingMapsLayerStyle + " to CoreBingMapsLayerStyle not supported.");
  }

  /**
   * Maps the four native cache storage formats; COMPACTV2 becomes COMPACT_V2, and UNKNOWN is a
   * real constant mapped to UNKNOWN, so it does not reach the exception below.
   */
  public static TileCache.StorageFormat toStorageFormat(CoreCacheStorageFormat coreCacheStorageFormat) {
    switch (coreCacheStorageFormat) {
      case COMPACT:
        return TileCache.StorageFormat.COMPACT;
      case COMPACTV2:
        return TileCache.StorageFormat.COMPACT_V2;
      case EXPLODED:
        return TileCache.StorageFormat.EXPLODED;
      case UNKNOWN:
        return TileCache.StorageFormat.UNKNOWN;
    }
    // Only a native format outside the four cases raises this exception.
    throw new UnsupportedOperationException("Conversion from CoreCacheStorageFormat " + coreCacheStorageFormat + " to TileCache.StorageFormat not supported.");
  }

  /**
   * Maps the two violation kinds, WARNING and ERROR, by identical name.
   */
  public static ContingencyConstraintViolationType toContingencyConstraintViolationType(CoreContingencyConstraintViolationType coreContingencyConstraintViolationType) {
    switch (coreContingencyConstraintViolationType) {
      case WARNING:
        return ContingencyConstraintViolationType.WARNING;
      case ERROR:
        return ContingencyConstraintViolationType.ERROR;
    }
    // The message is built from joined string pieces; the result reads the same as the single-line
    // messages elsewhere.
    throw new UnsupportedOperationException("Conversion from CoreContingencyConstraintViolationType " + coreContingencyConstraintViolationType + " to " +
        "ContingencyConstraintViolationType not supported.");
  }

  /**
   * Maps the two native row filters; RELATEDONLY returns RELATED_ONLY in the nested public enum.
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter toDestinationTableRowFilter(CoreDestinationTableRowFilter coreDestinationTableRowFilter) {
    switch (coreDestinationTableRowFilter) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
    }
    throw new UnsupportedOperationException(
        "Conversion from CoreDestinationTableRowFilter " + coreDestinationTableRowFilter + " to GenerateOfflineMapParameters.DestinationTableRowFilter not " +
            "supported.");
  }

  /**
   * Inverse of toDestinationTableRowFilter, so ALL and RELATED_ONLY round-trip through the pair.
   */
  public static CoreDestinationTableRowFilter toCoreDestinationTableRowFilter(
      GenerateOfflineMapParameters.DestinationTableRowFilter destinationTableRowFilter) {
    switch (destinationTableRowFilter) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        return CoreDestinationTableRowFilter.RELATEDONLY;
    }
    throw new UnsupportedOperationException(
        "Conversion from GenerateOfflineMapParameters.DestinationTableRowFilter " + destinationTableRowFilter + " to CoreDestinationTableRowFilter not " +
            "supported.");
  }

  /**
   * Maps the two native draw states; INPROGRESS returns IN_PROGRESS and COMPLETED keeps its name.
   */
  public static DrawStatus toDrawStatus(CoreDrawStatus coreDrawStatus) {
    switch (coreDrawStatus) {
      case INPROGRESS:
        return DrawStatus.IN_PROGRESS;
      case COMPLETED:
        return DrawStatus.COMPLETED;
    }
    // Any native draw status other than the two listed ends here as an exception rather than a
    // default status.
    throw new UnsupportedOperationException("Conversion from CoreDrawStatus " + coreDrawStatus + " to DrawStatus not supported.");
  }
}
