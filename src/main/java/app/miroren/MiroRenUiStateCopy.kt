package app.miroren

/** The limits with some of them replaced, the others kept. */
fun MiroRenUiState.copy(
    nbLastCreatedThumbnailToKeep: Int = nbLastCreatedThumbnailsToKeep,
    nbLastCreatedActivityPointsToKeep: Int = this.nbLastCreatedActivityPointsToKeep,
    nbLastAccessedActivityPointsToKeep: Int = this.nbLastAccessedActivityPointsToKeep,
): MiroRenUiState = MiroRenUiState(nbLastCreatedThumbnailToKeep, nbLastCreatedActivityPointsToKeep, nbLastAccessedActivityPointsToKeep)
