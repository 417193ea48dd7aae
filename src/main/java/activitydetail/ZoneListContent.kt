// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ZoneType
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import trainingzone.TrainingZoneComposables

// Kind 0 shows a zone type, kind 1 a list of items.
class ZoneListContent private constructor(
    private val kind: Int,
    val label: String,
    val zoneOrItems: Any,
    val index: Int,
    val dpw: Int,
    val onFilterSelected: () -> Unit,
    val onItemSelected: Function<*>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Zone form, with kind 0: it stores the zone, the dpw value and a zone callback that takes no
     * argument.
     */
    constructor(
        label: String,
        zone: ZoneType,
        index: Int,
        dpw: Int,
        onFilterSelected: () -> Unit,
        onZoneSelected: () -> Unit,
        changed: Int,
    ) : this(0, label, zone, index, dpw, onFilterSelected, onZoneSelected, changed)

    /**
     * Item form, with kind 1. It reuses the fields, so dpw holds changed and changed holds
     * defaults.
     */
    constructor(
        label: String,
        items: List<*>,
        index: Int,
        onItemSelected: (Any?) -> Unit,
        onFilterSelected: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, label, items, index, changed, onFilterSelected, onItemSelected, defaults)

    /**
     * Each kind casts the stored values back to the types its constructor took; the private
     * primary constructor keeps kind and types paired.
     */
    override fun invoke(c: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                ActivityDetailComposables.zoneList(
                    label,
                    zoneOrItems as ZoneType,
                    index,
                    dpw,
                    onFilterSelected,
                    onItemSelected as () -> Unit,
                    c,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // Because the fields are reused, the changed flags come from dpw and the last
                // argument is the caller's defaults. For example, an instance built with changed 6
                // and defaults 0 calls zoneList with updateChangedFlags(6 or 1), that is of 7, and
                // 0.
                TrainingZoneComposables.zoneList(
                    label,
                    zoneOrItems as List<*>,
                    index,
                    onItemSelected as (Any?) -> Unit,
                    onFilterSelected,
                    c,
                    updateChangedFlags(dpw or 1),
                    changed
                )

            }
        }
    }
}
