/*
 * Exposes a core layer-content object through the public LayerContent interface. Visibility,
 * legend and name calls go straight to the core object. The sublayer list is built lazily on first
 * access and reused afterwards. Legend info is fetched asynchronously and converted from the core
 * array when the core future completes.
 */
package com.esri.arcgisruntime.internal.layercontent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreFutureWrapper;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.internal.util.CoreListenableList;
import com.esri.arcgisruntime.internal.util.LegendInfoUtils;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

/**
 * Implements the LayerContent API class around a (nonzero) C++ LayerContent that is passed in at
 * construction time.
 */
public final class CoreLayerContentWrapper implements LayerContent {

  private final CoreLayerContent mCoreLayerContent;
  private ListenableList<LayerContent> mSublayerContentList;

  public CoreLayerContentWrapper(LayerContent parentLayerContent, CoreLayerContent coreLayerContent) {
    if (coreLayerContent == null) {
      // The core object is required because every method delegates to it; a null reference fails
      // fast here rather than on the first call.
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreLayerContent"));
    }
    mCoreLayerContent = coreLayerContent;
  }

  @Override
  public boolean canChangeVisibility() {
    return mCoreLayerContent.canChangeVisibility();
  }

  @Override
  public boolean isVisible() {
    return mCoreLayerContent.isVisible();
  }

  @Override
  public void setVisible(boolean isVisible) {
    mCoreLayerContent.setVisible(isVisible);
  }

  @Override
  public boolean canShowInLegend() {
    return mCoreLayerContent.canShowInLegend();
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCoreLayerContent.setCanShowInLegend(canShowInLegend);
  }

  @Override
  public String getName() {
    return mCoreLayerContent.getName();
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    // Created once and cached, so callers share the same list instance and any listeners attached
    // to it.
    if (mSublayerContentList == null) {
      // may be zero length if the list is empty.
      mSublayerContentList = new CoreListenableList<LayerContent>(null, mCoreLayerContent.getSublayerContents());
    }
    return mSublayerContentList;
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    // CoreFutureWrapper adapts the core async result; convert runs on completion to turn the
    // returned core element into LegendInfo objects.
    return new CoreFutureWrapper<List<LegendInfo>>(mCoreLayerContent.fetchLegendInfosAsync()) {
      @Override
      protected List<LegendInfo> convert(CoreElement guarded) {
        return toLegendInfos(guarded);
      }

      protected List<LegendInfo> toLegendInfos(CoreElement coreElement) {
        // The element is read as an array, and each entry is converted through LegendInfoUtils.
        return LegendInfoUtils.fromCoreArray(coreElement.getArray());
      }
    };
  }

  @Override
  public boolean isVisibleAtScale(double scale) {
    // Answered entirely by the core object for the given map scale.
    return mCoreLayerContent.isVisibleAtScale(scale);
  }

}
