package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Stands for an entry point of an activity's component (app.di.ActivityRetainedComponent), such as Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint.
 * Hilt's fragment bases get each fragment's component (the app's ActivityCImpl) through it.
 */
public interface FragmentComponentBuilderSource extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
        ActivityRetainedComponent activityComponent = (ActivityRetainedComponent) this;
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ActivityCImpl(activityComponent.applicationComponent, activityComponent.serviceCImpl, activityComponent);
            }
        };
    }
}
