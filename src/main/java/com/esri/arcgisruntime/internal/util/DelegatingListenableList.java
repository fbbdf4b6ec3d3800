package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * <p>
 * A live mirror of Core objects in Java Collection types. The list is fully
 * populated at construction time to mirror the contents of the source core collection. All
 * list operations are delegated to a {@link ListenableListImpl}.
 * </p>
 */
public final class DelegatingListenableList<E> implements ListenableList<E> {

  /**
   * The implementation gets this instance as its owner at construction, so it can refer back to
   * the exposed list.
   */
  private final ListenableListImpl<E> mListenableListImpl;

  /**
   * <p>
   * Constructs a new list that wraps the CoreVector. Changed in the Core collection will be
   * reflected in this collection. This collection must be used to alter the underlying
   * collection.
   * </p>
   * 
   * @param source the source object to wrap
   */
  public DelegatingListenableList(CoreVector source) {
    // Passing this before construction finishes exposes a partly built object; the field is
    // assigned before loadAll runs.
    mListenableListImpl = new ListenableListImpl<>(this, source);
    // Converts every element now, so later reads find cached instances.
    loadAll();
  }

  /**
   * Prepopulates internal cache of object instances that are backed by native objects.
   */
  public void loadAll() {
    // size() is read on every pass, so the loop follows the current length.
    for (int i = 0; i < mListenableListImpl.size(); i++) {
      // The returned value is discarded; the call only fills the cache.
      mListenableListImpl.get(i);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void add(int index, E e) {
    // Every call below passes straight through, so behaviour, exceptions and listener events all
    // come from ListenableListImpl.
    mListenableListImpl.add(index, e);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    return mListenableListImpl.addAll(index, c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addListChangedListener(ListChangedListener<E> changeListener) {
    // Listeners are held by the implementation, not by this wrapper.
    mListenableListImpl.addListChangedListener(changeListener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clear() {
    mListenableListImpl.clear();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean contains(Object object) {
    return mListenableListImpl.contains(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsAll(Collection<?> c) {
    return mListenableListImpl.containsAll(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public E get(int index) {
    return mListenableListImpl.get(index);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int indexOf(Object object) {
    return mListenableListImpl.indexOf(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmpty() {
    return mListenableListImpl.isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Iterator<E> iterator() {
    // The iterator comes from the implementation, so its removals also go through it.
    return mListenableListImpl.iterator();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int lastIndexOf(Object object) {
    return mListenableListImpl.lastIndexOf(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ListIterator<E> listIterator() {
    return mListenableListImpl.listIterator();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public E remove(int index) {
    return mListenableListImpl.remove(index);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeAll(Collection<?> c) {
    return mListenableListImpl.removeAll(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean removeListChangedListener(ListChangedListener<E> changeListener) {
    return mListenableListImpl.removeListChangedListener(changeListener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean retainAll(Collection<?> c) {
    return mListenableListImpl.retainAll(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public E set(int index, E element) {
    return mListenableListImpl.set(index, element);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int size() {
    return mListenableListImpl.size();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    // The sub-list view comes from the implementation; changes made through it do not go through
    // this wrapper.
    return mListenableListImpl.subList(fromIndex, toIndex);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] toArray() {
    return mListenableListImpl.toArray();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean add(E e) {
    return mListenableListImpl.add(e);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean addAll(Collection<? extends E> c) {
    return mListenableListImpl.addAll(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ListIterator<E> listIterator(int i) {
    return mListenableListImpl.listIterator(i);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean remove(Object object) {
    return mListenableListImpl.remove(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <E> E[] toArray(E[] array) {
    // The method's type parameter E hides the class's E, so the array type is independent of the
    // list's element type.
    return mListenableListImpl.toArray(array);
  }

}
