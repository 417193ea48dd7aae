package di;

import app.di.FenbetiaApplicationInjector;

/**
 * The application-wide (singleton) component's type: AppComponent implements it, so the
 * application can view its component as its injector. It is also the entry point Hilt's fragments
 * read their getContext() fix flag from (FragmentGetContextFix): no module binds the flag, so the set
 * is empty, as in a generated component without one.
 */
public interface AppSingletonComponent extends FenbetiaApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
