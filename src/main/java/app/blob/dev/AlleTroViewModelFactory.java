/*
 * Builds AlleTroDevViewModel instances for a ViewModelProvider, pulling the four dependencies
 * through the held FirstProviderHolder's retained and app components.
 */
package app.blob.dev;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ble2.FenbetiaBleService;
import di.AppComponent;
import app.di.FirstProviderHolder;
import app.di.RetainedComponent;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;

public final class AlleTroViewModelFactory implements ViewModelProvider.Factory {
    public final FirstProviderHolder holder;

    public AlleTroViewModelFactory(FirstProviderHolder holder) {
        this.holder = holder;
    }

    /**
     * The requested class is ignored. Every call returns a new AlleTroDevViewModel with
     * dependencies fetched from the providers at that moment.
     */
    @Override
    public final ViewModel create(Class cls) {
        FirstProviderHolder holder = this.holder;
        // Throws NullPointerException here if the holder is null, before any provider is touched.
        holder.getClass();
        RetainedComponent retainedComponent = holder.retainedComponent;
        AppComponent appComponent = retainedComponent.appComponent;
        // Each dependency is read from its provider on every create call, so the scoping of those
        // providers decides whether view models share an instance.
        return new AlleTroDevViewModel(appComponent.fontSyncManager(), (SetFontUseCase) appComponent.setFontUseCaseProvider.get(), (SetAgpsUseCase) appComponent.setAgpsUseCaseProvider.get(), (FenbetiaBleService) appComponent.watchManagerProvider.get());
    }
}
