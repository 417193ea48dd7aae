/*
 * Immutable UI state wrapping one release-note model. equals compares the models via b_2.e,
 * hashCode is the model's hash, and toString prints the model in the class's format.
 */
package app.releasenote;

import dl.b_2;

import app.watch.ReleaseNoteModel;

public final class ReleaseNoteUiState {

    public final ReleaseNoteModel releaseNoteModel;

    public ReleaseNoteUiState(ReleaseNoteModel releaseNoteModel) {
        b_2.m(releaseNoteModel, "releaseNoteModel");
        this.releaseNoteModel = releaseNoteModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseNoteUiState)) {
            return false;
        }
        ReleaseNoteUiState releaseNoteUiState = (ReleaseNoteUiState) obj;
        if (!b_2.e(this.releaseNoteModel, releaseNoteUiState.releaseNoteModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.releaseNoteModel.hashCode();
    }

    public final String toString() {
        // For a model that prints as M, this yields "ReleaseNoteUiState(releaseNoteModel=M)".
        return "ReleaseNoteUiState(releaseNoteModel=" + this.releaseNoteModel + ")";
    }
}
