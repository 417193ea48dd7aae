package ble.mutualauth;

import app.keys.PhoneCryptoData;
import app.keys.WatchMutualAuthCryptoData;

/**
 * Pairs the phone and watch key material. Equality and hash depend on both fields, in this order.
 */
public final class MutualAuthData {
    public final PhoneCryptoData phoneCryptoData;
    public final WatchMutualAuthCryptoData watchMutualAuthCryptoData;

    public MutualAuthData(PhoneCryptoData phoneCryptoData,
                    WatchMutualAuthCryptoData watchCryptoData) {
        this.phoneCryptoData = phoneCryptoData;
        watchMutualAuthCryptoData = watchCryptoData;
    }

    /**
     * Two instances are equal only when both fields match under dl.b_2.e.
     */
    @Override public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutualAuthData)) {
            return false;
        }
        MutualAuthData data = (MutualAuthData) other;

        if (!dl.b_2.e(
                this.phoneCryptoData, data.phoneCryptoData
        )) {
            return false;
        }
        if (!dl.b_2.e(
                this.watchMutualAuthCryptoData, data.watchMutualAuthCryptoData
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, and the result is 31 * h1 + h2, so equal instances hash equally.
        int result = phoneCryptoData == null ? 0 : phoneCryptoData.hashCode();
        result = result * 31 + (watchMutualAuthCryptoData == null ? 0 : watchMutualAuthCryptoData.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints both fields through their own toString.
        return
                "MutualAuthData(" +
                "phoneCryptoData=" + phoneCryptoData + ", " +
                "watchMutualAuthCryptoData=" + watchMutualAuthCryptoData +
                ")";
    }
}
