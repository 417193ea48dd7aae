package app.di;

public final class ManagerProvider implements javax.inject.Provider {
  @Override
  public final Object get() {
    // Each call creates a fresh object, because this class keeps no instance of its own.
    return new fl.g();
  }
}
