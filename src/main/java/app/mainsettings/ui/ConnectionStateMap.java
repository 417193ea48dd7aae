/*
 * Static lookup table that turns each connection state's ordinal into a case number for switch
 * statements: DISCONNECTED 1, CONNECTED 2, CONNECTING 3. Each assignment sits in its own try, so a
 * constant missing at run time leaves its slot at 0 instead of failing class loading.
 */
package app.mainsettings.ui;

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

// Maps enum ordinals to switch case indices.
public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;

    static {
        int[] mapping = new int[ConnectionStateApp.values().length];
        try {
            mapping[ConnectionStateApp.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStateApp.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStateApp.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp = mapping;
    }
}
