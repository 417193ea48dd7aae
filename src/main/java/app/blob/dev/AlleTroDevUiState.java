/*
 * Holds the state of the blob developer screen: the picked file's name, the file itself (null
 * until one is picked), its file type and a flow of progress text. getStatus reads the progress
 * flow live, so a new value shows up without building a new state object. The other fields change
 * only by making a new instance, except fileType, which can be reassigned in place. equals,
 * hashCode and toString cover all four fields.
 */
package app.blob.dev;

import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes;

import java.io.File;

import dl.b_2;

import kotlinx.coroutines.flow.StateFlow;

public final class AlleTroDevUiState {
    public final String blobFileName;
    public final File blobFile;
    /**
     * Not final, unlike the other fields, so it can be reassigned after construction. Doing that
     * changes equals and hashCode for an instance already stored in a set or map.
     */
    public AlleTroFileTypes fileType;
    public final StateFlow progressStateFlow;

    public AlleTroDevUiState(String blobFileName, File file, AlleTroFileTypes alleTroFileTypes, StateFlow progressStateFlow) {
        b_2.m(blobFileName, "blobFileName");
        b_2.m(alleTroFileTypes, "fileType");
        this.blobFileName = blobFileName;
        this.blobFile = file;
        this.fileType = alleTroFileTypes;
        this.progressStateFlow = progressStateFlow;
    }

    /** What the State section shows: the file's name and the upload progress. */
    public final String getStatus() {
        // Reads the flow's current value on each call. With the view model's starting values this
        // gives "-- 0.00%".
        return this.blobFileName + " " + this.progressStateFlow.getValue();
    }

    /** The picked file as the list of files the screen offers (empty before a pick). */
    public final java.util.List<File> getFiles() {
        return this.blobFile == null ? java.util.Collections.<File>emptyList() : java.util.Collections.singletonList(this.blobFile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlleTroDevUiState)) {
            return false;
        }
        AlleTroDevUiState other = (AlleTroDevUiState) obj;
        if (!b_2.e(this.blobFileName, other.blobFileName) || !b_2.e(this.blobFile, other.blobFile) || this.fileType != other.fileType || !b_2.e(this.progressStateFlow, other.progressStateFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fileHash;
        // Fields are folded as ((name*31 + file)*31 + fileType)*31 + progress, where a null
        // blobFile counts as 0.
        int hashCode = this.blobFileName.hashCode() * 31;
        File file = this.blobFile;
        if (file == null) {
            fileHash = 0;
        } else {
            fileHash = file.hashCode();
        }
        return this.progressStateFlow.hashCode() + ((this.fileType.hashCode() + ((hashCode + fileHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        AlleTroFileTypes alleTroFileTypes = this.fileType;
        return "AlleTroDevUIState(blobFileName=" + this.blobFileName + ", blobFile=" + this.blobFile + ", fileType=" + alleTroFileTypes + ", progressStateFlow=" + this.progressStateFlow + ")";
    }
}
