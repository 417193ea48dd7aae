/*
 * Composable lambda that runs WidgetContent with the stored state, content and modifier, where
 * kind decides only the changed value. Kind 0 passes changedFlags with bit 0 set through B0. Other
 * kinds may skip and pass a repacked value.
 */
package app.teams

import app.ui.WidgetContent
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import sa.B0

class ModifiedContent(
    val state: WidgetUIState,
    val content: (Any?) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> WidgetContent(state, content, modifier, composer, B0(changedFlags or 1))
            else -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This keeps bits 1 to 3 and moves bits 10 to 12 down into bits 4 to 6; for
                // example, 0x1C06 gives 0x6 or 0x70, which is 0x76.
                WidgetContent(
                    state,
                    content,
                    modifier,
                    composer,
                    (changedFlags and 0xe) or ((changedFlags shr 6) and 0x70)
                )
            }
        }
    }
}
