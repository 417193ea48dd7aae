package app.sync

import app.device.DeviceSession
import dailysteps.repository.StepsSyncController

/** The watch's steps-log store (sync dates, logs on the watch): its workout config. */
internal fun DeviceSession.syncRepository(): StepsSyncController = workoutConfig
