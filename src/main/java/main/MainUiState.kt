package main

/** The main activity's raw state (the view model's uiState value) under the name its content lambda uses. */
typealias MainUiState = app.main.MutableMainActivityUiState
