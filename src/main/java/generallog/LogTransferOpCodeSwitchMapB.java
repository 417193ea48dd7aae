/*
 * Ordinal lookup table with its own numbering: BEGINNING_OF_LONG_DATA 1, BEGINNING_OF_DATA 2,
 * WHOLE_DATA_IN_ONE_PACKET 3, CONTINUED_DATA 4. Because the numbers differ from the other tables,
 * a switch must use the table it was written against. Constants left unassigned read as 0.
 */
package generallog;

import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl;

/** Ordinal lookup table for switching on {@link GeneralLogTransferCommonOpCodeCtrl}. */
public abstract class LogTransferOpCodeSwitchMapB {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$bleservice$GeneralLogTransferCommonOpCodeCtrl;

    static {
        // Every ordinal fits this array, and the catches skip constants that are missing at
        // runtime.
        int[] map = new int[GeneralLogTransferCommonOpCodeCtrl.values().length];
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_LONG_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.WHOLE_DATA_IN_ONE_PACKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.CONTINUED_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$bleservice$GeneralLogTransferCommonOpCodeCtrl = map;
    }
}
