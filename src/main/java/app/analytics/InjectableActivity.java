/*
 * Hilt-style activity base that lazily creates one ActivityComponentManager and exposes its
 * component. It injects BaseActivity's two repositories from the application component and returns
 * a ViewModel factory built around the default one. The constructor calls setupInjection, so the
 * context-available listener is registered before onCreate dispatches context availability. Every
 * switch on variant runs the same code in both branches except the listener argument.
 */
package app.analytics;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.compose.text.FlowUtils;
import app.data.MultiHolder;
import app.device3.DeviceSettings;
import app.di.ActivityRetainedComponent;
import di.AppComponent;
import androidx.appcompat.app.AppCompatActivity;
import app.inject.ContextAvailableListener;
import app.sync.FirebaseAnalyticsRepository;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import app.viewmodel.factory.DelegatingViewModelFactory;
import app.viewmodel.factory.ViewModelFactoryEntryPoint;

import java.util.Objects;
import java.util.Set;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager
     * created on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Makes inject idempotent: only the first call assigns the fields.
     */
    public boolean injected = false;
    // Selects which context listener is registered for injection.
    public final int variant;

    public InjectableActivity(final int variant) {
        // Assigned before setupInjection, which switches on it.
        this.variant = variant;
        this.setupInjection();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Precondition: the component must be a BaseActivityInjector and an
            // ActivityRetainedComponent, and this must be a BaseActivity, or the casts throw
            // ClassCastException.
            BaseActivityInjector injector = (BaseActivityInjector) this.generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            AppComponent appComponent = ((ActivityRetainedComponent) injector).applicationComponent;
            // Each field gets whatever its provider returns; the casts fail if a provider yields
            // another type.
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked check lets the common already-created case skip the lock; the second check
        // inside stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    switch(this.variant) {
                        case 0:
                            this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity)this);
                            break;
                        default:
                            this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity)this);
                    }
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch(this.variant) {
            case 0:
                return this.getComponentManager().generatedComponent();
            default:
                return this.getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(this.variant) {
            case 0: {
                ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
                MultiHolder viewModelKeys = ((ActivityRetainedComponent) (ViewModelFactoryEntryPoint) FlowUtils.getEntryPoint(ViewModelFactoryEntryPoint.class, this)).createViewModelFactory();
                // requireNonNull makes a null default factory fail here; the holder's key set and
                // component builder go to the delegating factory together with the default
                // factory.
                return new DelegatingViewModelFactory((Set) viewModelKeys.holder, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) viewModelKeys.delegate);
            }
            default: {
                ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
                MultiHolder viewModelKeys = ((ActivityRetainedComponent) (ViewModelFactoryEntryPoint) FlowUtils.getEntryPoint(ViewModelFactoryEntryPoint.class, this)).createViewModelFactory();
                return new DelegatingViewModelFactory((Set) viewModelKeys.holder, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) viewModelKeys.delegate);
            }
        }
    }

    public final void setupInjection() {
        switch(this.variant) {
            case 0:
                // Variant 0, the one BaseActivity passes, uses listener argument 1; any other
                // variant uses 12.
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                return;
            default:
                this.addOnContextAvailableListener(new ContextAvailableListener(this, 12));
        }
    }
}
