package dagger.hilt.android.internal.managers;

import android.app.Service;

import app.di.FragmentCImpl;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import di.AppComponent;

/**
 * Stands for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint, which the app component implements.
 * The app's services (their injectors read the service component as a FragmentCImpl) get one over the app component.
 */
public interface ServiceComponentBuilderSource extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
        AppComponent applicationComponent = (AppComponent) this;
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceC(applicationComponent);
            }
        };
    }

    /** The service component: the app's shared component implementation, under Hilt's type. */
    final class ServiceC extends FragmentCImpl implements ServiceComponent {
        ServiceC(AppComponent applicationComponent) {
            super(applicationComponent);
        }
    }
}
