/*
 * Ordinal lookup table covering only three op codes: BEGINNING_OF_DATA 1, BEGINNING_OF_LONG_DATA
 * 2, WHOLE_DATA_IN_ONE_PACKET 3. CONTINUED_DATA and every other constant read as 0, so a switch
 * over this table has no case for them.
 */
package generallog;

import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl;

/** Ordinal lookup table for switching on {@link GeneralLogTransferCommonOpCodeCtrl}. */
public abstract class LogTransferOpCodeSwitchMapC {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$bleservice$GeneralLogTransferCommonOpCodeCtrl;

    static {
        // Sized by values() so any ordinal can be looked up safely.
        int[] map = new int[GeneralLogTransferCommonOpCodeCtrl.values().length];
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.BEGINNING_OF_LONG_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralLogTransferCommonOpCodeCtrl.WHOLE_DATA_IN_ONE_PACKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$bleservice$GeneralLogTransferCommonOpCodeCtrl = map;
    }
}
