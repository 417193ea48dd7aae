package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;

/**
 * Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel (package
 * private in the library): the view model that keeps an activity's retained component across
 * configuration changes (see app.device2.DfuViewModelFactory).
 */
public final class RetainedComponentViewModel extends ViewModel {
    /** The retained component this view model keeps. */
    public final Object component;

    public RetainedComponentViewModel(Object component) {
        this.component = component;
    }
}
