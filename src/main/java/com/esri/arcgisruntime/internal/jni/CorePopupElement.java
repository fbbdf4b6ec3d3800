/*
 * Base wrapper for a native popup element handle; it reads the element's object type and, through
 * the static factory, builds the wrapper subclass matching that type. The finalizer releases the
 * handle once, guarded by an atomic flag.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

/**
 * A Popup Element. Represents one element (e.g. a TextPopupElement,
 * FieldsPopupElement) of the Popup
 */
public class CorePopupElement {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private native static int nativeGetObjectType(long handle);

  protected native static void nativeDestroy(long handle);

  protected long a_3;

  public long b() {
    return a_3;
  }

  private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
      false);

  private void a() {
    // Only the first disposal gets past compareAndSet, so the handle is destroyed at most once.
    if (this.mDisposed.compareAndSet(false, true)) {
      if (b() != 0)
        nativeDestroy(b());
      a_3 = 0;
    }
  }

  public u7 c() {
    return u7.a(nativeGetObjectType(b()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Exceptions from disposal are printed and swallowed so super.finalize still runs.
      a();
    } catch (Exception e) {
      System.err
          .println("Error - exception thrown in finalizer of CorePopupElement.\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Gets an instance of CorePopupElement from a pointer. For internal use only.
   * The concrete wrapper class is chosen by the native object type.
   */
  public static CorePopupElement a(long popupElementPtr) {

    // A zero pointer returns null and its type is never queried.
    if (popupElementPtr != 0) {
      // The type is read from the raw pointer before any wrapper exists. For example, a handle
      // whose type converts to TEXTPOPUPELEMENT is passed to CoreTextPopupElement.b.
      u7 elementType = u7.a(nativeGetObjectType(popupElementPtr));

      switch (elementType) {

        case ATTACHMENTSPOPUPELEMENT:
          return CoreAttachmentsPopupElement
              .b(popupElementPtr);
        case TEXTPOPUPELEMENT:
          return CoreTextPopupElement.b(popupElementPtr);
        case FIELDSPOPUPELEMENT:
          return CoreFieldsPopupElement.b(popupElementPtr);

        case MEDIAPOPUPELEMENT:
          return CoreMediaPopupElement.b(popupElementPtr);
        case EXPRESSIONPOPUPELEMENT:
          return CoreExpressionPopupElement.b(popupElementPtr);
        // Any type without a case here throws UnsupportedOperationException naming the type, so a
        // new element type needs its own case.
        default:
          throw new UnsupportedOperationException(
              "Unable to create Java wrapper for handle of type: "
                  + elementType.toString());
      }

    }
    return null;
  }

  /**
   * Leaves a_3 at zero; subclasses or their factories supply the handle.
   */
  protected CorePopupElement() {

    super();

  }

}
