/*
 * Holds two arrays, indexed by the ordinal of a protobuf payload case, that translate selected
 * cases into small branch numbers. Each assigned slot holds a number from 1 upward, and every case
 * not assigned keeps 0.
 */
package app.ble.services;

import protobufModel.FileSystemV10;
import protobufModel.MessageV10;

public abstract class ProtobufSwitchMaps {
    public static final int[] $SwitchMap$protobufModel$FileSystemV10$FileSystem_controlV1_0$PayloadCase;
    public static final int[] $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase;

    // maps payload case ordinals to switch branches; constants missing at runtime are skipped
    static {
        // Sized from the enum as loaded at run time, so every ordinal is a valid index, and
        // unlisted cases read 0.
        int[] fileSystemCases = new int[FileSystemV10.FileSystem_controlV1_0.PayloadCase.values().length];
        try {
            fileSystemCases[FileSystemV10.FileSystem_controlV1_0.PayloadCase.GET_NUM_FILES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fileSystemCases[FileSystemV10.FileSystem_controlV1_0.PayloadCase.LS_RSP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fileSystemCases[FileSystemV10.FileSystem_controlV1_0.PayloadCase.VALIDATE_RSP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fileSystemCases[FileSystemV10.FileSystem_controlV1_0.PayloadCase.TRANSFER_FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$FileSystemV10$FileSystem_controlV1_0$PayloadCase = fileSystemCases;
        // Only FS_CONTROL is mapped here, to 1; every other message payload case reads 0.
        int[] messageCases = new int[MessageV10.MessageV1_0.PayloadCase.values().length];
        try {
            messageCases[MessageV10.MessageV1_0.PayloadCase.FS_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase = messageCases;
    }
}
