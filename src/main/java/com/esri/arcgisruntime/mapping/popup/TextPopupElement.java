package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreTextPopupElement;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * A popup element that contains text to display.
 */
public final class TextPopupElement extends PopupElement{

  private final CoreTextPopupElement mCoreTextPopupElement;

  private TextPopupElement(CoreTextPopupElement coreTextPopupElement) {
    super(coreTextPopupElement);

    mCoreTextPopupElement = coreTextPopupElement;
  }

  private static CoreTextPopupElement createCoreElement(String text) {
    // The null check runs before this() completes, so no core element exists for invalid input.
    ArgumentChecks.checkNotNull(text, "text");

    return new CoreTextPopupElement(text);
  }


  /**
   * Creates a TextPopupElement instance from CoreTextPopupElement object.
   *
   * @param coreTextPopupElement the core TextPopupElement object
   */
  public static TextPopupElement createFromInternal(CoreTextPopupElement coreTextPopupElement) {
    if (coreTextPopupElement == null) {
      return null;
    }

    return new TextPopupElement(coreTextPopupElement);
  }

  /**
   * Gets the text to display in the popup.
   *
   * @return the text string
   */
  public String getText() {

    return mCoreTextPopupElement.getText();
  }

  /**
   * Sets the text to display in the popup.
   *
   * @param text the text string
   */
  public void setText(String text) {
    // Null text is refused; an empty string is passed through to the core unchanged.
    ArgumentChecks.checkNotNull(text, "text");

    mCoreTextPopupElement.setText(text);
  }

  @Override
  public CoreTextPopupElement getInternal() {
    return mCoreTextPopupElement;
  }

  /**
   * Creates a TextPopupElement instance with a String.
   *
   * @param text the text string to display
   */
  public TextPopupElement(String text) {
    this(createCoreElement(text));
  }

}
