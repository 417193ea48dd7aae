/*
 * Holds a context and a developer mode settings object. The constructor throws if the settings are
 * null; the context is stored without a check.
 */
package app.session;

import android.content.Context;
import app.device3.DeviceSettings;
import kotlin.jvm.internal.Intrinsics;

public final class DeveloperModeGate {
   public final Context context;
   public final DeviceSettings developerModeRepository;

   public DeveloperModeGate(Context context, DeviceSettings developerModeRepository) {
      super();
      Intrinsics.checkNotNullParameter(developerModeRepository, "developerModeRepository");
      this.context = context;
      this.developerModeRepository = developerModeRepository;
   }
}
