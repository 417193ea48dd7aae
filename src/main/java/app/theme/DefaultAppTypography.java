/*
 * Supplies the app's default text styles. Eight roles are built here, each from a font family, a
 * size, a weight, a line height, zero letter spacing and the shared Decoration.DEFAULT. All eight
 * go through one g0_2.create call with the same trailing int. bodyLarge, bodySmall and labelMedium
 * instead return AppTheme's styles unchanged. titleMedium and titleSmall use
 * AppFonts.quanticoFonts, and every other built role uses AppFonts.heeboFonts.
 */
package app.theme;

import androidx.compose.ui.text.g0_2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import fonts.TextWeight;

import style.Decoration;

import theme.AppTheme;

public final class DefaultAppTypography implements AppTypography {

    @Override
    public final TextStyle bodyLarge() {
        // bodyLarge, bodySmall and labelMedium come straight from AppTheme, so any change to those
        // three is made there, not in this class.
        return AppTheme.bodyLargeStyle();
    }

    @Override
    public final TextStyle titleMedium() {
        // Shares size 18 and line height 20 with titleLarge. The two differ only in family and
        // weight: quanticoFonts with TITLE_TEXT here, heeboFonts with HEADLINE_TEXT there.
        FontFamily family = AppFonts.quanticoFonts;
        long fontSize = com.bumptech.glide.d.s0(18);
        FontWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(20);
        TextDecoration decoration = Decoration.DEFAULT;
        // Every built style passes the leading 0L, size, weight, family, letter spacing,
        // decoration, a null, line height and this same closing int, in this order. A new role
        // added here needs the same argument order.
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle bodyMedium() {
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(13);
        FontWeight weight = TextWeight.BODY_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(14);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle labelSmall() {
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(11);
        // labelSmall is the only role that uses SMALL_TEXT, just as bodyMedium is the only one
        // that uses BODY_TEXT.
        FontWeight weight = TextWeight.SMALL_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(13);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle titleSmall() {
        // Same family and weight as titleMedium, scaled down: size 14 and line height 16 instead
        // of 18 and 20.
        FontFamily family = AppFonts.quanticoFonts;
        long fontSize = com.bumptech.glide.d.s0(14);
        FontWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(16);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle titleLarge() {
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(18);
        FontWeight weight = TextWeight.HEADLINE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(20);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle bodySmall() {
        return AppTheme.bodySmallStyle();
    }

    @Override
    public final TextStyle labelMedium() {
        return AppTheme.labelMediumStyle();
    }

    @Override
    public final TextStyle headlineMedium() {
        // The three headline roles step through sizes 23, 26 and 29 with line heights 27, 29 and
        // 32. Only headlineLarge uses HEADLINE_TEXT, while Small and Medium use TITLE_TEXT.
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(26);
        FontWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(29);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle headlineLarge() {
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(29);
        FontWeight weight = TextWeight.HEADLINE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(32);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle headlineSmall() {
        FontFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(23);
        FontWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(27);
        TextDecoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }
}
