package inject;

import app.di.ComponentProvider;

import di.AppComponent;

/**
 * Builds the application-scoped providers of {@link AppComponent}: the switching provider for an
 * id, wrapped so that it builds its object once and then hands out that same instance.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static javax.inject.Provider<Object> create(AppComponent component, int id) {
        return dagger.internal.DoubleCheck.provider(new ComponentProvider(component, id));
    }
}
