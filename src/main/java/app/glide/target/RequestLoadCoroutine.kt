/*
 * Runs inside a producer scope: it wraps that scope and the ApiConstants in a TargetSizeHolder and
 * passes the holder twice, plus requestManager itself and a RequestCallbackLambda, to
 * requestManager's C. It then builds a DispatchAction around transitionOptions and the holder, and
 * hands it to CoroutineLauncher.awaitClose with the scope.
 */
package app.glide.target

import kotlinx.coroutines.channels.ProducerScope as LocationCallbackOwner
import app.jobs.ApiConstants
import app.ui.compose3.DispatchAction
import app.zip.CoroutineLauncher
import app.request.RequestCallbackLambda
import com.bumptech.glide.RequestBuilder as l_2
import com.bumptech.glide.RequestManager as n_2

class RequestLoadCoroutine(private val apiConstants: ApiConstants, private val requestManager: l_2, private val transitionOptions: n_2) {
    suspend fun run(coroutineScope: LocationCallbackOwner) {
        val holder = TargetSizeHolder(coroutineScope, apiConstants)
        requestManager.C(holder, holder, requestManager, RequestCallbackLambda(12))
        val action = DispatchAction(21, transitionOptions, holder)
        CoroutineLauncher.awaitClose(coroutineScope, action)
    }
}
