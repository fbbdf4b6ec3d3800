/*
 * Tracks one object's load through NOTLOADED, LOADING and then LOADED or FAILEDTOLOAD, making
 * state changes under mLock and calling listeners from this class only after the lock is released.
 * load and retryLoad go through beginLoad, which lets only a NOTLOADED object start doLoad. The
 * subclass then reports progress, and setLoadResult or cancelLoad settles the outcome. The three
 * listeners are installed by their setters and called directly, one of each kind.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorModule;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.LoadStatusChangedListener2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.CreatableCoreError;

/**
 * A base implementation of {@link Loadable2}
 */
public abstract class AbstractLoadable implements Loadable2 {

  /**
   * Volatile so getLoadStatus and getLoadError can read without taking mLock; every write except
   * the one in setLoaded happens under the lock.
   */
  private volatile LoadStatus2 loadStatus = LoadStatus2.NOTLOADED;
  private volatile CreatableCoreError loadError = null;
  private final Object mLock = new Object();
  private volatile Throwable mLoadUserDefinedFailure;
  /**
   * Holds only the most recent request from requestPendingRequest, and that is the one cancelLoad
   * cancels.
   */
  private volatile CancelableRequest mPendingRequest;

  private DoneLoadingListener doneLoadingListener;
  private LoadStatusChangedListener2 loadStatusChangedListener;
  private RequestRequiredListener requestRequiredListener;

  /**
   * Perform loading of the object. In this method, for any changes to the object's {@link LoadStatus2}
   * {@link #notifyLoadStatusChanged()} must be invoked to notify any registered {@link LoadStatusChangedListener2}.
   *
   * Before completing, the method must also invoke {@link #notifyDoneLoading()} to notify any registered
   * {@link DoneLoadingListener}
   */
  protected abstract void doLoad(boolean forceReload);

  /**
   * Initiates a load of the object.
   */
  private void beginLoad(boolean forceReload) {
    final boolean loading;
    final boolean notifyDoneLoading;
    synchronized (mLock) {
      // The decision is made under the lock, so two concurrent load calls cannot both see
      // NOTLOADED: the first flips the status to LOADING and runs doLoad, and the second takes the
      // LOADING branch.
      switch (loadStatus) {
      case LOADING:
        // A load already in progress is left alone; its eventual notifyDoneLoading answers this
        // call too.
        loading = false;
        notifyDoneLoading = false;
        break;
      case NOTLOADED:
        loading = true;
        notifyDoneLoading = false;
        loadStatus = LoadStatus2.LOADING;
        break;
      case LOADED:
      case FAILEDTOLOAD:
      default:
        // A settled object does not load again; the done listener is re-notified with the stored
        // loadError, which is null after success.
        loading = false;
        notifyDoneLoading = true;
      }
    }
    // Be careful not to call notifyDoneLoading/doLoad from within a synchronized block
    if (loading) {
      doLoad(forceReload);
    } else if (notifyDoneLoading) {
      notifyDoneLoading();
    }
  }

  /**
   * Notifies that the load status has changed.
   */
  protected final void notifyLoadStatusChanged() {
    // Reports the status as it reads now, not a value captured at the moment it changed.
    loadStatusChangedListener.onLoadStatusChanged(loadStatus);
  }

  /**
   * Creates a new pending request and passes it to the request required listener.
   */
  protected final void requestPendingRequest() {
    // Replaces any earlier pending request, which cancelLoad can then no longer reach.
    mPendingRequest = new CancelableRequest();
    requestRequiredListener.onRequestRequired(mPendingRequest);
  }

  @Override
  public void cancelLoad() {
    boolean canceled = false;
    synchronized (mLock) {
      // Only an in-flight load can be canceled; in any other state the call does nothing.
      if (loadStatus == LoadStatus2.LOADING) {
        canceled = true;
        loadStatus = LoadStatus2.FAILEDTOLOAD;
        loadError = new CreatableCoreError(ErrorCode.COMMONUSERCANCELED.getCode(), ErrorModule.ARCGISRUNTIME);
      }
    }
    if (canceled) {
      // Copied to a local so the null check and the cancel call see the same request even if
      // another thread replaces the field.
      final CancelableRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      // Listeners hear FAILEDTOLOAD first, then receive the done call with the user-canceled
      // error.
      notifyLoadStatusChanged();
      notifyDoneLoading();
    }
  }

    public void setLoaded() {
        // Sets LOADED directly, without mLock and without calling either listener.
        loadStatus = LoadStatus2.LOADED;
    }

  @Override
  public void load() {
    beginLoad(false);
  }

  @Override
  public void retryLoad() {
    synchronized (mLock) {
      // Only a failed load is reset; for LOADED the following beginLoad just re-notifies done, and
      // for LOADING it is ignored.
      if (loadStatus == LoadStatus2.FAILEDTOLOAD) {
        loadStatus = LoadStatus2.NOTLOADED;
        loadError = null;
        mLoadUserDefinedFailure = null;
      }
    }
    // forceReload reaches doLoad only if the status is NOTLOADED at this point.
    beginLoad(true);
  }

    @Override
  public CoreError getLoadError() {
    return loadError;
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return loadStatus;
  }

  public void setLoadResult(Throwable loadError) {
    synchronized (mLock) {
      // A result that arrives after cancelLoad finds FAILEDTOLOAD and is dropped, so the cancel
      // error is kept.
      if (loadStatus != LoadStatus2.LOADING) {
        return;
      }
      mLoadUserDefinedFailure = loadError;
      // A null Throwable means success: setLoadResult(null) during LOADING ends in LOADED with no
      // error, while passing an IOException ends in FAILEDTOLOAD with that exception wrapped as
      // the error.
      if (mLoadUserDefinedFailure != null) {
        this.loadError = new CreatableCoreError(loadError);
        loadStatus = LoadStatus2.FAILEDTOLOAD;
      } else {
        this.loadError = null;
        loadStatus = LoadStatus2.LOADED;
      }
    }
    notifyLoadStatusChanged();
    notifyDoneLoading();
  }

  @Override
  public void setRequestRequiredListener(RequestRequiredListener requestRequiredListener) {
    this.requestRequiredListener = requestRequiredListener;
  }

  @Override
  public void setDoneLoadingListener(DoneLoadingListener doneLoadingListener) {
    this.doneLoadingListener = doneLoadingListener;
  }

  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener2 loadStatusChangedListener) {
    this.loadStatusChangedListener = loadStatusChangedListener;
  }

  /**
   * Notifies that loading has completed.
   */
  protected void notifyDoneLoading() {
    // Passes the current loadError, which is null unless the load failed or was canceled.
    doneLoadingListener.onDoneLoading(loadError);
  }

}
