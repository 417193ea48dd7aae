// Hands on to androidx.compose.foundation.layout.RowScope.weight (filling the share it is given).
package app.layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class RowModifiers {

    private RowModifiers() {
    }

    /** modifier.weight(weight) inside the row scope; the child fills the width its weight gives it. */
    public static Modifier weight(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
