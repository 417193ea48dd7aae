/*
 * Byte-array cipher whose encrypt and decrypt each take two arrays and may throw
 * GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface BytesCipher {
  byte[] encrypt(final byte[] in, final byte[] anotherIn) throws GeneralSecurityException;

  byte[] decrypt(final byte[] in, final byte[] anotherIn) throws GeneralSecurityException;
}
