/*
 * Bundles six one-argument callbacks for Compose and navigation code into one class: invoke casts
 * its argument and the five captured values according to kind and runs the matching body. Kinds 0
 * and 2 build disposable effects through createDisposableEffect, kind 1 draws a text cursor, kind
 * 3 pushes a navigation back-stack entry, kind 4 maps a settings UI state, kind 5 fills a lazy
 * list, and any other kind finishes text input. The captured values are untyped, so every caller
 * must fill the slots in the order its kind reads them, or the cast throws ClassCastException when
 * the lambda runs.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import com.mapbox.common.location.compat.CallbackDispatcher
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import foundation.CapturingLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.SharedLambdas
import lazylist.ListScope
import androidx.compose.foundation.lazy.LazyListScope as ListScopeContent
import lists.ContentTypeLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController as NavigationController
import nba.NbaItemContent
import app.nba.NbaUiState
import androidx.compose.ui.window.PopupLayout as PopupHostView
import androidx.compose.ui.window.PopupProperties as PopupOptions
import settingsmodel.WatchSettings
import settingsui.SettingsEvent
import settingsui.SettingsUiState
import state.ItemStateList
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState as FieldState

/**
 * Several one-argument lambdas sharing one class; [kind] selects which body runs
 * and the captured values are kept in [first] to [fifth].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    @JvmField val first = first
    @JvmField val second = second
    @JvmField val third = third
    @JvmField val fourth = fourth
    @JvmField val fifth = fifth

    /**
     * Builds a kind 2 instance. It stores tag in third and options in fourth, swapping the
     * parameter order, and createDisposableEffect reads them back in exactly that layout.
     */
    constructor(
        popupView: PopupHostView,
        onDismissRequest: (() -> Unit)?,
        options: PopupOptions,
        tag: String,
        layoutDirection: LayoutDirection
    ) : this(popupView, onDismissRequest, tag, options, layoutDirection, 2)

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> return createDisposableEffect(param as DisposableEffectScope)
            1 -> {
                val drawScope = param as ContentDrawScope
                drawScope.drawContent()
                // The animated value is clamped to 0..1 and used as the line alpha; when it is 0
                // only the content is drawn and the cursor line is skipped.
                val cursorAlpha = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0f, 1f)
                if (cursorAlpha != 0f) {
                    val offsetMapping = second as OffsetMapping
                    val value = third as TextFieldValue
                    // The selection start is mapped through the offset mapping because the layout
                    // result describes the transformed text, not the original value.
                    val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
                    val layoutResult = (fourth as FieldState).layoutResult
                    // Without a layout result the cursor rect is empty at the origin, so the line
                    // degenerates to a point at x equal to half the stroke width.
                    val cursorRect = layoutResult?.value?.getCursorRect(transformedOffset)
                        ?: Rect(0f, 0f, 0f, 0f)
                    val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                    // The stroke is centered on x, so half its width is added to the left edge and
                    // the largest allowed x is the width minus half the stroke; with width 100 px
                    // and stroke 2 px, x is clamped to 99.
                    val halfWidth = cursorWidth / 2
                    var cursorX = cursorRect.left + halfWidth
                    val maxX = drawScope.size.width - halfWidth
                    // Keep the cursor inside the drawn area
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val start = Offset(cursorX, cursorRect.top)
                    val end = Offset(cursorX, cursorRect.bottom)
                    drawScope.drawLine(fifth as Brush, start, end, cursorWidth, alpha = cursorAlpha)
                }
                return Unit
            }
            2 -> return createDisposableEffect(param as DisposableEffectScope)
            3 -> {
                // Sets the shared BooleanRef to record that an entry arrived, then restores the
                // slice of entries from the last handled index up to and including this one.
                val entry = param as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as List<NavBackStackEntry>
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                if (entryIndex != -1) {
                    val lastNavigatedIndex = third as Ref.IntRef
                    val nextIndex = entryIndex + 1
                    // With the stored index at 1 and the entry at index 3, entries 1, 2 and 3 are
                    // passed and the index moves to 4. If the entry lies before the stored index,
                    // subList throws.
                    restoredEntries = entries.subList(lastNavigatedIndex.element, nextIndex)
                    lastNavigatedIndex.element = nextIndex
                } else {
                    // An entry absent from the list restores nothing and leaves the stored index
                    // unchanged.
                    restoredEntries = emptyList()
                }
                (fourth as NavigationController).addEntryToBackStack(
                    entry.destination,
                    fifth as Bundle?,
                    entry,
                    restoredEntries
                )
                return Unit
            }
            4 -> {
                val state = param as SettingsUiState
                // passwordEnabled is true only for PasswordStatus.ENABLED; any other status gives
                // false.
                val passwordEnabled = first as PasswordStatus == PasswordStatus.ENABLED
                val remoteValue = (second as OffOnBoolean).remoteValue
                // The third slot's remote value feeds primarySwitch and the second slot's feeds
                // secondarySwitch. The event may be null.
                val otherRemoteValue = (third as OffOnBoolean).remoteValue
                return state.copy(
                    settings = (fourth as WatchSettings).copy(
                        passwordEnabled = passwordEnabled,
                        primarySwitch = otherRemoteValue,
                        secondarySwitch = remoteValue
                    ),
                    event = fifth as SettingsEvent?
                )
            }
            5 -> {
                val scope = param as ListScope
                val nbaState = first as NbaUiState
                val model = second as NbaViewModel
                // The header item from CapturingLambda is added first, then one item per NBA
                // entry.
                ListScope.addItem(
                    scope,
                    composableLambdaInstance(-2099733870, true, CapturingLambda(7, nbaState, model))
                )
                // A null item list becomes empty, so only the header is added.
                val items = nbaState.items ?: ArrayList()
                val itemState = third as ItemStateList
                val navController = fourth as NavigationController
                val activity = fifth as Activity
                val contentType = SharedLambdas.nullContentType
                val size = items.size
                val contentTypeLambda = ContentTypeLambda(contentType, items, 16)
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    NbaItemContent(items, itemState, navController, model, activity, nbaState)
                )
                (scope as ListScopeContent).items(size, null, contentTypeLambda, itemContent)
                return Unit
            }
            else -> {
                (first as MutableState<Boolean>).value = true
                // The first state has just been set to true, and the fifth state is set to false
                // at the end, so both change within one call.
                val onValueChange = second as (String) -> Unit
                val textFieldValue = third as MutableState<TextFieldValue>
                val focusManager = fourth as FocusManager
                // The current text is reported to onValueChange before the selection is reset.
                onValueChange(textFieldValue.value.text)
                // The condition holds exactly when the text is non-empty, so focus is cleared for
                // any text, including whitespace only, and kept only when the text is empty.
                if (!textFieldValue.value.text.isBlank() || textFieldValue.value.text.isNotEmpty()) {
                    focusManager.clearFocus()
                }
                // Collapses the selection to offset 0 and keeps the text.
                textFieldValue.value = textFieldValue.value.copy(selection = TextRange.Zero)
                (fifth as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }

    /**
     * kind 0 registers a result launcher under the key and returns a DisposeAction of kind 0 for
     * the holder. Any other kind adds the popup view to the window, applies its callback, options,
     * tag and layout direction, and returns a DisposeAction of kind 10.
     */
    fun createDisposableEffect(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        if (kind == 0) {
            val holder = first as LauncherHolder
            val registry = second as ActivityResultRegistry
            val key = third as String
            val contract = fourth as ActivityResultContract<Any?, Any?>
            val currentOnResult = fifth as State<*>
            // The registered launcher is kept in holder.launcher, and the same holder goes to the
            // returned DisposeAction.
            holder.launcher = registry.register(key, contract, CallbackDispatcher(currentOnResult, 0))
            return DisposeAction(holder, 0)
        }
        val popupView = first as PopupHostView
        val params = popupView.params
        // The view is added to the window manager before updateParameters runs on it.
        popupView.windowManager.addView(popupView, params)
        popupView.updateParameters(
            second as (() -> Unit)?,
            fourth as PopupOptions,
            third as String,
            fifth as LayoutDirection
        )
        return DisposeAction(popupView, 10)
    }
}
