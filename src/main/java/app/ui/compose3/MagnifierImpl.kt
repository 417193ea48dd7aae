package app.ui.compose3

import android.widget.Magnifier

/**
 * Wraps the platform [Magnifier]; callers show, update and dismiss it through [magnifier].
 */
class MagnifierImpl(@JvmField val magnifier: Magnifier) : MagnifierHandle
