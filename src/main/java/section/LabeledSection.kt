// A titled section (app.ui2.LabelContent's mode 0 reruns it): the title at [titleSize] sp, [spacing] dp
// above the content, the whole inside [padding], [bottomSpacing] dp below the content.
package section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LabeledSection(title: String, titleSize: Float, spacing: Float, padding: PaddingValues, bottomSpacing: Float, content: @Composable () -> Unit) {
    Column(Modifier.padding(padding)) {
        Text(title, fontSize = titleSize.sp)
        Spacer(Modifier.height(spacing.dp))
        content()
        Spacer(Modifier.height(bottomSpacing.dp))
    }
}

/** The same with the composer passed explicitly, as the restart lambda calls it; [content] is a (Composer, Int) function. */
@JvmName("LabeledSectionExplicit")
fun LabeledSection(title: String, titleSize: Float, spacing: Float, padding: PaddingValues, bottomSpacing: Float, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val inner = content as (Composer, Int) -> Unit
    val section: @Composable () -> Unit = { LabeledSection(title, titleSize, spacing, padding, bottomSpacing) { inner(currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (section as (Composer, Int) -> Unit)(composer, 0)
}
