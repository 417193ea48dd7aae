/*
 * ViewModel factory whose kind is fixed by the constructor used. fst and snd hold the constructor
 * arguments in swapped roles: for kind 0, fst is the provider holder and snd the watch id; for
 * kind 1, fst is the context and snd the saved-state handle. create never reads modelClass, so
 * each factory returns its one kind of model whatever class is asked for.
 */
package app.device2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;

import app.ble2.FenbetiaBleService;
import app.components.ComponentHolder;
import di.AppComponent;
import app.di.SecondProviderHolder;
import app.di.ServiceCImpl;
import app.di.SwitchingProvider;
import dl.b_2;
import app.compose.text.f1_2;
import app.jobs.m0;
import kotlinx.coroutines.CoroutineDispatcher;

// kind 0 creates the DFU dev mode view model; kind 1 creates the retained component holder.
public final class DfuViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object fst;
    public final Object snd;

    public DfuViewModelFactory(SecondProviderHolder provider, final String watchId) {
        super();
        this.kind = 0;
        this.fst = provider;
        this.snd = watchId;
    }

    public DfuViewModelFactory(dagger.hilt.android.internal.managers.SavedStateHandleHolder handle, Context context) {
        super();
        this.kind = 1;
        this.snd = handle;
        this.fst = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppComponent appComponent;
        switch (kind) {
            case 0: {
                SecondProviderHolder holder = (SecondProviderHolder) fst;
                SwitchingProvider provider = holder.provider;
                // Every constructor argument except the watch id comes from the holder's
                // SwitchingProvider, its applicationComponent, or m0.c as the dispatcher.
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new DfuDevModeViewModel((FenbetiaBleService) provider.applicationComponent.getRepositoryFactory.get(),
                                                (FirmwareUpdateUseCase) provider.applicationComponent.controller.get(),
                                                provider.applicationComponent.createFirmwareCompatibilityChecker(),
                                               dispatcher, (String) snd);
            }
            // Any kind other than 0 lands here. The application component is taken from the
            // application context and wrapped in ComponentHolder. Its component then goes into a
            // new ServiceCImpl, which is held by a RetainedComponentViewModel.
            default: {
                Context context = (Context) fst;
                b_2.m(context, "context");
                appComponent = ((AppComponent) (dagger.hilt.android.internal.managers.c) f1_2.a0(
                        dagger.hilt.android.internal.managers.c.class,
                        dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()))).self;
                AppComponent dataComponent = (AppComponent) new ComponentHolder(appComponent).component;
                ServiceCImpl retainedComponent = new ServiceCImpl(dataComponent);
                return new dagger.hilt.android.internal.managers.RetainedComponentViewModel(retainedComponent);
            }
        }
    }
}
