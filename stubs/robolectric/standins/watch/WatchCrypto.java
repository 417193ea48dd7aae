// Stand-in for the watch's crypto engine: the primitives the app's own code fixes for the link
// (crypto/signing/MessageCipher.java, shared/crypto/SharedKeyCipher.java, ble/mutualauth/,
// app/crypto/EcKeyAgreement.kt): AES-CCM with Bouncy Castle's default 8-byte tag and the 13-byte
// nonce [0, keyId, keyCounter (2, low first), encryptionCounter (4, low first), 0 x5], ECDH and
// ECDSA (SHA256withECDSA) on secp256r1, HKDF-SHA256 and SHA-256.
package standins.watch;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

final class WatchCrypto {

    /** AES-CCM comes from Bouncy Castle, as in the app (which registers it in FenbetiaBleService). */
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    static final SecureRandom RANDOM = new SecureRandom();
    static final int TAG_SIZE = 8;

    private WatchCrypto() {
    }

    /** The nonce of MessageCipher.buildNonce and SharedKeyCipher.encrypt. */
    static byte[] nonce(byte keyId, short keyCounter, int encryptionCounter) {
        return new byte[]{0, keyId, (byte) keyCounter, (byte) (keyCounter >> 8),
                (byte) encryptionCounter, (byte) (encryptionCounter >> 8), (byte) (encryptionCounter >> 16),
                (byte) (encryptionCounter >> 24), 0, 0, 0, 0, 0};
    }

    static byte[] ccmEncrypt(byte[] key, byte[] nonce, byte[] aad, byte[] plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CCM/NoPadding", BC);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(nonce));
            if (aad != null && aad.length > 0) {
                cipher.updateAAD(aad);
            }
            return cipher.doFinal(plaintext);
        } catch (Exception e) {
            throw new IllegalStateException("AES-CCM encryption failed", e);
        }
    }

    /** The plaintext, or null when the tag does not verify. */
    static byte[] ccmDecrypt(byte[] key, byte[] nonce, byte[] aad, byte[] cipherText) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CCM/NoPadding", BC);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(nonce));
            if (aad != null && aad.length > 0) {
                cipher.updateAAD(aad);
            }
            return cipher.doFinal(cipherText);
        } catch (Exception e) {
            // Any failure here gives null, whether it is a tag that does not verify, a key of the
            // wrong length or a bad nonce. Cipher.doFinal itself throws AEADBadTagException when
            // the tag does not verify, and the init call throws InvalidKeyException or
            // InvalidAlgorithmParameterException for bad parameters.
            return null;
        }
    }

    /** The tag of an empty plaintext over [data] as associated data: the app's "signature". */
    static byte[] ccmMac(byte[] key, byte[] nonce, byte[] data) {
        return ccmEncrypt(key, nonce, data, new byte[0]);
    }

    static boolean same(byte[] a, byte[] b) {
        return a != null && b != null && MessageDigest.isEqual(a, b);
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** HKDF-SHA256 with an empty salt, as MutualAuthHandler derives the temporary key. */
    static byte[] hkdf(byte[] secret, byte[] info, int size) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(secret, new byte[0], info));
        byte[] out = new byte[size];
        generator.generateBytes(out, 0, size);
        return out;
    }

    static KeyPair newEcKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] ecdh(PrivateKey privateKey, PublicKey publicKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (Exception e) {
            throw new IllegalStateException("ECDH failed: " + e.getMessage(), e);
        }
    }

    /** An uncompressed secp256r1 point (0x04 || X || Y) as a public key on [sameCurve]'s curve. */
    static PublicKey publicKeyFromPoint(byte[] point, ECPublicKey sameCurve) {
        if (point.length != 65 || point[0] != 0x04) {
            throw new IllegalArgumentException("not an uncompressed P-256 point (" + point.length + " bytes)");
        }
        try {
            ECParameterSpec params = sameCurve.getParams();
            ECPoint w = new ECPoint(new BigInteger(1, WatchWire.slice(point, 1, 33)),
                    new BigInteger(1, WatchWire.slice(point, 33, 65)));
            return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, params));
        } catch (Exception e) {
            throw new IllegalArgumentException("bad point: " + e.getMessage(), e);
        }
    }

    /** ECDSA over SHA-256, returned in the raw r || s form (32 + 32 bytes) the link carries. */
    static byte[] signRaw(PrivateKey key, byte[] data) {
        try {
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(key, RANDOM);
            signer.update(data);
            return derToRaw(signer.sign());
        } catch (Exception e) {
            throw new IllegalStateException("signing failed", e);
        }
    }

    static boolean verifyRaw(PublicKey key, byte[] data, byte[] rawSignature) {
        if (rawSignature == null || rawSignature.length != 64) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(rawToDer(rawSignature));
        } catch (Exception e) {
            // Any exception gives false here, including one from a signature that is not
            // well-formed DER or from a key of the wrong type. Signature.verify throws
            // SignatureException for an improperly encoded signature, and initVerify throws
            // InvalidKeyException.
            return false;
        }
    }

    static byte[] derToRaw(byte[] der) {
        // SEQUENCE { INTEGER r, INTEGER s }, each INTEGER at most 33 bytes for P-256.
        int offset = 2;
        if ((der[1] & 0x80) != 0) {
            offset += der[1] & 0x7F;
        }
        byte[] out = new byte[64];
        for (int part = 0; part < 2; part++) {
            int length = der[offset + 1] & 0xFF;
            byte[] integer = WatchWire.slice(der, offset + 2, offset + 2 + length);
            byte[] magnitude = new BigInteger(1, integer).toByteArray();
            int start = magnitude.length > 32 ? magnitude.length - 32 : 0;
            int size = magnitude.length - start;
            System.arraycopy(magnitude, start, out, part * 32 + 32 - size, size);
            offset += 2 + length;
        }
        return out;
    }

    static byte[] rawToDer(byte[] raw) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int part = 0; part < 2; part++) {
            byte[] integer = new BigInteger(1, WatchWire.slice(raw, part * 32, part * 32 + 32)).toByteArray();
            body.write(0x02);
            body.write(integer.length);
            body.write(integer, 0, integer.length);
        }
        byte[] content = body.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x30);
        if (content.length > 0x7F) {
            out.write(0x81);
        }
        out.write(content.length);
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    static byte[] randomBytes(int size) {
        byte[] out = new byte[size];
        RANDOM.nextBytes(out);
        return out;
    }
}
