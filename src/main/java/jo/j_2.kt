// kotlinx.coroutines.CancellableContinuationImpl under its R8 name, built with the resume mode first (1 is
// MODE_CANCELLABLE) as suspendCancellableCoroutine builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package jo

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

internal fun j_2(resumeMode: Int, delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> =
    CancellableContinuationImpl(delegate, resumeMode)
