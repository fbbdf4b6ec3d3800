/*
 * Top-level loadable that, when loaded, reports LOADING and asks the request-required listener for
 * a request. Besides the single done listener, it holds a list of extra done listeners, such as
 * ChildCorePortal's. Each listener in the list is called once on the next done notification and
 * then dropped.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CorePortal2 extends AbstractLoadable {

  private final List<DoneLoadingListener> mPortalChildDoneListeners = new ArrayList<>();

  @Override
  protected void doLoad(boolean forceReload) {
    notifyLoadStatusChanged();
    requestPendingRequest();
  }

  @Override
  protected void notifyDoneLoading() {
    // copy and clear the child listeners list before notifying them
    List<DoneLoadingListener> actualListeners = new ArrayList<>();
    // The copy and clear happen under the list's lock while the callbacks run outside it, so a
    // listener added during a callback waits for the next notification.
    synchronized (mPortalChildDoneListeners) {
      actualListeners.addAll(mPortalChildDoneListeners);
      mPortalChildDoneListeners.clear();
    }

    // inform children the parent is done loading.
    for (DoneLoadingListener listener : actualListeners) {
      listener.onDoneLoading(getLoadError());
    }
    // inform the registered listener the parent is done loading.
    super.notifyDoneLoading();
  }

  /**
   * Duplicates are kept, so a listener added twice is called twice, and removeDoneListener removes
   * one occurrence.
   */
  public void addDoneListener(DoneLoadingListener doneLoadingListener) {
    Objects.requireNonNull(doneLoadingListener, "listener must not be null");
    synchronized (mPortalChildDoneListeners) {
      mPortalChildDoneListeners.add(doneLoadingListener);
    }
  }

  public void removeDoneListener(DoneLoadingListener doneLoadingListener) {
    Objects.requireNonNull(doneLoadingListener, "listener must not be null");
    synchronized (mPortalChildDoneListeners) {
      mPortalChildDoneListeners.remove(doneLoadingListener);
    }
  }
}
