/*
 * Contract for sending log batches through suspend calls, plus a Flow of batches. Its TimedValue
 * parameters are raw, so their element type is not checked.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface SendLogBatchesContinuation {
    Flow batchFlow();

    Object retryBatch(TimedValue value, Continuation continuation);

    Object sendAllBatches(Continuation continuation);

    Object sendBatchesFor(TimedValue value, Continuation continuation);

    Object sendLogBatch(TimedValue value, Continuation continuation);
}
