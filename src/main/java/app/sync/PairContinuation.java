/*
 * Resume state for TimezoneCitySearch.searchCities. Each resume stores the value in result, sets
 * the top bit of label and calls searchCities with two nulls and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {

    public Object result;
    public final TimezoneCitySearch search;

    public int label;

    public PairContinuation(TimezoneCitySearch timezonecitysearch, Continuation completion) {
        super(completion);
        search = timezonecitysearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return search.searchCities(null, null, this);
    }

}
