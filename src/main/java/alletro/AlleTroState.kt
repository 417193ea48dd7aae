package alletro

/** The developer blob-transfer screen's state under the name its content lambdas use. */
typealias AlleTroState = app.blob.dev.AlleTroDevUiState
