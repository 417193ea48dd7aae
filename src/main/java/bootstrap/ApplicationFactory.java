package bootstrap;

import android.app.Application;

/**
 * Provides the Application from the context module, as Hilt's
 * ApplicationContextModule_ProvideApplicationFactory does.
 */
public final class ApplicationFactory {
    private ApplicationFactory() {
    }

    /** The Application behind the module's context (the context itself or its base context). */
    public static Application provideApplication(gl.a_2 module) {
        return dagger.hilt.android.internal.Contexts.getApplication(module.a);
    }
}
