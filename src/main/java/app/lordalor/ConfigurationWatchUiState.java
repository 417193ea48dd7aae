/*
 * UI state that holds the current ComposeHelpers view choice. The no-argument constructor starts
 * from DefaultChangeView.instance, and equality, hash and text form come only from changeView.
 */
package app.lordalor;

import app.ui.helpers.ComposeHelpers;

public final class ConfigurationWatchUiState {
    public final ComposeHelpers changeView;

    public ConfigurationWatchUiState(ComposeHelpers changeView) {
        dl.b_2.m(changeView, "changeView");
        this.changeView = changeView;
    }

    public ConfigurationWatchUiState() {
        // Delegates to the main constructor, so the default value goes through the same dl.b_2.m
        // call as an explicit one.
        this(DefaultChangeView.instance);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigurationWatchUiState)) return false;

        ConfigurationWatchUiState state = (ConfigurationWatchUiState) other;
        if (!dl.b_2.e(changeView, state.changeView)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return changeView.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigurationWatchUiState(changeView=" + changeView + ")";
    }
}
