package sheets

import app.mywatch.NoOpAction

/**
 * The actions of the time-zone sheet and dialog previews (define as time 1 or 2, delete, delete
 * all): a preview has no time zone behind it, so each one does nothing.
 */
object SheetLambdas {
    @JvmField val defineTime1Action: () -> Unit = NoOpAction
    @JvmField val defineTime2Action: () -> Unit = NoOpAction
    @JvmField val deleteAction: () -> Unit = NoOpAction
    @JvmField val deleteAllAction: () -> Unit = NoOpAction
}
