/*
 * Decrypts a byte array in cipher block chaining mode, then trims the result with a padding
 * scheme. cbcCrypt copies the input and walks it in 16-byte blocks. For each block it runs
 * table-driven rounds in place, using the round keys of a cipher cast to AesCipher. It then XORs
 * the block with a 16-byte chaining buffer that starts as a copy of the IV. The caller's input and
 * IV arrays are only passed to Arrays.copyOf, so they are not written. toString returns the fixed
 * mode name.
 */
package crypto.primitives;

import java.util.Arrays;

import kotlin.ranges.IntProgression;

import app.collections.s_2;

import app.zip.CoroutineLauncher;

import kotlin.ranges.RangesKt;

import crypto.chacha.EnumEntriesFactory;

import runtime.Intrinsics;

import kotlin.NotImplementedError;

public abstract class CbcMode {
    public final String modeName;

    public CbcMode() {
        modeName = "CBC";
    }

    // Decrypts each 16-byte block, then XORs it with the previous ciphertext block (the IV for the first one)
    public final byte[] cbcCrypt(byte[] input, SendLogBatchesContinuation cipher, EnumEntriesFactory paddingScheme,
            byte[] iv) {
        // A missing IV fails with NotImplementedError, not an argument error. An IV longer than 16
        // bytes is accepted, and only its first 16 bytes are used.
        if (iv == null) {
            throw new NotImplementedError("An operation is not implemented: IV not provided");
        }
        if (iv.length < 16) {
            throw new IllegalArgumentException("Wrong IV length: must be 16 bytes long");
        }
        byte[] buffer = Arrays.copyOf(iv, 16);
        // Work on a copy so the rounds below can overwrite each block in place without touching
        // the caller's array.
        byte[] data = Arrays.copyOf(input, input.length);
        byte[] prevCipherBlock = new byte[16];
        // The loop stops once dataPointer equals lastBlock, so with lastBlock 32 it handles the
        // blocks at 0, 16 and 32. A negative lastBlock skips decryption entirely. The input length
        // must be a multiple of 16, because the XOR below indexes all 16 bytes of every block.
        int lastBlock = CoroutineLauncher.progressionLastElement(0, data.length - 1, 16);
        if (lastBlock >= 0) {
            int dataPointer = 0;
            while (true) {
                int blockEnd = 16 + dataPointer;
                // This call comes before the rounds below, which overwrite data from dataPointer
                // to blockEnd in place.
                s_2.t0(data, 0, dataPointer, prevCipherBlock, blockEnd);
                // The cast throws ClassCastException for any cipher that is not an AesCipher.
                AesCipher aes = (AesCipher) cipher;
                // 0 until 16 stepped by 16 holds only 0, so the inner loop runs once per block and
                // blockOffset equals dataPointer.
                IntProgression range = RangesKt.step(RangesKt.until(0, 16), 16);
                int first = range.first;
                int last = range.last;
                int step = range.step;
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    while (true) {
                        int blockOffset = dataPointer + first;
                        int[] table0 = AesCipher.table0;
                        int[] table1 = AesCipher.table1;
                        int[] table2 = AesCipher.table2;
                        int[] table3 = AesCipher.table3;
                        int[] finalTable = AesCipher.finalTable;
                        int offset0 = blockOffset + 0;
                        int[] roundKeys = aes.roundKeys;
                        // The words at offsets 0, 12, 8 and 4 become w0 to w3, each XORed with
                        // roundKeys[0..3]. The writes after the last round return the results to
                        // these same slots.
                        int w0 = Intrinsics.readInt(offset0, data) ^ roundKeys[0];
                        int offset12 = blockOffset + 12;
                        int w1 = Intrinsics.readInt(offset12, data) ^ roundKeys[1];
                        int offset8 = blockOffset + 8;
                        int w2 = Intrinsics.readInt(offset8, data) ^ roundKeys[2];
                        int keyIndex = 4;
                        int offset4 = blockOffset + 4;
                        int w3 = roundKeys[3] ^ Intrinsics.readInt(offset4, data);
                        int round = 1;
                        // Each pass consumes four keys starting at keyIndex. With rounds equal to
                        // 10 the loop runs 9 times and leaves keyIndex at 40, and the last round
                        // then uses keys 40 to 43. So roundKeys needs at least 4 * (rounds + 1)
                        // words.
                        while (round < aes.rounds) {
                            // Each new word takes the top byte of one word and lower bytes of the
                            // other three, in rotating order, through the four tables.
                            int next0 = roundKeys[keyIndex] ^ (table0[w0 >>> 24 & 0xff] ^ table1[w1 >>> 16 & 0xff]
                                    ^ table2[w2 >>> 8 & 0xff] ^ table3[w3 >>> 0 & 0xff]);
                            int next1 = table1[w2 >>> 16 & 0xff] ^ table0[w1 >>> 24 & 0xff] ^ table2[w3 >>> 8 & 0xff]
                                    ^ table3[w0 >>> 0 & 0xff] ^ roundKeys[keyIndex + 1];
                            int next2 = table1[w3 >>> 16 & 0xff] ^ table0[w2 >>> 24 & 0xff] ^ table2[w0 >>> 8 & 0xff]
                                    ^ table3[w1 >>> 0 & 0xff] ^ roundKeys[keyIndex + 2];
                            w3 = table1[w0 >>> 16 & 0xff] ^ table0[w3 >>> 24 & 0xff] ^ table2[w1 >>> 8 & 0xff]
                                    ^ table3[w2 >>> 0 & 0xff] ^ roundKeys[keyIndex + 3];
                            round++;
                            w0 = next0;
                            w1 = next1;
                            w2 = next2;
                            keyIndex += 4;
                        }
                        // The last round looks up bytes in finalTable and shifts them back into
                        // position, instead of using table0 to table3.
                        int out0 = (finalTable[w0 >>> 24 & 0xff] << 24 | finalTable[w1 >>> 16 & 0xff] << 16
                                | finalTable[w2 >>> 8 & 0xff] << 8 | finalTable[w3 >>> 0 & 0xff]) ^ roundKeys[keyIndex];
                        int out1 = roundKeys[keyIndex + 1] ^ (finalTable[w1 >>> 24 & 0xff] << 24
                                | finalTable[w2 >>> 16 & 0xff] << 16 | finalTable[w3 >>> 8 & 0xff] << 8
                                | finalTable[w0 >>> 0 & 0xff]);
                        int out2 = (finalTable[w2 >>> 24 & 0xff] << 24 | finalTable[w3 >>> 16 & 0xff] << 16
                                | finalTable[w0 >>> 8 & 0xff] << 8 | finalTable[w1 >>> 0 & 0xff]) ^ roundKeys[keyIndex + 2];
                        int out3 = (finalTable[w0 >>> 16 & 0xff] << 16 | finalTable[w3 >>> 24 & 0xff] << 24
                                | finalTable[w1 >>> 8 & 0xff] << 8 | finalTable[w2 >>> 0 & 0xff]) ^ roundKeys[keyIndex + 3];
                        Intrinsics.writeInt(offset0, out0, data);
                        Intrinsics.writeInt(offset12, out1, data);
                        Intrinsics.writeInt(offset8, out2, data);
                        Intrinsics.writeInt(offset4, out3, data);
                        if (first == last) {
                            break;
                        }
                        first += step;
                    }
                }
                // buffer is always 16 bytes long here, because it was built with Arrays.copyOf(iv,
                // 16).
                int length = buffer.length;
                for (int index = 0; index < length; index++) {
                    data[dataPointer + index] ^= buffer[index];
                }
                // This call follows the XOR, so the current block was combined with buffer as it
                // stood before the call.
                s_2.t0(prevCipherBlock, 0, 0, buffer, 16);
                if (dataPointer == lastBlock) {
                    break;
                }
                dataPointer = blockEnd;
            }
        }
        byte[] copy = Arrays.copyOf(data, data.length);
        // Truncates to the scheme's count: NoPadding keeps every byte, while PkcsPadding drops
        // trailing zero bytes.
        return Arrays.copyOf(copy, paddingScheme.unpaddedLength(data));
    }

    @Override
    public final String toString() {
        return modeName;
    }
}
