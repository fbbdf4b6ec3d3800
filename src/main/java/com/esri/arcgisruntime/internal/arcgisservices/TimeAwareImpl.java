/*
 * Adapts a core time-aware object to the public TimeAware interface by forwarding the filtering
 * flags and caching the full extent, interval and offset after their first read. The constructor
 * registers a core callback. When the core reports an extent change, that callback clears the
 * cached full extent and sends one event, naming the wrapping TimeAware, through each registered
 * listener's notifier.
 */
package com.esri.arcgisruntime.internal.arcgisservices;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;
import com.esri.arcgisruntime.arcgisservices.TimeAware;
import com.esri.arcgisruntime.internal.jni.CoreTimeAware;
import com.esri.arcgisruntime.internal.jni.CoreTimeExtentChangedCallback;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.TimeValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimeAwareImpl implements TimeAware {

  private final CoreTimeAware mCoreTimeAware;
  private final TimeAware mTimeAware;

  /**
   * A copy-on-write list lets dispatch iterate while listeners are added or removed on other
   * threads.
   */
  private final List<FullTimeExtentChangedNotifier> mFullTimeExtentChangedRunners =
      new CopyOnWriteArrayList<>();

  private TimeExtent mFullTimeExtent;
  private TimeValue mTimeOffset;
  private TimeValue mTimeInterval;

  private final CoreTimeExtentChangedCallback mCoreTimeExtentChangedCallBackListener = new CoreTimeExtentChangedCallback() {
    @Override
    public void timeExtentChanged() {

      // The cached extent is stale now, so the next read fetches it from the core again.
      mFullTimeExtent = null;

      if (!mFullTimeExtentChangedRunners.isEmpty()) {

        // The event names the public wrapper, not this adapter, and is built only when at least
        // one listener is registered.
        FullTimeExtentChangedEvent event = new FullTimeExtentChangedEvent(mTimeAware);

        for (FullTimeExtentChangedNotifier runner : mFullTimeExtentChangedRunners) {
          runner.dispatch(event);
        }
      }
    }
  };

  public TimeAwareImpl(TimeAware timeAware, CoreTimeAware coreTimeAware) {

    ArgumentChecks.checkNotNull(timeAware, "timeAware");
    ArgumentChecks.checkNotNull(coreTimeAware, "coreTimeAware");

    mCoreTimeAware = coreTimeAware;
    mTimeAware = timeAware;
    // Registering in the constructor means every extent change reported after construction reaches
    // the listeners.
    mCoreTimeAware.setTimeExtentChangedCallback(mCoreTimeExtentChangedCallBackListener);

  }

  @Override
  public void addFullTimeExtentChangedListener(FullTimeExtentChangedListener listener) {

    ArgumentChecks.checkNotNull(listener, "listener");
    // The notifier is built on the calling thread, so its Handler binds to that thread's looper,
    // if it has one. Adding the same listener twice creates two notifiers, so it receives each
    // event twice.
    mFullTimeExtentChangedRunners.add(new HandlerFullTimeExtentChangedNotifier(listener));
  }

  @Override
  public TimeExtent getFullTimeExtent() {

    // Cached after the first read, and cleared when a time extent change is reported.
    if (mFullTimeExtent == null) {
      mFullTimeExtent = TimeExtent.createFromInternal(mCoreTimeAware.getFullTimeExtent());
    }

    return mFullTimeExtent;
  }

  @Override
  public TimeValue getTimeInterval() {

    if (mTimeInterval == null) {
      // Once read, the interval stays cached, because nothing here clears it.
      mTimeInterval = TimeValue.createFromInternal(mCoreTimeAware.getTimeInterval());
    }

    return mTimeInterval;
  }

  @Override
  public TimeValue getTimeOffset() {

    if (mTimeOffset == null) {
      mTimeOffset = TimeValue.createFromInternal(mCoreTimeAware.getTimeOffset());
    }

    return mTimeOffset;
  }

  @Override
  public boolean isTimeFilteringEnabled() {

    return mCoreTimeAware.isTimeFilteringEnabled();
  }

  @Override
  public boolean isTimeFilteringSupported() {

    return mCoreTimeAware.isTimeFilteringSupported();
  }

  @Override
  public boolean removeFullTimeExtentChangedListener(FullTimeExtentChangedListener listener) {

    if (listener == null) {
      return false;
    }

    boolean result = false;
    for (FullTimeExtentChangedNotifier runner : mFullTimeExtentChangedRunners) {
      // Listeners are matched by identity, and the break removes only the first match, so a
      // listener added twice needs two removals.
      if (runner.getListener() == listener) {
        result = mFullTimeExtentChangedRunners.remove(runner);
        break;
      }
    }

    return result;
  }

  @Override
  public void setIsTimeFilteringEnabled(boolean enabled) {

    mCoreTimeAware.setIsTimeFilteringEnabled(enabled);
  }

  @Override
  public void setTimeOffset(TimeValue timeOffset) {

    // A null offset is passed to the core as null. The cache then holds null, so the next
    // getTimeOffset reads the value back from the core.
    mCoreTimeAware.setTimeOffset(timeOffset != null ? timeOffset.getInternal() : null);
    mTimeOffset = timeOffset;
  }
}
