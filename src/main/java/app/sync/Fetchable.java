/*
 * Declares a single fetch that takes the caller's Continuation and returns an Object.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Fetchable {
    Object fetch(Continuation continuation);
}
