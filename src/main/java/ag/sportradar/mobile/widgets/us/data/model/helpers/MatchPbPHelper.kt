/*
 * Merges a newly received play-by-play event list into the list already held, from innings down to
 * pitches. updateList moves two cursors, placing events by the number or sequence value from
 * compareEventOrders and pairing them by the key from getIdentifier. The updateEvent overloads
 * resolve each pair: they keep the newer version, or merge children by calling updateList again
 * and write the result into the changes object. When nothing differs, a copy of the baseline comes
 * back, so parents can spot an unchanged child list by equality.
 */
package ag.sportradar.mobile.widgets.us.data.model.helpers

import ag.sportradar.mobile.widgets.us.data.model.Half
import ag.sportradar.mobile.widgets.us.data.model.HalfEvent
import ag.sportradar.mobile.widgets.us.data.model.PbpDrive
import ag.sportradar.mobile.widgets.us.data.model.PbpEvent
import ag.sportradar.mobile.widgets.us.data.model.PbpInning
import ag.sportradar.mobile.widgets.us.data.model.Pitch
import ag.sportradar.mobile.widgets.us.domain.models.enums.BaseballEvent
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.warningLog

object MatchPbPHelper {
	fun updateList(baseline: List<PbpEvent>?, changes: List<PbpEvent>?, depth: Int): List<PbpEvent>? {
		if (changes == null || changes.isEmpty()) {
			return baseline?.toMutableList()
		} else if (baseline == null || baseline.isEmpty()) {
			return changes.toMutableList()
		}

		val newBase = mutableListOf<PbpEvent>()
		var changed = false
		// Events without an identifier are left out of both maps; if an identifier repeats, the
		// later event replaces the earlier one.
		val changesMap = eventListToIdMap(changes)
		val baseMap = eventListToIdMap(baseline)

		var i = 0
		var j = 0
		while (i < changes.size || j < baseline.size) {
			val base = baseline.getOrNull(j)
			val diff = changes.getOrNull(i)

			val baseIdentifier = base?.let { getIdentifier(it) }
			val diffIdentifier = diff?.let { getIdentifier(it) }

			// A negative value places the base event first, a positive value places the change
			// first, and null means a same-slot match. For example, base sequence 3 against change
			// sequence 5 gives -2.
			val orderDiff = if (diff != null && base != null) {
				val ord = compareEventOrders(base, diff)
				if (ord != null) {
					// The base event also appears in the changes, so it is skipped here
					if (changesMap[baseIdentifier] != null && (ord <= 0 || baseIdentifier == diffIdentifier)) {
						if (ord < 0) {
							changed = true
						}
						j++
						continue
					}
					ord
				} else {
					// Events with no order field are merged in place only when their identifiers
					// are equal; otherwise the base event is kept first.
					if (baseIdentifier == diffIdentifier) null else -1
				}
			} else if (base != null) {
				-1
			} else if (diff != null) {
				1
			} else {
				break
			}

			if (orderDiff == null || orderDiff > 0) {
				// The matching base event is looked up anywhere in the baseline, not only at
				// cursor j.
				val newEvent = baseMap[diffIdentifier]
				val updatedEvent = if (newEvent != null) {
					updateEvent(newEvent, diff, depth + 1)
				} else {
					diff
				}

				if (isEventValid(updatedEvent) && updatedEvent != null) {
					newBase.add(updatedEvent)
				}

				// This compares identity, so a brand-new change with no base match also counts as
				// a change.
				if (updatedEvent !== newEvent) {
					changed = true
				}
				if (orderDiff == null) {
					j++
				}
				i++
			} else if (orderDiff < 0) {
				if (base != null) {
					newBase.add(base)
				}
				j++
			} else {
				// Reached only when the orders are equal but the base identifier is absent from
				// the changes. The base is kept and the same change is tried against the next base
				// event.
				warningLog("match_pbp - inconsistent event sequence")

				if (base != null) {
					newBase.add(base)
				}
				j++
			}
		}

		if (changed) {
			return newBase
		} else {
			return baseline.toMutableList()
		}
	}

	/**
	 * Pairs with different runtime types keep the baseline. A pitch is replaced only when its
	 * updated_uts is strictly greater, with a missing value counting as 0.
	 */
	private fun updateEvent(baseline: PbpEvent, changes: PbpEvent?, depth: Int): PbpEvent {
		if (changes == null) {
			return baseline
		}

		if (baseline is HalfEvent && changes is HalfEvent) {
			return updateEvent(baseline, changes, depth)
		}

		if (baseline is Half && changes is Half) {
			return updateEvent(baseline, changes, depth)
		}

		if (baseline is PbpInning && changes is PbpInning) {
			return updateEvent(baseline, changes, depth)
		}

		if (baseline is Pitch && changes is Pitch) {
			if ((changes.updated_uts ?: 0L) > (baseline.updated_uts ?: 0L)) {
				return changes
			}
		}

		return baseline
	}

	/**
	 * The changes object is modified and returned whenever the merged children differ from the
	 * baseline children.
	 */
	private fun updateEvent(baseline: PbpInning, changes: PbpInning, depth: Int): PbpEvent {
		if (changes.children.isNullOrEmpty() && baseline.children.isNullOrEmpty()) {
			return baseline
		}

		val newChildren = updateList(baseline.children, changes.children, depth) as List<Half>?
		if (newChildren == baseline.children) {
			return baseline
		}

		changes.children = newChildren
		return changes
	}

	private fun updateEvent(baseline: Half, changes: Half, depth: Int): PbpEvent {
		if (changes.children.isNullOrEmpty() && baseline.children.isNullOrEmpty()) {
			return baseline
		}

		val newChildren = updateList(baseline.children, changes.children, depth) as List<HalfEvent>?
		if (newChildren == baseline.children) {
			return baseline
		}

		changes.children = newChildren
		return changes
	}

	private fun updateEvent(baseline: HalfEvent, changes: HalfEvent, depth: Int): PbpEvent {
		// A missing updated_uts counts as 0, so a tie keeps the baseline's info.
		val infoModified = (changes.updated_uts ?: 0) > (baseline.updated_uts ?: 0)

		if (changes.children.isNullOrEmpty() && baseline.children.isNullOrEmpty()) {
			// If the children are nil or empty we return the highest version
			return if (infoModified) changes else baseline
		}

		val newChildren = updateList(baseline.children, changes.children, depth) as List<Pitch>?
		if (newChildren == baseline.children && !infoModified) {
			return baseline
		}

		changes.children = newChildren
		return changes
	}

	/**
	 * Returns the difference of the numbers; a change that lacks the field counts as 0. For
	 * example, inning 4 against a non-inning gives 4. Null is returned only when the baseline has
	 * none of these fields.
	 */
	private fun compareEventOrders(baseline: PbpEvent, changes: PbpEvent?): Int? {
		(baseline as? PbpInning)?.number?.let {
			return it - ((changes as? PbpInning)?.number ?: 0)
		}

		(baseline as? HalfEvent)?.sequence_number?.let {
			return it - ((changes as? HalfEvent)?.sequence_number ?: 0)
		}

		(baseline as? Pitch)?.sequence_number?.let {
			return it - ((changes as? Pitch)?.sequence_number ?: 0)
		}

		(baseline as? PbpDrive)?.sequence_number?.let {
			return it - ((changes as? PbpDrive)?.sequence_number ?: 0)
		}

		return null
	}

	private fun eventListToIdMap(array: List<PbpEvent>?): Map<String, PbpEvent> {
		if (array.isNullOrEmpty()) {
			return emptyMap()
		}

		val map = mutableMapOf<String, PbpEvent>()

		for (item in array) {
			val identifier = getIdentifier(item)
			if (!identifier.isNullOrBlank()) {
				map[identifier] = item
			}
		}

		return map
	}

	/// Events can be missing identifiers in one or both arrays, so we know that the identifier might be nil
	private fun getIdentifier(baseline: PbpEvent): String? {
		// An _id wins; otherwise the type picks a fallback key: the inning number, the half value,
		// or the lineup order.
		if (baseline is HalfEvent && !baseline._id.isNullOrBlank()) {
			return baseline._id
		}

		if (baseline is Pitch && !baseline._id.isNullOrBlank()) {
			return baseline._id
		}

		val type =
			(baseline as? PbpDrive)?.type ?: (baseline as? PbpInning)?.type ?: (baseline as? Half)?.type
			?: (baseline as? HalfEvent)?.type

		if (BaseballEvent.getType(type) == BaseballEvent.Inning) {
			return (baseline as PbpInning).number?.toString()
		} else if (BaseballEvent.getType(type) == BaseballEvent.Half) {
			return (baseline as Half).half
		} else if (BaseballEvent.getType(type) == BaseballEvent.StartingLineup) {
			return (baseline as HalfEvent).order?.toString()
		}

		warningLog("match_pbp - event missing identifier -> type $type")
		return null
	}

	/**
	 * Only pitches can fail: they need non-null status_flags whose is_official is not true, and a
	 * challenge outcome other than UNDER_REVIEW.
	 */
	private fun isEventValid(update: PbpEvent?): Boolean {
		val pitch = update as? Pitch
		val statusFlags = pitch?.status_flags
		val challenge = pitch?.challenge

		if (statusFlags != null && statusFlags.is_official != true) {
			if (challenge?.outcome != "UNDER_REVIEW") {
				return false
			}
		}

		return true
	}
}
