/*
 * Wraps a native manual display filter definition that holds an active filter and a list of
 * available filters, using the handle from CoreDisplayFilterDefinition. The public constructor
 * passes both wrappers' handles to native code, sending zero for a null argument, while
 * fromPointer adopts an existing pointer. setActiveFilter can replace the active filter later, but
 * this class only reads the available list back, as a CoreVector.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreManualDisplayFilterDefinition extends CoreDisplayFilterDefinition{
  /**
   * Creates no native object itself. Outside code gets instances from fromPointer or the
   * two-argument constructor.
   */
  private CoreManualDisplayFilterDefinition() {
  }

  public static CoreManualDisplayFilterDefinition fromPointer(long ptr) {
    if (ptr == 0)
          return null;

      CoreManualDisplayFilterDefinition obj = new CoreManualDisplayFilterDefinition();
    if (obj.handle != 0) {
      CoreDisplayFilterDefinition.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public void setActiveFilter(CoreDisplayFilter value) {
    long handle = getHandle();
  long valuePointer = 0;
  if (value != null) {
      valuePointer = value.getHandle();
    }
    // A null filter is sent to native code as pointer zero.
    CoreManualDisplayFilterDefinition.nativeSetActiveFilter(handle, valuePointer);
  }

  public CoreDisplayFilter getActiveFilter() {
    long handle = getHandle();
  long ret = CoreManualDisplayFilterDefinition.nativeGetActiveFilter(handle);
  // Wraps the result through CoreDisplayFilter.fromHandle, not through a fromPointer method.
  return CoreDisplayFilter.fromHandle(ret);
    }

  public CoreVector getAvailableFilters() {
    long handle = getHandle();
  long ret = CoreManualDisplayFilterDefinition.nativeGetAvailableFilters(
      handle);
  return CoreVector.fromPointer(ret);
    }

  public CoreManualDisplayFilterDefinition(CoreDisplayFilter activeFilter, CoreVector availableFilters) {
    long activeFilterPointer = 0;
    if (activeFilter != null) {
      activeFilterPointer = activeFilter.getHandle();
    }
    long availableFiltersPointer = 0;
    if (availableFilters != null) {
      availableFiltersPointer = availableFilters.getHandle();
    }
    // Both pointers go to native code in a single call, so the definition is created with its
    // active and available filters together.
    this.handle = nativeCreateWithFilters(activeFilterPointer, availableFiltersPointer);
  }

  private static native long nativeCreateWithFilters(long arg0, long arg1);

  private static native long nativeGetActiveFilter(long handle);

  private static native long nativeGetAvailableFilters(long handle);

  private static native void nativeSetActiveFilter(long handle, long arg0);
}
