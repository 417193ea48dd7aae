package shared.crypto;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.data.KeyStorage;

import app.database.d;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.keys.SharedKey;

import kotlin.collections.s_2;

import app.logging.TogLogger;

import app.bytes.ByteUtils;

public final class SharedKeyCipher {
    public final KeyStorage mKeyStorage;

    public SharedKeyCipher(KeyStorage keyStorage) {
        mKeyStorage = keyStorage;
    }

    public static byte[] sha256Digest(byte[] input) {
        byte[] sha256;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            sha256 = digest.digest(input);
        } catch (NoSuchAlgorithmException e) {
            TogLogger.logError(TogPrivacy.N, "Could not compute cryptographic hash", e, 56);
            sha256 = new byte[0];
        }
        return sha256;
    }

    public static Serializable encrypt(byte[] associatedData, SharedKey key) {
        String AUTHENTICATED_ENCRYPTION_CIPHER = "AES/CCM/NoPadding";

        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.keyBinary, "AES");
            short keyCounter = key.keyCounter;
            int encryptionCounter = key.encryptionCounter;
            byte[] iv = new byte[]{
                    0, key.keyId,
                    (byte) (keyCounter & 0xff),
                    (byte) ((keyCounter >> 8) & 0xff),
                    (byte) (encryptionCounter & 0xff),
                    (byte) ((encryptionCounter >> 8) & 0xff),
                    (byte) ((encryptionCounter >> 16) & 0xff),
                    (byte) ((encryptionCounter >> 24) & 0xff),
                    0, 0, 0, 0, 0
            };
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            try {
                Cipher cipher = Cipher.getInstance(AUTHENTICATED_ENCRYPTION_CIPHER);
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
                cipher.updateAAD(associatedData);
                byte[] message = new byte[0];
                byte[] encryptedMessage = new byte[cipher.getOutputSize(0)];
                cipher.doFinal(encryptedMessage, cipher.update(message, 0, 0, encryptedMessage, 0));
                Serializable signature = s_2.M0(encryptedMessage, s_2.x0(1, 8, iv));
                key.encryptionCounter++;
                return signature;
            } catch (Exception e) {
                TogLogger.logError(TogPrivacy.N, "Signature failed " + e, e, 56);
                throw e;
            }
        } catch (Throwable e) {
            return d.U(e);
        }
    }

    public static Serializable decrypt(byte[] key, byte[] cipherText, boolean withIv) {
        String AUTHENTICATED_ENCRYPTION_CIPHER = "AES/CCM/NoPadding";

        try {
            byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            byte[] encryptedBlock;
            if (!withIv) {
                iv[0] = cipherText[0];
                encryptedBlock = s_2.x0(1, cipherText.length, cipherText);
            } else {
                encryptedBlock = cipherText;
            }

            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);

            try {
                // never taken; lets the NoSuchProviderException handler below compile
                if (false) {
                    throw (NoSuchProviderException) null;
                }
                Cipher cipher = Cipher.getInstance(AUTHENTICATED_ENCRYPTION_CIPHER);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);
                byte[] output = new byte[cipher.getOutputSize(encryptedBlock.length)];
                int outputKeySize = cipher.update(encryptedBlock, 0, encryptedBlock.length, output, 0);
                cipher.doFinal(output, outputKeySize);
                return output;
            } catch (NoSuchAlgorithmException nsa) {
                TogLogger.logError(TogPrivacy.N, "Decryption parameters are invalid " + nsa, nsa, 56);
                throw new Exception("Decryption parameters are invalid", nsa);
            } catch (NoSuchPaddingException nsp) {
                TogLogger.logError(TogPrivacy.N, "Decryption parameters are invalid " + nsp, nsp, 56);
                throw new Exception("Decryption parameters are invalid", nsp);
            } catch (NoSuchProviderException nsp) {
                TogLogger.logError(TogPrivacy.N, "Decryption parameters are invalid " + nsp, nsp, 56);
                throw new Exception("Decryption parameters are invalid", nsp);
            } catch (InvalidAlgorithmParameterException iae) {
                TogLogger.logError(TogPrivacy.N, "Decryption parameters are invalid " + iae, iae, 56);
                throw new Exception("Decryption parameters are invalid", iae);
            } catch (ShortBufferException sb) {
                TogLogger.logError(TogPrivacy.N, "Decryption parameters are invalid " + sb, sb, 56);
                throw new Exception("Decryption parameters are invalid", sb);
            } catch (InvalidKeyException ike) {
                TogLogger.logError(TogPrivacy.N, "Decryption failed " + ike, ike, 56);
                throw new Exception("Decryption parameters are invalid", ike);
            } catch (IllegalBlockSizeException ibe) {
                TogLogger.logError(TogPrivacy.N, "Decryption failed " + ibe, ibe, 56);
                throw new Exception("Decryption parameters are invalid", ibe);
            } catch (BadPaddingException bp) {
                TogLogger.logError(TogPrivacy.N, "Decryption failed " + bp, bp, 56);
                throw new Exception("Decryption parameters are invalid", bp);
            }
        } catch (Throwable e) {
            return d.U(e);
        }
    }

    public final Object parseSharedKey(byte[] sharedKey) {
        try {
            if (sharedKey.length <= 8) {
                throw new Exception("Can't parse SharedKey, frame is too short.");
            }

            byte keyId = sharedKey[1];
            short keyCounter = (short) ByteUtils.toInt(s_2.x0(2, 4, sharedKey));
            int encryptionCounter = ByteUtils.toInt(s_2.x0(4, 8, sharedKey));
            byte[] derivedKey = s_2.x0(8, sharedKey.length, sharedKey);
            boolean isAppKey = Integer.compareUnsigned(keyId & 0xff, 128) >= 0;

            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N,
                    "Key ID = " + keyId + " keyCounter = " + keyCounter + " isAppKey = " + isAppKey, null, 28);

            SharedKey key = new SharedKey(keyId, keyCounter, encryptionCounter, derivedKey, isAppKey);

            try {
                mKeyStorage.saveKey(key);
            } catch (Exception e) {
                TogLogger.logError(TogPrivacy.N, "Error saving key crypto", e, 56);
            }

            return key;
        } catch (Throwable e) {
            return d.U(e);
        }
    }
}
