package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewState;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.EnumSet;

/**
 * Read-only view of a native layer state; every getter queries the native object each time, so
 * results reflect its current values.
 */
public final class LayerViewState {

  private final CoreLayerViewState mCoreLayerViewState;

  // Internal constructor
  private LayerViewState(CoreLayerViewState coreLayerViewState) {
    mCoreLayerViewState = coreLayerViewState;
  }

  /**
   * Internal method
   *
   * @param coreLayerViewState existing CoreLayerViewState object from which to create a LayerViewState instance
   * @return newly instantiated LayerViewState from the given CoreLayerViewState object parameter
   */
  public static LayerViewState createFromInternal(CoreLayerViewState coreLayerViewState) {
    // A null native state maps to null instead of a wrapper around nothing.
    return coreLayerViewState == null ? null : new LayerViewState(coreLayerViewState);
  }

  /**
   * Returns error detailing the problem if there was a problem rendering the layer.
   *
   * @return the ArcGISRuntimeException representing the error
   */
  public ArcGISRuntimeException getError() {
    // The conversion runs on every call, so each call can return a new exception object.
    return ArcGISRuntimeException.createFromInternal(mCoreLayerViewState.getError());
  }

  /**
   * Internal method
   *
   * @return the underlying CoreLayerViewState object for this instantiation of LayerViewState
   */
  public CoreLayerViewState getInternal() {
    return mCoreLayerViewState;
  }

  /**
   * Returns the status of the layer, represented by an EnumSet of {@link LayerViewStatus}.
   *
   * @return the layer status
   */
  public EnumSet<LayerViewStatus> getStatus() {
    // Several statuses can hold at once, which is why an EnumSet is returned rather than a single
    // value.
    return CoreEnumConverter.toLayerViewStatuses(mCoreLayerViewState.getStatus());
  }

}
