package app.viewmodel.factory;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.l1_2;

import c4.e;

import el.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Sends each request to hiltFactory when the class's full name is in hiltKeys, and to delegate
 * otherwise.
 */
public final class DelegatingViewModelFactory implements l1_2 {
    
    public final Set<String> hiltKeys;

    public final l1_2 delegate;

    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set<String> hiltKeys, l1_2 delegate, ViewModelComponentBuilder builder) {
        super();
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(builder);
    }

    @Override
    public final i1_2 b(Class modelClass) {
        String className = modelClass.getName();
        // Both overloads apply the same exact-name rule, so a class never reaches different
        // factories depending on which overload is called.
        return this.hiltKeys.contains(className)
                ? this.hiltFactory.b(modelClass)
                : this.delegate.b(modelClass);
    }

    @Override
    public final i1_2 a(Class modelClass, e extras) {
        String className = modelClass.getName();
        return this.hiltKeys.contains(className)
                ? this.hiltFactory.a(modelClass, extras)
                : this.delegate.a(modelClass, extras);
    }
}
