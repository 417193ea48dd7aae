package timing;

import http.HttpErrorListener;

import java.util.concurrent.TimeUnit;

/** Tracks time in the given unit, telling errors to the listener given. */
public final class TimeTracker {
    public final HttpErrorListener listener;
    public final TimeUnit unit;

    public TimeTracker(HttpErrorListener listener, TimeUnit unit) {
        this.listener = listener;
        this.unit = unit;
    }
}
