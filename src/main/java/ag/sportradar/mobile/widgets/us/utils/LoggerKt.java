/*
 * Four level-gated logging helpers that read the shared SDK configuration on each call and print
 * only when a log level is configured and enables the requested level. Debug output goes to
 * standard output; info, warning and error go to Android's Log with the tag WidgetSDK.
 */
package ag.sportradar.mobile.widgets.us.utils;

import ag.sportradar.mobile.widgets.us.data.model.Config;
import ag.sportradar.mobile.widgets.us.data.model.Value;
import ag.sportradar.mobile.widgets.us.data.model.enums.LogLevelType;

import android.util.Log;


import unnamed.SDKConfigHolder;

public final class LoggerKt {
    public static final <T> void debugLog(T message) {
        Value value;
        Config config = SDKConfigHolder.config;
        // A missing config, value or log level means nothing is logged, and the message is dropped
        // without notice.
        if (config != null && (value = config.getValue()) != null) {
            LogLevelType logLevel = value.getLogLevel();
            if (logLevel != null && logLevel.isEnabled(LogLevelType.DEBUG)) {
                // Goes to System.out rather than Log, so on Android it appears under the standard
                // output tag, not WidgetSDK.
                System.out.println(" ✅ WidgetSDK: " + message);
            }
        }
    }

    public static final <T> void infoLog(T message) {
        Value value;
        Config config = SDKConfigHolder.config;
        if (config != null && (value = config.getValue()) != null) {
            LogLevelType logLevel = value.getLogLevel();
            if (logLevel != null && logLevel.isEnabled(LogLevelType.INFO)) {
                // The message is turned into text by string concatenation, so any type, null
                // included, is accepted.
                Log.i("WidgetSDK", "✅: " + message);
            }
        }
    }

    public static final <T> void warningLog(T message) {
        Value value;
        Config config = SDKConfigHolder.config;
        if (config != null && (value = config.getValue()) != null) {
            LogLevelType logLevel = value.getLogLevel();
            if (logLevel != null && logLevel.isEnabled(LogLevelType.WARNING)) {
                Log.w("WidgetSDK", "⚠\ufe0f: " + message);
            }
        }
    }

    public static final <T> void errorLog(T message) {
        Value value;
        Config config = SDKConfigHolder.config;
        if (config != null && (value = config.getValue()) != null) {
            LogLevelType logLevel = value.getLogLevel();
            if (logLevel != null && logLevel.isEnabled(LogLevelType.ERROR)) {
                Log.e("WidgetSDK", "❌: " + message);
            }
        }
    }
}
