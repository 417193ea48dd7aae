package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * Despite the name, this is a batch-sending contract and does not implement Continuation.
 */
public interface SendLogBatchesContinuation {
    Flow batchFlow();

    Object retryBatch(l_2 value, Continuation continuation);

    Object sendAllBatches(Continuation continuation);

    Object sendBatchesFor(l_2 value, Continuation continuation);

    Object sendLogBatch(l_2 value, Continuation continuation);
}
