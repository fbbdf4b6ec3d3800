/*
 * Adds a change hook to the CoreVector-backed list. Each overridden add, insert, bulk add, clear,
 * remove and set first completes through VectorWrapper and then calls the abstract onModified, so
 * a subclass can react to these edits in one place.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.util.Collection;

public abstract class NotifyingCoreVectorList <E> extends VectorWrapper<E>{
	public NotifyingCoreVectorList(CoreVector coreListVector) {
		super(coreListVector);
	}

	@Override
	public void add(int index, E element) {
		super.add(index, element);
		onModified();
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		boolean retValue = super.addAll(collection);
		onModified();
		return retValue;
		
	}

	@Override
	public void clear() {
		super.clear();
		onModified();
	}

	@Override
	public E remove(int index) {
		E retValue = super.remove(index);
		onModified();
		return retValue;
	}

	@Override
	public E set(int index, E element) {
		E retValue = super.set(index, element);
		onModified();
		return retValue;
	}

	@Override
	public boolean add(E element) {
		boolean retValue = super.add(element);
		onModified();
		return retValue;
	}
	
	/**
	 * Runs only after the superclass call returns; if that call throws, it is not invoked.
	 */
	public abstract void onModified();
}
