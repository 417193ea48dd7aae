/*
 * Class loading runs the registration below once; a GeneralSecurityException there becomes an
 * ExceptionInInitializerError, so the class fails to load.
 */
package crypto;

import app.crypto.m_2;

import h9.f_2;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.RegistryConfig;

public abstract class CryptoConfig {
    /**
     * A compile-time constant, so reading VERSION does not by itself run the static block.
     */
    public static final int VERSION = 0;

    static {
        new f_2(9);
        int configNameFieldNumber = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        // Registers the key manager and the primitive wrapper.
        try {
            m_2.f(new f_2(9), true);
            m_2.g(new AeadKeyManager());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
