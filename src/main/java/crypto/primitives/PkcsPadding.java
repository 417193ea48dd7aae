/*
 * Gives CbcMode the length to keep after decryption by discarding every trailing zero byte.
 */
package crypto.primitives;

import crypto.chacha.EnumEntriesFactory;

/**
 * Padding scheme that drops trailing zero bytes.
 */
public final class PkcsPadding extends EnumEntriesFactory {
    public static final PkcsPadding INSTANCE = new PkcsPadding();

    @Override
    public final int unpaddedLength(byte[] data) {
        int usedBufferSize = data.length - 1;
        int paddingBytes = 0;
        // Scans backward and stops at the first nonzero byte or past index 0. For example, {5, 0,
        // 0} gives 1 and an all-zero array gives 0.
        for (; -1 < usedBufferSize && data[usedBufferSize] == 0; usedBufferSize--) {
            paddingBytes++;
        }
        return data.length - paddingBytes;
    }
}
