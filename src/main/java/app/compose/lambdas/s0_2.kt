package app.compose.lambdas

import app.mywatch.WatchNameChangeOnDone

/**
 * The watch-name field's done callback: the text the user settled on goes to the screen's
 * [onNameEvent] as a [WatchNameChangeOnDone]. [kind] is the decompiled case number (20).
 */
class s0_2(
    @JvmField val kind: Int,
    @JvmField val onNameEvent: kotlin.jvm.functions.Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        onNameEvent(WatchNameChangeOnDone(p1 as String))
        return Unit
    }
}
