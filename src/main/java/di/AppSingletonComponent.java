package di;

import app.di.FenbetiaApplicationInjector;

/**
 * The application-wide (singleton) component's type: AppComponent implements it, so the
 * application can view its component as its injector.
 */
public interface AppSingletonComponent extends FenbetiaApplicationInjector {
}
