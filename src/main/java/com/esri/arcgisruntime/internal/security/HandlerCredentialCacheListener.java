package com.esri.arcgisruntime.internal.security;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.security.AuthenticationManager;

/**
 * Wraps a cache-change listener together with an Android Handler bound to the constructing
 * thread's Looper when that thread has one; on any other thread the handler is null.
 */
public final class HandlerCredentialCacheListener extends CredentialCacheListenerHolder {
    private final Handler mHandler;

    public HandlerCredentialCacheListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
        super(listener);
        if (ThreadChecker.isLooperThread()) {
            this.mHandler = new Handler();
        } else {
            this.mHandler = null;
        }
    }
}
