package dfusettings

/** The firmware settings screen's state under the name its content lambdas use. */
typealias DfuSettingsState = app.dfu2.DfuSettingUiState
