package app.selnoVia

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment

/** The pairing result screen's arguments: where it was opened from, the watch type and the outcome. */
internal fun SelnoViaFragment.getState(): SelnoViaFragmentArgs = state

/** Whether the pairing succeeded. */
internal val SelnoViaFragmentArgs.isSuccess: Boolean
    get() = success

/** The destination the pairing flow was opened from, where the screen returns. */
internal fun SelnoViaFragmentArgs.getNavigationId(): Int = originId

/** The paired watch's type. */
internal fun SelnoViaFragmentArgs.getWatchType(): String = watchType
