/*
 * Keeps a Java list of converted elements in step with an observable core array and passes the
 * core array's add and remove callbacks on to listeners as ListChangedEvents. The constructor
 * fills every slot of the inherited elements list and then registers both callbacks. Each callback
 * changes elements at the core's index before it notifies. Events name the wrapper list as their
 * source when one was given, otherwise this list. In this code only the constructor and the
 * callbacks change elements.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.ElementAddedCallbackListener;
import com.esri.arcgisruntime.internal.jni.ElementRemovedCallbackListener;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A live mirror of Core objects in Java Collection types.
 */
public final class ObservableCoreArrayList<E> extends CoreArrayList<E> implements ListenableList<E> {

  /**
   * Copy-on-write storage means dispatch iterates a snapshot, so a listener added or removed
   * during an event does not disturb that event's delivery.
   */
  private final List<ListenerWrapper<E>> mListenerList = new CopyOnWriteArrayList<>();
  private final ListenableList<E> mWrapper;
  /**
   * Inserting at the core's index shifts later cached elements, which keeps positions aligned.
   * Example: cached [a, b] and an add at index 1 gives [a, x, b], and listeners receive index 1
   * with [x].
   */
  private final ElementAddedCallbackListener mElementAddedCallbackListener = new ElementAddedCallbackListener() {
    @Override public void elementAdded(long s, CoreElement coreElement) {
      E element = ElementConverter.fromCoreElement(coreElement);
      elements.add((int) s, element);
      List<E> addedList = new ArrayList<>();
      addedList.add(element);
      notifyAdded(s, addedList);
    }
  };
  /**
   * Example: cached [a, x, b] and a removal at index 1 gives [a, b], and listeners receive index 1
   * with the removed element.
   */
  private final ElementRemovedCallbackListener mElementRemovedCallbackListener = new ElementRemovedCallbackListener() {
    @Override public void elementRemoved(long s, CoreElement coreElement) {
      E element = lookupCached(coreElement);
      if (element == null) {
        element = ElementConverter.fromCoreElement(coreElement);
      } else {
        coreElement.dispose();
      }
      List<E> removedList = new ArrayList<>();
      removedList.add(element);
      // The cached elements list is shortened before listeners are told.
      elements.remove((int) s);
      notifyRemoved(s, removedList);
    }
  };

  // The core array observable
  private final CoreArrayObservable mCoreArrayObservable;

  /**
   * Creates an instance of ObservableCoreArrayList using the input {@link ListenableList} and
   * {@link CoreArrayObservable}.
   *
   * @param wrapper             the exposed {@link ListenableList}
   * @param coreArrayObservable the {@link CoreArrayObservable}
   */
  public ObservableCoreArrayList(ListenableList<E> wrapper, CoreArrayObservable coreArrayObservable) {
    super(coreArrayObservable);
    mWrapper = wrapper;
    mCoreArrayObservable = coreArrayObservable;
    // Prefill up the elements list with the current elements in the array.
    for (long i = 0; i < mCoreArrayObservable.getSize(); i++) {
      elements.set((int) i, ElementConverter.fromCoreElement(mCoreArrayObservable.getElement(i)));
    }

    // Callbacks are registered only after the prefill loop, so any index they carry refers to a
    // fully filled list.
    mCoreArrayObservable.setElementAddedCallbackListener(mElementAddedCallbackListener);
    mCoreArrayObservable.setElementRemovedCallbackListener(mElementRemovedCallbackListener);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void addListChangedListener(ListChangedListener<E> listChangedListener) {
    // Adding the same listener twice stores two wrappers, so it receives each event twice.
    ArgumentChecks.requireNonNull(listChangedListener, "listener");
    mListenerList.add(new ListenerWrapperImpl<E>(listChangedListener));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeListChangedListener(ListChangedListener<E> listChangedListener) {
    ArgumentChecks.requireNonNull(listChangedListener, "listener");
    boolean result = false;
    // Matches by identity and removes only the first wrapper found, so a listener added twice
    // needs two calls to be removed.
    for (ListenerWrapper<E> listenerWrapper : mListenerList) {
      if (listenerWrapper.getListener() == listChangedListener) {
        result = mListenerList.remove(listenerWrapper);
        break;
      }
    }
    return result;
  }

  private void notifyRemoved(long index, List<E> items) {
    // When there are no listeners, no event is built.
    if (!mListenerList.isEmpty()) {
      ListenableList<E> listenableList = mWrapper == null ? this : mWrapper;
      ListChangedEvent<E> event = new ListChangedEvent<>(
        listenableList, (int) index, Collections.unmodifiableList(items), ListChangedEvent.Action.REMOVED);
      for (ListenerWrapper<E> listenerWrapper : mListenerList) {
        listenerWrapper.dispatch(event);
      }
    }
  }

  private void notifyAdded(long index, List<E> items) {
    if (!mListenerList.isEmpty()) {
      ListenableList<E> listenableList = mWrapper == null ? this : mWrapper;
      ListChangedEvent<E> event = new ListChangedEvent<>(
        listenableList, (int) index, Collections.unmodifiableList(items), ListChangedEvent.Action.ADDED);
      for (ListenerWrapper<E> listenerWrapper : mListenerList) {
        listenerWrapper.dispatch(event);
      }
    }
  }

  private E lookupCached(CoreElement coreElement) {
    return null;
  }
}
