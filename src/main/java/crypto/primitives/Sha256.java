package crypto.primitives;

import app.collections.s_2;

import runtime.Intrinsics;

public final class Sha256 extends Hasher {
    // Initial hash values (first 32 bits of the fractional parts of the square roots of
    // the first eight primes 2..19)
    public static final int[] initialHash = {1779033703, -1150833019, 1013904242, -1521486534, 1359893119,
            -1694144372, 528734635, 1541459225};
    // Round constants K[0..63] (first 32 bits of the fractional parts of the cube roots of the first 64 primes 2..311)
    public static final int[] roundConstants = {1116352408, 1899447441, -1245643825, -373957723, 961987163,
            1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388,
            -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983,
            1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405,
            -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051,
            -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492,
            -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063,
            1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817,
            -965641998};
    /**
     * state chains across update calls, and workingState and schedule are reused, so one instance
     * serves one message and one thread at a time.
     */
    public final int[] state = new int[8];
    public final int[] workingState = new int[8]; // Working variables (a,b,c,d,e,f,g,h)
    public final int[] schedule = new int[64]; // Message schedule

    public Sha256() {
        s_2.s0(0, 0, initialHash, state, 8);
    }

    @Override
    public final void update(byte[] input) {
        int[] state = this.state;
        int[] workingState = this.workingState;
        // Initialize working variables
        s_2.s0(0, 0, state, workingState, 8);
        int[] schedule = this.schedule;
        // Prepare message schedule (first 16 words are the message block split into big-endian 4-byte words)
        for (int t = 0; t < 16; t++) {
            int offset = t * 4;
            // Big-endian: bytes 01 02 03 04 give 0x01020304.
            int low = (input[offset + 3] & 0xff) << 0 | (input[offset + 2] & 0xff) << 8;
            schedule[t] = (input[offset + 1] & 0xff) << 16 | low | (input[offset + 0] & 0xff) << 24;
        }
        // Extend message schedule
        for (int t = 16; t < 64; t++) {
            int back15 = t - 15;
            // sigma0 = ROTR 7 ^ ROTR 18 ^ SHR 3 and sigma1 = ROTR 17 ^ ROTR 19 ^ SHR 10; the
            // shifts must be unsigned (>>>).
            int s0 = schedule[back15] >>> 3
                    ^ (Intrinsics.rotateRight(schedule[back15], 7) ^ Intrinsics.rotateRight(schedule[back15], 18));
            int back2 = t - 2;
            int s1 = schedule[back2] >>> 10
                    ^ (Intrinsics.rotateRight(schedule[back2], 17) ^ Intrinsics.rotateRight(schedule[back2], 19));
            // Java int addition wraps, giving the modulo 2^32 sums the algorithm requires.
            schedule[t] = schedule[t - 16] + s0 + schedule[t - 7] + s1;
        }
        // Compression function
        for (int t = 0; t < 64; t++) {
            int sigma1 = Intrinsics.rotateRight(workingState[4], 6) ^ Intrinsics.rotateRight(workingState[4], 11)
                    ^ Intrinsics.rotateRight(workingState[4], 25);
            int e = workingState[4];
            // Ch takes the f bits where e is 1 and the g bits where e is 0.
            int ch = ~e & workingState[6] ^ (workingState[5] & e);
            int temp1 = workingState[7] + sigma1 + ch + roundConstants[t] + schedule[t];
            int sigma0 = Intrinsics.rotateRight(workingState[0], 13) ^ Intrinsics.rotateRight(workingState[0], 2)
                    ^ Intrinsics.rotateRight(workingState[0], 22);
            // a, b and c are saved first because the shifts below overwrite them before temp2 is
            // computed.
            int wordA = workingState[0];
            int wordB = workingState[1];
            int wordC = workingState[2];
            workingState[7] = workingState[6]; // h = g
            workingState[6] = workingState[5]; // g = f
            workingState[5] = workingState[4]; // f = e
            workingState[4] = workingState[3] + temp1; // e = d + temp1
            workingState[3] = wordC; // d = c
            workingState[2] = wordB; // c = b
            workingState[1] = wordA; // b = a
            workingState[0] = temp1 + (sigma0 + (wordA & wordB ^ wordA & wordC ^ wordB & wordC)); // a = temp1 + temp2
        }
        // Update state
        for (int i = 0; i < 8; i++) {
            state[i] += workingState[i];
        }
    }
}
