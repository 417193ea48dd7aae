/*
 * Lookup table from each ConnectionStateApp constant to a small case number, built once when the
 * class initializes.
 */
package app.mywatch;

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;

    // Maps each ConnectionStateApp ordinal to its switch case number.
    static {
        // The array is sized from values(), so every ordinal has a slot, and any constant not
        // assigned below keeps 0. For example, the slot at CONNECTED.ordinal() holds 2.
        int[] iArr = new int[ConnectionStateApp.values().length];
        try {
            iArr[ConnectionStateApp.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConnectionStateApp.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConnectionStateApp.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp = iArr;
    }
}
