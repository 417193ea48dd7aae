package app.background

import app.repository.DeviceExistHolder
import app.watch.support.WatchUtils.Companion.toDfuStateApp
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The watch's DFU state as the app names it, from its uploader's state; a watch without an
 * uploader has no update running, so it stays READY.
 */
internal fun DeviceExistHolder.dfuState(): Flow<DfuStateApp> =
    dfuUploader?.state?.map { it.toDfuStateApp() } ?: flowOf(DfuStateApp.READY)
