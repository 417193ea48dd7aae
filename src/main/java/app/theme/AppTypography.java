package app.theme;

import androidx.compose.ui.text.g0_2;

/**
 * Eleven text styles, one g0_2 per getter. TypographyOverrides and DefaultAppTypography implement
 * them all.
 */
public interface AppTypography {
    g0_2 bodyLarge();

    g0_2 titleMedium();

    g0_2 bodyMedium();

    g0_2 labelSmall();

    g0_2 titleSmall();

    g0_2 titleLarge();

    g0_2 bodySmall();

    g0_2 labelMedium();

    g0_2 headlineMedium();

    g0_2 headlineLarge();

    g0_2 headlineSmall();
}
