/*
 * Suspends while collecting the WeChat use case's login events, passing each one to an
 * EventCollector built with the view model and selector 13.
 */
package app.login

import app.compose.lambdas.EventCollector

class CollectUiStateCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.weChatUseCase.loginEventFlow.collect(
            EventCollector(
                viewModel,
                13
            )
        )
    }
}
