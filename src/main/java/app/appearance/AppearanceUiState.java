/*
 * Immutable UI state for the appearance screen that holds one theme value, checked as non-null on
 * construction; equality and hash depend only on that theme.
 */
package app.appearance;

import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;

public final class AppearanceUiState {
    public final Appearance theme;

    public AppearanceUiState(final Appearance theme) {
        dl.b_2.m(theme, "theme");
        this.theme = theme;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppearanceUiState)) {
            return false;
        }
        final AppearanceUiState appearanceUiState = (AppearanceUiState) o;
        // Two states are equal exactly when they hold the identical theme instance.
        return this.theme == appearanceUiState.theme;
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final String toString() {
        return "AppearanceUiState(theme=" + this.theme + ")";
    }
}
