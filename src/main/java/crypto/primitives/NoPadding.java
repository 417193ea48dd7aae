package crypto.primitives;

import crypto.chacha.EnumEntriesFactory;

/**
 * No padding scheme: the whole input is kept.
 */
public final class NoPadding extends EnumEntriesFactory {
    public static final NoPadding INSTANCE = new NoPadding();

    @Override
    public final int unpaddedLength(byte[] data) {
        // Keeps every byte, so cbcCrypt returns the full decrypted length.
        return data.length;
    }
}
