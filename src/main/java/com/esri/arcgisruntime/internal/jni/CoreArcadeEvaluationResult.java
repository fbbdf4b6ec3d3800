/*
 * Wraps the native result of an Arcade evaluation, reached through a long handle that
 * createFromHandle adopts. The value is read back as a CoreElement, either as produced or
 * converted to a requested ReturnType, and two results can be compared in native code. Release
 * happens once through dispose, which in this class is called only from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeEvaluationResult
{
  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreArcadeEvaluationResult()
  {
  }

  public static CoreArcadeEvaluationResult createFromHandle(long nativeHandle)
  {
    CoreArcadeEvaluationResult instance = null;
    if(nativeHandle != 0)
    {
      instance = new CoreArcadeEvaluationResult();
      if(instance.handle != 0)
      {
        nativeDestroy(instance.handle);
      }
      instance.handle = nativeHandle;
    }
    return instance;
  }

  @Override
  protected void finalize() throws Throwable
  {
    // Exceptions from dispose are logged rather than thrown, so super.finalize in the finally
    // block still runs.
    try
    {
      dispose();
    }
    catch(Exception e)
    {
      System.err.println("Error - exception thrown in finalizer of CoreArcadeEvaluationResult.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally
    {
      super.finalize();
    }
  }

  private void dispose()
  {
    // Only call the native code if the object has not been disposed
    if(mDisposed.compareAndSet(false, true))
    {
      if(getHandle() != 0)
      {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Converts an ArcadeEvaluation result to a CoreElement of the provided return type.
   */
  public CoreElement castTo(ReturnType qDesiredResultType)
  {
    // The enum is passed as its integer value, so a null qDesiredResultType throws
    // NullPointerException before any native call.
    long nativeHandle = nativeCastTo(getHandle(), qDesiredResultType.getValue());
    CoreElement boxedReturn = CoreElement.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public boolean isEqualTo(CoreArcadeEvaluationResult other)
  {
    // A null other is sent as handle 0, so the comparison is still made in native code rather than
    // decided here.
    long otherHandle = 0;
    if(other != null)
    {
      otherHandle = other.getHandle();
    }
    boolean boxedReturn = nativeEquals(getHandle(), otherHandle);
    return boxedReturn;
  }

  public long getHandle()
  {
    return this.handle;
  }

  /**
   * Returns the result from the arcade evaluation as a core element.
   *
   * @return result of type CoreElement
   */
  public CoreElement getResult()
  {
    // Each call builds a new Java wrapper around the handle that native code returns.
    long nativeHandle = nativeGetResult(getHandle());
    CoreElement boxedReturn = CoreElement.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  private static native long nativeCastTo(long handle, int qDesiredResultType_native);

  protected static native void nativeDestroy(long handle);

  private static native boolean nativeEquals(long handle, long other);

  private static native long nativeGetResult(long handle);

}
