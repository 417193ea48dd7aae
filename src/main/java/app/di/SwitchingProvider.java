/*
 * Provider chosen by a fixed id: get() creates a new holder that wraps this provider on every
 * call, for id 0 or 1, and throws AssertionError for any other id.
 */
package app.di;

import di.AppComponent;

public final class SwitchingProvider implements javax.inject.Provider {
  public final AppComponent applicationComponent;

  public final int providerId;

  public SwitchingProvider(AppComponent applicationComponent, int providerId) {
    this.applicationComponent = applicationComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
      return new FirstProviderHolder(this);

      case 1:
      return new SecondProviderHolder(this);

      default: throw new AssertionError(providerId);
    }
  }
}
