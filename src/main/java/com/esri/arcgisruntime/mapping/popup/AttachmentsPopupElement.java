package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreAttachmentsPopupElement;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * A popup element that allows contents of GeoElement feature attachments
 * to be displayed in the Popup.
 */
public final class AttachmentsPopupElement extends PopupElement {

  /**
   * Both this field and the superclass field hold the same core object; the typed copy here avoids
   * a cast on every getter and setter.
   */
  private final CoreAttachmentsPopupElement mCoreAttachmentsPopupElement;

  private AttachmentsPopupElement(CoreAttachmentsPopupElement coreAttachmentsPopupElement) {
    super(coreAttachmentsPopupElement);

    mCoreAttachmentsPopupElement = coreAttachmentsPopupElement;
  }

  /**
   * Runs before the delegating constructor call, so a null display type is rejected before any
   * core object is built.
   */
  private static CoreAttachmentsPopupElement createCoreElement(PopupAttachmentsDisplayType displayType) {
    ArgumentChecks.checkNotNull(displayType, "displayType");

    return new CoreAttachmentsPopupElement(CoreEnumConverter.toCorePopupAttachmentsDisplayType(displayType));
  }

  /**
   * Creates a AttachmentsPopupElement instance from CoreAttachmentsPopupElement object.
   *
   * @param coreAttachmentsPopupElement the core AttachmentsPopupElement object
   */
  public static AttachmentsPopupElement createFromInternal(CoreAttachmentsPopupElement coreAttachmentsPopupElement) {
    // A null core object yields a null wrapper rather than an exception, so callers converting
    // optional core values must handle null.
    if (coreAttachmentsPopupElement == null) {
      return null;
    }

    // Each call builds a new wrapper, so two wrappers of one core element are not identical
    // objects.
    return new AttachmentsPopupElement(coreAttachmentsPopupElement);
  }

  /**
   * Gets the description of attachments displayed in the feature.
   *
   * @return the description string of attachments
   */
  public String getDescription() {
    return mCoreAttachmentsPopupElement.getDescription();
  }

  /**
   * Gets the display type of attachments.
   *
   * @return The display type of attachments:
   *         {@link PopupAttachmentsDisplayType#LIST}, {@link PopupAttachmentsDisplayType#PREVIEW},
   *         {@link PopupAttachmentsDisplayType#AUTO}
   */
  public PopupAttachmentsDisplayType getDisplayType() {
    return CoreEnumConverter.toPopupAttachmentsDisplayType(mCoreAttachmentsPopupElement.getDisplayType());
  }

  /**
   * Gets the attachments title.
   *
   * @return the title string of attachments
   */
  public String getTitle() {
    return mCoreAttachmentsPopupElement.getTitle();
  }

  /**
   * Sets the description of attachments to display.
   *
   * @param description the description of attachments.
   */
  public void setDescription(String description) {
    // Null is refused here; an empty string passes the check and is forwarded to the core element.
    ArgumentChecks.checkNotNull(description, "description");

    mCoreAttachmentsPopupElement.setDescription(description);
  }

  /**
   * Sets the display type of attachments.
   *
   * @param displayType The display type of attachments:
   *                    {@link PopupAttachmentsDisplayType#LIST}, {@link PopupAttachmentsDisplayType#PREVIEW},
   *                    {@link PopupAttachmentsDisplayType#AUTO}
   */
  public void setDisplayType(PopupAttachmentsDisplayType displayType) {
    ArgumentChecks.checkNotNull(displayType, "displayType");

    // Only the converted core value is stored; getDisplayType converts back on every read, so no
    // Java-side copy can go stale.
    mCoreAttachmentsPopupElement.setDisplayType(CoreEnumConverter.toCorePopupAttachmentsDisplayType(displayType));
  }

  /**
   * Sets the attachments title.
   *
   * @param title the title string of attachments
   */
  public void setTitle(String title) {
    ArgumentChecks.checkNotNull(title, "title");

    mCoreAttachmentsPopupElement.setTitle(title);
  }

  @Override
  public CoreAttachmentsPopupElement getInternal() {
    return mCoreAttachmentsPopupElement;
  }

  /**
   * Creates a AttachmentsPopupElement instance with the given display type.
   *
   * @param displayType The display type of attachments:
   *                    {@link PopupAttachmentsDisplayType#LIST}, {@link PopupAttachmentsDisplayType#PREVIEW},
   *                    {@link PopupAttachmentsDisplayType#AUTO}
   */
  public AttachmentsPopupElement(PopupAttachmentsDisplayType displayType) {
    // Delegates through createCoreElement because the null check must happen before this() and
    // cannot be a statement of its own.
    this(createCoreElement(displayType));
  }

}
