/*
 * Fans camera distance, heading offset and pitch offset change notifications out to registered
 * public listeners for one camera controller. The constructor builds three native callback
 * objects, one per kind of change, and the getters hand them out. Each callback, when fired,
 * builds one event around the controller given to the constructor and passes it to every runner in
 * the matching list. The add methods wrap each listener in a ListenerRunner whose notifyListener
 * calls the listener's own method, and the remove methods hand the same list to
 * ListenerRunner.removeListener. The three runner lists are the only state that the callbacks and
 * the add and remove methods share.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.jni.DistanceChangedCallback;
import com.esri.arcgisruntime.internal.jni.HeadingOffsetChangedCallback;
import com.esri.arcgisruntime.internal.jni.PitchOffsetChangedCallback;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraDistanceChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraHeadingOffsetChangedListener;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedEvent;
import com.esri.arcgisruntime.mapping.view.CameraPitchOffsetChangedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraChangedNotifier<T extends CameraController> {

  /**
   * Copy-on-write lists can be changed while a callback is iterating without a
   * ConcurrentModificationException. A loop in progress walks the snapshot taken when it began, so
   * a listener removed mid-dispatch can still get that one event.
   */
  private final List<ListenerRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>>
      mDistanceChangedRunners = new CopyOnWriteArrayList<>();
  private final List<ListenerRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>>
      mHeadingOffsetChangedRunners = new CopyOnWriteArrayList<>();
  private final List<ListenerRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>>
      mPitchOffsetChangedRunners = new CopyOnWriteArrayList<>();

  /**
   * Created once in the constructor and never replaced, so every getter call returns the same
   * callback object.
   */
  private final DistanceChangedCallback mCoreDistanceChangedCallback;
  private final HeadingOffsetChangedCallback mCoreHeadingOffsetChangedCallback;
  private final PitchOffsetChangedCallback mCorePitchOffsetChangedCallback;

  public CameraChangedNotifier(final T cameraController) {
    // set the internal handlers
    mCoreDistanceChangedCallback = new DistanceChangedCallback() {
      @Override
      public void onDistanceChanged() {
        // The emptiness check skips building an event when nobody listens; otherwise one event
        // instance is shared by all runners for this change.
        if (!mDistanceChangedRunners.isEmpty()) {
          CameraDistanceChangedEvent<T> event = new CameraDistanceChangedEvent<>(cameraController);
          for (ListenerRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>
              runner : mDistanceChangedRunners) {
            runner.dispatch(event);
          }
        }
      }
    };
    mCoreHeadingOffsetChangedCallback = new HeadingOffsetChangedCallback() {
      @Override
      public void onHeadingOffsetChanged() {
        if (!mHeadingOffsetChangedRunners.isEmpty()) {
          CameraHeadingOffsetChangedEvent<T> event = new CameraHeadingOffsetChangedEvent<>(cameraController);
          for (ListenerRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>
              runner : mHeadingOffsetChangedRunners) {
            runner.dispatch(event);
          }
        }
      }
    };
    mCorePitchOffsetChangedCallback = new PitchOffsetChangedCallback() {
      @Override
      public void onPitchOffsetChanged() {
        if (!mPitchOffsetChangedRunners.isEmpty()) {
          CameraPitchOffsetChangedEvent<T> event = new CameraPitchOffsetChangedEvent<>(cameraController);
          for (ListenerRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>
              runner : mPitchOffsetChangedRunners) {
            runner.dispatch(event);
          }
        }
      }
    };
  }

  public DistanceChangedCallback getDistanceChangedCallback() {
    return mCoreDistanceChangedCallback;
  }

  public HeadingOffsetChangedCallback getHeadingOffsetChangedCallback() {
    return mCoreHeadingOffsetChangedCallback;
  }

  public PitchOffsetChangedCallback getPitchOffsetChangedCallback() {
    return mCorePitchOffsetChangedCallback;
  }

  /**
   * There is no duplicate check: adding the same listener twice stores two runners, so it is
   * notified twice per change. A null listener is rejected by the argument check before anything
   * is stored.
   */
  public void addDistanceChangedListener(CameraDistanceChangedListener<T> listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    mDistanceChangedRunners.add(new ListenerRunner<CameraDistanceChangedListener<T>, CameraDistanceChangedEvent<T>>(
        listener) {
      @Override
      protected void notifyListener(CameraDistanceChangedEvent<T> event) {
        listener.cameraDistanceChanged(event);
      }
    });
  }

  /**
   * Returns whatever ListenerRunner.removeListener reports for this list; the same helper serves
   * all three remove methods.
   */
  public boolean removeDistanceChangedListener(CameraDistanceChangedListener<T> listener) {
    return ListenerRunner.removeListener(mDistanceChangedRunners, listener);
  }

  public boolean removeHeadingOffsetChangedListener(CameraHeadingOffsetChangedListener<T> listener) {
    return ListenerRunner.removeListener(mHeadingOffsetChangedRunners, listener);
  }

  /**
   * Follows the same pattern as the distance case: the anonymous runner forwards each dispatched
   * event to cameraHeadingOffsetChanged on the captured listener.
   */
  public void addHeadingOffsetChangedListener(CameraHeadingOffsetChangedListener<T> listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    mHeadingOffsetChangedRunners.add(
        new ListenerRunner<CameraHeadingOffsetChangedListener<T>, CameraHeadingOffsetChangedEvent<T>>(listener) {
          @Override
          protected void notifyListener(CameraHeadingOffsetChangedEvent<T> event) {
            listener.cameraHeadingOffsetChanged(event);
          }
        });
  }

  public boolean removePitchOffsetChangedListener(CameraPitchOffsetChangedListener<T> listener) {
    return ListenerRunner.removeListener(mPitchOffsetChangedRunners, listener);
  }

  public void addPitchOffsetChangedListener(CameraPitchOffsetChangedListener<T> listener) {
    ArgumentChecks.checkNotNull(listener, "listener");
    mPitchOffsetChangedRunners.add(
        new ListenerRunner<CameraPitchOffsetChangedListener<T>, CameraPitchOffsetChangedEvent<T>>(listener) {
          @Override
          protected void notifyListener(CameraPitchOffsetChangedEvent<T> event) {
            listener.cameraPitchOffsetChanged(event);
          }
        });
  }

}
