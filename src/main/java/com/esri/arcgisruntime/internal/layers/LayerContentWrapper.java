/*
 * Exposes a native CoreLayerContent through the public LayerContent interface. Every call is
 * forwarded to the core object, and results are converted to public types where needed. Legend
 * infos come back as a future that turns the core element's array into a list. The sublayer list
 * is built once on first request and then reused.
 */
package com.esri.arcgisruntime.internal.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.EmptyListenableList;
import com.esri.arcgisruntime.internal.util.ObservableCoreArrayList;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

public final class LayerContentWrapper implements LayerContent {

  private final CoreLayerContent mCoreLayerContent;

  private ListenableList<LayerContent> mSublayerContentList;

  public LayerContentWrapper(LayerContent layerContent, CoreLayerContent coreLayerContent) {
    // A null core object is rejected at construction, so no forwarding method needs a null check.
    if (coreLayerContent == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreLayerContent"));
    }
    mCoreLayerContent = coreLayerContent;
  }

  @Override
  public boolean canChangeVisibility() {
    return mCoreLayerContent.canChangeVisibility();
  }

  @Override
  public boolean canShowInLegend() {
    return mCoreLayerContent.canShowInLegend();
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    // convert runs when the native fetch completes and wraps the element's array as the List of
    // LegendInfo.
    return new ElementFuture<List<LegendInfo>>(mCoreLayerContent.fetchLegendInfosAsync()) {
      @Override
      protected List<LegendInfo> convert(CoreElement coreElement) {
        return CoreArrayList.wrapCoreArray(coreElement.getArray());
      }
    };
  }

  @Override
  public String getName() {
    return mCoreLayerContent.getName();
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    // The list is built only on the first call; every later call returns the same cached instance.
    if (mSublayerContentList == null) {
      CoreArrayObservable coreArrayObservable = mCoreLayerContent.getSubLayerContents();
      // When the core object reports no sublayer array, an empty listenable list is used, so
      // callers never receive null.
      if (coreArrayObservable == null) {
        mSublayerContentList = new EmptyListenableList<>();
      } else {
        mSublayerContentList = new ObservableCoreArrayList<LayerContent>(null, coreArrayObservable);
      }
    }
    return mSublayerContentList;
  }

  @Override
  public boolean isVisible() {
    return mCoreLayerContent.isVisible();
  }

  @Override
  public boolean isVisibleAtScale(double scale) {
    // Visibility for the given map scale is decided by the core object, not by the wrapper.
    return mCoreLayerContent.isVisibleAtScale(scale);
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCoreLayerContent.setCanShowInLegend(canShowInLegend);
  }

  @Override
  public void setVisible(boolean visible) {
    mCoreLayerContent.setVisible(visible);
  }
}
