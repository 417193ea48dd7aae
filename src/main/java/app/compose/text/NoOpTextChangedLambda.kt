/*
 * A single shared function that takes a TextLayoutResult, ignores it and returns Unit.
 */
package app.compose.text

import kotlin.jvm.internal.Lambda

object NoOpTextChangedLambda : Lambda<Unit>(1), (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: androidx.compose.ui.text.TextLayoutResult) = Unit
}
