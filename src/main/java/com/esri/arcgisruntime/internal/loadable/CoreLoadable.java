/*
 * Adapts a native core loadable object to the public Loadable interface. The constructor registers
 * three callbacks on the core object: request required, load status changed and done loading.
 * Status changes are converted to public LoadStatus values and passed to every registered
 * notifier, with the outer Loadable as the event source. When loading finishes, the single
 * internal runnable runs first, then every public done-loading runnable. The load error is read
 * from the core object once and cached until a retry after a failure clears it.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.concurrent.DoneLoadingRunners;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusChangedListener2;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class supports the Loadable interface by wrapping a core loadable object.
 * Instances of this class are not publicly visible. They are integral to how objects that wrap a
 * core loadable object support the Loadable interface.
 */
public final class CoreLoadable implements Loadable {

  /**
   * Reported as the source of each LoadStatusChangedEvent, so listeners see the public wrapper
   * rather than this adapter.
   */
  private final Loadable mLoadable;
  private final Loadable2 mCoreLoadable;
  private ArcGISRuntimeException mLoadError;
  private final RequestRequiredListener mCoreRequestRequiredCallbackListener;
  private final DoneLoadingRunners mDoneLoadingRunners = new DoneLoadingRunners();
  /**
   * A copy-on-write list lets the core callback iterate while other threads add or remove
   * listeners, without locking and without concurrent modification errors.
   */
  private final List<LoadStatusChangedNotifier> mLoadStatusChangedRunners = new CopyOnWriteArrayList<>();

  private final LoadStatusChangedListener2 mCoreLoadStatusChangedCallbackListener = new LoadStatusChangedListener2() {
    @Override
    public void onLoadStatusChanged(LoadStatus2 coreStatus) {
      // The core status is converted on each callback rather than stored, so getLoadStatus always
      // asks the core object directly.
      LoadStatus status = CoreEnumConverter.fromCoreLoadStatus(coreStatus);
      LoadStatusChangedEvent event = new LoadStatusChangedEvent(mLoadable, status);
      for (LoadStatusChangedNotifier notifier : mLoadStatusChangedRunners) {
        notifier.dispatch(event);
      }
    }
  };

  /**
   * Volatile because it is set on one thread and read inside the core done-loading callback, which
   * may arrive on another.
   */
  private volatile Runnable mDoneLoadingListenerInternal;

  /**
   * Provides a listener that runs when the loadable object is done loading.
   */
  private final DoneLoadingListener mCoreDoneLoadingCallbackListener = new DoneLoadingListener() {
    @Override
    public void onDoneLoading(CoreError error) {
      try {
        // The internal runnable runs before the public runners so the wrapping object can finish
        // its own setup before user code sees the loaded state.
        if (mDoneLoadingListenerInternal != null) {
          mDoneLoadingListenerInternal.run();
        }
        mDoneLoadingRunners.runAll();
      } finally { // release the core error object
        // Runs in finally so the native error is released even if a runnable throws; a null error
        // means loading succeeded.
        if (error != null) {
          error.release();
        }
      }
    }
  };

  /**
   * Constructs a CoreLoadable wrapping the specified core loadable object.
   *
   * @param outer                   the Loadable reported as the source of load status changed events
   * @param coreLoadable            the core loadable object to be wrapped
   * @param requestRequiredListener the listener to be called when a request is required. Can be
   *                                null
   */
  public CoreLoadable(Loadable outer, Loadable2 coreLoadable, RequestRequiredListener requestRequiredListener) {
    if (coreLoadable == null) {
      throw new IllegalArgumentException("coreLoadable argument must not be null");
    }
    mLoadable = outer;
    mCoreLoadable = coreLoadable;
    mCoreRequestRequiredCallbackListener = requestRequiredListener;
    // All three callbacks are registered here, before any load call, so no status change or
    // completion can be missed. The request-required listener may be null and is passed through
    // unchanged.
    mCoreLoadable.setRequestRequiredListener(mCoreRequestRequiredCallbackListener);
    mCoreLoadable.setLoadStatusChangedListener(mCoreLoadStatusChangedCallbackListener);
    mCoreLoadable.setDoneLoadingListener(mCoreDoneLoadingCallbackListener);
  }

  @Override
  public void addDoneLoadingListener(Runnable runnable) {
    mDoneLoadingRunners.add(runnable);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener must not be null");
    }
    // Each listener is wrapped in a notifier that records the handler of the thread that
    // registered it.
    mLoadStatusChangedRunners.add(new HandlerLoadStatusChangedNotifier(listener));
  }

  @Override
  public void cancelLoad() {
    mCoreLoadable.cancelLoad();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    if (mLoadError == null) {
      // Lazily created on first call and cached; later calls return the same instance until
      // retryLoadAsync clears it after a failure.
      mLoadError = ArcGISRuntimeException.createFromInternal(mCoreLoadable.getLoadError());
    }
    return mLoadError;
  }

  @Override
  public LoadStatus getLoadStatus() {
    return CoreEnumConverter.fromCoreLoadStatus(mCoreLoadable.getLoadStatus());
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable doneLoadingRunnable) {
    return mDoneLoadingRunners.remove(doneLoadingRunnable);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
    if (loadStatusChangedListener == null) {
      return false;
    }
    boolean found = false;
    for (LoadStatusChangedNotifier notifier : mLoadStatusChangedRunners) {
      // Matches by identity, not equals, and stops at the first match, so a listener added twice
      // needs two removals.
      if (notifier.getListener() == loadStatusChangedListener) {
        found = mLoadStatusChangedRunners.remove(notifier);
        break;
      }
    }
    return found;
  }

  @Override
  public void retryLoadAsync() {
    // Only a failed load is reset: the cached error is dropped so the next getLoadError reads the
    // new core error, and the registered done-loading runnables are cleared.
    if (mCoreLoadable.getLoadStatus() == LoadStatus2.FAILEDTOLOAD) {
      mLoadError = null;
      mDoneLoadingRunners.clear();
    }
    mCoreLoadable.retryLoad();
  }

  @Override
  public void loadAsync() {
    mCoreLoadable.load();
  }

  public void setDoneLoadingListenerInternal(Runnable internalDoneLoadingListener) {
    // At most one non-null internal listener may be set; passing null clears it so that a new one
    // can be set afterwards.
    if (internalDoneLoadingListener != null && mDoneLoadingListenerInternal != null) {
      throw new IllegalStateException("Internal done loading listener has already been set");
    }
    mDoneLoadingListenerInternal = internalDoneLoadingListener;
  }
}
