/*
 * Value object tying a primitive to its key id, status and output prefix type. The key id is
 * copied on the way in and again on each getKeyId call, so changes to a passed or returned array
 * do not reach the stored one.
 */
package app.crypto;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.util.Arrays;

public final class KeysetEntry {

  public final Object primitive;
  public final byte[] keyId;
  public final KeyStatusType keyStatus;
  public final OutputPrefixType outputPrefix;

  public KeysetEntry(
      final Object primitive,
      final byte[] keyId,
      final KeyStatusType keyStatus,
      final OutputPrefixType outputPrefix) {
    this.primitive = primitive;
    this.keyId = Arrays.copyOf(keyId, keyId.length);
    this.keyStatus = keyStatus;
    this.outputPrefix = outputPrefix;
  }

  public byte[] getKeyId() {
    if (keyId == null) {
      return null;
    }

    return Arrays.copyOf(keyId, keyId.length);
  }
}
