package dfu

/** The firmware-update use case's state (ready, downloaded, finished, error): app.sync7.FirmwareState. */
typealias DfuState = app.sync7.FirmwareState
