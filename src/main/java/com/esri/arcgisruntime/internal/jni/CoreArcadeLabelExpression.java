/*
 * Wraps a native label expression built from an Arcade expression object, from a raw expression
 * string, or empty. Its handle is stored in the CoreLabelExpression superclass.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcadeLabelExpression extends CoreLabelExpression
{
  public CoreArcadeLabelExpression(CoreArcadeExpression qExpression)
  {
    long qExpression_native = 0;
    if(qExpression != null)
    {
      qExpression_native = qExpression.getHandle();
    }
    long nativeHandle = nativeCreateWithArcadeExpression(qExpression_native);
    handle = nativeHandle;
  }

  public static CoreArcadeLabelExpression createFromHandle(long nativeHandle)
  {
    CoreArcadeLabelExpression instance = null;
    if(nativeHandle != 0)
    {
      instance = new CoreArcadeLabelExpression();
      // The no-argument constructor used just above has already allocated a native object through
      // nativeCreate. That handle is destroyed here before nativeHandle is adopted.
      if(instance.handle != 0)
      {
        nativeDestroy(instance.handle);
      }
      instance.handle = nativeHandle;
    }
    return instance;
  }

  /**
   * Constructs an empty CoreArcadeLabelExpression.
   */
  public CoreArcadeLabelExpression()
  {
    long nativeHandle = nativeCreate();
    handle = nativeHandle;
  }

  private static native long nativeCreateWithArcadeExpression(long qExpression);

  private static native long nativeCreate();

  public CoreArcadeLabelExpression(String expression)
  {
    long nativeHandle = nativeCreateWithExpression(expression);
    handle = nativeHandle;
  }

  private static native long nativeCreateWithExpression(String expression);

}
