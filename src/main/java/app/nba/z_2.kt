package app.nba

/** The decompiled name of the NBA screen's UI state. */
typealias z_2 = NbaUiState
