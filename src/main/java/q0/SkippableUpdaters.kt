// Hands on to androidx.compose.runtime.SkippableUpdater (the updater a layout node's materializer is given).
@file:JvmName("SkippableUpdaters")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Boxed (typed Any), so that Java callers hand the materializer a SkippableUpdater: the value
 * class's own return type would reach Java as the bare Composer, which the materializer cannot cast.
 */
fun r2_2(composer: Composer): Any = SkippableUpdater<ComposeUiNode>(composer)
