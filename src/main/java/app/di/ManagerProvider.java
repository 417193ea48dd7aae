package app.di;

public final class ManagerProvider implements javax.inject.Provider {
  @Override
  public final Object get() {
    // The activity-retained lifecycle. Each call creates a fresh object, because this class keeps
    // no instance of its own.
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
