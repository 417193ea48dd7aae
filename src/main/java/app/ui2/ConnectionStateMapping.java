/*
 * Maps each ConnectionStateApp ordinal to a switch case number: DISCONNECTED 1, CONNECTED 2,
 * CONNECTING 3.
 */
package app.ui2;

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;

    static {
        int[] is = new int[ConnectionStateApp.values().length];
        // Each entry is guarded by NoSuchFieldError so the table still loads when a constant is
        // missing at runtime. That entry, and any constant not listed, stays 0.
        try {
            is[ConnectionStateApp.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConnectionStateApp.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConnectionStateApp.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp = is;
    }

}
