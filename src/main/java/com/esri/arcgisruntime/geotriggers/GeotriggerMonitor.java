package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.b;
import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitor;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.jni.ad;
import com.esri.arcgisruntime.internal.jni.g7;
import com.esri.arcgisruntime.internal.jni.i3;
import com.esri.arcgisruntime.internal.jni.j3;
import com.esri.arcgisruntime.internal.mapping.view.k;
import com.esri.arcgisruntime.internal.util.f;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Monitors a geotrigger and notifies listeners about its notifications, status
 * changes and warning changes.
 */
public class GeotriggerMonitor {

  private final CoreGeotriggerMonitor mCoreGeotriggerMonitor;

  private Geotrigger mGeotrigger;

  private ArcGISRuntimeException mWarning;

  /**
   * CopyOnWriteArrayList lets listeners be added or removed while an event is dispatched. Each
   * dispatch loop iterates over a snapshot of the list.
   */
  private final List<k<GeotriggerMonitorNotificationEventListener, GeotriggerMonitorNotificationEvent>> mGeotriggerMonitorNotificationListenerRunners =
          new CopyOnWriteArrayList<>();
  private final List<k<GeotriggerMonitorStatusChangedEventListener, GeotriggerMonitorStatusChangedEvent>> mGeotriggerMonitorStatusChangedListenerRunners =
          new CopyOnWriteArrayList<>();
  private final List<k<GeotriggerMonitorWarningChangedEventListener, GeotriggerMonitorWarningChangedEvent>> mGeotriggerMonitorWarningChangedListenerRunners =
          new CopyOnWriteArrayList<>();
  
  /**
   * These are kept in final fields so each monitor registers and references the same callback
   * objects for its whole lifetime. A method reference evaluated again would be a new object.
   */
  private final g7 mCoreNotificationCallbackListener =
          this::onCoreNotification;
  private final j3 mCoreMonitorStatusChangedCallbackListener =
          this::onCoreStatusChanged;
  private final ad mCoreWarningChangedCallbackListener =
          this::onCoreWarningChanged;

  private static CoreGeotriggerMonitor createCoreMonitor(Geotrigger geotrigger) {

    f.b(geotrigger, "geotrigger");

    return new CoreGeotriggerMonitor(geotrigger.getInternal());
  }

  /**
   * Creates a GeotriggerMonitor for the specified geotrigger.
   *
   * @param geotrigger geotrigger
   */
  public GeotriggerMonitor(Geotrigger geotrigger) {
    // Only this constructor passes addToMap true. Wrappers made by createWrapper, the callback
    // given to WRAPPER_CACHE, skip the WRAPPER_CACHE.a call.
    this(createCoreMonitor(geotrigger), true);

    // Set after this(...) so getGeotrigger returns the caller's geotrigger instead of one built
    // from the core monitor.
    mGeotrigger = geotrigger;
  }

  private GeotriggerMonitor(CoreGeotriggerMonitor coreGeotriggerMonitor, boolean addToMap) {

    mCoreGeotriggerMonitor = coreGeotriggerMonitor;
    // The core callbacks are attached even when no listener exists yet. Each handler checks its
    // own listener list before doing any work.
    mCoreGeotriggerMonitor.a(mCoreNotificationCallbackListener);
    mCoreGeotriggerMonitor.a(mCoreMonitorStatusChangedCallbackListener);
    mCoreGeotriggerMonitor.a(mCoreWarningChangedCallbackListener);
    if(addToMap) {
      WRAPPER_CACHE.a(this, coreGeotriggerMonitor);
    }
  }

  /**
   * This field is declared above WRAPPER_CACHE because static fields are initialized in textual
   * order. Naming it in WRAPPER_CACHE's initializer before this declaration would not compile.
   */
  private static final j.a<CoreGeotriggerMonitor, GeotriggerMonitor>
          WRAPPER_CALLBACK = GeotriggerMonitor::createWrapper;

  private static final j<CoreGeotriggerMonitor, GeotriggerMonitor> WRAPPER_CACHE =
          new j<>(WRAPPER_CALLBACK);

  private static GeotriggerMonitor createWrapper(CoreGeotriggerMonitor coreGeotriggerMonitor) {
    return new GeotriggerMonitor(coreGeotriggerMonitor, false);
  }

  public static GeotriggerMonitor createFromInternal(CoreGeotriggerMonitor coreGeotriggerMonitor) {

    // A null core monitor gives null. Otherwise the wrapper comes from WRAPPER_CACHE.a.
    return coreGeotriggerMonitor == null ? null : WRAPPER_CACHE.a(coreGeotriggerMonitor);
  }

  /**
   * Adds a listener that is called when a geotrigger notification occurs.
   *
   * @param listener geotrigger notification event listener
   */
  public void addGeotriggerMonitorNotificationEventListener(GeotriggerMonitorNotificationEventListener listener) {
    f.b(listener, "listener");

    // Each add creates a new runner. Adding the same listener twice puts two runners in the list,
    // so that listener is called twice per notification.
    mGeotriggerMonitorNotificationListenerRunners.add(
            new k<GeotriggerMonitorNotificationEventListener, GeotriggerMonitorNotificationEvent>(
                    listener) {
              @Override
              protected void a(GeotriggerMonitorNotificationEvent event) {
                listener.onGeotriggerMonitorNotification(event);
              }
            });
  }

  /**
   * Adds a listener that is called when the status of the monitor changes.
   *
   * @param listener geotrigger status changed event listener
   */
  public void addGeotriggerMonitorStatusChangedEventListener(GeotriggerMonitorStatusChangedEventListener listener
  ) {
    f.b(listener, "listener");

    mGeotriggerMonitorStatusChangedListenerRunners.add(
            new k<GeotriggerMonitorStatusChangedEventListener, GeotriggerMonitorStatusChangedEvent>(
                    listener) {
              @Override
              protected void a(GeotriggerMonitorStatusChangedEvent event) {
                listener.onGeotriggerMonitorStatusChanged(event);
              }
            });
  }

  /**
   * Adds a listener that is called when the warning of the monitor changes.
   *
   * @param listener geotrigger warning changed event listener
   */
  public void addGeotriggerMonitorWarningChangedEventListener(GeotriggerMonitorWarningChangedEventListener listener
  ) {
    f.b(listener, "listener");

    mGeotriggerMonitorWarningChangedListenerRunners.add(
            new k<GeotriggerMonitorWarningChangedEventListener, GeotriggerMonitorWarningChangedEvent>(
                    listener) {
              @Override
              protected void a(GeotriggerMonitorWarningChangedEvent event) {
                listener.onGeotriggerMonitoringWarningChanged(event);
              }
            });
  }

  /**
   * Gets the geotrigger associated with the monitor.
   *
   * @return the geotrigger associated with the monitor
   */
  public Geotrigger getGeotrigger() {
    if (mGeotrigger == null) {
      mGeotrigger = com.esri.arcgisruntime.internal.util.j.a(mCoreGeotriggerMonitor.g());
    }

    return mGeotrigger;
  }

  public CoreGeotriggerMonitor getInternal() {
    return mCoreGeotriggerMonitor;
  }

  /**
   * Gets the status of the geotrigger monitor.
   *
   * @return geotrigger monitor status
   */
  public GeotriggerMonitorStatus getStatus() {
    return com.esri.arcgisruntime.internal.util.j.a(mCoreGeotriggerMonitor.i());
  }

  /**
   * Gets the warning of the geotrigger monitor.
   *
   * @return the warning or null
   */
  public ArcGISRuntimeException getWarning() {
    // Null marks "not read yet". A null warning is not remembered, so the core object is asked
    // again on the next call.
    if (mWarning == null) {
      mWarning = ArcGISRuntimeException.createFromInternal(mCoreGeotriggerMonitor.j());
    }

    return mWarning;
  }

  /**
   * Removes a listener for geotrigger notifications.
   *
   * @param listener geotrigger notification event listener
   * @return true if the listener was removed
   */
  public boolean removeGeotriggerMonitorNotificationEventListener(
          GeotriggerMonitorNotificationEventListener listener) {
    return k.a(mGeotriggerMonitorNotificationListenerRunners, listener);
  }

  /**
   * Removes a listener for status changes of the monitor.
   *
   * @param listener geotrigger status changed event listener
   * @return true if the listener was removed
   */
  public boolean removeGeotriggerMonitorStatusChangedEventListener(
          GeotriggerMonitorStatusChangedEventListener listener) {
    return k.a(mGeotriggerMonitorStatusChangedListenerRunners, listener);
  }

  /**
   * Removes a listener for warning changes of the monitor.
   *
   * @param listener geotrigger warning changed event listener
   * @return true if the listener was removed
   */
  public boolean removeGeotriggerMonitorWarningChangedEventListener(GeotriggerMonitorWarningChangedEventListener listener
  ) {
    return k.a(mGeotriggerMonitorWarningChangedListenerRunners, listener);
  }

  /**
   * Starts the geotrigger monitor asynchronously.
   *
   * @return a future that completes when the monitor has started
   */
  public ListenableFuture<Void> startAsync() {
    // The future carries no value. a returns null and ignores the element it is given.
    return new b<Void>(mCoreGeotriggerMonitor.k()) {
      @Override
      protected Void a(CoreElement elem) {
        return null;
      }
    };
  }

  /**
   * Stops the geotrigger monitor.
   */
  public void stop() {
    mCoreGeotriggerMonitor.l();
  }

  private void onCoreNotification(CoreGeotriggerNotificationInfo coreGeotriggerNotificationInfo) {

    // Conversion and the event object are built only when at least one listener is registered. All
    // listeners share that one event.
    if (!mGeotriggerMonitorNotificationListenerRunners.isEmpty()) {

      GeotriggerNotificationInfo geotriggerNotificationInfo =
              com.esri.arcgisruntime.internal.util.j.a(coreGeotriggerNotificationInfo);
      
      GeotriggerMonitorNotificationEvent notificationEvent = new GeotriggerMonitorNotificationEvent(
              this, geotriggerNotificationInfo);

      // Because the loop walks a snapshot, a listener removed during dispatch can still get this
      // event, and one added during dispatch will not.
      for (k<GeotriggerMonitorNotificationEventListener, GeotriggerMonitorNotificationEvent> listenerRunner :
              mGeotriggerMonitorNotificationListenerRunners) {
        listenerRunner.b(notificationEvent);
      }
    } else {
      // With no listeners, the core info is passed to a() instead of being converted. The status
      // and warning handlers have no matching branch.
      coreGeotriggerNotificationInfo.a();
    }
  }

  private void onCoreStatusChanged(i3 coreGeotriggerMonitorStatus) {

    // When no listener is registered, the core status is not converted, and nothing else happens.
    if (!mGeotriggerMonitorStatusChangedListenerRunners.isEmpty()) {

      GeotriggerMonitorStatus status = com.esri.arcgisruntime.internal.util.j.a(coreGeotriggerMonitorStatus);
      
      GeotriggerMonitorStatusChangedEvent statusChangedEvent = new GeotriggerMonitorStatusChangedEvent(this,
              status);

      for (k<GeotriggerMonitorStatusChangedEventListener, GeotriggerMonitorStatusChangedEvent> listenerRunner :
              mGeotriggerMonitorStatusChangedListenerRunners) {
        listenerRunner.b(statusChangedEvent);
      }
    }
  }

  private void onCoreWarningChanged(CoreError coreWarning) {

    // mWarning is cleared so getWarning reads the current warning again. When no listener is
    // registered, the core warning is not converted.
    mWarning = null;
    if (!mGeotriggerMonitorWarningChangedListenerRunners.isEmpty()) {
      
      ArcGISRuntimeException warning = ArcGISRuntimeException.createFromInternal(coreWarning);
      
      GeotriggerMonitorWarningChangedEvent warningChangedEvent = new GeotriggerMonitorWarningChangedEvent(this,
              warning);

      for (k<GeotriggerMonitorWarningChangedEventListener, GeotriggerMonitorWarningChangedEvent> listenerRunner :
              mGeotriggerMonitorWarningChangedListenerRunners) {
        listenerRunner.b(warningChangedEvent);
      }
    }
  }
}
