package app.theme;

import app.ui2.LazyProviderEntry;

import runtime.LocalValueHolder;

public abstract class LightThemeProvider {
    /**
     * Holder seeded with LazyProviderEntry.LIGHT_DEFAULTS. DarkThemeProvider mirrors it with
     * DARK_DEFAULTS.
     */
    public static final LocalValueHolder themeProvider = new LocalValueHolder(LazyProviderEntry.LIGHT_DEFAULTS);
}
