/*
 * Runs SDK initialisation for one client: fetches the init payload through the repository,
 * Base64-decodes it, parses it into an InitResponse, then picks that client's config by hashed id.
 * The two private getConfigForClient overloads chain from encoded string to parsed response, and
 * run is the entry point. Success is returned only for an enabled config, otherwise NoClient, and
 * any exception becomes ServerIssue.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.Config
import ag.sportradar.mobile.widgets.us.data.model.InitResponse
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.data.repository.WidgetInitRepository
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.errorLog
import java.security.MessageDigest
import java.util.Base64

class WidgetInitUseCase() {

    private fun getConfigForClient(encodedRequest: String?, clientId: String?): Config? {
        if (encodedRequest == null) return null
        // Base64 payload, each decoded byte taken as one char
        val bytes = Base64.getDecoder().decode(encodedRequest)
        val request = String(CharArray(bytes.size) { bytes[it].toInt().toChar() })
        return getConfigForClient(
            Networking.jsonConfig.decodeFromString(InitResponse.serializer(), request),
            clientId,
        )
    }

    private fun getConfigForClient(
        response: InitResponse,
        clientId: String?,
    ): Config? {
        // Client ids are stored as the SHA-256 hex digest of the client id
        val hashedClientId = clientId?.let { id ->
            MessageDigest.getInstance("SHA-256")
                .digest(id.encodeToByteArray())
                .joinToString("") { "%02x".format(it) }
        }
        // A null clientId hashes to null, which no stored id equals, so the lookup returns null;
        // clients whose ids list is null are skipped.
        val client = response.clients.find { it.ids?.any { id -> id.equals(hashedClientId, ignoreCase = true) } == true } ?: return null
        return response.config.find { it.name == client.config }?.also {
            // The response's shared resources are attached to the matched config's value before it
            // is returned; a null value skips this.
            it.value?.setupResourcesData(response.resources)
        }
    }

    suspend fun run(clientId: String?): SDKInitState {
        try {
            val initRequest = WidgetInitRepository.initRequest()
            val config = getConfigForClient(initRequest, clientId)
            // A missing config, a missing value or a null enabled flag all count as inactive.
            val isAppActive = config?.value?.enabled == true
            return if (isAppActive) {
                SDKInitState.Success(config)
            } else {
                SDKInitState.Error(ErrorType.NoClient)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            errorLog { "Exception getConfigForClient" }
            return SDKInitState.Error(ErrorType.ServerIssue)
        }
    }
}
