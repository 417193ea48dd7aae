/*
 * Base for a block hash whose subclasses implement update over one input block. The constructor
 * fixes a 64-byte block size, a 32-byte digest size and a 64-byte buffer. It also sets an
 * algorithm name built from "SHA" and 256.
 */
package crypto.primitives;

public abstract class Hasher {
    public int bufferedCount;
    public long totalBytes;
    public final int blockSize;
    public final int digestSize;
    public final String algorithm;
    public final byte[] buffer;

    public Hasher() {
        String algorithmName = ag.sportradar.mobile.widgets.us.data.model.a_2.f("SHA", 256);
        blockSize = 64;
        digestSize = 32;
        algorithm = algorithmName;
        buffer = new byte[64];
    }

    /**
     * Processes one block of input.
     */
    public abstract void update(byte[] input);

    public final String describe() {
        return org.bouncycastle.asn1.a_2.r(new StringBuilder("Hasher("), algorithm, ')');
    }

    /**
     * Returns a string representation of this hasher.
     */
    @Override
    public final String toString() {
        // toString and describe return the same text.
        return describe();
    }
}
