/*
 * Wraps the Android key store. It creates an EC signing key pair inside the store, reads the
 * certificate chain stored under an alias, and stores a private key with its chain. Every method
 * here reaches the store through getKeyStore, which reads one lazily created KeyStore.
 * createKeyPair and setPrivateKeyEntry return a failure result object instead of throwing, so
 * callers must check what they get back. The chain readers throw instead.
 */
package app.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.database.ResultUtils;

import app.ui2.LazyProviderEntry;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import kotlin.Lazy;
import kotlin.Unit;

import app.logging.TogLogger;

abstract public class KeyStoreHelper {

    /** Lazily provides the key store returned by {@link #getKeyStore()}. */
    public static final Lazy keyStoreLazy = com.bumptech.glide.d.B0(LazyProviderEntry.keyStoreInitializer);

    /** Generates an EC key pair in the Android key store; failures are returned as a failure result. */
    public static Serializable createKeyPair(String alias, X500Principal x500Principal, BigInteger bigInteger, Date date, Date date2) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            Intrinsics.checkNotNullExpressionValue(kpg, "getInstance(...)");
            // Keys may only sign and verify, using SHA-256 or SHA-512 digests. The serial, subject
            // and validity window come from the arguments. Of the two
            // setUserAuthenticationRequired calls, the later one, false, is the value build()
            // uses.
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
            )
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setCertificateSerialNumber(bigInteger)
                    .setCertificateSubject(x500Principal)
                    .setCertificateNotBefore(date).setCertificateNotAfter(date2).setUserAuthenticationRequired(true).setUserAuthenticationRequired(false).build();
            Intrinsics.checkNotNullExpressionValue(keyGenParameterSpec, "build(...)");
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Security initialize kpg", null, 28);
            try {
                kpg.initialize(keyGenParameterSpec);
            } catch (Exception e) {
                // The exception is logged here and rethrown so that the outer catch turns it into
                // a failure result.
                TogLogger.logError(TogPrivacy.N, "Security error init kpg", e, 56);
                throw e;
            }
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Security prepare to generate key pair", null, 28);
            // Success returns the KeyPair itself, which is Serializable. Failure returns whatever
            // createFailure builds, cast to Serializable.
            return kpg.generateKeyPair();
        } catch (Throwable th) {
            return (Serializable) ResultUtils.createFailure(th);
        }
    }

    public static Certificate[] getCertificateChain2(String chainCertificateName) throws KeyStoreException {
        Intrinsics.checkNotNullParameter(chainCertificateName, "chainCertificateName");
        KeyStore keyStore = getKeyStore();
        String str = chainCertificateName;
        // KeyStore.getCertificateChain returns null when the alias is absent or holds no key
        // entry. The check after it turns that null into a thrown exception instead of returning a
        // null array.
        Certificate[] certificateChain = keyStore.getCertificateChain(str);
        Intrinsics.checkNotNullExpressionValue(certificateChain, "getCertificateChain(...)");
        return certificateChain;
    }

    /** The chain stored under the alias, as getCertificateChain2 reads it. */
    public static Certificate[] getCertificateChain(String alias) throws KeyStoreException {
        return getCertificateChain2(alias);
    }

    public static KeyStore getKeyStore() {
        // The first call runs the lazy initializer, and later calls reuse the same KeyStore.
        Object obj = keyStoreLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (KeyStore) obj;
    }

    public static Object setPrivateKeyEntry(String str, Certificate[] keyStoreData, PrivateKey cred) {
        Intrinsics.checkNotNullParameter(str, "alias");
        try {
            KeyStore keyStore = getKeyStore();
            String str2 = str;
            char[] nullPtr = null;
            PrivateKey privateKey = cred;
            // A null password is passed, and any existing entry under the alias is overwritten.
            // Success yields Unit.INSTANCE, and any throwable yields a failure result.
            keyStore.setKeyEntry(str2, privateKey, nullPtr, keyStoreData);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            return ResultUtils.createFailure(th);
        }
    }
}
