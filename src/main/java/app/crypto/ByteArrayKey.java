/*
 * Byte-array key whose equality, hash and ordering follow its contents and whose toString is hex;
 * the constructor copies the input array.
 */
package app.crypto;

import app.bytes.ByteUtils;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {

  public final byte[] bytes;

  public ByteArrayKey(final byte[] bytes) {
    this.bytes = Arrays.copyOf(bytes, bytes.length);
  }

  @Override
  public int compareTo(final Object other) {
    final ByteArrayKey o = (ByteArrayKey) other;
    if (bytes.length != o.bytes.length) {
      // Length decides first: any 2-byte key sorts before any 3-byte key.
      return bytes.length - o.bytes.length;
    }
    for (int i = 0; i < bytes.length; i++) {
      if (bytes[i] != o.bytes[i]) {
        // Bytes compare as signed values: 0x80 is -128 and 0x7F is 127, so the result -255 puts
        // 0x80 first.
        return bytes[i] - o.bytes[i];
      }
    }
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof ByteArrayKey)) {
      return false;
    }
    final ByteArrayKey o = (ByteArrayKey) other;
    return Arrays.equals(bytes, o.bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return ByteUtils.bytesToHex(bytes);
  }
}
