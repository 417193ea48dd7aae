/*
 * Holds a single MutableStateFlow flag, created from Boolean.FALSE, for callers to share.
 */
package network;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagStateHolder {

    public final MutableStateFlow flag = a2_2.a(Boolean.FALSE);
}
