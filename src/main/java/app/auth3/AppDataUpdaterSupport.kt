package app.auth3

import app.repository.UserAccountRepository
import app.watch.UserAppData
import java.util.UUID

/** The account repository the checker refreshes through, under the name AppDataUpdater reads. */
val HostingRegionChecker.userAccountRepository: UserAccountRepository get() = repository

/* The app data record's fields under the names the app data updater reads. */

val UserAppData.id: Int get() = appOid
val UserAppData.appInstallId: UUID? get() = appInstanceUuid
val UserAppData.lastLoggedInDate: String? get() = lastLoginTime
val UserAppData.appInstallIdChangeDate: String? get() = appIdChangeDate

