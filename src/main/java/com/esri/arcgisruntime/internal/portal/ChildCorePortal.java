/*
 * Loads only after a parent CorePortal2 has loaded. doLoad registers a one-shot done listener on
 * the parent and starts the parent's load; parent success triggers this object's own request, and
 * parent failure fails this object. The atomic pending flag lets only the first to run, the
 * parent's callback or cancelLoad, act on the parent's outcome. setParentCorePortal must be called
 * before load or retryLoad.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChildCorePortal extends AbstractLoadable {
  private final AtomicBoolean mIsParentCorePortalLoadPending = new AtomicBoolean(false);
  private final DoneLoadingListener mParentPortalDoneLoadingListener = new DoneLoadingListener() {
    @Override
    public void onDoneLoading(CoreError error) {
      // getAndSet clears the flag, so a callback that arrives after cancelLoad is ignored.
      if (mIsParentCorePortalLoadPending.getAndSet(false)) {
        if (error == null) {
          onParentLoaded();
        } else {
          // Passes on the wrapped cause, or a general failure when there is none, since
          // setLoadResult treats null as success.
          Throwable cause = (Throwable) error.getCause();
          setLoadResult(cause != null ? cause : new IllegalStateException("Parent portal failed to load"));
        }
      }
    }
  };

  private void onParentLoaded() {
    // The child stays LOADING until setLoadResult or cancelLoad settles it.
    requestPendingRequest();
  }

  @Override
  public void cancelLoad() {
    if (mIsParentCorePortalLoadPending.getAndSet(false)) {
      // Detaches before canceling the parent, so the parent's done notification no longer reaches
      // this child.
      mParentCorePortal.removeDoneListener(mParentPortalDoneLoadingListener);
      mParentCorePortal.cancelLoad();
    }
    super.cancelLoad();
  }

  @Override
  public void load() {
    if (mParentCorePortal == null) {
      throw new IllegalStateException("Portal must be set");
    }
    super.load();
  }

  @Override
  public void retryLoad() {
    if (mParentCorePortal == null) {
      throw new IllegalStateException("Portal must be set");
    }
    super.retryLoad();
  }

  private CorePortal2 mParentCorePortal;

  public void setParentCorePortal(CorePortal2 parent) {
    mParentCorePortal = parent;
  }

  @Override
  protected void doLoad(boolean forceReload) {
    notifyLoadStatusChanged();
    // The flag is set before the listener is registered so the done callback can see it.
    mIsParentCorePortalLoadPending.set(true);
    mParentCorePortal.addDoneListener(mParentPortalDoneLoadingListener);
    // A retry is passed on to the parent, which resets itself only if it had failed.
    if (forceReload) {
      mParentCorePortal.retryLoad();
    } else {
      mParentCorePortal.load();
    }
  }
}
