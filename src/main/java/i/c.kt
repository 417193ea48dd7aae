// rememberActivityLauncher's DisposableEffect: registers the contract under the key in the registry, routes each
// result to the latest onResult, and unregisters when the effect leaves the composition.
package i

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class c(
    private val holder: ActivityResultLauncherHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<*, *>,
    private val onResult: State<Any?>,
    private val which: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        @Suppress("UNCHECKED_CAST")
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) { result ->
            @Suppress("UNCHECKED_CAST")
            (onResult.value as ((Any?) -> Any?)).invoke(result)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}
