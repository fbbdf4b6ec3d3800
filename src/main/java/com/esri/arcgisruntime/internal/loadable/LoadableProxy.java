/*
 * Implements Loadable by delegating loading to a core loadable and relaying its callbacks. The
 * constructor registers three core callbacks. Status changes are converted to public events and
 * fanned out to per-listener notifiers. Done-loading runs an internal hook first, then the queued
 * public runnables. The load error is converted lazily and cached, and a retry after a failure
 * clears that cache and resets the done-loading queue.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.RunnableQueue;
import com.esri.arcgisruntime.internal.jni.CoreDoneLoadingCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreLoadable;
import com.esri.arcgisruntime.internal.jni.CoreRequestRequiredCallbackListener;
import com.esri.arcgisruntime.internal.util.EnumConverter;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Proxy to implement Loadable support. Forwards calls to the effective Loadable implementation
 * registered at construction time.
 */
public final class LoadableProxy implements Loadable {

  private final RunnableQueue mDoneLoadingRunners;
  /**
   * Copy-on-write so core callbacks can iterate safely while listeners are added or removed on
   * other threads.
   */
  private final List<LoadStatusNotifier> mLoadStatusChangedRunners;

  /**
   * Cached converted error; it is cleared only by retryLoadAsync after a failed load.
   */
  private ArcGISRuntimeException mLoadError;

  private final CoreLoadable mCoreLoadable;
  private final Loadable mLoadable;

  // Framework internal callback for onDoneLoading event.
  private volatile Runnable mDoneLoadingListenerInternal;

  private final CoreLoadStatusChangedCallbackListener mCoreLoadStatusChangedCallbackListener = new CoreLoadStatusChangedCallbackListener() {

    @Override
    public void onLoadStatusChanged(CoreLoadStatus newStatus) {
      LoadStatus loadStatus = EnumConverter.toLoadStatus(newStatus);
      // The event names the proxied Loadable, not this proxy, as its source.
      LoadStatusChangedEvent event = new LoadStatusChangedEvent(mLoadable, loadStatus);
      for (LoadStatusNotifier runner : mLoadStatusChangedRunners) {
        runner.notifyLoadStatusChanged(event);
      }
    }
  };

  private final CoreDoneLoadingCallbackListener mCoreDoneLoadingCallbackListener = new CoreDoneLoadingCallbackListener() {

    @Override
    public void onDoneLoading(com.esri.arcgisruntime.internal.jni.CoreError error) {
      // The finally block releases the core error even if a listener throws; the error itself is
      // not passed to listeners, who read it through getLoadError.
      try {
        if (mDoneLoadingListenerInternal != null) {
          mDoneLoadingListenerInternal.run();
        }
        mDoneLoadingRunners.runAll();
      } finally {
        if (error != null) {
          error.release();
        }
      }
    }
  };

  private final CoreRequestRequiredCallbackListener mCoreRequestRequiredCallbackListener;

  /**
   * Registers the request-required, status-changed and done-loading callbacks on the core
   * loadable, so core events flow into this proxy from construction onward.
   */
  public LoadableProxy(Loadable proxiedLoadable, CoreLoadable coreLoadable, CoreRequestRequiredCallbackListener requestRequiredCallback) {
    if (coreLoadable == null) {
      throw new IllegalArgumentException("coreLoadable argument must not be null");
    }
    mDoneLoadingRunners = new RunnableQueue();
    mLoadStatusChangedRunners = new CopyOnWriteArrayList<LoadStatusNotifier>();

    mLoadable = proxiedLoadable;
    mCoreLoadable = coreLoadable;

    mCoreRequestRequiredCallbackListener = requestRequiredCallback;
    coreLoadable.setRequestRequiredCallbackListener(mCoreRequestRequiredCallbackListener);

    coreLoadable.setLoadStatusChangedCallbackListener(mCoreLoadStatusChangedCallbackListener);
    coreLoadable.setDoneLoadingCallbackListener(mCoreDoneLoadingCallbackListener);
  }

  @Override
  public LoadStatus getLoadStatus() {
    return EnumConverter.toLoadStatus(mCoreLoadable.getLoadStatus());
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    // Converts the core error on first request and returns the same instance afterwards.
    if (mLoadError == null) {
      mLoadError = ArcGISRuntimeException.createFromInternal(mCoreLoadable.getLoadError());
    }
    return mLoadError;
  }

  @Override
  public void loadAsync() {
    mCoreLoadable.load();
  }

  @Override
  public void retryLoadAsync() {
    // Reset the state we're holding
    if (mCoreLoadable.getLoadStatus() == CoreLoadStatus.FAILEDTOLOAD) {
      mLoadError = null;
      mDoneLoadingRunners.reset();
    }

    mCoreLoadable.retryLoad();
  }

  @Override
  public void cancelLoad() {
    mCoreLoadable.cancelLoad();
  }

  @Override
  public void addDoneLoadingListener(Runnable doneLoadingRunner) {
    mDoneLoadingRunners.add(doneLoadingRunner);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable doneLoadingRunner) {
    return mDoneLoadingRunners.remove(doneLoadingRunner);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    if (loadStatusChangedListener == null) {
      throw new IllegalArgumentException("listener must not be null");
    }
    // Each listener is wrapped in a notifier that captures the calling thread. Adding a listener
    // from the main thread makes its callbacks arrive on the main thread.
    mLoadStatusChangedRunners.add(new MainThreadLoadStatusNotifier(loadStatusChangedListener));
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    if (loadStatusChangedListener == null) {
      return false;
    }
    boolean removed = false;
    // Matches by identity and removes only the first wrapper for that listener. A listener added
    // twice needs two removals.
    for (LoadStatusNotifier runner : mLoadStatusChangedRunners) {
      if (runner.getListener() == loadStatusChangedListener) {
        removed = mLoadStatusChangedRunners.remove(runner);
        break;
      }
    }
    return removed;
  }


  /**
   * Volatile so a hook set on one thread is seen by the thread delivering the core done-loading
   * callback.
   */
  public void setDoneLoadingListenerInternal(Runnable listenerInternal) {
    this.mDoneLoadingListenerInternal = listenerInternal;
  }

}
