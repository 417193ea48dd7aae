/*
 * Holds the single registration object passed to the constructor; the field is final, so it is
 * never replaced.
 */
package app.crypto;

import app.keymanager.HttpErrorListener;
import app.prefs.PreferenceKey;

public final class KeyRegistration {
  public final PreferenceKey registration;

  public KeyRegistration(final HttpErrorListener registration) {
    this.registration = registration;
  }
}
