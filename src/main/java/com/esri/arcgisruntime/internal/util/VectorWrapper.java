/*
 * Presents a native CoreVector as a java.util.List, keeping a parallel Java list that caches
 * converted elements. The cache starts with one null slot per native element, and get converts and
 * stores an element on first access. Mutations update both the cache and the native vector,
 * converting values with the vector's element type and disposing the temporary native element
 * afterwards. updateDepth is raised around native changes so subclasses can tell their own edits
 * from native callbacks.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.security.InvalidParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VectorWrapper<E> extends AbstractList<E> {
	private final CoreVector mCoreVector;

	protected final List<E> elements = new ArrayList<E>();
	/**
	 * Above zero while a native change made here is in progress; subclasses check for zero before
	 * sending notifications.
	 */
	protected int updateDepth;
	private final CoreElementType mCoreElementType;

	/**
	 * Creates a special List view of an CoreVector.
	 * 
	 */
	public VectorWrapper(CoreVector coreListVector) {
		if (coreListVector == null) {
			throw new InvalidParameterException();
		}
		mCoreVector = coreListVector;
		mCoreElementType = mCoreVector.getElementType();
		fillPlaceholders();
	}

	/**
	 * Fills only while the cache is empty, so a native vector of 3 elements yields [null, null,
	 * null].
	 */
	private void fillPlaceholders() {
		// add null elements so long as the list is empty.
		// Note this only needs to happen once.
		if (elements.size() == 0) {
			for (int i = 0; i < mCoreVector.getSize(); i++) {
				elements.add(null);
			}
		}
	}

	public CoreVector getCoreVector() {
		return mCoreVector;
	}

	@Override
	public void add(int index, E element) {
		// An index equal to size is allowed and means append.
		if (index < 0 || index > this.size()) {
			throw new IndexOutOfBoundsException();
		}
		fillPlaceholders();
		CoreElement coreBaseElement = null;
		try {
			updateDepth++;
			coreBaseElement = ElementConverter.toCoreElementAs(element, mCoreElementType);
			elements.add(index, element);
			// size reads the native vector, which has not grown yet, so this compares against the
			// old length to choose append or insert.
			if (index == this.size()) {
				mCoreVector.add(coreBaseElement);
			} else {
				mCoreVector.insert(index, coreBaseElement);
			}
		} finally {
			updateDepth--;
			if (coreBaseElement != null) {
				coreBaseElement.dispose();
			}
		}
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		fillPlaceholders();
		// Another wrapper's native vector is joined directly; a native result above -1 counts as
		// success. Other collections go through AbstractList.addAll, which calls add(int, E) per
		// element.
		if (collection instanceof VectorWrapper) {
			elements.addAll(collection);
			try {
				updateDepth++;
				return (mCoreVector.addAll(((VectorWrapper<?>) collection).getCoreVector()) > -1);
			} finally {
				updateDepth--;
			}
		} else {
			return super.addAll(collection);
		}
	}

	@Override
	public void clear() {
		elements.clear();
		try {
			updateDepth++;
			mCoreVector.removeAll();
		} finally {
			updateDepth--;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public E get(int index) {
		fillPlaceholders();
		E element = elements.get(index);

		// A null slot has not been read yet, so the element is fetched from the native vector and
		// cached.
		if (element == null) {
			CoreElement coreBaseElement = null;
			try {
				coreBaseElement = mCoreVector.getElement(index);
				element = (E) ElementConverter.fromCoreElement(coreBaseElement);
				elements.set(index, element);
			} finally {
				if (coreBaseElement != null) {
					coreBaseElement.dispose();
				}
			}
		}
		return element;
	}

	@SuppressWarnings("unchecked")
	@Override
	public E remove(int index) {
		fillPlaceholders();
		CoreElement coreBaseElement = null;
		E element = null;
		try {
			element = elements.remove(index);
			// The native element is read before it is removed so that an unread placeholder can
			// still be converted and returned.
			coreBaseElement = mCoreVector.getElement(index);
			try {
				updateDepth++;
				mCoreVector.removeAt(index);
			} finally {
				updateDepth--;
			}
			if (element == null) {
				element = (E) ElementConverter.fromCoreElement(coreBaseElement);
			}
		} finally {
			if(coreBaseElement != null){
				coreBaseElement.dispose();
			}
		}
		return element;
	}

	@Override
	public E set(int index, E element) {
		if (index < 0 || index >= this.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Reading through get converts a placeholder, so the returned old value is never just the
		// unread null.
		E old = this.get(index);
		CoreElement coreBaseElement = null;
		try {
			updateDepth++;
			coreBaseElement = ElementConverter.toCoreElementAs(element, mCoreElementType);
			elements.set(index, element);
			// The native entry is replaced by removing it and inserting the new one at the same
			// index.
			mCoreVector.removeAt(index);
			mCoreVector.insert(index, coreBaseElement);
		} finally {
			updateDepth--;
			if (coreBaseElement != null) {
				coreBaseElement.dispose();
			}
		}
		return old;
	}

	@Override
	public int size() {
		// The native vector, not the cache, is the source of the size.
		return (int) mCoreVector.getSize();
	}

	@Override
	public boolean add(E element) {
		fillPlaceholders();
		CoreElement coreBaseElement = ElementConverter.toCoreElementAs(element, mCoreElementType);
		boolean result = elements.add(element);

		try {
			updateDepth++;
			mCoreVector.add(coreBaseElement);
		} finally {
			updateDepth--;
			if (coreBaseElement != null) {
				coreBaseElement.dispose();
			}
		}
		return result;
	}
}
