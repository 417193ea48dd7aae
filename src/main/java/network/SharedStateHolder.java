/*
 * Holds a single MutableStateFlow created from null, so observers start with no value.
 */
package network;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SharedStateHolder {

    public final MutableStateFlow state = a2_2.a(null);
}
