/*
 * Declares one operation that turns a byte array into a new byte array, selected by an int, and
 * may throw the standard JCA key, parameter, padding and block-size exceptions.
 */
package crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface Cipher2 {

    /**
     * Low-level cipher operation on a byte array.
     */
    byte[] transform(int op, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException;
}
