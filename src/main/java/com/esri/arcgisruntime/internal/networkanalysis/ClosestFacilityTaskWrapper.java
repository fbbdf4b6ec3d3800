package com.esri.arcgisruntime.internal.networkanalysis;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.RequestMethod;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.jni.ResourceRequest;
import com.esri.arcgisruntime.internal.jni.ServiceRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableProxy;
import com.esri.arcgisruntime.internal.requests.PendingRequest;
import com.esri.arcgisruntime.internal.requests.RemoteRequests;
import com.esri.arcgisruntime.internal.util.CoreConversions;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a core closest facility task; loading goes through a LoadableProxy whose network requests
 * are routed back through submitRequest.
 */
public final class ClosestFacilityTaskWrapper implements RemoteResource, Loadable {
  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  private final LoadableProxy mLoadableInner;
  /**
   * Holds requests started on behalf of the core until they finish; it is passed to each
   * PendingRequest.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<PendingRequest>();

  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;

  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;

  private NetworkAnalystResourcesImpl mNetworkAnalystResourcesImpl;

  private String mUrl;

  private ClosestFacilityTaskWrapper(final CoreClosestFacilityTask coreClosestFacilityTask) {
    this.mCoreClosestFacilityTask = coreClosestFacilityTask;
    // The proxy is built from the core task field, so that field must be assigned first.
    this.mLoadableInner = createLoadableInner();
  }

  /**
   * Constructs a new ClosestFacilityTaskWrapper with the given request URI.<br><p/>
   *
   * @param uri                        for the closest facility task
   * @param networkAnalystResourcesImpl holds resources (such as directions) for localization
   */
  public ClosestFacilityTaskWrapper(final String uri, NetworkAnalystResourcesImpl networkAnalystResourcesImpl) {
    // Arguments are checked for null inside createCoreTask, because this() must be the first
    // statement and no check can run before it.
    this(createCoreTask(uri, networkAnalystResourcesImpl));
    this.mUrl = uri;
    this.mNetworkAnalystResourcesImpl = networkAnalystResourcesImpl;
  }

  /**
   * Returns a CoreClosestFacilityTask after verifying that the given parameters are not null.
   *
   * @param uri                        for the closest facility task
   * @param networkAnalystResourcesImpl holds resources (such as directions) for localization
   * @return a CoreClosestFacilityTask with the given uri
   */
  private static CoreClosestFacilityTask createCoreTask(final String uri,
      final NetworkAnalystResourcesImpl networkAnalystResourcesImpl) {
    // The error names "url" and "networkResources" differ from the parameter names.
    Preconditions.checkNotNull(uri, "url");
    Preconditions.checkNotNull(networkAnalystResourcesImpl, "networkResources");
    return new CoreClosestFacilityTask(uri, networkAnalystResourcesImpl.getCoreNetworkAnalystResources());
  }

  /**
   * Gets the information representing the capabilities of the closest facility task located at the URL.<br><p/>
   *
   * @return ClosestFacilityTaskInfo information representing the capabilities of the closest facility service at the
   * URL
   */
  public ClosestFacilityTaskInfo getClosestFacilityTaskInfo() {
    // Cached on first call; if called before loading has finished, whatever the core returns then
    // is kept for good.
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(
          mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }

    return mClosestFacilityTaskInfo;
  }

  /**
   * Gets the default parameters for the closest facility task located at the url.<br><p/>
   *
   * @return ListenableFuture of the default ClosestFacilityParameters for the closest facility task located at the
   * url.
   */
  public ListenableFuture<ClosestFacilityParameters> getDefaultParametersAsync() {
    // Each call creates a new core task; the parameters are converted only when the future
    // completes.
    final CoreTask coreTask = mCoreClosestFacilityTask.createDefaultParameters();

    return new CoreTaskFuture(coreTask) {
      @Override
      protected Object convert(final CoreElement coreElement) {
        return createParameters(coreElement);
      }

      protected ClosestFacilityParameters createParameters(final CoreElement coreElement) {
        return ClosestFacilityParameters.createFromInternal(coreElement.getClosestFacilityParameters());
      }
    };
  }

  /**
   * Solves for the closest facilities to an incident using the closest facility task.<br><p/>
   *
   * @param closestFacilityParameters to be used in finding the closest facilities
   * @return ListenableFuture of the result of the closest facilities solve
   */
  public ListenableFuture<ClosestFacilityResult> solveClosestFacility(
      final ClosestFacilityParameters closestFacilityParameters) {
    // Null parameters throw at once rather than failing later inside the core.
    Preconditions.checkNotNull(closestFacilityParameters, "closestFacilityParameters");

    final CoreTask coreTask = this.mCoreClosestFacilityTask
        .solveClosestFacility(closestFacilityParameters.getInternal());
    return new CoreTaskFuture(coreTask) {
      @Override
      protected Object convert(final CoreElement coreElement) {
        return createResult(coreElement);
      }

      protected ClosestFacilityResult createResult(final CoreElement coreElement) {
        return ClosestFacilityResult.createFromInternal(coreElement.getClosestFacilityResult());
      }
    };
  }

  /**
   * Returns the load error of the resource.
   *
   * @return the load error
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return this.mLoadableInner.getLoadError();
  }

  /**
   * Returns the current status of the resource.
   *
   * @return status the current status of the resource
   */
  @Override
  public LoadStatus getLoadStatus() {
    return this.mLoadableInner.getLoadStatus();
  }

  /**
   * Attempts to load the resource asynchronously. LoadStatusChangedListener can be used to be informed of load status
   * changes.
   */
  @Override
  public void loadAsync() {
    this.mLoadableInner.loadAsync();
  }

  /**
   * Retries loading the resource asynchronously.
   */
  @Override
  public void retryLoadAsync() {
    this.mLoadableInner.retryLoadAsync();
  }

  /**
   * Cancels any pending load.
   */
  @Override
  public void cancelLoad() {
    this.mLoadableInner.cancelLoad();
  }

  /**
   * Adds a listener for when the loadable resource is done loading.<br><p/>
   *
   * @param doneLoadingListener a listener for when the loadable resource is done loading
   */
  @Override
  public void addDoneLoadingListener(final Runnable doneLoadingListener) {
    this.mLoadableInner.addDoneLoadingListener(doneLoadingListener);
  }

  /**
   * Removes a listener for when the loadable resource is done loading.
   *
   * @param doneLoadingListener a listener for when the loadable resource is done loading
   * @return true if the listener was found and removed; false otherwise.
   */
  @Override
  public boolean removeDoneLoadingListener(final Runnable doneLoadingListener) {
    return this.mLoadableInner.removeDoneLoadingListener(doneLoadingListener);
  }

  /**
   * Adds a listener that is notified when the status changes.
   *
   * @param loadStatusChangedListener a listener for when the loadable resource changes status
   */
  @Override
  public void addLoadStatusChangedListener(final LoadStatusChangedListener loadStatusChangedListener) {
    this.mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Removes a listener for when the load status changes.
   *
   * @param loadStatusChangedListener a listener for when the loadable resource changes status
   * @return true if the listener was found and removed; false otherwise
   */
  @Override
  public boolean removeLoadStatusChangedListener(final LoadStatusChangedListener loadStatusChangedListener) {
    return this.mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Gets the credentials instance, if any. If none, then null.
   *
   * @return the credentials
   */
  @Override
  public Credential getCredential() {
    // Only stores the value; setting it starts no reload.
    return this.mCredentials;
  }

  /**
   * Sets a new credentials instance on the loadable resource.<br><b>NOTE:</b> setting the credentials does not
   * automatically issue a load request. You must explicitly call loadAsync().<br>
   *
   * @param credential instance
   */
  @Override
  public void setCredential(final Credential credential) {
    this.mCredentials = credential;
  }

  /**
   * Gets the configuration for a request.<br><p/>
   *
   * @return Configuration attached to the RemoteResource
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return this.mRequestConfiguration;
  }

  /**
   * Sets the configuration for a request.
   *
   * @param requestConfiguration to be used for requests executed on this instance
   */
  @Override
  public void setRequestConfiguration(final RequestConfiguration requestConfiguration) {
    this.mRequestConfiguration = requestConfiguration;
  }

  /**
   * Gets the URI for the loadable resource.
   *
   * @return uri for the resource
   */
  @Override
  public String getUri() {
    return this.mUrl;
  }

  /**
   * Only service and resource requests are sent; any other core request type throws
   * UnsupportedOperationException.
   */
  private ListenableFuture<?> submitRequest(final CoreRequest request) {
    if (request instanceof ServiceRequest || request instanceof ResourceRequest) {
      // Requests sent from here are never cancellable.
      boolean canCancel = false;
      boolean isUploadRequest = false;

      // POST requests are sent as uploads; every other method is not.
      if (request.getMethod() == RequestMethod.POST) {
        isUploadRequest = true;
      }

      return RemoteRequests.fetchBytesWithOptions(request, this, request.getUrl(),
          CoreConversions.fromCore(request.getParameters()), canCancel, isUploadRequest);
    } else {
      throw new UnsupportedOperationException("Not implemented");
    }
  }

  /**
   * Every request the core needs while loading is sent over the network and tracked in
   * mPendingRequests until it finishes.
   */
  private LoadableProxy createLoadableInner() {
    return new LoadableProxy(this, this.mCoreClosestFacilityTask, new RequestRequiredListener() {
      @Override
      public void requestRequired(final CoreRequest coreRequest) {
        ListenableFuture<?> future = ClosestFacilityTaskWrapper.this.submitRequest(coreRequest);
        PendingRequest pendingRequest = new PendingRequest(coreRequest, future,
            ClosestFacilityTaskWrapper.this.mPendingRequests);
        pendingRequest.start();
      }
    });
  }
}
