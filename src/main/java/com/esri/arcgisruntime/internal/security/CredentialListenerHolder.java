/*
 * Base holder pairing a credential-changed listener, fixed at construction and returned by
 * getListener, with whatever delivery state subclasses add.
 */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.Credential.CredentialChangedListener;

public abstract class CredentialListenerHolder {

   protected final CredentialChangedListener listener;

   public CredentialListenerHolder(CredentialChangedListener listener) {
      this.listener = listener;
   }

   public CredentialChangedListener getListener() {
      return listener;
   }

}
