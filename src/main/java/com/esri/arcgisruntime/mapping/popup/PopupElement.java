package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupElement;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * An abstract class which represents the element to be displayed in the popup.
 *
 * Use the concrete subclasses of this class to specify exactly what content appears in a popup.
 * {@link AttachmentsPopupElement}, {@link FieldsPopupElement}, {@link TextPopupElement}, {@link ExpressionPopupElement}
 * and {@link MediaPopupElement} are all supported.
 */
public abstract class PopupElement {

  /**
   * Subclasses keep their own typed reference to this same core object.
   */
  private final CorePopupElement mCorePopupElement;

  protected PopupElement(CorePopupElement corePopupElement) {
    mCorePopupElement = corePopupElement;
  }

  /**
   * Creates a PopupElement instance from CorePopupElement object.
   *
   * @param corePopupElement the core PopupElement object
   */
  public static PopupElement createFromInternal(CorePopupElement corePopupElement) {

    // Picks the concrete subclass wrapper from the core element's type, so callers get the
    // matching subclass rather than a bare PopupElement.
    return CoreEnumConverter.convertPopupElement(corePopupElement);
  }

  public CorePopupElement getInternal() {
    return mCorePopupElement;
  }

}
