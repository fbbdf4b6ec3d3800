package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.AuthenticationManager;

/**
 * Base for wrappers that carry a credential-cache change listener; subclasses add how it is
 * delivered, and getListener returns the wrapped instance unchanged.
 */
public abstract class CredentialCacheListenerHolder {
    protected final AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener;

    public CredentialCacheListenerHolder(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
        this.listener = listener;
    }

    public AuthenticationManager.CredentialCache.CredentialCacheChangedListener getListener() {
        return this.listener;
    }
}
