// The lazy list's item provider lambda (compose-foundation's `itemProviderState::value`): each call reads the
// derived state, so the provider follows the list's content.
package c0

import androidx.compose.runtime.State

class ItemProviderLambda(private val providerState: State<Any?>) : () -> Any? {
    override fun invoke(): Any? = providerState.value
}
