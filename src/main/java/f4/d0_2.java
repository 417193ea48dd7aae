// Hands on to androidx.navigation.NavDirections: a = getArguments, b = getActionId.
package f4;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface d0_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
