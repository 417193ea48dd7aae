/*
 * Immutable UI state holding three retention counts, with copy, equality, hashing and printing
 * over all three. copy$default rebuilds an instance in which a bit mask picks which counts are
 * carried over from an existing state.
 */
package app.miroren;

import hashing.HashCombiner;

public final class MiroRenUiState
{
    public final int nbLastCreatedThumbnailsToKeep;
    public final int nbLastCreatedActivityPointsToKeep;
    public final int nbLastAccessedActivityPointsToKeep;

    public MiroRenUiState(int nbLastCreatedThumbnailsToKeep, int nbLastCreatedActivityPointsToKeep, int nbLastAccessedActivityPointsToKeep) {
        this.nbLastCreatedThumbnailsToKeep = nbLastCreatedThumbnailsToKeep;
        this.nbLastCreatedActivityPointsToKeep = nbLastCreatedActivityPointsToKeep;
        this.nbLastAccessedActivityPointsToKeep = nbLastAccessedActivityPointsToKeep;
    }

    /**
     * Bit 1 keeps the thumbnail count, bit 2 the created activity-point count and bit 4 the
     * accessed count from uiState; a cleared bit uses the passed value. Example: mask 5 keeps the
     * thumbnail and accessed counts and takes activityPoint from the argument.
     */
    public static MiroRenUiState copy$default(MiroRenUiState uiState, int actit, int activityPoint, int indexPoint, int i4) {
        if ((i4 & 1) != 0) {
            actit = uiState.nbLastCreatedThumbnailsToKeep;
        }
        if ((i4 & 2) != 0) {
            activityPoint = uiState.nbLastCreatedActivityPointsToKeep;
        }
        if ((i4 & 4) != 0) {
            indexPoint = uiState.nbLastAccessedActivityPointsToKeep;
        }
        // Dereferences uiState, so a null state fails with NullPointerException even when the mask
        // is 0 and no field was read.
        uiState.getClass();
        return new MiroRenUiState(actit, activityPoint, indexPoint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MiroRenUiState)) {
                return false;
            }
            MiroRenUiState uiState = (MiroRenUiState) obj;
            if (this.nbLastCreatedThumbnailsToKeep != uiState.nbLastCreatedThumbnailsToKeep) {
                return false;
            }
            if (this.nbLastCreatedActivityPointsToKeep != uiState.nbLastCreatedActivityPointsToKeep) {
                return false;
            }
            if (this.nbLastAccessedActivityPointsToKeep != uiState.nbLastAccessedActivityPointsToKeep) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself. The thumbnail count times 31 and the
        // created activity-point count go through HashCombiner.combine with 31, and the accessed
        // count is added to that result.
        return Integer.hashCode(this.nbLastAccessedActivityPointsToKeep) +
                HashCombiner.combine(this.nbLastCreatedActivityPointsToKeep,
                        Integer.hashCode(this.nbLastCreatedThumbnailsToKeep) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiroRenUiState(nbLastCreatedThumbnailsToKeep=");
        sb.append(this.nbLastCreatedThumbnailsToKeep);
        sb.append(", nbLastCreatedActivityPointsToKeep=");
        sb.append(this.nbLastCreatedActivityPointsToKeep);
        sb.append(", nbLastAccessedActivityPointsToKeep=");
        // HashCombiner.appendValue receives the builder, the last count and the closing
        // parenthesis, and its return value is the printed form.
        return HashCombiner.appendValue(sb, this.nbLastAccessedActivityPointsToKeep, ")");
    }
}
