package app.mywatch

/** The decompiled name of the My Watch screen's UI state. */
typealias e1_2 = MyWatchUiState
