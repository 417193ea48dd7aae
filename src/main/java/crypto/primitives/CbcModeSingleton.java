package crypto.primitives;

/**
 * Cipher Block Chaining (CBC) mode.
 *
 * Each block is combined with the previous ciphertext block using XOR;
 * the first block uses the initialization vector (IV) in place of the previous ciphertext block.
 */
public final class CbcModeSingleton extends CbcMode {
    /**
     * One shared instance is enough, because cbcCrypt keeps all per-call data in locals.
     */
    public static final CbcModeSingleton INSTANCE = new CbcModeSingleton();
}
