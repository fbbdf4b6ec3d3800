package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.io.RequestContext;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggersInfo;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.VectorWrapper;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;

/**
 * A loadable object that provides the {@link Geotrigger Geotriggers} it contains.
 */
public class GeotriggersInfo implements Loadable {

  /**
   * All Loadable methods forward to this delegate, which drives the load of the wrapped core
   * object.
   */
  private final LoadableDelegate mLoadableInner;
  private final CoreGeotriggersInfo mCoreGeotriggersInfo;
  /**
   * Filled lazily by getGeotriggers and then reused for the life of this instance.
   */
  private List<Geotrigger> mGeotriggers;
  private final RequestHandler mRequestHandler = new RequestHandler();

  /*
   * Private constructor; instances are created through createFromInternal.
   */
  private GeotriggersInfo(CoreGeotriggersInfo coreGeotriggersInfo) {
    mCoreGeotriggersInfo = coreGeotriggersInfo;
    // The delegate is given this instance and the handler, so requests raised while loading are
    // routed through handleRequest.
    mLoadableInner = new LoadableDelegate(this, mCoreGeotriggersInfo, this::handleRequest);
  }

  // Passes a request raised while loading to the request handler.
  private void handleRequest(CoreRequest coreRequest) {
    // Only the request URL is passed on; the other two context values are always null here.
    mRequestHandler.handle(coreRequest, new RequestContext(coreRequest.getUrl(), null, null));
  }

  /**
   * Creates a GeotriggersInfo from a CoreGeotriggersInfo, or null if the input is null.
   *
   * @param coreGeotriggersInfo the core geotriggers info
   * @return the geotriggers info
   */
  public static GeotriggersInfo createFromInternal(CoreGeotriggersInfo coreGeotriggersInfo) {
    // Null in gives null out, so callers wrapping an optional core object need no check of their
    // own.
    if (coreGeotriggersInfo == null) {
      return null;
    }
    return new GeotriggersInfo(coreGeotriggersInfo);
  }

  /**
   * Adds a listener to invoke when loading is done.
   *
   * @param doneListener the listener to invoke when loading is done
   */
  @Override
  public void addDoneLoadingListener(Runnable doneListener) {
    mLoadableInner.addDoneLoadingListener(doneListener);
  }

  /**
   * Adds a listener to invoke when the {@link #getLoadStatus() load status} changes.
   *
   * @param loadStatusChangedListener the listener to invoke when the load status changes
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
  }

  @Override
  public void cancelLoad() {
    // Forwarded to the delegate; the load status reported afterwards comes from the delegate as
    // well.
    mLoadableInner.cancelLoad();
  }

  /**
   * Returns the {@link Geotrigger Geotriggers} of this info.
   *
   * @return the geotriggers
   */
  public List<Geotrigger> getGeotriggers() {
    // Created once; the wrapper reads the core collection, so the same list instance is returned
    // on every call.
    if (mGeotriggers == null) {
      mGeotriggers = new VectorWrapper<>(mCoreGeotriggersInfo.getGeotriggers());
    }
    return mGeotriggers;
  }

  /**
   * For internal use only.
   *
   * @return core geotriggers info
   */
  public CoreGeotriggersInfo getInternal() {
    return mCoreGeotriggersInfo;
  }

  /**
   * Returns the error encountered during load.
   *
   * @return the load error
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Returns the load status of the object.
   *
   * @return the load status of the object
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Starts loading.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * Removes a done loading listener.
   *
   * @param doneListener the listener to remove
   * @return {@code true} if the listener was removed
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable doneListener) {
    return mLoadableInner.removeDoneLoadingListener(doneListener);
  }

  /**
   * Removes a load status changed listener.
   *
   * @param loadStatusChangedListener the listener to remove
   * @return {@code true } if the listener was removed
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    return mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
  }

  /**
   * Retries loading.
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }
}
