package network;

import mo.a2_2;
import mo.z1_2;

public final class SharedStateHolder {

    /**
     * Starts null, meaning nothing has been published yet.
     */
    public final z1_2 state = a2_2.a(null);
}
