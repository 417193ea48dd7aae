package activitydetail;

// Merged holder (R8). Only t is called, by the BLE status-text router (com.mapbox.common.location.compat.
// CallbackDispatcher, kind 1) right before it throws NullPointerException: the value's null check.

public final class o_2 {

    private o_2() {
    }

    /** Throws NullPointerException when value is null; otherwise does nothing. */
    public static void t(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
