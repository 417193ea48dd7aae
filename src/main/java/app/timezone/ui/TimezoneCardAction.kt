/*
 * Wraps one action on a timezone list row as a no-argument function: index 0 removes the timezone
 * through the fragment's view model, 1 adds its id to the selected-ids list, and any other index
 * takes the id out.
 */
package app.timezone.ui

import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment

class TimezoneCardAction : () -> Unit {
    private val index: Int
    private val item: Timezone
    private val fragment: TimezonesListFragment

    constructor(fragment: TimezonesListFragment, item: Timezone, index: Int) {
        this.index = index
        this.fragment = fragment
        this.item = item
    }

    override fun invoke() {
        when (index) {
            0 -> fragment.viewModel.removeTimezone(item)
            1 -> { //only set SELECT
                // Writes a new list copy only when the id is absent, so selection [3, 5] with id 5
                // stays as is and repeat calls change nothing.
                if (!(fragment.viewModel.selectedTimezonesState.value as List<*>).contains(item.id)) {
                    val selected = (fragment.viewModel.selectedTimezonesState.value as List<*>).toMutableList().apply { add(item.id) }
                    fragment.viewModel.selectedTimezonesState.value = selected
                }
            }
            else -> { //only unset SELECT
                // Mirrors the add branch: with selection [3, 5] and id 5 the new value is [3].
                if ((fragment.viewModel.selectedTimezonesState.value as List<*>).contains(item.id)) {
                    val selected = (fragment.viewModel.selectedTimezonesState.value as List<*>).toMutableList().apply { remove(item.id) }
                    fragment.viewModel.selectedTimezonesState.value = selected
                }
            }
        }
    }
}
