package app.di;

public final class ServiceCImpl implements cl.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e, hl.a_2 {
  public final AppComponent applicationComponent;

  public final ServiceCImpl self = this;

  public hn.a_2 managerProvider;

  public ServiceCImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // initialize runs inside the constructor, so managerProvider is already set by the time any
    // other code can read it.
    initialize(applicationComponent);}

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent applicationComponent) {
    // This runs once per ServiceCImpl, and the field is not reassigned in this class.
    managerProvider = dagger.internal.b_2.a(new ManagerProvider());
  }

}
