package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

/**
 * Represents a feature table in an OGC service.
 */
public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {

  /**
   * Gets an instance of OGCFeatureCollectionTable from a Pointer. For internal
   * use only.
   */
  public static CoreOGCFeatureCollectionTable c(long handle) {
    // A zero handle yields null instead of a wrapper.
    if (handle != 0) {
      // The private no-arg constructor does not create a native table, so a_3 is normally 0 here
      // and the destroy step is skipped.
      CoreOGCFeatureCollectionTable ogcFeatureCollectionTable = new CoreOGCFeatureCollectionTable();
      // delete the existing handle if we are replacing it
      if (ogcFeatureCollectionTable.a_3 != 0)
        CoreFeatureTable.nativeDestroy(ogcFeatureCollectionTable.a_3);
      ogcFeatureCollectionTable.a_3 = handle;
      return ogcFeatureCollectionTable;
    }
    return null;
  }

  private native static long nativeCreateWithFeatureCollectionInfo(
      long featureCollectionInfoHandle);

  private native static long nativeCreateWithURLAndTableName(String url,
      String tableName);

  private native static int nativeGetFeatureRequestMode(long handle);

  private native static byte[] nativeGetURL(long handle);

  private native static long nativePopulateFromService(long handle,
      long parametersHandle, boolean clearCache, long outFeatureEntriesHandle);

  private native static void nativeSetFeatureRequestMode(long handle, int mode);

  /**
   * Gets the feature request mode of the table.
   * 
   * @return feature request mode of the table.
   * 
   */
  public d2 D() {
    return d2.a(nativeGetFeatureRequestMode(r()));
  }

  /**
   * Gets the service URL.
   * 
   * @return service URL.
   * 
   */
  public String E() {
    byte[] ret_buf = nativeGetURL(r());

    String ret = null;

    try {
      ret = ret_buf != null ? new String(ret_buf,
          "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(x1.COMMONUSERDEFINEDFAILURE.a(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
    }
    return ret;
  }

  /**
   * Sets the feature request mode of the table.
   * 
   * @param featureRequestMode value of the feature request mode.
   * 
   */
  public void a(d2 featureRequestMode) {
    // A null mode throws NullPointerException before any native call is made.
    nativeSetFeatureRequestMode(r(), featureRequestMode.a());
  }

  /**
   * Returns CoreOGCFeatureCollectionTable instance.
   */
  private CoreOGCFeatureCollectionTable() {
    super();
  }  

  /**
   * Returns CoreOGCFeatureCollectionTable instance.
   * 
   * @param featureCollectionInfo object containing essential information used
   *          to describe a feature collection.
   */
  public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo featureCollectionInfo) {

    super();
    // A null info is sent as a 0 handle; the info keeps ownership of its own handle.
    a_3 = nativeCreateWithFeatureCollectionInfo((featureCollectionInfo != null) ? featureCollectionInfo.f() : 0);
  }

  /**
   * Asynchronously populate features from the web service.
   * 
   * @param requestParameter Parameters to filter the features query.
   * @param clearCache whether to clear the cache.
   * @param outFeatureEntries output vector of feature entries.
   */
  public CoreTask a(CoreQueryParameters requestParameter, boolean clearCache, CoreVector outFeatureEntries) {
    // Null parameters or a null output vector are sent as 0 handles; the returned task wraps the
    // asynchronous populate operation.
    return CoreTask.a(nativePopulateFromService(r(), (requestParameter != null) ? requestParameter.c() : 0, clearCache, (outFeatureEntries != null) ? outFeatureEntries.f() : 0));
  }

  /**
   * Returns CoreOGCFeatureCollectionTable instance.
   * 
   * @param url the URL of the service.
   * @param tableName the name of the feature collection.
   */
  public CoreOGCFeatureCollectionTable(String url, String tableName) {

    super();
    a_3 = nativeCreateWithURLAndTableName(url, tableName);
  }

}
