/*
 * Base for use cases: a subclass implements run, which takes typed request values and yields a
 * Result wrapping typed response values.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.common;

import kotlin.coroutines.Continuation;

public abstract class UseCase<Q extends UseCase.RequestValues, T extends UseCase.ResponseValues> {
   /**
    * Follows the Kotlin coroutine convention: the caller passes a Continuation, and the returned
    * Object is either the Result or the suspension marker.
    */
   public abstract Object run(Q requestValues, Continuation<? super Result<? extends T>> continuation);

   public interface ResponseValues {
   }

   public interface RequestValues {
   }
}
