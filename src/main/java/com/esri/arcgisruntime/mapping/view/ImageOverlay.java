package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.jni.CoreImageOverlay;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * Caches Java wrappers for the extent and image frame so repeated getters return the same objects.
 */
public final class ImageOverlay {

  private final CoreImageOverlay mCoreImageOverlay;
  /**
   * Computed on demand and kept until setImageFrame clears it.
   */
  private Envelope mExtent;
  private ImageFrame mImageFrame;

  // Internal constructor
  private ImageOverlay(CoreImageOverlay coreImageOverlay) {
    ArgumentChecks.checkNotNull(coreImageOverlay, "coreImageOverlay");
    mCoreImageOverlay = coreImageOverlay;
  }

  public ImageOverlay() {
    mCoreImageOverlay = new CoreImageOverlay();
  }

  /**
   * Constructs an overlay with the image frame specified.
   *
   * @param imageFrame the image frame to add to the overlay
   */
  public ImageOverlay(ImageFrame imageFrame) {
    ArgumentChecks.checkNotNull(imageFrame, "imageFrame");
    mCoreImageOverlay = new CoreImageOverlay(imageFrame.getInternal());
    // Keeping the passed frame lets getImageFrame return this same instance instead of wrapping
    // the native one again.
    mImageFrame = imageFrame;
  }

  /**
   * Internal method
   *
   * @param coreImageOverlay existing image overlay
   * @return new image overlay wrapping the coreImageOverlay passed in
   */
  public static ImageOverlay createFromInternal(CoreImageOverlay coreImageOverlay) {
    // Unlike ImageFrame.createFromInternal, a null argument is rejected by the constructor check
    // rather than mapped to null.
    return new ImageOverlay(coreImageOverlay);
  }

  /**
   * Returns the geographic extent of the loaded image frame in the current overlay.
   *
   * @return the geographic bounds of the image with a spatial reference.
   */
  public Envelope getExtent() {
    if (mExtent == null) {
      mExtent = Envelope.createFromInternal(mCoreImageOverlay.getExtent());
    }
    return mExtent;
  }

  /**
   * Returns the image frame in the current overlay.
   *
   * @return the image frame for the image overlay.
   */
  public ImageFrame getImageFrame() {
    if (mImageFrame == null) {
      // When the overlay has no frame this stays null, so the native lookup runs again on every
      // call until a frame exists.
      mImageFrame = ImageFrame.createFromInternal(mCoreImageOverlay.getImageFrame());
    }
    return mImageFrame;
  }

  /**
   * Internal method
   *
   * @return the internal coreImageOverlay object of the image overlay
   */
  public CoreImageOverlay getInternal() {
    return mCoreImageOverlay;
  }

  /**
   * Returns the opacity of the current overlay.
   *
   * @return the opacity of the overlay (0 = transparent and 1 = opaque)
   */
  public float getOpacity() {
    return mCoreImageOverlay.getOpacity();
  }

  /**
   * Returns whether or not the overlay is visible.
   *
   * @return the visibility of the overlay
   */
  public boolean isVisible() {
    return mCoreImageOverlay.isVisible();
  }

  /**
   * Sets the image frame for the current overlay.
   *
   * @param imageFrame the image frame to set on the overlay
   */
  public void setImageFrame(ImageFrame imageFrame) {
    // Passing null clears the native frame as well as the cached wrapper.
    CoreImageFrame coreImageFrame = imageFrame == null ? null : imageFrame.getInternal();
    mCoreImageOverlay.setImageFrame(coreImageFrame);
    mImageFrame = imageFrame;
    mExtent = null;
  }

  /**
   * Sets the opacity of the current overlay.
   *
   * @param opacity the opacity to set on the current overlay
   */
  public void setOpacity(float opacity) {
    mCoreImageOverlay.setOpacity(opacity);
  }

  /**
   * Sets the current overlay to be visible or invisible.
   *
   * @param visible a boolean value to indicate whether the current overlay is to be visible.
   */
  public void setVisible(boolean visible) {
    mCoreImageOverlay.setVisible(visible);
  }
}
