/*
 * Wraps another AppTypography, replaces three of its roles and passes the other eight through.
 * bodyLarge, bodySmall and labelMedium ignore the wrapped set. Each of them starts from the
 * matching AppTheme style and hands it, with two size numbers, to g0_2.b. Every other role returns
 * the wrapped object's result unchanged, so this wrapper reflects that object's styles as they are
 * when each call is made.
 */
package app.theme;

import androidx.compose.ui.text.g0_2;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTheme;

public final class TypographyOverrides implements AppTypography {

    public final AppTypography typography;

    public TypographyOverrides(AppTypography typography) {
        // A null typography is rejected at construction, since eight of the methods call through
        // it.
        Intrinsics.checkNotNullParameter(typography, "typography");
        this.typography = typography;
    }

    @Override
    public final TextStyle bodyLarge() {
        TextStyle base = AppTheme.bodyLargeStyle();
        // The numbers passed through d.s0 are 18 and 23 here, and 12 and 14 in both bodySmall and
        // labelMedium. All three calls use the same leading int.
        return g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(18), 0L, com.bumptech.glide.d.s0(23), null, base, null, null, null, null);
    }

    @Override
    public final TextStyle titleMedium() {
        return this.typography.titleMedium();
    }

    @Override
    public final TextStyle bodyMedium() {
        return this.typography.bodyMedium();
    }

    @Override
    public final TextStyle labelSmall() {
        return this.typography.labelSmall();
    }

    @Override
    public final TextStyle titleSmall() {
        return this.typography.titleSmall();
    }

    @Override
    public final TextStyle titleLarge() {
        return this.typography.titleLarge();
    }

    @Override
    public final TextStyle bodySmall() {
        TextStyle base = AppTheme.bodySmallStyle();
        return g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(12), 0L, com.bumptech.glide.d.s0(14), null, base, null, null, null, null);
    }

    @Override
    public final TextStyle labelMedium() {
        TextStyle base = AppTheme.labelMediumStyle();
        return g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(12), 0L, com.bumptech.glide.d.s0(14), null, base, null, null, null, null);
    }

    @Override
    public final TextStyle headlineMedium() {
        return this.typography.headlineMedium();
    }

    @Override
    public final TextStyle headlineLarge() {
        return this.typography.headlineLarge();
    }

    @Override
    public final TextStyle headlineSmall() {
        return this.typography.headlineSmall();
    }
}
