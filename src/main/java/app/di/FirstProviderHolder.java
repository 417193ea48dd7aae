/*
 * Keeps a reference to the SwitchingProvider whose id-0 case created it.
 */
package app.di;

public final class FirstProviderHolder {
  public final SwitchingProvider provider;

  public FirstProviderHolder(SwitchingProvider provider) {
    this.provider = provider;
  }
}
