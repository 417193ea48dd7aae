/*
 * Mutable per-file upload progress. The file and its FirmwareMetadata are fixed. chunkCount and
 * entries start as null until they are filled in, and index starts at 0.
 */
package app.dfu3;

import java.io.File;
import java.util.List;

import app.viewmodel.coroutines.FirmwareMetadata;

public final class DfuFileState {
    public final File file;
    public final FirmwareMetadata image;
    public Integer chunkCount;
    public List<byte[]> entries;
    public int index;

    public DfuFileState(File file, FirmwareMetadata firmwareMetadata) {
        this.file = file;
        this.image = firmwareMetadata;
        this.chunkCount = null;
        this.entries = null;
        this.index = 0;
    }
}
