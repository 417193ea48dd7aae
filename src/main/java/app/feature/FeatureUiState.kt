package app.feature

/** The UI state a feature screen shows; each screen's state type implements it. */
interface FeatureUiState
