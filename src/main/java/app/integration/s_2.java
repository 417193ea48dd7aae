package app.integration;

// Hands on to kotlinx.coroutines.flow.SharingStarted (the policies stateIn is given) and to
// androidx.compose.runtime.Composer's Empty slot marker.

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.SharingStarted;

public final class s_2 {
    /** SharingStarted.Eagerly: the shared flow starts at once and never stops. */
    public static final SharingStarted b = SharingStarted.Companion.getEagerly();

    /** Composer.Empty: what a remembered slot holds before anything was stored in it. */
    public static final Object e_2 = Composer.Companion.getEmpty();

    private s_2() {
    }

    /**
     * SharingStarted.WhileSubscribed(stopTimeoutMillis) with the defaults mask of the Kotlin call:
     * bit 0 set means the default stop timeout (0), bit 1 the default replay expiration (never).
     */
    public static SharingStarted m(long stopTimeoutMillis, int mask) {
        long stop = (mask & 1) != 0 ? 0L : stopTimeoutMillis;
        return SharingStarted.Companion.WhileSubscribed(stop, Long.MAX_VALUE);
    }
}
