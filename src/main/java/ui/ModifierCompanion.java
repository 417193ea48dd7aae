package ui;

import androidx.compose.ui.Modifier;

/** Hands on to androidx.compose.ui.Modifier.Companion, the empty modifier a chain starts from. */
public final class ModifierCompanion {

    private ModifierCompanion() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}
