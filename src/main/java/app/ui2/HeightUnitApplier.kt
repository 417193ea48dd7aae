package app.ui2

/**
 * Stores the index as given; nothing here checks its range.
 */
internal suspend fun applyHeightUnit(
    unitStore: HomeRepository,
    unitIndex: Int
) {
    unitStore.setUnitIndex(unitIndex)
}
