/*
 * A static Compose composition local that yields LazyProviderEntry.LIGHT_DEFAULTS wherever no
 * provider supplies a value.
 */
package app.theme;

import app.ui2.LazyProviderEntry;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LightThemeProvider {
    public static final StaticProvidableCompositionLocal themeProvider = new StaticProvidableCompositionLocal(LazyProviderEntry.LIGHT_DEFAULTS);
}
