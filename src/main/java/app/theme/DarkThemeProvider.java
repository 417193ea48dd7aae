package app.theme;

import app.ui2.LazyProviderEntry;

import runtime.LocalValueHolder;

public abstract class DarkThemeProvider {
    /**
     * Same holder type as LightThemeProvider, seeded with DARK_DEFAULTS instead.
     */
    public static final LocalValueHolder themeProvider = new LocalValueHolder(LazyProviderEntry.DARK_DEFAULTS);
}
