package app.core

import androidx.compose.runtime.Composer

/**
 * An activity's content lambda: [kind] picks the body of [ComposeLambda] that draws it (22 is the
 * release notes screen), with [captured] the activity.
 */
class ActivityContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    private val content = ComposeLambda(captured, kind)

    override fun invoke(composer: Composer, changed: Int) = content.content(composer, changed)
}
