package app.watch.units

import app.settings.sync.currentUnitSettings
import app.viewmodel.coroutines.UnitSettingsDefaults

/** The demo watch's unit settings as they are now. */
fun UnitSettingsDefaults.toUnitSettings() = currentUnitSettings(this)
