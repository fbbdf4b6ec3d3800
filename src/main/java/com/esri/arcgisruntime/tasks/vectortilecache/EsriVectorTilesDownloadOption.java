package com.esri.arcgisruntime.tasks.vectortilecache;

/**
 * The options for downloading vector tiles, available with Esri tiles (identified via the TileOptimized caps on the
 * service).
 */
public enum EsriVectorTilesDownloadOption {

  /**
   * Used to download tiles as-is from the vector tile service.
   */
  USE_ORIGINAL_SERVICE,

  /**
   * Used to download tiles with reduced labels from the vector tile service.
   */
  USE_REDUCED_FONTS_SERVICE

}
