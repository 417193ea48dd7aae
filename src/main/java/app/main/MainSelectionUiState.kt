package app.main

/**
 * A selection on the main screen: what is selected, whether the selection is shown, and the items
 * it is made among.
 */
data class MainSelectionUiState(
    @JvmField val selection: Any?,
    @JvmField val isSelectionVisible: Boolean,
    @JvmField val items: List<Any?>?,
) {
    companion object {
        // Copies source, taking each value whose bit is set in mask from source instead of the argument.
        @JvmStatic
        fun copy(source: MainSelectionUiState, selection: Any?, isSelectionVisible: Boolean, items: List<Any?>?, mask: Int): MainSelectionUiState =
            MainSelectionUiState(
                if ((mask and 1) != 0) source.selection else selection,
                if ((mask and 2) != 0) source.isSelectionVisible else isSelectionVisible,
                if ((mask and 4) != 0) source.items else items,
            )
    }
}
