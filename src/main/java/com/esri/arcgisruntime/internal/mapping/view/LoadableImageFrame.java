/*
 * Wraps a native image frame as a Loadable remote resource. Load calls and listeners go through a
 * CoreLoadable, whose request callback hands native requests to a RequestDispatcher together with
 * this frame. Extent and quadrilateral are converted from the native frame on first access and
 * cached, while the URI and image are read from the native frame on each call. Credential and
 * request configuration are plain fields that are set and read here.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.CoreLoadable;
import com.esri.arcgisruntime.internal.requestable.RequestDispatcher;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

public final class LoadableImageFrame implements Loadable, RemoteResource {

  /**
   * Owns the load state; every Loadable method of this class delegates to it.
   */
  private final CoreLoadable mLoadableInner;
  private final CoreImageFrame mCoreImageFrame;
  private final RequestDispatcher mRequestHandler = new RequestDispatcher();

  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;
  private Envelope mExtent;
  private Polygon mQuadrilateral;

  public LoadableImageFrame(CoreImageFrame coreImageFrame) {
    mCoreImageFrame = coreImageFrame;
    // Native requests raised while loading arrive through this lambda and are forwarded to
    // handleRequest.
    mLoadableInner = new CoreLoadable(this, coreImageFrame, request -> onRequest(request));
  }

  private void onRequest(CoreRequest request) {
    handleRequest(request);
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  public Envelope getExtent() {
    // Converted once; later calls return the same Envelope without asking the native frame again.
    if (mExtent == null) {
      mExtent = Envelope.createFromInternal(mCoreImageFrame.getExtent());
    }
    return mExtent;
  }

  public CoreImageFrame getCoreImageFrame() {
    return mCoreImageFrame;
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  public Polygon getQuadrilateral() {
    // Cached like the extent, so the first conversion is reused by every later call.
    if (mQuadrilateral == null) {
      mQuadrilateral = Polygon.createFromInternal(mCoreImageFrame.getQuadrilateral());
    }
    return mQuadrilateral;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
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
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public String getUri() {
    return mCoreImageFrame.getUri();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void setCredential(Credential credential) {
    // Only stored here; it reaches request handling through getCredential on this frame.
    mCredential = credential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    // Stored like the credential and read back through getRequestConfiguration.
    mRequestConfiguration = requestConfiguration;
  }

  public CoreImage getCoreImage() {
    return mCoreImageFrame.getImage();
  }

  private void handleRequest(CoreRequest coreRequest) {
    // The dispatcher receives this frame as the RemoteResource, so the credential and
    // configuration set above are reachable from it.
    mRequestHandler.dispatch(coreRequest, this);
  }
}
