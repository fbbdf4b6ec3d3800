package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreFieldsPopupElement;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;

/**
 * A popup element that contains a collection of fields in the feature.
 */
public final class FieldsPopupElement extends PopupElement {

  private final CoreFieldsPopupElement mCoreFieldsPopupElement;
  /**
   * Lazily created live view over the core field vector, so edits through the list reach the core
   * element.
   */
  private List<PopupField> mFields;

  private FieldsPopupElement(CoreFieldsPopupElement coreFieldsPopupElement) {
    super(coreFieldsPopupElement);

    mCoreFieldsPopupElement = coreFieldsPopupElement;
  }

  /**
   * Null is rejected before conversion; an empty iterable is accepted and gives an element with no
   * fields.
   */
  private static CoreFieldsPopupElement createCoreElement(Iterable<PopupField> fields) {
    ArgumentChecks.checkNotNull(fields, "fields");

    // The fields are copied into a core array at construction, so later changes to the passed
    // iterable are not seen.
    return new CoreFieldsPopupElement(ElementConverter.toCoreArray(fields, PopupField.class));
  }

  /**
   * Creates a FieldsPopupElement instance from CoreFieldsPopupElement object.
   *
   * @param coreFieldsPopupElement the core FieldsPopupElement object
   */
  public static FieldsPopupElement createFromInternal(CoreFieldsPopupElement coreFieldsPopupElement) {
    if (coreFieldsPopupElement == null) {

      return null;
    }

    return new FieldsPopupElement(coreFieldsPopupElement);
  }

  /**
   * Gets the description of fields displayed in the feature.
   *
   * @return the description of fields
   */
  public String getDescription() {
    return mCoreFieldsPopupElement.getDescription();
  }

  /**
   * Gets a List of PopupFields in the FieldsPopupElement.
   *
   * @return the List of PopupField instances
   */
  public List<PopupField> getFields() {
    // Built once and reused; every caller shares the same wrapper over the core vector.
    if (mFields == null) {
      mFields = new VectorWrapper<>(mCoreFieldsPopupElement.getFields());
    }

    return mFields;
  }

  /**
   * Gets the fields title.
   *
   * @return the title of fields
   */
  public String getTitle() {
    return mCoreFieldsPopupElement.getTitle();
  }

  /**
   * Sets the description of fields to display.
   *
   * @param description the description of fields
   */
  public void setDescription(String description) {
    ArgumentChecks.checkNotNull(description, "description");

    mCoreFieldsPopupElement.setDescription(description);
  }

  /**
   * Sets the fields title.
   *
   * @param title the title of fields
   */
  public void setTitle(String title) {
    ArgumentChecks.checkNotNull(title, "title");

    mCoreFieldsPopupElement.setTitle(title);
  }

  @Override
  public CoreFieldsPopupElement getInternal() {
    return mCoreFieldsPopupElement;
  }

  /**
   * Creates a FieldsPopupElement instance with a collection of PopupField instances.
   *
   * @param fields The PopupField instances to be displayed in the element
   */
  public FieldsPopupElement(Iterable<PopupField> fields) {
    this(createCoreElement(fields));
  }

}
