package network;

import mo.a2_2;
import mo.z1_2;

public final class FlagStateHolder {

    /**
     * Starts false until other code sets it.
     */
    public final z1_2 flag = a2_2.a(Boolean.FALSE);
}
