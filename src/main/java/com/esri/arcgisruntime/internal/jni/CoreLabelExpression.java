/*
 * Serves as the base wrapper for native label expressions. fromHandle reads the native object type
 * and builds the matching Arcade, simple or web map subclass wrapper. The expression text is read
 * as UTF-8 bytes and written as a Java string through native calls, and the handle is destroyed
 * once from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelExpression {
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  /**
   * No native object is created here; handles come from subclass construction or fromHandle.
   */
  protected CoreLabelExpression() {
  }

  /**
   * The type is queried on the raw handle before any wrapper exists. A handle of 0 returns null,
   * and any type other than the three listed throws UnsupportedOperationException rather than
   * producing a base wrapper.
   */
  public static CoreLabelExpression fromHandle(long handle) {
    CoreLabelExpression ret = null;

    if (handle != 0L) {
      ObjectType objectType = ObjectType.fromValue(nativeGetObjectType(handle));

      switch (objectType) {
        case ARCADELABELEXPRESSION:
          ret = CoreArcadeLabelExpression.createFromHandle(handle);
          break;
        case SIMPLELABELEXPRESSION:
          ret = CoreSimpleLabelExpression.createFromHandle(handle);
          break;
        case WEBMAPLABELEXPRESSION:
          ret = CoreWebmapLabelExpression.createFromHandle(handle);
          break;
        default:
          throw new UnsupportedOperationException(
              "Unable to create Java wrapper for handle of type: " + objectType
                  .toString());
      }
    }

    return ret;
  }

  protected static native void nativeDestroy(long handle);

  private static native byte[] nativeGetExpression(long handle);

  private static native int nativeGetObjectType(long handle);

  private static native void nativeSetExpression(long handle, String value);

  /**
   * A null byte array gives null; otherwise the bytes are decoded as UTF-8, and an encoding
   * failure becomes an ArcGISRuntimeException.
   */
  public String getExpression() {
    byte[] native_ret = nativeGetExpression(getHandle());

    String ret = null;
    if (native_ret != null) {
      try {
        ret = new String(native_ret, "UTF-8");
      } catch (java.io.UnsupportedEncodingException uee) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, uee);
      }
    }
    return ret;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Maps the native int through ObjectType.fromValue, the same lookup fromHandle uses to choose a
   * subclass.
   */
  public ObjectType getObjectType() {
    int native_ret = nativeGetObjectType(getHandle());

    ObjectType ret = ObjectType.fromValue(native_ret);
    return ret;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreLabelExpression.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setExpression(String value) {
    nativeSetExpression(getHandle(), value);
  }

  /**
   * compareAndSet limits destruction to one call, and the handle is zeroed afterwards.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }

      handle = 0;
    }
  }

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
