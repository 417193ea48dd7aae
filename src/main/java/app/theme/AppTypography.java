/*
 * Declares the eleven text roles, from headlines down to labels, that a typography set must supply
 * as Compose TextStyle values.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

public interface AppTypography {
    TextStyle bodyLarge();

    TextStyle titleMedium();

    TextStyle bodyMedium();

    TextStyle labelSmall();

    TextStyle titleSmall();

    TextStyle titleLarge();

    TextStyle bodySmall();

    TextStyle labelMedium();

    TextStyle headlineMedium();

    TextStyle headlineLarge();

    TextStyle headlineSmall();
}
