package app.dfu2

import app.internal.j_2

/**
 * Dialog states stored in DfuSettingUiState.updateDialog.
 */
object NoDialog : j_2()

/**
 * Set by UpdateEventCollector when the check finds no new firmware.
 */
object Dismissed : j_2()

/** The dialog states under the holder name the Java view model reads them by. */
object DialogState {
    @JvmField
    val NoDialog: j_2 = app.dfu2.NoDialog
}
