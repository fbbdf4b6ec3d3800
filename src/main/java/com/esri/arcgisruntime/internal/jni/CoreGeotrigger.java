/*
 * Wraps a native geotrigger. fromHandle reads the native object type and builds the matching
 * subclass wrapper; getters wrap returned handles or decode UTF-8 bytes, and setters pass a handle
 * or a plain Java string to the native side. The instance id is read once and cached, and the
 * native object is destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeotrigger implements HasInstanceId {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  protected CoreGeotrigger() {
  }

  /**
   * Returns null for a 0 handle. A fence geotrigger handle yields a CoreFenceGeotrigger wrapper,
   * and every other type throws UnsupportedOperationException naming that type.
   */
  public static CoreGeotrigger fromHandle(long handle) {
    CoreGeotrigger instance = null;
    if (handle != 0) {
      final GeotriggerType geotriggerType =
          GeotriggerType.fromValue(CoreGeotrigger.nativeGetObjectType(handle));
      switch (geotriggerType) {
        case FENCEGEOTRIGGER:
          instance = CoreFenceGeotrigger.wrapHandle(handle);
          break;
        default:
          throw new UnsupportedOperationException(
              "Unable to create Java wrapper for handle of type: " + geotriggerType.toString());
      }
    }
    return instance;
  }

  public CoreGeotriggerFeed getFeed() {
    return CoreGeotriggerFeed.createFromHandle(CoreGeotrigger.nativeGetFeed(getHandle()));
  }

  private static native long nativeGetFeed(long handle);

  /**
   * Returns null when no bytes come back; otherwise it decodes them as UTF-8, and an encoding
   * failure is rethrown as ArcGISRuntimeException with the original cause. getName uses the same
   * steps.
   */
  public String getGeotriggerId() {
    String result = null;
    final byte[] bytesValue = CoreGeotrigger.nativeGetGeotriggerId(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetGeotriggerId(long handle);

  /**
   * Volatile cache that getInstanceId fills on its first call; concurrent first calls may each
   * query the native side before one value is stored.
   */
  private volatile Long mInstanceId;

  @Override
  public Long getInstanceId() {
    if (mInstanceId == null) {
      mInstanceId = CoreGeotrigger.nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  private static native long nativeGetInstanceId(long handle);

  public long getHandle() {
    return handle;
  }

  public CoreArcadeExpression getMessageExpression() {
    return CoreArcadeExpression.createFromHandle(CoreGeotrigger.nativeGetMessageExpression(getHandle()));
  }

  private static native long nativeGetMessageExpression(long ptr);

  protected static native void nativeDestroy(long ptr);

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * compareAndSet limits the destroy to one run, and handle is zeroed afterwards so later calls
   * pass 0.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        CoreGeotrigger.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Exceptions from dispose are printed and swallowed; the superclass finalizer still runs.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreGeotrigger.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public String getName() {
    String result = null;
    final byte[] bytesValue = CoreGeotrigger.nativeGetName(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetName(long ptr);

  public GeotriggerType getObjectType() {
    return GeotriggerType.fromValue(CoreGeotrigger.nativeGetObjectType(getHandle()));
  }

  private static native int nativeGetObjectType(long ptr);

  public CoreVector getRequestedActions() {
    return CoreVector.wrapHandle(CoreGeotrigger.nativeGetRequestedActions(getHandle()));
  }

  private static native long nativeGetRequestedActions(long ptr);

  /**
   * A null expression is sent as handle 0.
   */
  public void setMessageExpression(CoreArcadeExpression messageExpression) {
    nativeSetMessageExpression(getHandle(), (messageExpression != null ? messageExpression.getHandle() : 0));
  }

  private static native void nativeSetMessageExpression(long ptr, long messageExpression);

  /**
   * The string goes to the native call as it is, unlike the getters, which receive UTF-8 bytes and
   * decode them here in Java.
   */
  public void setName(String name) {
    nativeSetName(getHandle(), name);
  }

  private static native void nativeSetName(long ptr, String name);

}
