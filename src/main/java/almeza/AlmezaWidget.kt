package almeza

/** The outdoor-tracking card's view model and state under the names the card router uses. */
typealias AlmezaWidgetViewModel = app.almeza.OutrackWidgetViewModel
typealias AlmezaWidgetUiState = app.almeza.OutrackWidgetUIState
