/*
 * Creates one UnitSettingsDefaults from the given IndexedFlowWrapper at construction and keeps it
 * in the final service field.
 */
package app.units;

import app.device.IndexedFlowWrapper;

import app.viewmodel.coroutines.UnitSettingsDefaults;

public final class ApiHolder {
   public final UnitSettingsDefaults service;

   public ApiHolder(IndexedFlowWrapper bleBinder) {
      this.service = new UnitSettingsDefaults(bleBinder);
   }
}
