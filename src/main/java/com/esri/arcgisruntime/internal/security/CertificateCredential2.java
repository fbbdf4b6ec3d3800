/*
 * Holds a client-certificate credential with an optional token. It is built either from a
 * certificate file path and password or from an alias, private key and certificate chain. Gson
 * serializes the alias, path, password and token, while the key, chain and key-store flag are
 * transient and live only in memory. Setters for the token, username and alias notify
 * credential-change listeners; the key, chain and key-store flag setters do not.
 */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.TokenCredential;
import com.google.gson.annotations.SerializedName;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Objects;

public final class CertificateCredential2 extends Credential implements TokenCredential {
    @SerializedName("certificate_alias")
    private String mCertificateAlias;
    private transient Certificate[] mCertificateChain;
    @SerializedName("certificate_path")
    private String mCertificatePath;
    /**
     * Records whether this credential has been placed on the client key store; it takes part in
     * equality and hashing, so the same certificate compares unequal before and after being set.
     */
    private transient boolean mIsCredentialSetOnClientKeyStore = false;
    private transient PrivateKey mKey;
    private String mPassword;
    private Token mToken;

    /**
     * No-argument form used by copy; every field starts unset.
     */
    protected CertificateCredential2() {
    }

    public CertificateCredential2(String certificatePath, String password) {
        // Only the path is required; a null password is accepted.
        ArgumentChecks.checkNotNull(certificatePath, "certificatePath");
        this.mCertificatePath = certificatePath;
        this.mPassword = password;
    }

    public CertificateCredential2(String alias, PrivateKey key, Certificate[] certificateChain) {
        // No argument is checked on this path, so alias, key or chain may each be null.
        this.mCertificateAlias = alias;
        this.mKey = key;
        this.mCertificateChain = certificateChain;
    }

    /**
     * Password, username and token are not considered, so a credential holding only a password
     * still counts as empty.
     */
    public boolean isEmpty() {
        return this.mCertificateAlias == null && this.mCertificatePath == null && this.mCertificateChain == null && this.mKey == null;
    }

    @Override
    public CertificateCredential2 copy() {
        // Key and chain are shared by reference with the source; the chain array itself is not
        // cloned.
        CertificateCredential2 copy = new CertificateCredential2();
        copy.mCertificatePath = this.mCertificatePath;
        copy.mUsername = this.mUsername;
        copy.mPassword = this.mPassword;
        copy.mCertificateAlias = this.mCertificateAlias;
        copy.mKey = this.mKey;
        copy.mCertificateChain = this.mCertificateChain;
        copy.mIsCredentialSetOnClientKeyStore = this.mIsCredentialSetOnClientKeyStore;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CertificateCredential2.class != obj.getClass()) {
            return false;
        }
        CertificateCredential2 that = (CertificateCredential2) obj;
        // The chain is compared element by element with Arrays.equals, every other field with
        // Objects.equals.
        return this.mIsCredentialSetOnClientKeyStore == that.mIsCredentialSetOnClientKeyStore && Objects.equals(this.mToken, that.mToken) && Objects.equals(this.mCertificatePath, that.mCertificatePath) && Objects.equals(this.mUsername, that.mUsername) && Objects.equals(this.mPassword, that.mPassword) && Objects.equals(this.mCertificateAlias, that.mCertificateAlias) && Arrays.equals(this.mCertificateChain, that.mCertificateChain) && Objects.equals(this.mKey, that.mKey);
    }

    @Override
    public int hashCode() {
        // The chain's hash is added separately through Arrays.hashCode, since passing the array to
        // Objects.hash would use its identity hash and break agreement with equals.
        return (Objects.hash(this.mToken, this.mCertificatePath, this.mUsername, this.mPassword, this.mCertificateAlias, this.mKey, Boolean.valueOf(this.mIsCredentialSetOnClientKeyStore)) * 31) + Arrays.hashCode(this.mCertificateChain);
    }

    @Override
    public Token getToken() {
        return this.mToken;
    }

    @Override
    public void setToken(Token token) {
        this.mToken = token;
        // Listeners hear about token, username and alias changes; setPrivateKey and
        // setCertificateChain below change state silently.
        notifyCredentialChanged();
    }

    public void setUsername(String username) {
        this.mUsername = username;
        notifyCredentialChanged();
    }

    public String getPath() {
        return this.mCertificatePath;
    }

    public String getAlias() {
        return this.mCertificateAlias;
    }

    public void setAlias(String alias) {
        this.mCertificateAlias = alias;
        notifyCredentialChanged();
    }

    public String getPassword() {
        return this.mPassword;
    }

    public PrivateKey getPrivateKey() {
        return this.mKey;
    }

    public void setPrivateKey(PrivateKey key) {
        this.mKey = key;
    }

    public Certificate[] getCertificateChain() {
        return this.mCertificateChain;
    }

    public void setCertificateChain(Certificate[] certificateChain) {
        this.mCertificateChain = certificateChain;
    }

    public boolean isCredentialSetOnClientKeyStore() {
        return this.mIsCredentialSetOnClientKeyStore;
    }

    public void setCredentialSetOnClientKeyStore(boolean isCredentialSetOnClientKeyStore) {
        this.mIsCredentialSetOnClientKeyStore = isCredentialSetOnClientKeyStore;
    }
}
