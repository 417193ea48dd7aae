package app.mapper

import app.user.dao.AppUtils
import app.userdata.SettingEntity
import app.watch.WatchSetting

/** The stored setting row seen through the WatchSetting interface (AppUtils.wrapSettingEntity). */
fun SettingEntity.wrapSettingEntity(): WatchSetting = AppUtils.wrapSettingEntity(this)
