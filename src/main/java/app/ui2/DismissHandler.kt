package app.ui2

import app.settings.units.UnitPicker

/** No-op handler for unit picker. */
@Suppress("ktlint:standard:property-naming")
val DismissHandler: (UnitPicker) -> Unit = { _: UnitPicker -> }
