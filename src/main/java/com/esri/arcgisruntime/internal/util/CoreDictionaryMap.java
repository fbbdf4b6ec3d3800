/*
 * Presents a core dictionary as a Java Map, converting keys and values to and from core elements
 * through ElementConverter, using the key and value element types read once at construction. Reads
 * check a HashMap cache first and fall back to the dictionary, caching what they convert; writes
 * go to both the cache and the dictionary. Size and emptiness always come from the dictionary, not
 * the cache. Iteration walks the key array taken from the dictionary when the iterator is created,
 * handing out entries that read their values lazily. The temporary core elements each method
 * builds are disposed in finally blocks.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CoreDictionaryMap backs Map functionality with a core dictionary object.
 * 
 * If an entry is added to this, it will always add it to the core dictionary.
 * 
 * If an entry is removed, the caller must be aware that any outstanding entrySet {@link Iterator}s will be stale.
 * 
 * Creating a new CoreDictionaryMap does NOT scan the existing contents of the {@link CoreDictionary} in the constructor.
 * The CoreDictionaryMap supports (get/contains) of keys that are NOT already cached.
 * 
 */
public class CoreDictionaryMap<K, V> extends AbstractMap<K, V> {

  private final CoreDictionary mCoreDictionary;
  /**
   * entrySet hands out this same instance on every call, so its clear, add and iterator act on
   * this map's cache and dictionary.
   */
  private final CoreDictionaryMap<K, V>.EntrySet mSetWrapper = new EntrySet();
  /**
   * Holds values converted from, or written to, the dictionary, keyed by the Java key. It is never
   * used for size, and clearCache empties it without touching the dictionary.
   */
  private final Map<K, V> mElementsCache = new HashMap<>();
  /**
   * Every key passed in is converted to this element type before any dictionary call, whether for
   * a lookup, insert or remove.
   */
  private final CoreElementType mKeyCoreElementType;
  private final CoreElementType mValueCoreElementType;

  public CoreDictionaryMap(CoreDictionary coreDictionary) {
    super();
    // A null dictionary fails here, before either element type is read from it.
    if (coreDictionary == null) throw new IllegalArgumentException();
    mCoreDictionary = coreDictionary;
    mKeyCoreElementType = coreDictionary.getKeyType();
    mValueCoreElementType = coreDictionary.getValueType();
  }

  /**
   * Answers from the dictionary alone, so a key that is only in the cache counts as absent.
   */
  @Override public boolean containsKey(Object key) {
    ArgumentChecks.requireNonNull(key, "key");
    CoreElement coreElement = null;
    try {
      coreElement = ElementConverter.toCoreElementAs(key, mKeyCoreElementType);
      return mCoreDictionary.contains(coreElement);
    } finally {
      if (coreElement != null) {
        coreElement.dispose();
        coreElement = null;
      }
    }
  }

  @Override public Set<Map.Entry<K, V>> entrySet() {
    // always return our set wrapper
    return mSetWrapper;
  }

  /**
   * A cache hit returns without touching the dictionary. On a miss, contains is checked before
   * get; an absent key returns null and is not cached, so every later lookup of it goes back to
   * the dictionary. For example, the first get("a") converts and caches the value, and a second
   * get("a") reads the cache.
   */
  @Override
  public V get(Object key) {
    ArgumentChecks.requireNonNull(key, "key");
    Object val = mElementsCache.get(key);

    if (val == null) {
      CoreElement coreKeyElement = null;
      CoreElement coreValueElement = null;

      try {
        coreKeyElement = ElementConverter.toCoreElementAs(key, mKeyCoreElementType);

        if (mCoreDictionary.contains(coreKeyElement)) {
          coreValueElement = mCoreDictionary.get(coreKeyElement);
          val = ElementConverter.fromCoreElement(coreValueElement);
          mElementsCache.put((K)key, (V)val);
        }
      } finally {
        if (coreKeyElement != null) {
          coreKeyElement.dispose();
          coreKeyElement = null;
        }
        if (coreValueElement != null) {
          coreValueElement.dispose();
          coreValueElement = null;
        }
      }
    }
    return (V)val;
  }

  @Override
  public V put(K key, V value) {
    ArgumentChecks.requireNonNull(key, "key");
    CoreElement coreKeyElement = null;
    CoreElement coreOldValue = null;
    CoreElement coreValue = null;
    Object retval = null;

    try {
      coreKeyElement = ElementConverter.toCoreElementAs(key, mKeyCoreElementType);
      // Both conversions run before the cache is written, so a value that cannot be converted
      // throws with the map and dictionary unchanged.
      coreValue = ElementConverter.toCoreElementAs(value, mValueCoreElementType);

      // We need to know whether there was an item already here.
      coreOldValue = mCoreDictionary.get(coreKeyElement);
      // The return value comes from the cache, or from the old core value when this key was never
      // read or written through this map.
      retval = mElementsCache.put(key, value);
      // Example: the key is already in the dictionary but was never read here, so the cache put
      // returns null; the old value is then converted from coreOldValue and returned.
      if (retval == null && coreOldValue != null) {
        retval = ElementConverter.fromCoreElement(coreOldValue);
      }
      // If there was then put replaces it
      if (coreOldValue != null) {
        // A null result from the dictionary's get is what picks insert over replace.
        mCoreDictionary.replace(coreKeyElement, coreValue);
        // If there wasn't then we add it
      } else {
        mCoreDictionary.insert(coreKeyElement, coreValue);
      }
    } finally {
      if (coreKeyElement != null) {
        coreKeyElement.dispose();
        coreKeyElement = null;
      }
      if (coreValue != null) {
        coreValue.dispose();
        coreValue = null;
      }
      if (coreOldValue != null) {
        coreOldValue.dispose();
        coreOldValue = null;
      }
    }
    return (V)retval;
  }

  /**
   * Returns null when the key is in neither the cache nor the dictionary. The cache entry is
   * dropped before the dictionary removal.
   */
  @Override
  public V remove(Object key) {
    ArgumentChecks.requireNonNull(key, "key");
    CoreElement coreKeyElement = null;
    Object retval = null;

    try {
      // The return value is read through get, so a key present only in core is returned too.
      retval = get(key);
      mElementsCache.remove(key);
      coreKeyElement = ElementConverter.toCoreElementAs(key, mKeyCoreElementType);
      mCoreDictionary.remove(coreKeyElement);
    } finally {
      if (coreKeyElement != null) {
        coreKeyElement.dispose();
        coreKeyElement = null;
      }
    }
    return (V)retval;
  }

  @Override
  public int size() {
    // Counts entries that were never read or written through this map as well.
    return (int)mCoreDictionary.getSize();
  }

  /**
   * Later reads convert values from the dictionary again.
   */
  public void clearCache() {
    mElementsCache.clear();
  }

  /**
   * Holds only one live entry at a time. An entry that next returned earlier has its key element
   * disposed once next is called again or hasNext returns false, so callers should keep its key
   * rather than the entry.
   */
  private class EntryIterator implements Iterator<Entry<K, V>> {
    private K mPreviousKey;
    private int mNextIndex = 0;
    private final CoreArray mKeys;
    private CoreEntry mCurrentEntry;

    {
      // Runs before any method, so the set of keys is fixed when the iterator is created; later
      // inserts and removes do not shift it.
      mKeys = mCoreDictionary.getKeys();
    }

    /**
     * Past the end, next returns null rather than throwing, because hasNext has already released
     * and cleared the current entry.
     */
    @Override
    public Entry<K, V> next() {
      if (hasNext()) {
        CoreElement element = null;
        if (mCurrentEntry != null) {
          mCurrentEntry.dispose();
        }
        try {
          element = mKeys.getElement(mNextIndex);
          mPreviousKey = (K)ElementConverter.fromCoreElement(element);
          mCurrentEntry = new CoreEntry(mPreviousKey);
        } finally {
          if (element != null) {
            element.dispose();
            element = null;
          }
        }
        // The index advances only after the entry has been built.
        mNextIndex++;
      }
      return mCurrentEntry;
    }

    @Override
    public boolean hasNext() {
      boolean retval = false;
      // A null key array is treated as empty.
      if (mKeys != null && mNextIndex < mKeys.getSize()) {
        retval = true;
      }
      if (!retval && mCurrentEntry != null) {
        mCurrentEntry.dispose();
        mCurrentEntry = null;
      }
      return retval;
    }

    @Override
    public void remove() {
      // mPreviousKey is cleared afterwards, so a second remove without a fresh next does nothing.
      // The key array is not touched, so later indexes still line up.
      if (mPreviousKey != null) {
        CoreElement coreKeyElement = null;

        try {
          mElementsCache.remove(mPreviousKey);
          coreKeyElement = ElementConverter.toCoreElementAs(mPreviousKey, mKeyCoreElementType);
          mCoreDictionary.remove(coreKeyElement);
        } finally {
          if (coreKeyElement != null) {
            coreKeyElement.dispose();
            coreKeyElement = null;
          }
        }
        mPreviousKey = null;
      }
    }
  }

  private class EntrySet extends AbstractSet<Map.Entry<K, V>> {

    @Override
    public void clear() {
      mElementsCache.clear();
      // Empties the cache and the dictionary, which is what AbstractMap.clear reaches through
      // entrySet.
      mCoreDictionary.removeAll();
    }

    @Override
    public boolean contains(Object potentialEntry) {
      // Only entries produced by this map's iterator can match, and only the key is compared; an
      // entry with the same key but a different value still returns true.
      if (potentialEntry instanceof CoreDictionaryMap.CoreEntry) {
        CoreEntry entry = (CoreEntry)potentialEntry;
        CoreElement coreKeyElement = null;
        try {
          coreKeyElement = ElementConverter.toCoreElementAs(entry.getKey(), mKeyCoreElementType);
          return mCoreDictionary.contains(coreKeyElement);
        } finally {
          if (coreKeyElement != null) {
            coreKeyElement.dispose();
            coreKeyElement = null;
          }
        }
      }
      return false;
    }

    @Override
    public boolean isEmpty() {
      return mCoreDictionary.isEmpty();
    }

    @Override
    public Iterator<Entry<K, V>> iterator() {
      return new EntryIterator();
    }

    @Override
    public int size() {
      return (int)mCoreDictionary.getSize();
    }

    /**
     * Returns true only when the key was new. Replacing an existing key's value returns false even
     * though the map changed, and a null entry returns false.
     */
    @Override
    public boolean add(Entry<K, V> e) {
      boolean retval = false;
      if (e != null) {
        CoreElement coreKeyElement = null;
        CoreElement coreValueElement = null;

        try {
          coreKeyElement = ElementConverter.toCoreElementAs(e.getKey(), mKeyCoreElementType);
          coreValueElement = ElementConverter.toCoreElementAs(e.getValue(), mValueCoreElementType);
          mElementsCache.put(e.getKey(), e.getValue());
          if (!mCoreDictionary.contains(coreKeyElement)) {
            mCoreDictionary.insert(coreKeyElement, coreValueElement);
            retval = true;
          } else {
            mCoreDictionary.replace(coreKeyElement, coreValueElement);
          }
        } finally {
          if (coreKeyElement != null) {
            coreKeyElement.dispose();
            coreKeyElement = null;
          }
          if (coreValueElement != null) {
            coreValueElement.dispose();
            coreValueElement = null;
          }
        }
      }
      return retval;
    }
  }

  private class CoreEntry implements Entry<K, V> {

    /**
     * The key converted once at construction and owned by this entry; getValue and setValue use it
     * directly.
     */
    private final CoreElement mKeyElement;
    /**
     * Lets dispose release mKeyElement only once, even though both next and hasNext may call it.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);
    private final K mKey;

    // Releases the key element held by this entry; only the first call has an effect.
    public void dispose() {
      if (mDisposed.compareAndSet(false, true)) {
        mKeyElement.dispose();
      }
    }

    private CoreEntry(K key) {
      super();
      Object keyValue = key;
      mKey = (K)keyValue;
      mKeyElement = ElementConverter.toCoreElementAs(key, mKeyCoreElementType);
    }

    @Override public K getKey() {
      return mKey;
    }

    /**
     * Reads the cache first; otherwise it gets the value from the dictionary by mKeyElement and
     * caches the converted result.
     */
    @Override public V getValue() {
      Object value = mElementsCache.get(mKey);
      if (value == null) {
        CoreElement coreValueElement = null;
        try {
          coreValueElement = mCoreDictionary.get(mKeyElement);
          value = ElementConverter.fromCoreElement(coreValueElement);
          mElementsCache.put(mKey, (V)value);
        } finally {
          if (coreValueElement != null) {
            coreValueElement.dispose();
            coreValueElement = null;
          }
        }
      }
      return (V)value;
    }

    /**
     * The old value is read through getValue, which may load it from the dictionary, before the
     * cache is overwritten. The dictionary is always updated with replace, never insert.
     */
    @Override public V setValue(V value) {
      CoreElement coreValueElement = null;
      Object oldValue;
      try {
        oldValue = getValue();
        mElementsCache.put(mKey, value);
        coreValueElement = ElementConverter.toCoreElementAs(value, mValueCoreElementType);
        mCoreDictionary.replace(mKeyElement, coreValueElement);
      } finally {
        if (coreValueElement != null) {
          coreValueElement.dispose();
          coreValueElement = null;
        }
      }

      return (V)oldValue;
    }
  }

}
