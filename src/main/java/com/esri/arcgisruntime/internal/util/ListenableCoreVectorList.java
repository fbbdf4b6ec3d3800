package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * List backed by a native ArcGIS CoreVector object.
 * 
 * 
 */
public final class ListenableCoreVectorList<E> extends VectorWrapper<E> implements ListenableList<E> {
	private final ListenableList<E> mWrapper;
	private final CoreVector mCoreVector;
	// Listener at the core layer
	private final CoreElementAddedCallbackListener mCoreElementAddedCallbackListener = new CoreElementAddedCallbackListener() {
		@Override
		public void elementAdded(long index, CoreElement coreElement) {
			// Native additions made while updateDepth is 0 come from outside this wrapper. They
			// are converted, cached at the native index, and reported. Additions made by this
			// class are skipped, because the caller handles the cache and the event.
			if (updateDepth == 0) {
				@SuppressWarnings("unchecked")
				E element = (E) ElementConverter.fromCoreElement(coreElement);
				elements.add((int) index, element);

				List<E> insertedList = new ArrayList<>();
				insertedList.add(element);
				
				notifyAdded(index, insertedList);
			}
		}
	};
	private final ListChangedListener<E> mInternalListChangedListener;

	/**
	 * A list for public facing lists.
	 * 
	 * @param externalList
	 *            innermost java wrapper
	 * @param list
	 *            the backing CoreVector
	 */
	public ListenableCoreVectorList(ListenableList<E> externalList, CoreVector list) {
		this(externalList, list, null);
	}

	/**
	 * General constructor for External facing and Internal facing collections.
	 *
	 * @param externalList
	 *            outer collection, reported as the source of the change events.
	 * @param list
	 *            the mirror of the C++ list backed by CoreVector
	 * @param internalListChangedListener
	 *            internal listener for the list's events.
	 * 
	 */
	public ListenableCoreVectorList(ListenableList<E> externalList, CoreVector list,
			ListChangedListener<E> internalListChangedListener) {
		super(list);
		mWrapper = externalList;
		mCoreVector = list;
		// Registered after super has filled the placeholders, so later native additions are
		// mirrored into a cache of the right length.
		list.setElementAddedCallbackListener(mCoreElementAddedCallbackListener);
		mInternalListChangedListener = internalListChangedListener;
	}

	// Sets of listeners to handle notifications
	private final List<ListChangedHandler<E>> mListenerList = new CopyOnWriteArrayList<ListChangedHandler<E>>();

	@Override
	public void add(int index, E element) {
		super.add(index, element);

		// Nonzero only when nested inside addAll or removeAll, whose single combined event covers
		// this element.
		if (updateDepth == 0) {
			List<E> insertedList = new ArrayList<>();
			insertedList.add(element);
			notifyAdded(index, insertedList);
		}
	}

	@Override
	public boolean add(E element) {
		// Read before the add, because afterwards size already includes the new element. For
		// example, a list of 3 reports the new element at index 3.
		int index = this.size();
		boolean result = super.add(element);

		if (updateDepth == 0) {
			List<E> insertedList = new ArrayList<>();
			insertedList.add(element);
			notifyAdded(index, insertedList);
		}
		return result;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		boolean result;		
		try {
			++updateDepth;			
			result = super.addAll(index, collection);
		} finally {
			--updateDepth;
		}
		
		// One ADDED event covers the whole collection, and it is sent even when the collection is
		// empty.
		notifyAdded(index, new ArrayList<E>(collection));
		return result;
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		// Captured before the add for the same reason as in add(E).
		int index = this.size();
		boolean result;		
		try {
			++updateDepth;			
			result = super.addAll(collection);
		} finally {
			--updateDepth;
		}	
		
		notifyAdded(index, new ArrayList<E>(collection));
		return result;
	}

	@Override
	public void addListChangedListener(ListChangedListener<E> listener) {
		ArgumentChecks.checkNotNull(listener, "listener");
		// Create the PostingListChangedHandler to add to the list of listeners.
		// The PostingListChangedHandler queues the events to the main thread if
		// necessary and processes them there.
		// Without this queuing step, events from the background thread would be
		// processed on the background thread instead.
		mListenerList.add(new PostingListChangedHandler<E>(listener));
	}

	@Override
	public void clear() {

		ArrayList<E> removedList = null;
		if (this.size() > 0) {
			// Snapshot taken through get before clearing, so placeholders are converted while the
			// native elements still exist. No event is sent for an already empty list.
			removedList = new ArrayList<E>(this);
		}
		super.clear();

		if (removedList != null) {
			notifyRemoved(0, removedList);
		}
	}

	@Override
	public E remove(int index) {
		E result = super.remove(index);
		if (updateDepth == 0) {
			List<E> removedList = new ArrayList<>();
			removedList.add(result);
			notifyRemoved(index, removedList);
		}
		return result;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		// getClass throws NullPointerException for a null collection before any change is made.
		collection.getClass(); // explicit null check
		boolean modified = false;
		if (!collection.isEmpty()) {
			List<E> removedList = new ArrayList<>();			
			try {
				++updateDepth;
				// The iterator's remove goes through remove(int). With updateDepth raised, that
				// sends no per-element event.
				Iterator<E> e = iterator();
				while (e.hasNext()) {
					E element = e.next();
					if (collection.contains(element)) {
						e.remove();
						removedList.add(element);
						modified = true;
					}
				}
			} finally {
				--updateDepth;
			}			
			
			if(modified){
				// One REMOVED event with index -1, since the removed elements need not be
				// contiguous.
				notifyRemoved(-1, removedList);
			}
		}	
		return modified;
	}

	@Override
	public boolean removeListChangedListener(ListChangedListener<E> listener) {
		ArgumentChecks.checkNotNull(listener, "listener");
		for (ListChangedHandler<E> listenerWrapper : mListenerList) {
			// Matched by identity, and only the first wrapper is removed. A listener registered
			// twice needs two removals.
			if (listenerWrapper.getListener() == listener) {
				return mListenerList.remove(listenerWrapper);
			}
		}
		return false;
	}

	/**
	 * Calls listChanged() method on all the registered listeners.
	 * 
	 * @param event
	 *            the event to dispatch
	 */
	private void dispatchEvent(ListChangedEvent<E> event) {

		// Notify the internal listener
		if (mInternalListChangedListener != null) {
			// The internal listener runs first, on the calling thread.
			mInternalListChangedListener.listChanged(event);
		}

		// notify the user listeners
		if (!mListenerList.isEmpty()) {
			// The copy-on-write list lets listeners be added or removed during dispatch. The loop
			// iterates over a snapshot.
			for (ListChangedHandler<E> listenerWrapper : mListenerList) {
				listenerWrapper.notifyListChanged(event);
			}
		}
	}

	/**
	 * Notify listeners that elements were added.
	 * 
	 * @param firstIndex
	 *            index of the first added element
	 * @param insertedElements
	 *            the added elements
	 */
	private void notifyAdded(long firstIndex, List<E> insertedElements) {
		// No event object is built when nobody listens.
		boolean notify = (mInternalListChangedListener != null || !mListenerList.isEmpty());
		if (notify) {
			List<E> unmodifiableList = Collections.unmodifiableList(insertedElements);
			// The source reported is the outer list, not this wrapper.
			dispatchEvent(new ListChangedEvent<E>(mWrapper, (int) firstIndex, unmodifiableList,
					ListChangedEvent.Action.ADDED));
			
		}
	}

	/**
	 * Notify listeners that elements were removed.
	 * 
	 * @param index
	 *            index of the first removed element, or -1
	 * @param removedElements
	 *            the removed elements
	 */
	private void notifyRemoved(long index, List<E> removedElements) {
		// Check if we have listeners attached
		boolean notify = (mInternalListChangedListener != null || !mListenerList.isEmpty());
		if (notify) {
			List<E> unmodifiableList = Collections.unmodifiableList(removedElements);
			dispatchEvent(new ListChangedEvent<E>(mWrapper, (int) index, unmodifiableList,
					ListChangedEvent.Action.REMOVED));
		}
	}
}
