package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreIterator;

import java.util.Iterator;

/**
 * Generic wrapper for iterators returned by the JNI.
 *
 * @param <T>
 *            expected types to iterate over
 */
public final class CoreElementIterator<T> implements Iterator<T> {
	private final CoreIterator mCoreIterator;
	private boolean mIsInvalid = false;

	/**
	 * Wraps a CoreIterator into a CoreElementIterator
	 * @param cs - the iterator to be encapsulated
	 */
	public CoreElementIterator(CoreIterator cs) {
		ArgumentChecks.checkNotNull(cs, "coreIterator");
		this.mCoreIterator = cs;
	}

	/**
	 * After dispose has run, every hasNext and next call throws IllegalStateException.
	 */
	private void ensureValid() {
		if (mIsInvalid) {
			throw new IllegalStateException(
					"This iterator cannot be used anymore because it has been replaced by a new iterator returned from a call to iterator()");
		}
	}

	/**
	 * Destroys the JNI peers handled by the iterator.
	 */
	public void dispose() {
		// The flag is set before the native peer is released, so later calls fail in ensureValid
		// instead of reaching a disposed peer.
		mCoreIterator.invalidate();
		mIsInvalid = true;
		mCoreIterator.dispose();
	}

	@Override
	public boolean hasNext() {
		ensureValid();
		return mCoreIterator.hasNext();
	}

	/*
	 * Wraps the next CoreElement into the Java object matching its element type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T next() {
		ensureValid();
		CoreElement coreType = mCoreIterator.next();
		T t = null;

		// A null element from the native iterator is returned as null, not skipped.
		if (coreType != null) {
			CoreElementType coreElementType = coreType.getType();
			// Check the CoreElementType so that we can wrap the CoreElement
			// inside the correct class
			switch (coreElementType) {
			case FEATURE:
				t = (T) (CoreEnumConverter.convertFeature(coreType.getFeature()));
				break;
			case STATISTICRECORD:
				t = (T) (StatisticRecord.createFromInternal(coreType.getStatisticRecord()));
				break;
			case LOCALFEATUREEDIT:
				t = (T) (LocalFeatureEdit.createFromInternal(coreType.getLocalFeatureEdit()));
				break;
			// Only features, statistic records and local feature edits are wrapped. The casts to T
			// are unchecked, so a mismatched T shows up as ClassCastException at the caller.
			default:
				throw new UnsupportedOperationException(coreElementType + " is not supported yet.");
			}
		}

		return t;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Not implemented");
	}

}
