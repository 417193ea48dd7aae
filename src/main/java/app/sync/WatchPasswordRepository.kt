package app.sync

import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus

/** Handles a password status a watch reports (WatchPasswordStatusHandler; WatchObserver hands it each watch's statuses). */
interface WatchPasswordRepository {
    suspend operator fun invoke(deviceSession: DeviceSession, status: PasswordStatus)
}

/** The analytics value of a password status (app.internal.passwordStatusToString). */
internal fun PasswordStatus.passwordStatusToString(): String = app.internal.passwordStatusToString(this)
