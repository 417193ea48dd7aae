package unnamed

import ag.sportradar.mobile.widgets.us.data.SDKConfig
import ag.sportradar.mobile.widgets.us.data.model.Config
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.usecases.SDKInitState
import ag.sportradar.mobile.widgets.us.domain.usecases.WidgetInitUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the widgets SDK's two configs: [sdkConfig], the host app's own (its id as app name and the
 * language), set once by SDKInitProvider; and [config], the client config that the SDK's config
 * server grants to that app. [config] is set only from a successful [WidgetInitUseCase] run, that
 * is when the server lists the app as an enabled client; until then every widget stays in its
 * error state and [errorType] tells why (NoClient or ServerIssue).
 */
object SDKConfigHolder {

    @JvmField
    var sdkConfig: SDKConfig? = null

    @JvmField
    var config: Config? = null

    /** Why the last enablement check failed; null before the first check or after a success. */
    @JvmField
    var errorType: ErrorType? = null

    private val initLock = Mutex()

    /** Why a widget cannot load while no config is held: the last refusal, else ServerIssue. */
    @JvmStatic
    fun refusal(): ErrorType = if (config == null) errorType ?: ErrorType.ServerIssue else ErrorType.ServerIssue

    /** True once the config server has granted a client config. */
    @JvmStatic
    fun isConfigured(): Boolean = config != null

    /** Runs the enablement check if no config is held yet; true when a config is held. */
    @JvmStatic
    suspend fun isReady(): Boolean = awaitReady()

    /**
     * Asks the config server for this app's client config, once at a time; a refusal is not
     * cached, so a later call asks again. Returns true when a config is held afterwards.
     */
    @JvmStatic
    suspend fun awaitReady(): Boolean {
        if (config != null) return true
        return initLock.withLock {
            if (config == null) {
                when (val state = WidgetInitUseCase().run(sdkConfig?.appName)) {
                    is SDKInitState.Success -> {
                        config = state.clientConfig
                        errorType = if (config == null) ErrorType.NoClient else null
                    }
                    is SDKInitState.Error -> errorType = state.errorType
                }
            }
            config != null
        }
    }
}
