/*
 * Builds item lists for Compose lazy lists and handles edits to one text field, again choosing its
 * behaviour by an integer kind that one of three public constructors sets. Each constructor stores
 * its arguments in the generic slots first to fourth and limit, so what each slot means depends on
 * kind. For kind 2, limit is a maximum text length; for kinds 1 and 3, it carries the changedBits
 * value. Invoking the object with a LazyListScope adds items for kinds 1 and 3, while invoking it
 * with a String updates the kind 2 text state.
 */
package app.dispatch

import activitylist.ui.ActivityStateSelector
import activitylist.ui.IndexedItemMapper
import alarm.list.ui.AlarmListUIState
import alarm.list.ui.LazyItemContent
import alarms.widget.ValueSelector
import app.pushtag.ComposableLambdas
import app.timezone.TimezoneWidgetUIState
import app.timezone.defaultTimezone
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListIntervalContent as LazyListScopeImpl
import app.zip.list
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import org.burnoutcrew.reorderable.ReorderableState
import ui.scale.ActivityListState

/**
 * The primary constructor is private, so kind and the slot contents always match one of the three
 * shapes below.
 */
class ListRenderer private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any? = null,
    @JvmField val second: Any? = null,
    @JvmField val third: Any? = null,
    @JvmField val fourth: Any? = null,
    @JvmField val limit: Int = 0,
) : (Any?) -> Any? {

    /**
     * Kind 2 keeps validate in third and the length state in fourth, so the argument order differs
     * from the slot order.
     */
    constructor(
        maxLength: Int,
        text: ActivityListState,
        isInvalid: ActivityListState,
        length: ActivityListState,
        validate: (String) -> Boolean
    ) : this(
        kind          = 2,
        first         = text,
        second        = isInvalid,
        third         = validate,
        fourth        = length,
        limit         = maxLength,
    )

    /**
     * Kind 1 keeps the scroll callback in fourth and changedBits in limit.
     */
    constructor(
        uiState: AlarmListUIState,
        alarmListFragment: AlarmListFragment,
        navigate: (String) -> Unit,
        changedBits: Int,
        scrollChannel: (Any?) -> Unit
    ) : this(
        kind          = 1,
        first         = uiState,
        second        = alarmListFragment,
        third         = navigate,
        fourth        = scrollChannel,
        limit         = changedBits,
    )

    /**
     * Kind 3 keeps the add-click callback in second and the reorder state in fourth.
     */
    constructor(
        uiState: TimezoneWidgetUIState,
        onAddClick: () -> Unit,
        navigate: (String) -> Unit,
        reorderableState: ReorderableState,
        changedBits: Int
    ) : this(
        kind          = 3,
        first         = uiState,
        second        = onAddClick,
        third         = navigate,
        fourth        = reorderableState,
        limit         = changedBits,
    )

    /**
     * Only kinds 1 and 3 fit here; any other kind, including 2, takes the timezone branch and
     * fails its cast.
     */
    fun addItems(scope: LazyListScope) {
        when (kind) {

            1 -> {
                val state = this.first as AlarmListUIState
                val alarms = state.alarmList
                val alarmListFragment = this.second as AlarmListFragment
                val navigate = this.third as (String) -> Unit
                val changedBits = this.limit
                val scrollChannel = this.fourth as (Any?) -> Unit
                val itemType = ActivityStateSelector.alarmItemType
                // One item per alarm; the count is read once while the items are built, and no
                // keys are given, so list positions identify the items.
                val itemCount = alarms.size
                val contentType = IndexedItemMapper(itemType, alarms, 2)
                // Item content is wrapped in a composable lambda with a fixed group key.
                val itemContent = ComposableLambdas.composableLambdaInstance(
                    LazyItemContent(alarms, state, alarmListFragment, navigate, changedBits, scrollChannel),
                    true,
                    -632812321
                )
                (scope as LazyListScopeImpl).items(itemCount, null, contentType, itemContent)
            }

            else -> {
                val state = this.first as TimezoneWidgetUIState
                val uiState: WidgetState = state.state
                val uiTimezones = state.timezonesList

                // Which timezones are shown depends on the widget state.
                val timezoneList: List<*> = when (uiState.ordinal) {
                    // WidgetState ordinal 0 shows every stored timezone.
                    0 -> uiTimezones
                    // Ordinal 1 uses only the first stored timezone, or nothing when none are
                    // stored.
                    1 -> {
                        val firstTimezone = uiTimezones.firstOrNull()
                        if (firstTimezone != null) firstTimezone.list() else emptyList<Any>()
                    }
                    // Ordinal 2 ignores the stored list and shows the default timezone.
                    2 -> defaultTimezone.list()
                    else -> throw NoWhenBranchMatchedException()
                }

                val onAddClick = this.second as () -> Unit
                val navigate = this.third as (String) -> Unit
                val reorderableState = this.fourth as ReorderableState
                val changedBits = this.limit
                val itemType = ValueSelector.timezoneItemType
                // The count follows the chosen list, not timezonesList, so in state 2 the number
                // of stored timezones has no effect.
                val itemCount = timezoneList.size
                val contentType = IndexedItemMapper(itemType, timezoneList, 26)
                // Uses the same group key as the alarm branch; the content gets the resolved list
                // together with the whole UI state.
                val itemContent = ComposableLambdas.composableLambdaInstance(
                    LazyItemContent(timezoneList, state, onAddClick, navigate, reorderableState, changedBits),
                    true,
                    -632812321
                )
                (scope as LazyListScopeImpl).items(itemCount, null, contentType, itemContent)
            }
        }
    }

    /**
     * Always returns Unit; the result exists only to satisfy the function type.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {

            1 -> addItems(input as LazyListScope)

            2 -> {
                // An edit is applied only when the text actually changed and fits within limit.
                // For example, with limit 10 and current text "abc", typing "abcd" stores it, sets
                // the invalid flag to the opposite of validate("abcd") and sets the length to 4.
                // An 11-character string is dropped and leaves all three states as they were.
                val newValue = input as String
                val inputState = this.first as ActivityListState
                if (newValue != inputState.value && newValue.length <= this.limit) {
                    inputState.value = newValue
                    // Validation runs after the new text is stored, so the invalid flag and the
                    // length both describe the current value.
                    val isValid = (this.third as (String) -> Boolean)(newValue)
                    (this.second as ActivityListState).value = !isValid
                    (this.fourth as ActivityListState).value = (inputState.value as String).length
                }
            }

            else -> addItems(input as LazyListScope)
        }
        return Unit
    }
}
