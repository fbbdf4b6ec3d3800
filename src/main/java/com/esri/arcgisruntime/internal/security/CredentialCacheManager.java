/*
 * Keeps a process-wide cache of credentials keyed by server context, each held in a CacheEntry
 * with a validity state and a validating flag. Every change to the cache passes through the
 * ObservableCache change listener, which notifies registered listeners and mirrors the change into
 * the optional CredentialPersistence. New credentials enter through addCredential as undetermined
 * and are settled by updateValidity, while getCredential and toJson skip entries marked invalid.
 * Clearing or revoking also resets the HTTP credential store and the authenticated URL lists, and
 * token revocation runs on the background executor behind a ListenableFuture.
 */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.BackgroundExecutor;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask;
import com.esri.arcgisruntime.internal.io.handler.HttpCredentialStore;
import com.esri.arcgisruntime.internal.io.handler.request.ObservableCache;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationManager.CredentialCache.CredentialCacheChangedEvent;
import com.esri.arcgisruntime.security.AuthenticationManager.CredentialCache.CredentialCacheChangedListener;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.CredentialCacheEntry;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

final public class CredentialCacheManager {

   private static final String JSON_SERVER_CONTEXT = "serverContext";
   private static final String JSON_CREDENTIAL = "credential";

   private static CredentialCacheManager instance;
   /**
    * Null means cache changes are not persisted; persistChange reads this field on every change.
    */
   private static CredentialPersistence credentialPersistence;

   private final ObservableCache<CacheEntry> credentialCache;
   /**
    * Copy-on-write so notifyCacheChanged can iterate while listeners are added or removed on
    * another thread.
    */
   private final List<CredentialCacheListenerHolder> credentialCacheChangedListenerRunners;

   private CredentialCacheManager() {
      credentialCache = new ObservableCache<CacheEntry>(4, 0.75f, 4);
      credentialCacheChangedListenerRunners = new CopyOnWriteArrayList<CredentialCacheListenerHolder>();
      credentialCache.setChangeListener(change -> persistChange(change));
   }

   public static CredentialCacheManager getInstance(){
      if (instance == null){
         instance = new CredentialCacheManager();
      }
      return instance;
   }

   public static void setCredentialPersistence(CredentialPersistence credentialPersistence) {
      // Nulling the field first keeps the clear below from reaching either store, and keeps the
      // restore from writing back the entries it reads; the new store is attached only when
      // restoreFromPersistence finishes.
      CredentialCacheManager.credentialPersistence = null;
      getInstance().clearCache();
      if (credentialPersistence != null) {
         BackgroundExecutor.get().execute(() -> {
            restoreFromPersistence(credentialPersistence);
         });
      }
   }

   public static CredentialPersistence getCredentialPersistence() {
      return credentialPersistence;
   }

   /**
    * Runs synchronously on whichever thread changed the cache, sending one new event per change;
    * no event is built when no listener is registered.
    */
   private void notifyCacheChanged() {
      if (!credentialCacheChangedListenerRunners.isEmpty()) {
         CredentialCacheChangedEvent changeEvent = new CredentialCacheChangedEvent();
         for (CredentialCacheListenerHolder listenerHolder : credentialCacheChangedListenerRunners) {
            listenerHolder.getListener().credentialCacheChanged(changeEvent);
         }
      }
   }

   public Credential getCredential(String serverContext) {
      Credential credential = null;
      CacheEntry cacheEntry = getCacheEntry(serverContext);
      // An INVALID entry is reported as absent, so the caller gets null; UNDETERMINED and VALID
      // entries both return their credential.
      if(cacheEntry != null && cacheEntry.getValidity() != CredentialValidity.INVALID) {
         credential = cacheEntry.getCredential();
      } 
      return credential;
   }

   public CacheEntry getCacheEntry(String serverContext) {
      return credentialCache.get(serverContext);
   }

   /**
    * The future resolves to a map from each OAuth credential whose revokeToken threw to that
    * exception, so an empty map means every revocation succeeded.
    */
   public ListenableFuture<Map<Credential, Exception>> revokeAllTokens() {
     ListenableFutureTask<Map<Credential, Exception>> callable = new ListenableFutureTask<>(new Callable<Map<Credential, Exception>>() {

         @Override
         public Map<Credential, Exception> call() {
            Map<Credential, Exception> revokeAllResult = new HashMap<Credential, Exception>();
            for (Entry<String, CredentialCacheManager.CacheEntry> credentialEntry : credentialCache.entrySet()) {
               Credential c = credentialEntry.getValue().getCredential();
               if (c instanceof OAuthTokenCredential) {
                  try {
                     OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) c;
                     oAuthTokenCredential.revokeToken();
                  } catch (Exception e) {
                    revokeAllResult.put(c, e);
                  }
               }
            }
            // The whole cache is cleared afterwards, including non-OAuth credentials and those
            // whose revocation failed.
            clearCache();
            return revokeAllResult;
         }
      });
      BackgroundExecutor.get().execute(callable);
      return callable;
   }

   /**
    * Writes an array of objects with serverContext and credential fields, the credential's own
    * JSON held as a string, in the format loadFromJson reads; INVALID entries are left out, an
    * empty cache gives an empty array, and an IOException gives null.
    */
   public String toJson() {
      String json = null;
      StringWriter stringWriter = new StringWriter();
      JsonWriter jsonWriter = JsonUtils.createJsonWriter(stringWriter);
      try {
         jsonWriter.beginArray();
         for (Entry<String, CacheEntry> cacheEntry : credentialCache.entrySet()) {
            if (cacheEntry.getValue().getValidity() != CredentialValidity.INVALID) {
               jsonWriter.beginObject()
                  .name(JSON_SERVER_CONTEXT)
                  .value(cacheEntry.getKey())
                  .name(JSON_CREDENTIAL)
                  .value(cacheEntry.getValue().getCredential().toJson())
                  .endObject();
            }
         }
         jsonWriter.endArray();
         json = stringWriter.toString();
      } catch (IOException ex) {
      } finally {
         try {
            jsonWriter.close();
         } catch (IOException e) {
         }
      }
      return json;
   }

   public void invalidateIfValidating(String serverContext, Credential credential) {
      CredentialCacheManager.CacheEntry ce = getCacheEntry(serverContext);
      // Only an entry still flagged as validating, as addCredential leaves it, is invalidated;
      // settled or loaded entries are untouched.
      if(ce != null && ce.isValidating() ) {
         updateValidity(serverContext,credential,CredentialValidity.INVALID);
      }
   }

   private void persistChange(ObservableCache.Change<CacheEntry> change) {
      notifyCacheChanged();
      // Copied to a local so the null check and the calls below use the same store even if the
      // static field is swapped meanwhile.
      CredentialPersistence credentialPersistence = CredentialCacheManager.credentialPersistence;
      if (credentialPersistence != null) {
         Entry<String, CacheEntry> cacheEntry = change.getEntry();
         switch (change.getAction()) {
            case ADD:
               credentialPersistence.add(
                  new CredentialCacheEntry(cacheEntry.getKey(), cacheEntry.getValue().getCredential()));
               break;
            case CLEAR:
               credentialPersistence.clear();
               break;
            case REMOVE:
               credentialPersistence.remove(cacheEntry.getKey());
               break;
            // REPLACE and UPDATE are both written as an update of the whole entry.
            case REPLACE:
            case UPDATE:
               credentialPersistence.update(
                  new CredentialCacheEntry(cacheEntry.getKey(), cacheEntry.getValue().getCredential()));
               break;
            default:
               throw new UnsupportedOperationException("Value not found in Actions: " + change.getAction());
         }
      }
   }

   public Token getToken(String host, Credential credential) {
      Token token = null;
      CacheEntry cacheEntry = getCacheEntry(host);
      if (cacheEntry != null) {
         Credential cachedCredential = cacheEntry.getCredential();
         // A token is returned only when the entry holds a TokenCredential and the caller passed
         // null, meaning any credential, or one equal to the cached one.
         if (cachedCredential instanceof TokenCredential && (credential == null || credential.equals(cachedCredential))) {
            token = ((TokenCredential) cachedCredential).getToken();
         }
      }
      return token;
   }

   public void removeCredential(String serverContext, Credential credential) {
      CacheEntry cez = credentialCache.get(serverContext);
      if (cez != null) {
         // Nothing is removed unless the cached credential equals the given one, so a caller
         // holding a different credential cannot evict the one now cached.
         if(cez.getCredential() != null && cez.getCredential().equals(credential)) {
            credentialCache.remove(serverContext);
            // Also drops the HTTP store's credentials for the context and, for certificate
            // credentials, the client certificate under its alias; an IOException there is ignored
            // after the cache entry is already gone.
            HttpCredentialStore.removeCredentials(serverContext);
            if (credential instanceof CertificateCredential) {
               try {
                  CertificateCredential cc = (CertificateCredential)credential;
                  HttpCredentialStore.removeClientCertificate(cc.getAlias());
                  cc.getInternal().setInstalled(false);
               } catch (IOException ignored) {
               }
            }
         }
      }
   }

   private static void clearHttpAuthentication() {
      try {
         HttpCredentialStore.clearHttpCredentials();
      } catch (IOException ignored) {
      }
      RequestUrls.clearAuthenticatedUrls(AuthenticationType.HTTP);
   }

   private static void clearCertificateAuthentication() {
      try {
         HttpCredentialStore.clearClientCertificates();
      } catch (IOException ignored) {
      }
      RequestUrls.clearAuthenticatedUrls(AuthenticationType.CERTIFICATE);
   }

   private void removeCredentialEntries(Credential credential) {
      ArgumentChecks.checkNotNull(credential, "credential");
      // Every context mapped to an equal credential is removed along with its authenticated URL,
      // so a credential shared by several servers is cleared for all of them.
      for (Entry<String, CacheEntry> credentialEntry : credentialCache.entrySet()) {
         if (credentialEntry.getValue().getCredential().equals(credential)) {
            RequestUrls.removeAuthenticatedUrl(credentialEntry.getKey());
            removeCredential(credentialEntry.getKey(), credential);
         }
      }
   }

   public boolean removeCacheChangedListener(CredentialCacheChangedListener listener) {
      ArgumentChecks.checkNotNull(listener, "listener");
      boolean removed = false;
      for (CredentialCacheListenerHolder cacheChangedListener : credentialCacheChangedListenerRunners) {
         // Listeners are matched by identity, not equals, and only the first matching holder is
         // removed; false means none matched.
         if (cacheChangedListener.getListener() == listener) {
            removed = credentialCacheChangedListenerRunners.remove(cacheChangedListener);
            break;
         }
      }
      return removed;
   }

   public void addCredential(String serverContext, Credential credential) {
      // Replaces any entry for the context with an UNDETERMINED one flagged as validating, the
      // state invalidateIfValidating looks for.
      credentialCache.put(serverContext, new CacheEntry(credential, CredentialValidity.UNDETERMINED, true));
   }

   public void updateValidity(String serverContext, Credential credential, CredentialValidity validity){
      CacheEntry entry = getCacheEntry(serverContext);
      // This branch covers a missing entry, a different credential or an unchanged validity, and
      // stores only VALID results as a fresh non-validating entry. For example, a missing entry
      // with VALID caches the credential, a different credential with INVALID leaves the cached
      // one in place, and the same credential with the same validity does nothing.
      if (entry == null || entry.getCredential() == null
         || !entry.getCredential().equals(credential)
         || (entry.getValidity() == validity)) {
         // a different or new credential is only cached once it is known to be valid
         if ((entry != null && (entry.getCredential() != null)
            && !entry.getCredential().equals(credential)
            && (validity == CredentialValidity.VALID))) {
            credentialCache.put(serverContext, new CacheEntry(credential, CredentialValidity.VALID, false));
         } else if ((entry == null) && (validity == CredentialValidity.VALID) && (credential != null)) {
            credentialCache.put(serverContext, new CacheEntry(credential, CredentialValidity.VALID, false));
         }
      } else {
         // Same credential with a new validity: INVALID first evicts the entry, and setValidity
         // still runs on the detached entry so threads waiting on it wake with the INVALID result.
         if (validity == CredentialValidity.INVALID) {
            removeCredential(serverContext, credential);
         }
         entry.setValidity(validity);
      }
   }

   public void clearCache() {
      // The CLEAR change this makes also clears the persistence store when one is attached.
      credentialCache.clear();
      RequestUrls.clearAuthenticatedUrls(AuthenticationType.TOKEN);
      clearHttpAuthentication();
      clearCertificateAuthentication();
   }

   public ListenableFuture<Void> revokeCredential(final Credential credential) {
      ArgumentChecks.checkNotNull(credential, "credential");
      ListenableFutureTask<Void> f = new ListenableFutureTask<Void>(new Callable<Void>() {
        @Override
         public Void call() throws Exception {
            // Cache entries are removed before the server call, so the credential is dropped
            // locally even if revokeToken throws.
            removeCredentialEntries(credential);
            if (credential instanceof OAuthTokenCredential) {
               OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
               oAuthTokenCredential.revokeToken();
            }
            return null;
         }
      });
      BackgroundExecutor.get().execute(f);
      return f;
   }

   public void loadFromJson(String json) {
      if (StringUtils.isNullOrEmpty(json)) {
         throw new IllegalArgumentException("CredentialCache json cannot be null or empty string.");
      }
      // The cache is emptied before parsing, so malformed input raises IllegalArgumentException
      // after any entries read so far were added; unknown fields are skipped, objects missing
      // either field are dropped, and each kept entry is UNDETERMINED and not validating.
      credentialCache.clear();
      JsonReader reader = new JsonReader(new StringReader(json));
      try {
         reader.beginArray();
         while (reader.hasNext()) {
            String serverContext = null;
            Credential credential = null;

            reader.beginObject();
            while (reader.hasNext()) {
               String nextName = reader.nextName();
               if (JSON_SERVER_CONTEXT.equals(nextName)) {
                  serverContext = reader.nextString();
               } else if (JSON_CREDENTIAL.equals(nextName)) {
                  credential = Credential.fromJson(reader.nextString());
               } else {
                  reader.skipValue();
               }
            }   
            reader.endObject();
            if (serverContext != null && credential != null) {
               credentialCache.put(serverContext, new CacheEntry(credential, CredentialValidity.UNDETERMINED, false));
            }
         }
      } catch (IOException ex) {
         throw new IllegalArgumentException(ex.getMessage(), ex);
      } finally {
         try {
            reader.close();
         } catch (IOException ignored) {
         }
      }
   }

   public void addCacheChangedListener(CredentialCacheChangedListener listener) {
      ArgumentChecks.checkNotNull(listener, "listener");
      credentialCacheChangedListenerRunners.add(new HandlerCredentialCacheListener(listener));
   }

   private static void restoreFromPersistence(CredentialPersistence credentialPersistence) {
      ArrayList<CredentialCacheEntry> ccEntries = (ArrayList<CredentialCacheEntry>) credentialPersistence.getCredentials();
      if (ccEntries != null){
         for (CredentialCacheEntry ccEntry : ccEntries){
            // Each stored entry goes through updateValidity as VALID, which on the cleared cache
            // adds it as a VALID non-validating entry.
            getInstance().updateValidity(ccEntry.getServerContext(), ccEntry.getCredential(), CredentialValidity.VALID);
         }
      }
      // Attached last so the restore is not written back into the store it came from.
      CredentialCacheManager.credentialPersistence = credentialPersistence; 
   }

   public enum CredentialValidity {
      INVALID, UNDETERMINED, VALID
   }

   /**
    * The credential is fixed per entry, while validity and the validating flag are volatile so
    * other threads see updates without locking.
    */
   public final class CacheEntry {

      private final Credential mCredential;
      private volatile CredentialValidity mValidity;
      private volatile boolean mIsValidating;

      public CacheEntry(Credential cred, CredentialValidity validity, boolean validating) {
         mCredential = cred;
         mValidity = validity;
         mIsValidating = validating;
      }

      public Credential getCredential(){
         return mCredential;
      }

      public CredentialValidity getValidity() {
         return mValidity;
      }

      public boolean isValidating() {
         return mIsValidating;
      }

      // wakes up any thread waiting on this entry
      synchronized public void setValidity(CredentialValidity validity) {
         mValidity = validity;
         // Clearing the flag means a later invalidateIfValidating no longer affects this entry.
         mIsValidating = false;
         notifyAll();
      }

      public void setValidating(boolean validating) {
         mIsValidating = validating;
      }

   }

}
