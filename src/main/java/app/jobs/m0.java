// Hands on to kotlinx.coroutines.Dispatchers (a = Default, c = IO).
package app.jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0 {
    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.IO */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private m0() {
    }
}
