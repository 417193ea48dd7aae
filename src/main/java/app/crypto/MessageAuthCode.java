/*
 * compute returns a tag for the data; verify returns nothing, so it can report failure only by
 * throwing.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface MessageAuthCode {
  byte[] compute(final byte[] data) throws GeneralSecurityException;

  void verify(final byte[] tag, final byte[] data) throws GeneralSecurityException;
}
