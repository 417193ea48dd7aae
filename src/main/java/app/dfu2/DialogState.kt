package app.dfu2

import kotlin.jvm.internal.j_2

/**
 * Dialog states stored in DfuSettingUiState.updateDialog.
 */
object NoDialog : j_2()

/**
 * Set by UpdateEventCollector when the check finds no new firmware.
 */
object Dismissed : j_2()
