/*
 * Creates a PKCE pair: a random code verifier, which is stored under PKCE_CODE_VERIFIER, and an
 * S256 challenge derived from it. Each call overwrites the stored verifier, so only the pair from
 * the latest call can be completed.
 */
package app.sync3;

import android.util.Base64;

import app.storage.StorageAccessor;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.chronosnba.data.remote.network.model.PkceParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

public final class PkcePairGenerator {
    public final StorageAccessor store;

    public PkcePairGenerator(StorageAccessor storageAccessor) {
        this.store = storageAccessor;
    }

    public PkceParams generatePkceParams() throws NoSuchAlgorithmException {
        // Generate a random 32-byte code verifier
        SecureRandom secureRand = new SecureRandom();
        byte[] verifierCodeBytes = new byte[32];
        secureRand.nextBytes(verifierCodeBytes);
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the 32 random bytes become 43
        // URL-safe characters with no trailing equals signs.
        String verifierCode = Base64.encodeToString(verifierCodeBytes, 11);
        Intrinsics.checkNotNull(verifierCode);

        StorageAccessor storageAccessor = this.store;
        // Fails with a NullPointerException here when the constructor was given null.
        storageAccessor.getClass();
        // The verifier is stored before the challenge is made, so it is already saved when the
        // challenge is returned.
        storageAccessor.secureStorage.putString(Authentication.PKCE_CODE_VERIFIER, verifierCode);

        // The ASCII bytes of the encoded verifier text are hashed, not the raw random bytes.
        byte[] bytes = verifierCode.getBytes(StandardCharsets.US_ASCII);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(bytes, 0, bytes.length);
        byte[] digestBytes = digest.digest();

        // Uses the same flags, so the 32-byte digest also becomes 43 URL-safe characters.
        String challengeCode = Base64.encodeToString(digestBytes, 11);
        Intrinsics.checkNotNullExpressionValue(challengeCode, "encodeToString(...)");

        return new PkceParams(verifierCode, challengeCode, "S256");
    }
}
