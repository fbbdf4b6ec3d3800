/*
 * Wraps a native location geotrigger feed and adds a filter expression and a location data source.
 * The handle and its release come from CoreGeotriggerFeed. Both constructors create a native
 * object: one empty, the other bound to a data source. The setters pass the handle of the given
 * wrapper, or zero for null, so native code receives a plain pointer rather than a Java object.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreLocationGeotriggerFeed extends CoreGeotriggerFeed{
  public CoreLocationGeotriggerFeed() {
    this.handle = nativeCreate();
  }

  public static CoreLocationGeotriggerFeed fromPointer(long ptr) {
    // A zero pointer returns null before any native object is created, so nothing needs releasing
    // in that case.
    if (ptr == 0)
          return null;

      CoreLocationGeotriggerFeed obj = new CoreLocationGeotriggerFeed();
    // the no-arg constructor created a native object; release it before adopting ptr
    if (obj.handle != 0) {
      CoreGeotriggerFeed.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public void setFilter(CoreArcadeExpression value) {
    long handle = getHandle();
  long valuePointer = 0;
  // A null filter is sent to native code as pointer zero.
  if (value != null) {
      valuePointer = value.getHandle();
    }
    CoreLocationGeotriggerFeed.nativeSetFilter(handle, valuePointer);
  }

  public CoreArcadeExpression getFilter() {
    long handle = getHandle();
  long ret = CoreLocationGeotriggerFeed.nativeGetFilter(handle);
  // Wraps the returned pointer through CoreArcadeExpression.createFromHandle, not through a
  // fromPointer method.
  return CoreArcadeExpression.createFromHandle(ret);
    }

  public void setLocationDataSource(CoreLocationDataSource value) {
    long handle = getHandle();
  long valuePointer = 0;
  if (value != null) {
      valuePointer = value.getHandle();
    }
    CoreLocationGeotriggerFeed.nativeSetLocationDataSource(handle, valuePointer);
  }

  public CoreLocationDataSource getLocationDataSource() {
    long handle = getHandle();
  long ret = CoreLocationGeotriggerFeed.nativeGetLocationDataSource(
      handle);
  // Wraps the data source pointer through CoreLocationDataSource.fromPointer.
  return CoreLocationDataSource.fromPointer(ret);
    }

  /**
   * Creates the native feed already bound to the data source. A null argument is sent as pointer
   * zero.
   */
  public CoreLocationGeotriggerFeed(CoreLocationDataSource locationDataSource) {
    long locationDataSourcePointer = 0;
    if (locationDataSource != null) {
      locationDataSourcePointer = locationDataSource.getHandle();
    }
    this.handle = nativeCreateWithLocationDataSource(locationDataSourcePointer);
  }

  private static native long nativeCreate();

  private static native long nativeCreateWithLocationDataSource(long arg0);

  private static native long nativeGetFilter(long handle);

  private static native long nativeGetLocationDataSource(long handle);

  private static native void nativeSetFilter(long handle, long arg0);

  private static native void nativeSetLocationDataSource(long handle, long arg0);
}
