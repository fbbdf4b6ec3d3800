/*
 * Answers authentication challenges for an Android activity by choosing a response per challenge
 * type. Certificate challenges first try the Android KeyChain for an alias already on the
 * resource's credential and otherwise fall back to a dialog, as self-signed and user-credential
 * challenges always do. OAuth challenges build a static OAuthLoginManager, start
 * DefaultOAuthIntentReceiver and block on a static latch until completeOAuthLogin delivers a
 * credential or an error. The static Chrome Custom Tabs settings are plain getters and setters
 * kept alongside.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.io.handler.HttpCredentialStore;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallenge.Type;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse.Action;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

public final class DialogChallengeHandler implements AuthenticationChallengeHandler {

   private final DialogViewController mViewController;
   /**
    * Static so the OAuth flow in another activity can reach the login manager through
    * getOAuthLoginManager and complete the pending latch; each OAuth challenge installs a new
    * latch here.
    */
   private static OAuthLoginManager sOAuthLoginManager;
   private static OAuthResultLatch sOAuthCountDownLatch;
   /**
    * Enabled by default; the toolbar color stays null until set.
    */
   private static boolean mChromeCustomTabsEnabled = true;
   private static Integer mChromeCustomTabsToolbarColor = null;

   public DialogChallengeHandler(Activity activity) {
      mViewController = new DialogViewController(activity);
   }

   @Override
   public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {
      Type challengeType = challenge.getType();
      // Stays null when a dialog returns null, when OAuth yields neither credential nor error, or
      // for any other challenge type.
      AuthenticationChallengeResponse challengeResponse = null;
      switch (challengeType) {
         case CERTIFICATE_CHALLENGE:
            boolean showDialog = true;
            Credential credential = challenge.getRemoteResource().getCredential();
            if (credential instanceof CertificateCredential)
            {
               CertificateCredential certCredential = (CertificateCredential) credential;
               String credentialAlias = certCredential.getAlias();
               // Only an alias with no private key loaded triggers the KeyChain lookup; a
               // credential already carrying its key goes straight to the dialog.
               if ((credentialAlias != null) && (certCredential.getPrivateKey() == null))  {
                  Context context = mViewController.getActivity().getApplicationContext();
                  try
                  {
                     // Either KeyChain call can return null or throw, and both cases leave
                     // showDialog set so the dialog below is shown instead.
                     X509Certificate[] certificates = KeyChain.getCertificateChain(context, credentialAlias);
                     PrivateKey privateKey = KeyChain.getPrivateKey(context, credentialAlias);
                     if (certificates != null && privateKey != null) {
                        // The chain and key are registered with the HTTP store and written into
                        // the existing credential, and a new CertificateCredential built from them
                        // is the response, with no dialog.
                        HttpCredentialStore.addClientCertificate(credentialAlias, privateKey, certificates);
                        certCredential.getInternal().setCertificateChain(certificates);
                        certCredential.getInternal().setPrivateKey(privateKey);
                        certCredential.getInternal().setInstalled(true);
                        showDialog = false;
                        CertificateCredential clientCertificateCredential =
                                new CertificateCredential(credentialAlias, privateKey, certificates);
                        challengeResponse = new AuthenticationChallengeResponse(Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, clientCertificateCredential);
                     }
                  }
                  catch (Exception ignored) {
                  }
               }
            }
            if (showDialog) {
               Object certificateCredential =
                       mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_cert_dialog);
               if (certificateCredential != null) {
                  challengeResponse = new AuthenticationChallengeResponse(Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, certificateCredential);
               }
            }
            break;
         case SELF_SIGNED_CHALLENGE:
            SelfSignedResponse ssr = (SelfSignedResponse) mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_selfsigned_dialog);
            if (ssr != null)  {
               challengeResponse = new AuthenticationChallengeResponse(Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, ssr);
            }
            break;
         case USER_CREDENTIAL_CHALLENGE:
            UserCredential userCredential =
                   (UserCredential) mViewController.showChallengeDialog(challenge, R.layout.arcgisruntime_cred_dialog);
            if (userCredential != null) {
               challengeResponse = new AuthenticationChallengeResponse(Action.CONTINUE_WITH_CREDENTIAL, userCredential);
            }
            break;
         case OAUTH_CREDENTIAL_CHALLENGE:
            // A fresh latch with count one is installed before the browser flow starts, so a
            // completion coming from the started activity finds it.
            sOAuthCountDownLatch = new OAuthResultLatch(1);
            String oAuthUrl = null;
            // Federated resources authenticate against the host of their owning system rather than
            // the resource's own host, and that host selects the OAuthConfiguration.
            if (challenge.isRemoteResourceFederated()) {
               oAuthUrl = RequestUrls.getHostUrl(challenge.getRemoteResourceOwningSystemUrl());
            } else {
               oAuthUrl = RequestUrls.getHostUrl(challenge.getRemoteResource().getUri());
            }
            OAuthConfiguration oAuthConfiguration = null;
            try {
               oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(oAuthUrl);
            } catch (MalformedURLException ignored) {
            }
            // A missing configuration, or a URL that fails to parse, aborts the challenge with
            // IllegalStateException instead of a response.
            if (oAuthConfiguration == null) {
               throw new IllegalStateException("Missing OAuthConfiguration for host name " + oAuthUrl
                       + ". Unable to authenticate, make sure an OAuthConfiguration was added via AuthenticationManager for the specified host name.");
            }
            sOAuthLoginManager = new OAuthLoginManager(oAuthUrl,
                            oAuthConfiguration.getClientId(),
                            oAuthConfiguration.getRedirectUri(),
                            oAuthConfiguration.getExpiration());
            sOAuthLoginManager.setCulture(oAuthConfiguration.getCulture());
            if (challenge.isPKCESupported()) {
               sOAuthLoginManager.setupPKCEParameters();
            }
            Intent intent = new Intent(mViewController.getActivity(), DefaultOAuthIntentReceiver.class);
            intent.putExtra("redirectUri", oAuthConfiguration.getRedirectUri());
            mViewController.getActivity().startActivity(intent);
            // blocks until completeOAuthLogin is called
            try {
               // An interrupt ends the wait early; with no credential or error set, the challenge
               // then gets a null response.
               sOAuthCountDownLatch.await();
            } catch (InterruptedException ignored) {
            }
            OAuthTokenCredential cred = sOAuthCountDownLatch.getCredential();
            IOException authenticationError = sOAuthCountDownLatch.getError();
            // A credential takes precedence over an error if both were delivered.
            if (cred != null) {
               challengeResponse = new AuthenticationChallengeResponse(Action.CONTINUE_WITH_CREDENTIAL, cred);
            } else if (authenticationError != null) {
               challengeResponse = new AuthenticationChallengeResponse(authenticationError);
            }
            // Clearing the latch makes later completeOAuthLogin calls do nothing until the next
            // OAuth challenge.
            sOAuthCountDownLatch = null;
            break;
         default:
            break;
      }
      return challengeResponse;
   }
   
   /**
    * Both values are stored before countDown, and CountDownLatch makes writes before countDown
    * visible to the thread returning from await, so handleChallenge reads them; with no latch
    * installed the call does nothing.
    */
   public static void completeOAuthLogin(OAuthTokenCredential credential, IOException authenticationError) {
      if (sOAuthCountDownLatch != null) {
         sOAuthCountDownLatch.setCredential(credential);
         sOAuthCountDownLatch.setError(authenticationError);
         sOAuthCountDownLatch.countDown();
      }
   }

   public static OAuthLoginManager getOAuthLoginManager() {
      return sOAuthLoginManager;
   }

   public static boolean isChromeCustomTabsEnabled() {
      return mChromeCustomTabsEnabled;
   }

   public static void setChromeCustomTabsEnabled(boolean enabled) {
      mChromeCustomTabsEnabled = enabled;
   }

   public static void setChromeCustomTabsToolbarColor(Integer colorResID) {
      mChromeCustomTabsToolbarColor = colorResID;
   }

   public static Integer getChromeCustomTabsToolbarColor() {
      return mChromeCustomTabsToolbarColor;
   }

   /**
    * Carries the OAuth result from completeOAuthLogin to the waiting handleChallenge; its fields
    * are plain and rely on the latch for visibility.
    */
   private static final class OAuthResultLatch extends CountDownLatch {

      private OAuthTokenCredential mCredential;
      private IOException mAuthenticationError;

      public OAuthResultLatch(int count) {
         super(count);
      }

      public void setCredential(OAuthTokenCredential credential) {
         mCredential = credential;
      }

      public OAuthTokenCredential getCredential() {
         return mCredential;
      }

      public IOException getError() {
         return mAuthenticationError;
      }

      public void setError(IOException authenticationError) {
         mAuthenticationError = authenticationError;
      }

   }

}
