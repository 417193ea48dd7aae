/*
 * Each static method wraps one file-system control request in a fresh MessageV1_0 and returns it
 * built: a data chunk at an offset, an erase of a named file, or a listing request. The methods
 * share no state, so they can be called in any order.
 */
package app.watchlog;

import protobufModel.FileSystemV10;
import protobufModel.MessageV10;

/**
 * Builders for ERASE / LS / TRANSFER_DATA MessageV1_0 control frames.
 */
public final class FileSystemMessages {

    /**
     * Copies all of chunk, from index 0 to chunk.length, into the ByteString, so later writes to
     * the array do not change the message; a null chunk throws NullPointerException before any
     * copy. The offset is stored as given, e.g. 512 for a chunk that starts 512 bytes in, and it
     * is not checked here.
     */
    public static MessageV10.MessageV1_0 buildChunkTransfer(int offset, byte[] chunk) {
        MessageV10.MessageV1_0 message =
                MessageV10.MessageV1_0.newBuilder()
                        .setFSControl(
                                FileSystemV10.FileSystem_controlV1_0.newBuilder()
                                        .setTransferData(
                                                FileSystemV10.File_transfer_dataV1_0.newBuilder()
                                                        .setChunk(com.google.protobuf.ByteString.copyFrom(chunk, 0, chunk.length))
                                                        .setOffset(offset)
                                                        .build()
                                        )
                        )
                        .build();
        return message;
    }

    /**
     * Only the erase name is set, taken from path as given; the protobuf builder rejects a null
     * path with NullPointerException.
     */
    public static MessageV10.MessageV1_0 buildEraseRequest(String path) {
        MessageV10.MessageV1_0 message =
                MessageV10.MessageV1_0.newBuilder()
                        .setFSControl(
                                FileSystemV10.FileSystem_controlV1_0.newBuilder()
                                        .setErase(FileSystemV10.File_transfer_eraseV1_0.newBuilder().setName(path).build())
                        )
                        .build();
        return message;
    }

    /**
     * Uses fixed field values, a count of 0 and an empty name, so every call yields an equal
     * message.
     */
    public static MessageV10.MessageV1_0 buildLsRequest() {
        MessageV10.MessageV1_0 message =
                MessageV10.MessageV1_0.newBuilder()
                        .setFSControl(
                                FileSystemV10.FileSystem_controlV1_0.newBuilder()
                                        .setLs(FileSystemV10.File_transfer_lsV1_0.newBuilder()
                                                .setNoOfFiles(0)
                                                .setName("")
                                        )
                        )
                        .build();
        return message;
    }
}
