// The updater a layout's modifier materializer is invoked with: androidx.compose.runtime.SkippableUpdater
// over the composer that emits the layout node.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class ComposeLayoutScope(@JvmField val composer: Composer) {
    /**
     * SkippableUpdater(composer), boxed, as modifierMaterializerOf's content takes it; any other
     * object fails the content's cast.
     */
    val updater: Any
        get() = SkippableUpdater<Any?>(composer)
}
