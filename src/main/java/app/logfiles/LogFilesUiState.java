/*
 * Immutable UI state holding the list of log files, with value equality on that list.
 */
package app.logfiles;

import java.util.List;

import app.runtime.Checks;
import hashing.HashCombiner;

public final class LogFilesUiState {
    public final List logFiles;

    public LogFilesUiState(List logFiles) {
        this.logFiles = logFiles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogFilesUiState)) {
            return false;
        }
        LogFilesUiState logFilesUiState = (LogFilesUiState) obj;
        return Checks.areEqual(this.logFiles, logFilesUiState.logFiles);
    }

    public final int hashCode() {
        // Dereferences logFiles, so the list is expected to be non-null; the constructor does not
        // check it.
        return this.logFiles.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("LogFilesUiState(logFiles="), this.logFiles, ")");
    }
}
