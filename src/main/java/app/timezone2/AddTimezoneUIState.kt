/*
 * Holds the add-time-zone screen's state: the two search texts, the too-many-results and
 * search-dialog flags, the error dialog and the found time zones. The masked copy builds a new
 * state that keeps the fields whose bits are set.
 */
package app.timezone2

data class AddTimezoneUIState(
    @JvmField val initialTextSearch: String,
    @JvmField val textSearchDialog: String,
    @JvmField val isTooManyResultVisible: Boolean,
    @JvmField val isSearchDialogVisible: Boolean,
    @JvmField val isErrorDialogDisplayed: ErrorDialogState,
    @JvmField val addTimezoneList: List<Any?>,
) {
    /** The error dialog the screen shows ([isErrorDialogDisplayed]); NoErrorDialog when none. */
    val dialogState: ErrorDialogState get() = isErrorDialogDisplayed

    /**
     * Bits: 1 initialTextSearch, 2 textSearchDialog, 4 isTooManyResultVisible, 8
     * isSearchDialogVisible, 16 error dialog, 32 list. For example, mask 62 replaces only the
     * initial text. A null text, dialog or list whose bit is clear throws.
     */
    companion object {
        // Each set bit of mask keeps the matching value of the given state instead of the argument.
        @JvmStatic
        fun copy(addTimezoneUIState: AddTimezoneUIState, initialText: String?, dialogText: String?, tooManyResults: Boolean, searchDialogVisible: Boolean, errorDialog: ErrorDialogState?, list: List<Any?>?, mask: Int): AddTimezoneUIState =
            AddTimezoneUIState(
                (if ((mask and 1) != 0) addTimezoneUIState.initialTextSearch else initialText)!!,
                (if ((mask and 2) != 0) addTimezoneUIState.textSearchDialog else dialogText)!!,
                if ((mask and 4) != 0) addTimezoneUIState.isTooManyResultVisible else tooManyResults,
                if ((mask and 8) != 0) addTimezoneUIState.isSearchDialogVisible else searchDialogVisible,
                (if ((mask and 16) != 0) addTimezoneUIState.isErrorDialogDisplayed else errorDialog)!!,
                (if ((mask and 32) != 0) addTimezoneUIState.addTimezoneList else list)!!,
            )
    }
}
