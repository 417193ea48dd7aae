package app.ui2;

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

/**
 * The when-mapping WatchStatusViews switches on: a ConnectionStateApp's ordinal to its branch (1
 * DISCONNECTED, 2 CONNECTED, 3 CONNECTING; 0 for any other state).
 */
public final class m3_2 {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;

    static {
        int[] mapping = new int[ConnectionStateApp.values().length];
        mapping[ConnectionStateApp.DISCONNECTED.ordinal()] = 1;
        mapping[ConnectionStateApp.CONNECTED.ordinal()] = 2;
        mapping[ConnectionStateApp.CONNECTING.ordinal()] = 3;
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp = mapping;
    }

    private m3_2() {
    }
}
