package app.sync

import app.userdata.UserAppDataEntity
import app.watch.UserAppData

/** The app installation's data as its UserAppData table row (the same fields, one to one). */
val UserAppData.entity: UserAppDataEntity
    get() = UserAppDataEntity(
        appOid,
        appInstanceUuid,
        appVersion,
        appBuildNumber,
        appOs,
        appOsVersion,
        mobileId,
        mobileBrand,
        mobileModel,
        lastLoginTime,
        appIdChangeDate,
    )
