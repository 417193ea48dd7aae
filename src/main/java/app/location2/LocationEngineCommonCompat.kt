/*
 * Wraps a Mapbox compat LocationEngine together with a callback map, building equality, hashing
 * and the text form from both fields.
 */
package app.location2

import com.mapbox.common.location.compat.LocationEngine

class LocationEngineCommonCompat(private val compatEngine: LocationEngine) : SendPendingLogsContinuation<Any> {

    /**
     * Starts empty and is compared by content, so two wrappers of the same engine are equal while
     * their maps match.
     */
    private val callbacks = HashMap<Any, Any>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as LocationEngineCommonCompat

        if (compatEngine != other.compatEngine) return false
        if (callbacks != other.callbacks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compatEngine.hashCode()
        result = 31 * result + callbacks.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
