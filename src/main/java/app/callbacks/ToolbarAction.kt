/*
 * Packs three parameterless actions into one class. With kind 2, invoke returns a Boolean; every
 * other kind runs run and returns Unit. In run, kind 0 toggles a back callback, kind 1 calls a
 * Boolean callback, and any other kind logs and may pop the navigation back stack. The two
 * constructors differ only in parameter order.
 */
package app.callbacks

import androidx.activity.OnBackPressedCallback
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Lambda
import logging.AppLogger
import androidx.navigation.fragment.findNavController
import sheet.BottomPanelState

/** Parameterless actions sharing one class; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class ToolbarAction : Lambda<Any>, () -> Any {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val flag: Boolean

    constructor(target: Any?, flag: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    override fun invoke(): Any {
        when (kind) {
            // This is true when flag is set or the panel's swipe progress is past halfway; with
            // flag false, progress 0.6 gives true and exactly 0.5 gives false.
            2 -> return flag || (target as BottomPanelState).swipeState.progress > 0.5f
            else -> {
                run()
                return Unit
            }
        }
    }

    fun run() {
        when (kind) {
            0 -> {
                // Enable or disable the back callback and notify its listener
                val callback: OnBackPressedCallback = target as BackCallback
                callback.isEnabled = flag
            }
            // The captured callback receives the inverted flag, so a true flag passes false.
            1 -> (target as Function1<Boolean, Unit>).invoke(!flag)
            else -> {
                AppLogger.d(TogPrivacy.N, "Font - Toolbar - popBackStack - ${!flag}")
                // The back stack is popped only when flag is false, while the log line records the
                // inverted flag either way.
                if (!flag) {
                    (target as FontsFragment).findNavController().popBackStack()
                }
            }
        }
    }
}
