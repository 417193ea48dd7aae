package ble.mutualauth

import app.keys.PhoneCryptoData
import app.keys.WatchCryptoData

/**
 * Pairs the phone and watch key material. Equality and hash depend on both fields, in this order.
 * Either side may be filled in later (startMutualAuth first creates it empty and then sets the
 * watch data it collected).
 */
class MutualAuthData(
    phoneData: PhoneCryptoData? = null,
    watchData: WatchCryptoData? = null,
) {
    var phoneCryptoData: PhoneCryptoData? = phoneData
    var watchCryptoData: WatchCryptoData? = watchData

    /**
     * Two instances are equal only when both fields match under equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MutualAuthData) {
            return false
        }
        if (this.phoneCryptoData != other.phoneCryptoData) {
            return false
        }
        if (this.watchCryptoData != other.watchCryptoData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and the result is 31 * h1 + h2, so equal instances hash equally.
        var result = phoneCryptoData?.hashCode() ?: 0
        result = result * 31 + (watchCryptoData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints both fields through their own toString.
        return "MutualAuthData(" +
            "phoneCryptoData=" + phoneCryptoData + ", " +
            "watchMutualAuthCryptoData=" + watchCryptoData +
            ")"
    }
}
