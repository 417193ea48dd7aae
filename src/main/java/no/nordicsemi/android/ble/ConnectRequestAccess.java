package no.nordicsemi.android.ble;

// Reaches the BLE library's package-private state of a connect request (its finished flag and attempt
// counter), which the app's callback router reads; in this package because the library keeps them
// package-private.

public final class ConnectRequestAccess {

    private ConnectRequestAccess() {
    }

    /** Whether the request has finished (succeeded, failed or been cancelled). */
    public static boolean isFinished(ConnectRequest request) {
        return request.finished;
    }

    /** True on the request's first connection attempt only; counts the attempt. */
    public static boolean isFirstAttempt(ConnectRequest request) {
        return request.isFirstAttempt();
    }
}
