package crypto.signing;

import android.content.Context;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.database.ResultUtils;

import app.data.ConnectedSetting;

import app.data.KeyStorage;

import app.keys.SharedKey;

import app.logging.TogLogger;

import app.bytes.ByteUtils;

import io.bytes.ByteChunkBuffer;

import core.DailyStepsState;

import protocol.MessageHeader;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.s_2;

public final class MessageCipher {
    public final KeyStorage keyStore;

    public MessageCipher(Context context, String sharedPreferenceName) {
        keyStore = new KeyStorage(context, sharedPreferenceName);
    }

    /**
     * Builds the 13-byte CCM nonce: a zero byte, keyId, keyCounter and encryptionCounter
     * little-endian, then five zero bytes. Example: keyId 2, keyCounter 0x0103, encryptionCounter
     * 5 gives 00 02 03 01 05 00 00 00 00 00 00 00 00.
     */
    public static byte[] buildNonce(byte keyId, short keyCounter, int encryptionCounter) {
        return new byte[]{0, keyId, (byte) (keyCounter & 0xff), (byte) (keyCounter >> 8 & 0xff),
                (byte) (encryptionCounter & 0xff), (byte) (encryptionCounter >> 8 & 0xff),
                (byte) (encryptionCounter >> 16 & 0xff), (byte) (encryptionCounter >> 24 & 0xff), 0, 0, 0, 0, 0};
    }

    /**
     * Returns the plaintext byte array on success; any Throwable, including a missing key, becomes
     * a failure result instead of propagating.
     */
    public final Serializable decrypt(byte[] bytes) {
        Serializable serializable;
        try {
            ConnectedSetting sig = new ConnectedSetting(bytes, 29);
            KeyStorage keyStore = this.keyStore;
            MessageHeader header = (MessageHeader) sig.header;
            byte keyId = header.keyId;
            short keyCount = (short) ByteUtils.toInt(header.keyCount);
            // Find the stored key matching the header's key id and key counter
            Iterator iterator = ((Iterable) keyStore.getKeys()).iterator();
            SharedKey sharedKey;
            // If no stored key matches both keyId and keyCounter, NoSuchElementException is
            // thrown, and the catch turns it into a failure.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                sharedKey = (SharedKey) iterator.next();
            } while (!(sharedKey.keyId == keyId && sharedKey.keyCounter == keyCount));
            byte[] keyBytes = sharedKey.key;
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] nonce = buildNonce(header.keyId, (short) ByteUtils.toInt(header.keyCount),
                    ByteUtils.toInt(((MessageHeader) sig.header).encryptionCount));
            IvParameterSpec ivSpec = new IvParameterSpec(nonce);
            Cipher cipher = Cipher.getInstance("AES/CCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] message = (byte[]) sig.message;
            // The output size excludes the CCM tag; doFinal continues at the offset update reports
            // and throws if the tag does not verify.
            byte[] fullMessage = new byte[cipher.getOutputSize(message.length)];
            serializable = fullMessage;
            cipher.doFinal(fullMessage, cipher.update(message, 0, message.length, fullMessage, 0));
        } catch (Throwable t) {
            serializable = ResultUtils.createFailure(t);
        }
        return serializable;
    }

    /**
     * req is only authenticated as AAD, never encrypted; the plaintext is empty, so the cipher
     * output is the tag alone. Output layout: optional dateFormat byte, counter, req, tag.
     */
    public final Serializable encrypt(byte[] req, Byte dateFormat) {
        KeyStorage keyStore = this.keyStore;
        byte[] aadData;
        SharedKey sharedKey;
        byte[] keyBytes;
        Throwable error;
        try {
            aadData = new byte[0];
            sharedKey = keyStore.getKey();
            keyBytes = sharedKey.key;
        } catch (Throwable t) {
            error = t;
            return ResultUtils.createFailure(error);
        }
        short keyCounter = sharedKey.keyCounter;
        byte keyId = sharedKey.keyId;
        Serializable serializable;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            TogLogger logger = TogLogger.INSTANCE;
            TogLogger.logVerbose("signMessage " + DailyStepsState.set0xByte(keyId) + ", " + (int) keyCounter + ", "
                    + sharedKey.encryptionCounter);
            byte[] nonce = buildNonce(keyId, keyCounter, sharedKey.encryptionCounter);
            IvParameterSpec ivSpec = new IvParameterSpec(nonce);
            try {
                //create cipher
                Cipher cp = Cipher.getInstance("AES/CCM/NoPadding");
                cp.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                cp.updateAAD(req);
                //encrypt
                byte[] macBytes = new byte[cp.getOutputSize(0)];
                cp.doFinal(macBytes, cp.update(aadData, 0, 0, macBytes, 0));
                byte[] counter = s_2.x0(1, 8, nonce);
                byte[] output;
                if (dateFormat != null) {
                    ByteChunkBuffer buffer = new ByteChunkBuffer();
                    buffer.writeByte(dateFormat);
                    buffer.writeBytes(counter);
                    buffer.writeBytes(req);
                    buffer.writeBytes(macBytes);
                    output = buffer.toByteArray();
                    serializable = output;
                } else {
                    ByteChunkBuffer buffer = new ByteChunkBuffer();
                    buffer.writeBytes(counter);
                    buffer.writeBytes(req);
                    buffer.writeBytes(macBytes);
                    output = buffer.toByteArray();
                    serializable = output;
                }
                TogLogger.logDebug(logger, TogPrivacy.N, "Signed Message ".concat(ByteUtils.toHexString(output)), null,
                        28);
                // Reached only after the output is built; when signing throws, the key store is
                // not updated.
                keyStore.updateFromSigning();
                return serializable;
            } catch (Exception e) {
                TogLogger.logError(TogPrivacy.N, "Signature failed " + e, e, 56);
                // Rethrown after logging so the outer catch returns it as a failure.
                throw e;
            }
        } catch (Throwable t) {
            error = t;
        }
        serializable = ResultUtils.createFailure(error);
        return serializable;
    }
}
