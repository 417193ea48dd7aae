/*
 * Holds one shared key: an id byte, a key counter, a mutable encryption counter, the raw key bytes
 * and an app-key flag. Equality and hashing use only keyId and keyCounter.
 */
package app.keys;

import java.util.Arrays;

public final class SharedKey {
   public final byte keyId;
   public final short keyCounter;
   public int encryptionCounter;
   public final byte[] key;
   public final boolean appKey;

   public SharedKey(byte keyId, short keyCounter, int encryptionCounter, byte[] key, boolean appKey) {
      this.keyId = keyId;
      this.keyCounter = keyCounter;
      this.encryptionCounter = encryptionCounter;
      this.key = key;
      this.appKey = appKey;
   }

   /**
    * Two keys with the same keyId and keyCounter are equal even if their key bytes or counters
    * differ.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof SharedKey
         && ((SharedKey)other).keyId == this.keyId
         && ((SharedKey)other).keyCounter == this.keyCounter;
   }

   @Override
   public final int hashCode() {
      // For keyId 2 and keyCounter 5 this gives 31*2+5 = 67.
      return 31 * this.keyId + this.keyCounter;
   }

   @Override
   public final String toString() {
      return "SharedKey(keyID=" + this.keyId + ", keyCounter=" + this.keyCounter + ", encryptionCounter=" + this.encryptionCounter + ", key=" + Arrays.toString(this.key) + ", isAppKey=" + this.appKey + ")";
   }
}
