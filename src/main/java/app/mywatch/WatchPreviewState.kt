package app.mywatch

/**
 * The state the my-watch previews draw: the screen's own state with every default (a watch named
 * "NAME DEFAULT", firmware "null", no reset, dev mode off, fonts idle).
 */
typealias WatchPreviewState = MyWatchUiState
