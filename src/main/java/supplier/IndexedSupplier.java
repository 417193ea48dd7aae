package supplier;

import android.app.Application;

import app.integration.AppServices;
import di.AppComponent;

/**
 * A component supplier chosen by an index, as generated Hilt switching providers are: the
 * application's component manager asks it, once, for the component its index names.
 */
public final class IndexedSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Application application;
    public final int index;

    public IndexedSupplier(Application application, int index) {
        this.application = application;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            // 23: the app-wide component, with the application as the context module's context.
            case 23:
                return new AppComponent(new AppServices(), new gl.a_2(application), new AppServices());
            default:
                throw new AssertionError(index);
        }
    }
}
