package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

/**
 * Generic listener handler for handling ListChangedListener objects.
 *
 * @param <E>
 *            type of the list elements
 */
public abstract class ListChangedHandler<E> {
	/**
	 * The listener for the list changed class.
	 */
	protected ListChangedListener<E> listener;

	/**
	 * Build an instance of the wrapper class.
	 *
	 * @param listener a specific update listener
	 */
	public ListChangedHandler(ListChangedListener<E> listener) {
		// Stored as given, and null is not rejected. removeListChangedListener compares this exact
		// reference by identity.
		this.listener = listener;
	}

	/**
	 * A notification sent when a list has been updated.
	 *
	 * @param event
	 *            the list-changed event
	 */
	public abstract void notifyListChanged(ListChangedEvent<E> event);

	/**
	 * Get the public listener.
	 *
	 * @return the listener
	 */
	public ListChangedListener<E> getListener() {
		return listener;
	}

}
