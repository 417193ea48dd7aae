/*
 * Singleton that forwards each logging call unchanged to the matching LoggerKt function, so level
 * checks and output stay in one place.
 */
package ag.sportradar.mobile.widgets.us.utils;

public final class SharedLogger {
    public static final SharedLogger INSTANCE = new SharedLogger();

    private SharedLogger() {
    }

    public final <T> void debugLog(T message) {
        LoggerKt.debugLog(message);
    }

    public final <T> void infoLog(T message) {
        LoggerKt.infoLog(message);
    }

    public final <T> void errorLog(T message) {
        LoggerKt.errorLog(message);
    }

    public final <T> void warningLog(T message) {
        LoggerKt.warningLog(message);
    }
}
