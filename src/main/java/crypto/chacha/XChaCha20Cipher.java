package crypto.chacha;

import java.util.Arrays;

import crypto.chacha.k_2;

/**
 * Builds the ChaCha block state for a 24-byte nonce: a subkey is derived from the first four nonce
 * words, and the last two nonce words go into the final block.
 */
public final class XChaCha20Cipher extends k_2 {
  protected XChaCha20Cipher() {
    super(null, 0);
  }

  @Override
  public final int[] d(int counter, int[] nonce) {
    if (nonce.length != 6) { // The 192-bit nonce consists of 6 32-bit words
      throw new IllegalArgumentException(
          String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
    }

    // We first mix the key with the first 16 bytes of the nonce to derive a subKey
    final int[] hChaChaState = new int[16];
    // Words 12-15 are overwritten below, so c plus the eight words from a must fit in words 0-11.
    System.arraycopy(c, 0, hChaChaState, 0, c.length);
    System.arraycopy(a, 0, hChaChaState, c.length, 8);

    hChaChaState[12] = nonce[0];
    hChaChaState[13] = nonce[1];
    hChaChaState[14] = nonce[2];
    hChaChaState[15] = nonce[3];
    j(hChaChaState);
    // After j, words 12-15 are moved into 4-7 so that copying words 0-7 yields the subkey.
    hChaChaState[4] = hChaChaState[12];
    hChaChaState[5] = hChaChaState[13];
    hChaChaState[6] = hChaChaState[14];
    hChaChaState[7] = hChaChaState[15];

    final int[] subKey = Arrays.copyOf(hChaChaState, 8);

    // We then use the subKey to encrypt using the remaining 8 bytes of the nonce padded with 4 NUL
    // bytes
    final int[] state = new int[16];

    System.arraycopy(c, 0, state, 0, c.length);
    System.arraycopy(subKey, 0, state, c.length, subKey.length);
    state[12] = counter;
    // Word 13 stays zero so that only two nonce words are left for words 14-15.
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];

    return state;
  }

  @Override
  public final int g() {
    // Nonce size in bytes: 6 words × 4 = 24, matching the length check in d.
    return 24;
  }
}
