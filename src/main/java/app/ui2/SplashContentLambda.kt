/*
 * Renders a splash block as a composable two-argument function: a 150 dp animation with a 40 dp
 * image drawn over it, followed by a centred caption. The variant field picks the layout. Card
 * layouts construct a nested instance with the stored text, owner and composition state, so those
 * values flow unchanged into the inner content. The animation's progress comes from a
 * ProgressLambda that is remembered per owner.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme
import app.database.ResultUtils
import mq.LayoutDefaults
import com.airbnb.lottie.compose.LottieAnimation as StepsLottieAnimation
import app.animation.AnimationState
import com.airbnb.lottie.compose.LottieCompositionResult as CompositionHolder
import app.animation.ProgressLambda

/**
 * Any variant other than 0, 1 or 2 takes the card path that wraps variant 2.
 */
class SplashContentLambda(
    val text: String,
    val flags: Int,
    val owner: AnimationState,
    val compositionState: CompositionHolder,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    // Variants 1 and 3 show the content of variants 0 and 2 inside a card.
    fun renderContent(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (this.variant) {
            0 -> {
                // Box overlays its children instead of stacking them vertically, so the caption's
                // position comes only from its align modifier, not from its order.
                Box(contentAlignment = LayoutDefaults.contentAlignment) {
                    Box(
                        modifier = Modifier.padding(bottom = 20.dp),
                        contentAlignment = LayoutDefaults.contentAlignment
                    ) {
                        // Reading value here ties this group to the composition result, so it
                        // recomposes when that result changes.
                        val composition = this@SplashContentLambda.compositionState.value
                        // remember keyed on owner keeps one ProgressLambda across recompositions
                        // and builds a new one only when owner changes.
                        val progress = remember(owner) { ProgressLambda(owner, 5) }
                        StepsLottieAnimation(composition, progress, Modifier.height(150.dp).width(150.dp))
                        // Because it is declared after the animation, the 40 dp image is drawn on
                        // top of the 150 dp animation inside the same Box.
                        Image(
                            painter = com.bumptech.glide.c.L(R.drawable.ic_fenbetia_t),
                            contentDescription = "",
                            modifier = Modifier.height(40.dp).width(40.dp),
                            contentScale = LayoutDefaults.imageContentScale
                        )
                    }
                    // The two padding calls add up: 6 dp above the caption and 6 + 10 = 16 dp
                    // below it.
                    Text(
                        text = this@SplashContentLambda.text,
                        modifier = Modifier
                            .align(LayoutDefaults.textAlignment)
                            .padding(vertical = 6.dp)
                            .padding(bottom = 10.dp),
                        color = AppTheme.colors.textColor,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bodyStyle
                    )
                }
            }
            1 -> {
                // The card is 200 by 200 dp; RoundedCornerShape(16) takes a percentage, so each
                // corner is 16% of 200 dp, which is 32 dp.
                ResultUtils.SplashCard(
                    Modifier.height(IntrinsicSize.Min).size(200.dp, 200.dp),
                    RoundedCornerShape(16),
                    AppTheme.colors.surfaceColor,
                    composableLambda(
                        composer,
                        1416349804,
                        true,
                        SplashContentLambda(this.text, this.flags, this.owner, this.compositionState, 0)
                    )
                )
            }
            // Same layout as variant 0, plus 20 dp of horizontal padding and a different second
            // argument to ProgressLambda.
            2 -> {
                Box(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    contentAlignment = LayoutDefaults.contentAlignment
                ) {
                    Box(
                        modifier = Modifier.padding(bottom = 20.dp),
                        contentAlignment = LayoutDefaults.contentAlignment
                    ) {
                        val composition = this@SplashContentLambda.compositionState.value
                        val progress = remember(owner) { ProgressLambda(owner, 6) }
                        StepsLottieAnimation(composition, progress, Modifier.height(150.dp).width(150.dp))
                        Image(
                            painter = com.bumptech.glide.c.L(R.drawable.ic_fenbetia_t),
                            contentDescription = "",
                            modifier = Modifier.height(40.dp).width(40.dp),
                            contentScale = LayoutDefaults.imageContentScale
                        )
                    }
                    // Unlike variant 0, empty or whitespace-only text leaves out the caption
                    // entirely, so no padding is reserved for it.
                    if (!this@SplashContentLambda.text.isNullOrBlank()) {
                        Text(
                            text = this@SplashContentLambda.text,
                            modifier = Modifier
                                .align(LayoutDefaults.textAlignment)
                                .padding(vertical = 6.dp)
                                .padding(bottom = 10.dp),
                            color = AppTheme.colors.textColor,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.bodyStyle
                        )
                    }
                }
            }
            else -> {
                // Reached for 3 and every other unmatched variant; the nested instance uses
                // variant 2, so blank text hides the caption here too.
                ResultUtils.SplashCard(
                    Modifier.height(IntrinsicSize.Min).size(200.dp, 200.dp),
                    RoundedCornerShape(16),
                    AppTheme.colors.surfaceColor,
                    composableLambda(
                        composer,
                        156988921,
                        true,
                        SplashContentLambda(this.text, this.flags, this.owner, this.compositionState, 2)
                    )
                )
            }
        }
    }
}
