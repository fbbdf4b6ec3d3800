package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePopupExpressionEvaluation {

  static {
    // Runs before any native method of this class is called, so the native library is loaded
    // first.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Makes dispose idempotent: only the first caller to flip the flag frees the native object.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  // pointer to the internal C++ object
  protected long handle;

  /**
   * This constructor should never be used until from C++
   */
  protected CorePopupExpressionEvaluation() {

  }

 

  /**
   * Wraps the given native handle in a new instance, or returns null if the handle is zero.
   */
  public static CorePopupExpressionEvaluation wrapHandle(long handle)  {
    CorePopupExpressionEvaluation obj = null;
    if (handle != 0) {
      obj = new CorePopupExpressionEvaluation();
      
      // The protected constructor never assigns a handle, so this is always zero here and the
      // destroy below does not run.
      long previousHandle = obj.handle;
      
      if (previousHandle != 0) {
        nativeDestroy(previousHandle);
      }
      // The wrapper takes the passed handle as its own and frees it when disposed.
      obj.handle = handle;
    }
    return obj;
  }

  

  public CoreError getError()  {
    // Each getter passes the current handle; after dispose that handle is zero.
    return CoreError.a(nativeGetError(getHandle()));
  }
  private static native long nativeGetError(long handle);

  public long getHandle() {
    return handle;
  }

  public CorePopupExpression getPopupExpression()  {
    return CorePopupExpression.a(nativeGetPopupExpression(getHandle()));
  }
  private static native long nativeGetPopupExpression(long handle);

  public CoreElement getResult()  {
    return CoreElement.a(nativeGetResult(getHandle()));
  }
  private static native long nativeGetResult(long handle);

  /**
   * Standard finalizer that calls dispose for Java objects that need it.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() throws Throwable  {
    try  {
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of CorePopupExpressionEvaluation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /* (non-Javadoc)
   * Called when this Java class wrapper object is no longer reachable
   */
  private void dispose() {
    // compareAndSet keeps two threads, or a finalizer racing an explicit call, from destroying the
    // same handle twice.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Cleared even when it was already zero, so later getters never see a freed pointer.
      handle = 0;
    }
  }
  
  protected static native void nativeDestroy(long handle);

}
