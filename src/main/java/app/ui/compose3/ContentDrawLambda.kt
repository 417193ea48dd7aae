package app.ui.compose3

/** Draws the content first, then a rectangle with the given brush on top of it. */
class ContentDrawLambda(
    val brush: h1.n_2,
    val topLeft: Long,
    val rectSize: Long,
    val drawStyle: j1.h_2
) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as j1.e
        (drawScope as androidx.compose.ui.node.e0_2).a()
        // This runs after the content call above, so the rectangle covers the content rather than
        // the reverse.
        j1.g.E0(drawScope, brush, topLeft, rectSize, 0.0f, drawStyle, 104)
        return kotlin.Unit
    }
}
