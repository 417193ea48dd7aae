package app.components;

import di.AppComponent;

/**
 * Holds the application component a retained (view model) component is built from: the DFU view
 * models' factory reads it back as {@link #component}.
 */
public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
