/*
 * Holds two ordinal-to-case tables built at class load. ConnectionStateApp maps to 1 through 3, as
 * in ConnectionStateMapping. ConnectionUiStatus maps NOT_CONNECTED, CONNECTING, CONNECTED,
 * FONT_PROGRESS and FONT_ON_HOLD to 1 through 5.
 */
package app.ui2;

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;
import com.fenbetia.chronosnba.presentation.ui.common.ConnectionUiStatus;

public abstract class ConnectionUiStatusMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$ui$common$ConnectionUiStatus;

    static {
        // Sized from values().length, so a constant added later gets an entry of 0, which matches
        // no listed case.
        int[] is = new int[ConnectionStateApp.values().length];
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
        // Built apart from the first table, so a missing ConnectionUiStatus constant leaves only
        // its own entry at 0 and does not affect the ConnectionStateApp table.
        int[] is1 = new int[ConnectionUiStatus.values().length];
        try {
            is1[ConnectionUiStatus.NOT_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ConnectionUiStatus.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ConnectionUiStatus.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ConnectionUiStatus.FONT_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ConnectionUiStatus.FONT_ON_HOLD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$ui$common$ConnectionUiStatus = is1;
    }
}
