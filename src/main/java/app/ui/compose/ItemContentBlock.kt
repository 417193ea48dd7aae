package app.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as ScrollableScope
import kotlin.jvm.functions.Function3 as ComposableBlock
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ItemContentBlock(content: ComposableBlock, val type: Int) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    val content: Function3<Any?, Any?, Any?, Any?> = content

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (type) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                (index as Number).toInt()
                val uiComposer = composer as Composer
                var flags = (changed as Number).toInt()
                // Records whether the scope changed when the caller left it undetermined
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((uiComposer as Composer).changed(itemScope)) 4 else 2
                }
                // Skips only when the masked flags equal 130 (0x82): the scope is unchanged (2)
                // and 0x80 is set, while 0x1, 0x8 and 0x200 are clear. The composer must also
                // allow skipping.
                if ((flags and 0x28b) == 130) {
                    val composerImpl = uiComposer as Composer
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only the scope bits are passed to the content.
                content(itemScope, uiComposer, flags and 0xe)
            }
            else -> {
                // Any type other than 0 expects a ScrollableScope.
                val itemScope = scope as ScrollableScope
                (index as Number).toInt()
                val uiComposer = composer as Composer
                var flags = (changed as Number).toInt()
                // Records whether the scope changed when the caller left it undetermined
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((uiComposer as Composer).changed(itemScope)) 4 else 2
                }
                if ((flags and 0x28b) == 130) {
                    val composerImpl = uiComposer as Composer
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                content(itemScope, uiComposer, flags and 0xe)
            }
        }
        return Unit
    }
}
