package app.theme;

import androidx.compose.ui.text.g0_2;

import androidx.compose.ui.text.TextStyle;
import fonts.TextWeight;
import fonts.TypefaceFamily;

import style.Decoration;

import theme.AppTheme;

/**
 * Base styles. bodyLarge, bodySmall and labelMedium come from AppTheme unchanged. The other eight
 * are built here with zero letter spacing, as a new instance on every call.
 */
public final class DefaultAppTypography implements AppTypography {

    @Override
    public final TextStyle bodyLarge() {
        // When wrapped by TypographyOverrides, this getter, bodySmall and labelMedium are
        // bypassed.
        return AppTheme.bodyLargeStyle();
    }

    @Override
    public final TextStyle titleMedium() {
        // Only titleMedium and titleSmall use quanticoFonts. Every other style built here uses
        // heeboFonts.
        TypefaceFamily family = AppFonts.quanticoFonts;
        long fontSize = com.bumptech.glide.d.s0(18);
        TextWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(20);
        Decoration decoration = Decoration.DEFAULT;
        // lineHeight runs 2 above fontSize here, 18 to 20. titleSmall keeps the same gap at 14 to
        // 16.
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle bodyMedium() {
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(13);
        TextWeight weight = TextWeight.BODY_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(14);
        Decoration decoration = Decoration.DEFAULT;
        // Uses 13 over 14, against labelSmall's 11 over 13.
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle labelSmall() {
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(11);
        TextWeight weight = TextWeight.SMALL_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(13);
        Decoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle titleSmall() {
        TypefaceFamily family = AppFonts.quanticoFonts;
        long fontSize = com.bumptech.glide.d.s0(14);
        TextWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(16);
        Decoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle titleLarge() {
        // Same 18 over 20 as titleMedium. Only heeboFonts and HEADLINE_TEXT weight set the two
        // apart.
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(18);
        TextWeight weight = TextWeight.HEADLINE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(20);
        Decoration decoration = Decoration.DEFAULT;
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
        // Headlines step 23, 26, 29 with line heights 27, 29, 32. Only headlineLarge takes
        // HEADLINE_TEXT weight.
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(26);
        TextWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(29);
        Decoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle headlineLarge() {
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(29);
        TextWeight weight = TextWeight.HEADLINE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(32);
        Decoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }

    @Override
    public final TextStyle headlineSmall() {
        TypefaceFamily family = AppFonts.heeboFonts;
        long fontSize = com.bumptech.glide.d.s0(23);
        TextWeight weight = TextWeight.TITLE_TEXT;
        long letterSpacing = com.bumptech.glide.d.s0(0);
        long lineHeight = com.bumptech.glide.d.s0(27);
        Decoration decoration = Decoration.DEFAULT;
        return g0_2.create(0L, fontSize, weight, family, letterSpacing, decoration, null, lineHeight, 16641881);
    }
}
