package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.security.CredentialCacheManager.CacheEntry;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.security.Credential.CredentialChangedEvent;
import com.esri.arcgisruntime.security.Credential.CredentialChangedListener;

import java.util.AbstractMap;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of entries keyed by a normalized server context.
 */
public final class ServerContextCache<V> {

    /**
     * Keys are always normalized by normalizeKey, so different spellings of one server context
     * share one entry.
     */
    private final ConcurrentHashMap<String, V> mCache;

    // Listens for changes to the credentials of cached entries.
    private final CredentialChangedListener mCredentialChangedListener = this::onCredentialChanged;


    /**
     * CacheChangedListener interface that provide callback methods for changes made to the ServerContextCache.
     */
    public interface CacheChangedListener {

        /**
         * Called when the cache has been changed.
         * @param event with the required extra information associated to this event.
         */
        void onCacheChanged(CacheEvent event);

    }


    /**
     * Event detailing information related to an action made to the cache. The entry pertaining to the event is also accessible.
     */
    public static final class CacheEvent<V> extends EventObject {

        /**
         * Kept alongside the EventObject source so getSource can return the cache type without a
         * cast.
         */
        private final ServerContextCache mSource;
        private final CacheAction mAction;
        private final Map.Entry<String, V> mEntry;


        /**
         * Creates a cache event.
         */
        public CacheEvent(ServerContextCache source, CacheAction action, Map.Entry<String, V> entry) {
            super(source);
            mSource = source;
            mAction = action;
            mEntry = entry;
        }


        /**
         * Gets the action undertaken on the cache dataset during the occurrence of this event.
         * @return cache action enum value
         */
        public CacheAction getAction() {
            return mAction;
        }


        /**
         * Gets the map entry associated to the cache action. A null entry is returned for actions related to the clearing of the cache.
         * @return single map entry or null
         */
        public Map.Entry<String, V> getEntry() {
            return mEntry;
        }


        /**
         * Provides access to the {@link ServerContextCache} that event was sourced from.
         * @return source of the cache event
         */
        @Override
        public ServerContextCache getSource() {
            return mSource;
        }


        /**
         * CacheAction enum values that indicate the action undertaken on the cache during the occurrence of the cache event.
         */
        public enum CacheAction {
            ADD,
            REMOVE,
            CLEAR,
            REPLACE,
            UPDATE
        }

    }


    // Reference to the CacheChangedListener.
    private CacheChangedListener mHashMapChangedListener;


    /**
     * The arguments go straight to ConcurrentHashMap. There, concurrencyLevel only affects initial
     * sizing.
     */
    public ServerContextCache(int initialCapacity, float loadFactor,
            int concurrencyLevel) {
        mCache = new ConcurrentHashMap<>(initialCapacity, loadFactor, concurrencyLevel);
    }


    /*
     * Generates an UPDATE CacheEvent for the first cache entry whose Credential is the changed one,
     * or with a null entry if none matches.
     */
    private void updateEntry(CredentialChangedEvent event) {
        // Every cached value is cast to CacheEntry; one without a credential is skipped. Only the
        // first matching entry is reported. The UPDATE event fires even when nothing matches, with
        // a null entry.
        com.esri.arcgisruntime.security.Credential updatedCredential = event.getSource();
        AbstractMap.SimpleEntry<String, V> updateEntry = null;
        Iterator<Map.Entry<String, V>> iterator = mCache.entrySet().iterator();
        while (iterator.hasNext()) { // for each entry find matching Credential
            Map.Entry<String, V> entry = iterator.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            if (cacheEntry.getCredential() != null && cacheEntry.getCredential().equals(updatedCredential)) {
                updateEntry = new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue());
                break;
            }
        }

        notifyListeners(CacheEvent.CacheAction.UPDATE, updateEntry);
    }


    private void onCredentialChanged(CredentialChangedEvent event) {
        updateEntry(event);
    }


    /**
     * Removes entry from the cache for the given serverContext key if exists and removes the Credential listener. If serverContext is malformed, throws
     * IllegalArgumentException.
     * @param serverContext whose entry is to be removed from the cache.
     *
     * @return Object the cache entry that was removed for the given serverContext, if one exists, otherwise it returns null.
     */
    public V remove(String serverContext) {
        final String normalizedKey = normalizeKey(serverContext);
        V entryRemoved = mCache.remove(normalizedKey);

        // The listener is unregistered and REMOVE is fired only when an entry was actually
        // removed.
        if (entryRemoved != null) {
            unregisterListener(entryRemoved);
            notifyListeners(CacheEvent.CacheAction.REMOVE, new AbstractMap.SimpleEntry<>(normalizedKey, entryRemoved));
        }

        return entryRemoved;
    }


    /**
     * Gets Set of entries contained in the cache map as Map.Entry's.
     *
     * @return Set of entries contained in the cache map as Map.Entry's.
     */
    public Set<Map.Entry<String, V>> getEntries() {
        // This is a live view of the backing map. Removing entries through it skips listener
        // cleanup and fires no events.
        return mCache.entrySet();
    }


    // Normalizes the key for a ServerContextCache entry.
    private String normalizeKey(String serverContext) {
        ArgumentChecks.checkNotEmpty(serverContext, "serverContext");
        if (serverContext.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
            serverContext = serverContext.substring(4);
        }

        String[] splitStr = serverContext.split("/");

        if (splitStr == null || splitStr.length == 0) {
            throw new IllegalArgumentException("Malformed server context");
        } else if (splitStr.length == 1) {
            return splitStr[0].toLowerCase(Locale.ENGLISH);
        } else if (splitStr.length == 2) {
            // Only the host is lower-cased; the path segment keeps its case.
            return new StringBuilder(splitStr[0].toLowerCase(Locale.ENGLISH) + "/" + splitStr[1]).toString();
        } else {
            throw new IllegalArgumentException("Malformed server context");
        }
    }


    /**
     * Adds a new entry into the cache.
     * @param serverContext hostname url of the server that is the target for the authentication credentials
     * @param object credentials for the give server context
     *
     * @return Object the previous cache entry associated with the same key, or null if there was no mapping for the key.
     */
    public V put(String serverContext, V object) {
        final String normalizedKey = normalizeKey(serverContext);
        V entryReplaced = mCache.put(normalizedKey, object);
        // The event carries the new value, not the replaced one.
        AbstractMap.SimpleEntry<String, V> entry = new AbstractMap.SimpleEntry<>(normalizedKey, object);

        // The new value's credential is listened to before the replaced value's listener is
        // removed.
        registerListener(object);
        if (entryReplaced == null) {
            notifyListeners(CacheEvent.CacheAction.ADD, entry);
        } else {
            unregisterListener(entryReplaced);
            notifyListeners(CacheEvent.CacheAction.REPLACE, entry);
        }
        return entryReplaced;
    }


    /**
     * Retrieves authentication credentials for the given server context, if any exist; otherwise, it returns null.
     * @param serverContext hostname url of the server that is the target for the authentication credentials
     * @return Object the authentication credentials for the server context, if any exist; otherwise, it returns null.
     */
    public V get(String serverContext) {
        final String normalizedKey = normalizeKey(serverContext);
        V mapValue = mCache.get(normalizedKey);
        // As a fallback, a missing "arcgis.com..." key takes the first key containing
        // "maps.arcgis.com". Map iteration order is undefined, so with several such keys any one
        // of them may be returned.
        if (mapValue == null && normalizedKey.startsWith("arcgis.com")) {
            // If the url specified is a hosted service request, then there is usually a mapping of maps.arcgis.com, mapname.maps.arcgis.com to the entry,
            // not arcgis.com. In such case, try to retrieve token using one of these entry instead.
            for (Map.Entry<String, V> entry : mCache.entrySet()) {
                if (entry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
                    mapValue = entry.getValue();
                    break;
                }
            }
        }
        return mapValue;
    }


    /*
     * Unregister from listening for Credential change events.
     */
    private void unregisterListener(V existingEntry) {
        if (existingEntry instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry) existingEntry;
            com.esri.arcgisruntime.security.Credential credential = entry.getCredential();
            if (credential != null) credential.removeCredentialChangedListener(mCredentialChangedListener);
        }
    }


    /**
     * Clears the cache
     */
    public void clear() {
        // Listeners are removed before the map is emptied. A single CLEAR event with a null entry
        // replaces per-entry REMOVE events.
        for (Map.Entry<String, V> entry : mCache.entrySet()) {
            unregisterListener(entry.getValue());
        }

        mCache.clear();
        notifyListeners(CacheEvent.CacheAction.CLEAR, null);
    }


    // Sets the listener notified of cache changes.
    public void setChangedListener(CacheChangedListener listener) {
        // Only one listener is held: a new one replaces the old, and null stops notifications.
        mHashMapChangedListener = listener;
    }


    // If mHashMapChangedListener is not null, will create and fire a ServerContextCache.CacheEvent on its listener.
    private void notifyListeners(final CacheEvent.CacheAction action, final Map.Entry<String, V> entry) {
        // Read once so the null check and the call use the same listener.
        final CacheChangedListener listener = mHashMapChangedListener;
        if (listener != null) {
            listener.onCacheChanged(new CacheEvent(this, action, entry));
        }
    }


    /*
     * Sets a listener to listen for Credential change events of the entry's Credential.
     */
    private void registerListener(V newEntry) {
        // Values that are not CacheEntry, or that have a null credential, are not listened to.
        if (newEntry instanceof CacheEntry) {
            CacheEntry entry = (CacheEntry) newEntry;

            com.esri.arcgisruntime.security.Credential credential = entry.getCredential();
            // The same field instance is used for add and remove, so removal matches by identity.
            if (credential != null) credential.addCredentialChangedListener(mCredentialChangedListener);
        }
    }

}
