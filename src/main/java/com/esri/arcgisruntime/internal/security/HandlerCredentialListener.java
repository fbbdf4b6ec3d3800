/*
 * Listener holder that, when constructed on a thread with a Looper, also keeps a Handler bound to
 * that Looper; on any other thread the handler stays null.
 */
package com.esri.arcgisruntime.internal.security;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.security.Credential.CredentialChangedListener;

public final class HandlerCredentialListener extends CredentialListenerHolder {

   private Handler handler;

   public HandlerCredentialListener(CredentialChangedListener listener) {
      super(listener);
      if (ThreadChecker.isLooperThread()) {
          handler = new Handler();
      }
   }

}
