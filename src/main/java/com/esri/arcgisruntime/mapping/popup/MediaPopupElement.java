package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreMediaPopupElement;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;

/**
 * A popup element that can be used to allow users to view contents of the media.
 */
public final class MediaPopupElement extends PopupElement {

  private final CoreMediaPopupElement mCoreMediaPopupElement;
  /**
   * Lazily built live wrapper of the core media vector, shared by all callers of getMedia.
   */
  private List<PopupMedia> mMedia;

  private MediaPopupElement(CoreMediaPopupElement coreMediaPopupElement) {
    super(coreMediaPopupElement);

    mCoreMediaPopupElement = coreMediaPopupElement;
  }

  /**
   * Null is rejected; an empty iterable is accepted and produces an element with no media.
   */
  private static CoreMediaPopupElement createCoreElement(Iterable<PopupMedia> media) {
    ArgumentChecks.checkNotNull(media, "media");

    // Items are copied into a core array now, so later edits to the passed iterable have no
    // effect.
    return new CoreMediaPopupElement(ElementConverter.toCoreArray(media, PopupMedia.class));
  }

  /**
   * Creates a MediaPopupElement instance from CoreMediaPopupElement object.
   *
   * @param coreMediaPopupElement the core MediaPopupElement object
   */
  public static MediaPopupElement createFromInternal(CoreMediaPopupElement coreMediaPopupElement) {
    if (coreMediaPopupElement == null) {
      return null;
    }

    return new MediaPopupElement(coreMediaPopupElement);
  }

  /**
   * Gets the description of media displayed in the feature.
   *
   * @return the media description
   */
  public String getDescription() {
    return mCoreMediaPopupElement.getDescription();
  }

  /**
   * Gets a List of PopupMedia instances.
   *
   * @return the collection of PopupMedia instances in the popup
   */
  public List<PopupMedia> getMedia() {
    if (mMedia == null) {
      // Created once; changes made through the returned list go to the core media vector.
      mMedia = new VectorWrapper<>(mCoreMediaPopupElement.getMedia());
    }

    return mMedia;
  }

  /**
   * Gets the media title.
   *
   * @return the media title
   */
  public String getTitle() {
    return mCoreMediaPopupElement.getTitle();
  }

  /**
   * Sets the description of media.
   *
   * @param description the description of media
   */
  public void setDescription(String description) {
    ArgumentChecks.checkNotNull(description, "description");

    mCoreMediaPopupElement.setDescription(description);
  }

  /**
   * Sets the media title.
   *
   * @param title the media title
   */
  public void setTitle(String title) {
    ArgumentChecks.checkNotNull(title, "title");

    mCoreMediaPopupElement.setTitle(title);
  }

  @Override
  public CoreMediaPopupElement getInternal() {
    return mCoreMediaPopupElement;
  }

  /**
   * Creates a MediaPopupElement instance with a collection of PopupMedia instances.
   *
   * @param media the collection of PopupMedia instances in the popup
   */
  public MediaPopupElement(Iterable<PopupMedia> media) {
    this(createCoreElement(media));
  }

}
