package mywatch

/** The watch's connection state as the My watch screen shows it (connecting, disconnected...). */
typealias WatchConnectionState = app.mywatch.FontTransferState2
