package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType;
import com.fenbetia.tissotble.worker.fileTransfer.TransferType;

// Ordinal-to-case lookup table for switches over the watch transfer type.
public abstract class WatchTransferTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WatchTransferType;

    static {
        // FONT, AGPS and DFU take 1 to 3. TransferType below is numbered in the same order, so
        // equal names get equal numbers in both tables.
        int[] mapping = new int[WatchTransferType.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[WatchTransferType.FONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WatchTransferType.AGPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WatchTransferType.DFU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WatchTransferType = mapping;
        // This table is built but not kept in a field.
        int[] transferMapping = new int[TransferType.values().length];
        try {
            transferMapping[TransferType.FONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferMapping[TransferType.AGPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transferMapping[TransferType.DFU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
