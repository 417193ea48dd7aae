/*
 * Supplies the two result animations shown inside an animated visibility scope of
 * RestorationActivity. Kind 0 loads the error animation asset, and every other kind loads the
 * success asset. Both go through the same call with the same trailing arguments.
 */
package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity

/**
 * Animated visibility content of [com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity].
 *
 * Lambda kinds:
 * - 0: error animation content lambda
 * - 1: success animation content lambda
 *
 */
class ResultAnimationContent(
    private val `activity`: RestorationActivity,
    private val kind: Int,
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> com.bumptech.glide.d.n(activity, "animations/error.json", null, 0, composer, 56, 6)
            else -> com.bumptech.glide.d.n(activity, "animations/success.json", null, 0, composer, 56, 6)
        }
    }

}
