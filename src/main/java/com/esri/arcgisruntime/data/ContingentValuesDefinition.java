package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CoreContingentValuesDefinition;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.c;
import com.esri.arcgisruntime.internal.requestable.a;
import com.esri.arcgisruntime.internal.util.i0;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;

/**
 * The ContingentValuesDefinition contains all the contingent values rules for a FeatureTable.
 *
 * @see FieldGroup
 * @see ContingentValue
 * @see ContingentValuesResult
 */
public class ContingentValuesDefinition implements Loadable {

  private final CoreContingentValuesDefinition mCoreContingentValuesDefinition;
  /**
   * Each definition has its own request handler, and every core request is passed to it.
   */
  private final a mRequestHandler = new a();
  private final c mLoadableInner;

  private List<FieldGroup> mFieldGroups;

  private ContingentValuesDefinition(CoreContingentValuesDefinition coreContingentValuesDefinition) {
    mCoreContingentValuesDefinition = coreContingentValuesDefinition;
    // The loadable helper is given this object and the core definition, and core request events
    // are routed to onRequest; all Loadable methods below delegate to it.
    mLoadableInner = new c(this, mCoreContingentValuesDefinition, this::onRequest);
  }

  /**
   * Raw event handler for Request event.
   *
   * @param coreRequest request event
   */
  private void onRequest(CoreRequest coreRequest) {
    dispatchRequest(coreRequest);
  }

  /**
   * Dispatches a request by delegating to mRequestHandler.
   *
   * @param coreRequest request to dispatch
   */
  private void dispatchRequest(CoreRequest coreRequest) {
    // Only the request's own value is passed on; the two other request details are left null.
    final com.esri.arcgisruntime.internal.io.c requestInfo =
        new com.esri.arcgisruntime.internal.io.c(coreRequest.q(), null, null);

    mRequestHandler.a(coreRequest, requestInfo);
  }

  /**
   * Constructs a ContingentValuesDefinition from an internal ContingentValuesDefinition object.
   *
   * @param coreContingentValuesDefinition backing ContingentValuesDefinition object
   * @return new ContingentValuesDefinition
   */
  public static ContingentValuesDefinition createFromInternal(
      CoreContingentValuesDefinition coreContingentValuesDefinition) {
    // Returns null for a null handle; otherwise every call builds a new wrapper with its own load
    // state.
    return coreContingentValuesDefinition == null ? null : new ContingentValuesDefinition(
        coreContingentValuesDefinition);
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Gets information about the field groups related to a features attributes.
   *
   * @return the field groups
   */
  public List<FieldGroup> getFieldGroups() {
    // The field groups are converted once and reused; they should not be read before loading has
    // finished.
    if (mFieldGroups == null) {
      mFieldGroups = i0.a(mCoreContingentValuesDefinition.h());
    }
    return mFieldGroups;
  }

  public CoreContingentValuesDefinition getInternal() {
    return mCoreContingentValuesDefinition;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }
}
