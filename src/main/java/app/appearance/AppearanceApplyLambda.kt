/*
 * Wraps one appearance option's draw call as a two-argument Compose-style callback. Each call
 * hands the composer to ReportAnIssueFragment.runComposable with a block that calls the fragment's
 * drawAppearanceOption.
 */
package app.appearance

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import kotlin.jvm.internal.Lambda

// Recomposition callback of a single appearance option.
class AppearanceApplyLambda(
    val fragment: AppearanceFragment,
    val appearance: Appearance,
    val newAppearance: Appearance,
    val titleRes: Int,
    val iconRes: Int,
    val modifier: Modifier,
    val flags: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The composer arrives fresh on each call, but the five draw arguments are fixed when the
        // instance is built. Drawing different values therefore needs a new instance.
        ReportAnIssueFragment.runComposable(composer) { fragment.drawAppearanceOption(
            appearance,
            newAppearance,
            titleRes,
            iconRes,
            modifier,
        ) }
    }
}
