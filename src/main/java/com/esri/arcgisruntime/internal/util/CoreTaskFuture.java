package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.concurrent.AbstractTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;

/**
 * Implementation of AbstractTaskFuture that converts the result element of a core task with the
 * {@link ElementConverter}.
 */
public final class CoreTaskFuture<T> extends AbstractTaskFuture<T> {

  /**
   * @param coreTask the core task object
   */
  public CoreTaskFuture(CoreTask coreTask) {
    // The core task is handed to the base class, which produces the result element that convert()
    // receives.
    super(coreTask);
  }

  @Override
  protected T convert(CoreElement coreElement) {
    // The unchecked conversion means a wrong T only shows up as a ClassCastException at the
    // caller.
    return ElementConverter.fromCoreElement(coreElement);
  }
}
