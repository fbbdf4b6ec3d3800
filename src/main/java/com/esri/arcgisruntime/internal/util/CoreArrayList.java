package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * <p>A variant of the {@link AbstractList} wrapping a {@link CoreArray}. Note this is an immutable {@link List} that
 * will throw {@link UnsupportedOperationException} for any attempt to modify the contents.</p>
 *
 * See {@link CoreArray} for information about working with a core array type.
 */
public class CoreArrayList<E> extends AbstractList<E> {

    /**
     * Shared by every mutating override so each rejection reports the same text.
     */
    private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

    private final CoreArray mCoreArray;
    protected final List<E> elements;

    /**
     * Wraps the CoreArray object in the AbstractList interface. Null arrays wrap as empty lists.
     *
     * @param coreArray the core array collection to wrap
     */
    @SuppressWarnings("unchecked") public static <E> List<E> wrapCoreArray(CoreArray coreArray) {
        return coreArray != null ? new CoreArrayList<>(coreArray) : Collections.<E>unmodifiableList(new ArrayList<E>());
    }

    /**
     * Every slot starts as null and size() reads the core array directly, so the cache and the
     * core array must keep the same length.
     */
    protected CoreArrayList(CoreArray coreArray) {
        super();
        elements = new ArrayList<>();
        ArgumentChecks.requireNonNull(coreArray, "coreArray");
        mCoreArray = coreArray;

        // Fill up the elements list with null elements so it can be lazily populated later, indexed by position
        for (int i = 0; i < mCoreArray.getSize(); i++) {
            // A null slot means "not converted yet"; get(int) fills it on first access.
            elements.add(null);
        }
    }

    @Override public boolean add(E e) {
        throw (new UnsupportedOperationException(UNMODIFIABLE_MSG));
    }

    @Override public void clear() {
        throw (new UnsupportedOperationException(UNMODIFIABLE_MSG));
    }

    @Override public E get(int index) {
        // Throws IndexOutOfBoundsException for an index outside the prefilled range before the
        // core array is touched.
        E result = elements.get(index);

        // An element that converts to null is never cached, so it is converted again on every
        // call.
        if (result == null) {
            CoreElement coreElement = null;
            try {
                coreElement = mCoreArray.getElement(index);
                result = ElementConverter.fromCoreElement(coreElement);
                elements.set(index, result);
            } finally {
                if (coreElement != null) {
                    // The converted result is kept, so the transient core element is released
                    // whether or not conversion succeeded.
                    coreElement.dispose();
                }
            }
        }

        return result;
    }

    @Override public boolean remove(Object object) {
        throw (new UnsupportedOperationException(UNMODIFIABLE_MSG));
    }

    @Override public boolean removeAll(Collection<?> c) {
        throw (new UnsupportedOperationException(UNMODIFIABLE_MSG));
    }

    @Override public int size() {
        // The core size is a long; a size above Integer.MAX_VALUE would wrap when narrowed here.
        return (int) mCoreArray.getSize();
    }

}
