// Hands on to androidx.compose.runtime.SkippableUpdater (the updater a layout node's materializer is given).
@file:JvmName("SkippableUpdaters")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

fun r2_2(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
