/*
 * Keeps a reference to the SwitchingProvider whose id-1 case created it.
 */
package app.di;

public final class SecondProviderHolder {
  public final SwitchingProvider provider;

  public SecondProviderHolder(SwitchingProvider provider) {
    this.provider = provider;
  }
}
