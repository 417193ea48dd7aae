/*
 * Wraps a ConnectedSetting of keyset entries in a PrefixedAead through c; a and b both return
 * BytesCipher.class, and the shared logger records prefix-matched decryptions that fail.
 */
package crypto;

import app.crypto.BytesCipher;

import app.data.ConnectedSetting;

import app.crypto.k_2;

import java.util.logging.Logger;

public final class AeadKeyManager implements k_2 {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public final Class a() {
        return BytesCipher.class;
    }

    @Override
    public final Class b() {
        return BytesCipher.class;
    }

    @Override
    public final Object c(ConnectedSetting connected) {
        return new PrefixedAead(connected);
    }
}
