/*
 * Encrypts with the primary key and tags the output with its key id, and decrypts by first trying
 * keys whose id matches the leading five bytes, then the entries listed under f_2.b on the whole
 * input.
 */
package crypto;

import app.crypto.BytesCipher;
import app.crypto.KeysetEntry;

import app.data.ConnectedSetting;

import app.data.f_2;

import app.ui.screens.ScreenComposables;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAead implements BytesCipher {
    public final ConnectedSetting primitiveSet;

    public PrefixedAead(ConnectedSetting connected) {
        this.primitiveSet = connected;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        KeysetEntry keysetEntry = (KeysetEntry) this.primitiveSet.primary;
        // Output is the key id followed by the primary primitive's ciphertext, the layout decrypt
        // splits at byte 5.
        return ScreenComposables.concatBytes(keysetEntry.getKeyId(), ((BytesCipher) keysetEntry.primitive).encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Keys matching the 5-byte prefix are tried first.
        if (ciphertext.length > 5) {
            // For a 20-byte input, bytes 0–4 select candidate keys and the 15-byte remainder is
            // what they decrypt; inputs of 5 bytes or fewer skip this stage.
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) this.primitiveSet.entriesFor(prefix)) {
                try {
                    return ((BytesCipher) keysetEntry.primitive).decrypt(payload, associatedData);
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // Reached when no prefix-matched key succeeds; the full ciphertext, prefix included, is
        // passed unchanged and failures are dropped silently.
        for (KeysetEntry entry : (List<KeysetEntry>) this.primitiveSet.entriesFor(f_2.b)) {
            try {
                return ((BytesCipher) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
