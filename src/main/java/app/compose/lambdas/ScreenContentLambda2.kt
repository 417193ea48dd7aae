/*
 * Holds the captured arguments of one of eight composable calls and repeats that call when
 * invoked. Each instance stores up to five values, a function slot, changedFlags and defaultFlags.
 * invoke passes the Composer to renderContent, which casts the slots back and calls the chosen
 * composable. Every branch forwards updateChangedFlags(changedFlags or 1) and defaultFlags
 * unchanged, and none reads the changed argument. Several constructors store arguments out of
 * order, and the matching branch reads them back in that order, so a constructor and its branch
 * must change together.
 */
package app.compose.lambdas

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment
import display.DisplayItem
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import cards.CardComposables
import devmode.DevModeState
import dialogs.DialogComposables
import kotlin.jvm.internal.Lambda
import runtime.RuntimeHelpers
import ui.UiComposables

/**
 * Recomposition lambdas for several composables; [caseIndex] selects the composable that is
 * called again with the captured arguments.
 */
class ScreenContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch. Values 0, 1 and 4 are fixed by constructors and others come from the
     * caller. Any value outside 0 to 6 falls to itemsDialog.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Five value slots plus content are cast per branch. content holds a composable lambda in some
     * cases and a plain callback in others, and a wrong type throws ClassCastException only at
     * invoke.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val content: Function<*>?
    @JvmField
    val changedFlags: Int
    /**
     * defaultFlags is passed unchanged to every branch. changedFlags, by contrast, always gets its
     * low bit set first, so changedFlags = 6 is sent as updateChangedFlags(7).
     */
    @JvmField
    val defaultFlags: Int

    /**
     * Stores the modifier in second and firstValue in first. Cases 2 and 3 read second as the
     * modifier and pass it ahead of first.
     */
    constructor(
        modifier: Modifier?,
        firstValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        content: Function<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.second = modifier
        this.first = firstValue
        this.third = thirdValue
        this.fourth = fourthValue
        this.fifth = fifthValue
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * General form: each value goes to the field of the same position, and onAction lands in
     * content, which cases 3, 5, 6 and the fallback cast to a no-argument callback.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        onAction: (() -> Unit)?,
        changedFlags: Int,
        defaultFlags: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.first = firstValue
        this.second = secondValue
        this.third = thirdValue
        this.fourth = fourthValue
        this.fifth = fifthValue
        this.content = onAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes case 4, with thirdText in fifth and the two callbacks in third and fourth. Case 4
     * reads first, second, fifth, content, third, fourth, so editableTexts gets the arguments back
     * in this constructor's order.
     */
    constructor(
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        onAction: (() -> Unit)?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.caseIndex = 4
        this.first = firstText
        this.second = secondText
        this.fifth = thirdText
        this.content = onAction
        this.third = firstCallback
        this.fourth = secondCallback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes case 0, with contentAlignment in fifth and contentKey in fourth. Case 0 reads fifth
     * before fourth to restore the original order.
     */
    constructor(
        transition: Transition<*>?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        contentAlignment: Alignment?,
        contentKey: Function1<*, *>?,
        content: Function4<*, *, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.caseIndex = 0
        this.first = transition
        this.second = modifier
        this.third = transitionSpec
        this.fifth = contentAlignment
        this.fourth = contentKey
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes case 1, with visible in third and modifier in second. Case 1 passes third before
     * second, so visible still precedes modifier.
     */
    constructor(
        transition: Transition<*>?,
        visible: Function1<*, *>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        content: Function3<*, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.caseIndex = 1
        this.first = transition
        this.third = visible
        this.second = modifier
        this.fourth = enter
        this.fifth = exit
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Ignores the changed argument. Each branch forwards the captured flags and defaultFlags
     * instead.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            // The slots are passed in the order of the case 0 constructor's parameters.
            0 -> com.bumptech.glide.c.d(
                first as Transition<*>?,
                second as Modifier?,
                third as Function1<*, *>?,
                fifth as Alignment?,
                fourth as Function1<*, *>?,
                content as Function4<*, *, *, *, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            1 -> com.bumptech.glide.d.d(
                first as Transition<*>?,
                third as Function1<*, *>?,
                second as Modifier?,
                fourth as EnterTransition?,
                fifth as ExitTransition?,
                content as Function3<*, *, *, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            // card takes the modifier from second ahead of the shape in first, followed by colors,
            // elevation, border and the content lambda.
            2 -> CardComposables.card(
                second as Modifier?,
                first as Shape?,
                third as CardColors?,
                fourth as CardElevation?,
                fifth as BorderStroke?,
                content as Function3<*, *, *, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            3 -> UiComposables.titledActionRow(
                second as Modifier?,
                first as String?,
                third as String?,
                fourth as (() -> Unit)?,
                fifth as Function2<*, *, *>?,
                content as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            // Reads fifth for the third text, matching where the case 4 constructor stored it.
            4 -> UiComposables.editableTexts(
                first as String?,
                second as String?,
                fifth as String?,
                content as (() -> Unit)?,
                third as Function1<*, *>?,
                fourth as Function1<*, *>?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            // Cases 5 and 6 pass the fragment as the first argument of a screen function, so first
            // is cast as nullable there.
            5 -> DfuDevModeFragment.devModeScreen(
                first as DfuDevModeFragment?,
                second as DevModeState?,
                third as (() -> Unit)?,
                fourth as (() -> Unit)?,
                fifth as (() -> Unit)?,
                content as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            6 -> PermissionsFragment.permissionsScreen(
                first as PermissionsFragment?,
                second as MutableState<*>?,
                third as String?,
                fourth as String?,
                fifth as String?,
                content as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> DialogComposables.itemsDialog(
                first as String?,
                second as String?,
                third as DisplayItem?,
                fourth as DisplayItem?,
                fifth as DisplayItem?,
                content as (() -> Unit)?,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    /**
     * Runs the branch for caseIndex. The changed flags from the caller are not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
