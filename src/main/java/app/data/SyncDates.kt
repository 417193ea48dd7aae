package app.data

import org.joda.time.DateTime
import steps.StepsSyncManager

/** The step sync dates of a watch never synced: the steps sync's initial date. */
val defaultSyncDate: DateTime get() = StepsSyncManager.DEFAULT_DATE
