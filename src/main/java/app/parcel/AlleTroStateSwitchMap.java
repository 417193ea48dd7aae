/*
 * Builds two lookup tables, once at class initialization, that turn an enum constant's ordinal
 * into a small case number for a switch. A reader indexes a table with the constant's ordinal()
 * and branches on the stored value. Each table is filled in a local array and only then assigned
 * to its final field, so readers see it complete.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState;
import app.alletro.AlleTroWorker;

/**
 * Switch tables that map the ordinals of {@link AlleTroWorker.AlleTroState AlleTroState}
 * and {@link FontTransferState FontTransferState} to case indices.
 */
public abstract class AlleTroStateSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$worker$blob$AlleTroWorker$AlleTroState;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FontTransferState;

    static {
        // Sized by values().length so every ordinal of the enum is a valid index; an ordinal with
        // no listed constant stays 0, which matches no case number here since numbering starts at
        // 1.
        int[] blobStateCases = new int[AlleTroWorker.AlleTroState.values().length];
        // Each assignment sits in its own try so that a constant missing from the enum at run time
        // throws NoSuchFieldError for that entry alone; that entry is skipped and the rest still
        // fill.
        try {
            blobStateCases[AlleTroWorker.AlleTroState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.INITIALIZING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.LOW_POWER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blobStateCases[AlleTroWorker.AlleTroState.TRANSFERRING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$tissotble$worker$blob$AlleTroWorker$AlleTroState = blobStateCases;
        // Case numbers restart at 1 for this table and follow listing order, not the other
        // table's: INITIALIZING gets 1 here but 5 above.
        int[] fontStateCases = new int[FontTransferState.values().length];
        try {
            fontStateCases[FontTransferState.INITIALIZING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontStateCases[FontTransferState.TRANSFERRING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontStateCases[FontTransferState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontStateCases[FontTransferState.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontStateCases[FontTransferState.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontStateCases[FontTransferState.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FontTransferState = fontStateCases;
    }
}
