package chronolog

/** One chrono log row (the log with its formatted date and duration) under the name its content lambdas use. */
typealias ChronoLogItem = app.chrono.history.ChronoLogUi
