package app.sync

/**
 * Delegates straight to the use case without caching or a default.
 */
suspend fun getHeightUnit(): HeightUnit {
    return getHeightUnitUseCase()
}
