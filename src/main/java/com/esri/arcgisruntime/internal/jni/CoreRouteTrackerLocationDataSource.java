package com.esri.arcgisruntime.internal.jni;

public class CoreRouteTrackerLocationDataSource extends CoreLocationDataSource {
  
    /**
   * This constructor should never be used until from C++
   */
  private CoreRouteTrackerLocationDataSource() {
    super();
  }
  
  /**
   * Wraps the given native handle in a new instance, or returns null if the handle is zero.
   */
  public static CoreRouteTrackerLocationDataSource fromHandle(long handle)  {
    CoreRouteTrackerLocationDataSource obj = null;
    if (handle != 0) {
      obj = new CoreRouteTrackerLocationDataSource();
      
      // The inherited handle field is zero on a fresh instance, so nothing is destroyed.
      long prevHandle = obj.a_3;
      
      if (prevHandle != 0) {
        CoreLocationDataSource.nativeDestroy(prevHandle);
      }
      // The superclass field takes ownership of the handle.
      obj.a_3 = handle;
    }
    
    return obj;
  }

  public CoreRouteTrackerLocationDataSource(CoreRouteTracker routeTracker, 
          CoreLocationDataSource locationDataSource)  {
    super();
    // Null tracker or source are passed as 0; the new native handle goes in the inherited field.
    a_3 = nativeCreateWithRouteTracker(routeTracker != null ? routeTracker.k() : 0, 
            locationDataSource != null ? locationDataSource.k() : 0);
  }
  private static native long nativeCreateWithRouteTracker(long routeTracker, long locationDataSource);

}
