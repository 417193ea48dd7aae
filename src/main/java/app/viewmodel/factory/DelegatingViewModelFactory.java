/*
 * Chooses, for each requested class, between a Hilt-backed factory and a fallback factory. Classes
 * whose fully qualified name is in hiltKeys go to a HiltViewModelFactory built from the component
 * builder, and all others go to the delegate.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;


import java.util.Set;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    
    public final Set<String> hiltKeys;

    public final ViewModelProvider.Factory delegate;

    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> hiltKeys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        super();
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(builder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Example: if hiltKeys holds the name returned by modelClass.getName(), the Hilt factory
        // builds it, while an empty set sends every request to delegate. The overload with
        // CreationExtras below applies the same rule and forwards the extras.
        String className = modelClass.getName();
        return this.hiltKeys.contains(className)
                ? this.hiltFactory.create(modelClass)
                : this.delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String className = modelClass.getName();
        return this.hiltKeys.contains(className)
                ? this.hiltFactory.create(modelClass, extras)
                : this.delegate.create(modelClass, extras);
    }
}
