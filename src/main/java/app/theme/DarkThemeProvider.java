/*
 * A static Compose composition local that yields LazyProviderEntry.DARK_DEFAULTS wherever no
 * provider supplies a value.
 */
package app.theme;

import app.ui2.LazyProviderEntry;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DarkThemeProvider {
    public static final StaticProvidableCompositionLocal themeProvider = new StaticProvidableCompositionLocal(LazyProviderEntry.DARK_DEFAULTS);
}
