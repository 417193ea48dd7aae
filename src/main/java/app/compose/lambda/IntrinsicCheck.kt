/*
 * On each call, reads ref.element, casts it to LayoutInterval, and returns owner.hasMoreContent
 * for direction.
 */
package app.compose.lambda

import kotlin.jvm.internal.Ref

class IntrinsicCheck(
    val owner: RefreshDeviceCoroutine,
    val ref: Ref.ObjectRef<*>,
    val direction: Int,
) : androidx.compose.ui.layout.e {
    override fun a(): Boolean = owner.hasMoreContent(ref.element as LayoutInterval, direction)
}
