/*
 * Packs many unrelated one-argument callbacks into one class. Each instance holds one captured
 * object and a branch number, and invoke dispatches on that number, casting both the argument and
 * the captured object to the types that branch expects. Several branch numbers are routed to
 * helper methods (updateSettings, consumeText, describeLogger, onCompletion), which switch on the
 * same number again. Results are a new UI state, a string, a possibly wrapped throwable, a
 * looked-up value or Unit. A branch paired with a captured object of another type fails with
 * ClassCastException on first use.
 */
package app.usersettings

import ag.sportradar.mobile.widgets.us.domain.models.BracketsModel
import ag.sportradar.mobile.widgets.us.ui.playoffs.PlayoffsWidget
import ag.sportradar.mobile.widgets.us.utils.Tracking
import app.attributes.AttributesBase
import app.serialization.StringSerializer
import cancellation.ContextCancellation
import client.Client
import client.ClientConfig
import client.ClientLambdas
import client.config
import client.context
import client.pluginConfigurations
import plugins.prepare
import plugins.validators
import request.timeoutCapability
import serializers.annotations
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.Gson
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.timezone.addTimezone.DialogErrorType
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.usecase.FileExporter
import descriptorbuilders.DescriptorBuilders
import descriptors.DescriptorBuilder
import descriptors.SerialKinds
import encoding.ByteFormatter
import engine.EngineBase
import errors.CastChecks
import imagecache.TimestampSignature
import indexing.IndexedValues
import input.TextInputModel
import java.io.File
import java.net.SocketTimeoutException
import java.util.Arrays
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import lightlevel.LightLevelUiState
import plugins.ClientPlugin
import plugins.DefaultResponseValidator
import plugins.PluginKeys
import plugins.ResponseValidatorConfig
import plugins.TimeoutConfig
import plugins.TimeoutPlugin
import plugins.TimeoutSupport
import request.RequestData
import serializers.PolymorphicSerializerBase
import shared.LambdaInstances
import sync.SyncPermit
import timeouts.SocketTimeoutError
import app.alarm2.Timer2
import app.timer.state.TimerListUiState
import app.timezone2.AddTimezoneUIState
import app.timezone2.ShowErrorDialog

// Each branch is a separate callback; [branch] selects which one runs on [captured].
class SwitchableLambda(
    private val captured: Any?,
    private val branch: Int,
) : (Any?) -> Any? {

    /**
     * Serves branches 9 and 10. Branch 9 lets the captured file type's buildBody render the
     * logger; any other branch serializes the logger to JSON with the captured Gson.
     */
    fun describeLogger(logger: Logger): CharSequence {
        return when (branch) {
            9 -> (captured as FileExporter.FileType).buildBody.invoke(logger) as CharSequence
            else -> (captured as Gson).toJson(logger)
        }
    }

    /**
     * Serves branches 0 to 2 and is also called directly with branch 1 by
     * UploadProfilePictureAction. Branch 1 stores only Arrays.hashCode of the captured bytes, so
     * two arrays with equal contents give the same field value. Branch 2 and any other number set
     * the weight unit.
     */
    fun updateSettings(state: UserSettingsUiState): UserSettingsUiState {
        return when (branch) {
            0 -> state.copy(heightUnit = captured as HeightUnit)
            1 -> state.copy(imageByteArrayHashCode = Arrays.hashCode(captured as ByteArray))
            else -> state.copy(weightUnit = captured as WeightUnit)
        }
    }

    /**
     * Branch 4 launches the captured splash activity's launcher with an intent built from the
     * text; branch 8, or any other, submits the text to the captured input model's text events.
     */
    fun consumeText(text: String) {
        when (branch) {
            4 -> {
                val activity = captured as SplashScreenActivity
                activity.melteRexLauncher.launch(
                    MelteRexActivity.newIntent(activity, text, false, false)
                )
            }
            else -> (captured as TextInputModel).textEvents.submit(text)
        }
    }

    /**
     * Completion handler for branches 12 to 28, where cause is null on normal completion. Branches
     * 12 and 21 act only when a cause is present. Branch 20 passes the cause to close as it is,
     * null included. Branch 26 resumes with success whatever the cause. Branch 28 and any unlisted
     * number cancel the captured token source.
     */
    fun onCompletion(cause: Throwable?) {
        when (branch) {
            12 -> if (cause != null) {
                ContextCancellation.cancel((captured as Client).context, null)
            }
            14 -> (captured as EngineBase).close()
            17 -> (captured as DisposableHandle).dispose()
            18 -> (captured as Job).cancel(null)
            20 -> (captured as io.ktor.utils.io.ByteChannel).close(cause)
            21 -> if (cause != null) {
                io.ktor.utils.io.jvm.javaio.BlockingAdapterAccess.b(captured).resumeWith(Result.failure(cause))
            }
            26 -> (captured as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            27 -> (captured as SyncPermit).release()
            else -> (captured as CancellationTokenSource).cancel()
        }
    }

    /**
     * Branches that only cause side effects return Unit explicitly because the function type must
     * yield a value.
     */
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0, 1, 2 -> updateSettings(value as UserSettingsUiState)
            // Configures a Glide request for the avatar in the captured state; with no avatar path
            // the request is returned unchanged.
            3 -> {
                val request = value as com.bumptech.glide.RequestBuilder<*>
                val path = (captured as UserSettingsUiState).avatarPath
                // The file's modification time keys the cache so a new picture is reloaded.
                if (path != null) {
                    request.circleCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .signature(TimestampSignature(File(path).lastModified()))
                } else {
                    request
                }
            }
            4, 8 -> {
                consumeText(value as String)
                Unit
            }
            // Branches 5 to 7 each copy the passed state with the captured value placed in one
            // field.
            5 -> (value as TimerListUiState).copy(selectedTimer = captured as Timer2)
            6 -> (value as AddTimezoneUIState).copy(isErrorDialogDisplayed = ShowErrorDialog(captured as DialogErrorType))
            7 -> (value as LightLevelUiState).copy(widgetStatus = captured as Status)
            9, 10 -> describeLogger(value as Logger)
            // The model flags are tested in the order inProgress, isLoaded, isError, so the first
            // true one wins; with none true, nothing happens.
            11 -> {
                val model = value as BracketsModel
                if (model.inProgress) {
                    (captured as PlayoffsWidget).showLoading()
                } else if (model.isLoaded) {
                    val widget = captured as PlayoffsWidget
                    val playoffsViewModel = widget.viewModel
                    if (playoffsViewModel != null) {
                        val widgetName = playoffsViewModel.widgetName
                        // The widget is tracked at most once, since the flag is set right after
                        // the first tracking call. Nothing is tracked while the view model or its
                        // widget name is null, yet the brackets are still rendered.
                        if (widgetName != null && !widget.widgetAlreadyTracked) {
                            Tracking.trackWidget(widgetName)
                            widget.widgetAlreadyTracked = true
                        }
                    }
                    widget.renderBrackets(model)
                } else if (model.isError) {
                    (captured as PlayoffsWidget).showError(model.error!!)
                }
                Unit
            }
            12, 14, 17, 18, 20, 21, 26, 27, 28 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            // Installs the captured plugin into the passed client. The plugin registry is fetched
            // from the client's attributes, or created there. Then the plugin's configuration is
            // looked up by its key and prepared, the plugin is installed, and the prepared result
            // is stored under the same key.
            13 -> {
                val client = value as Client
                val registryKey = PluginKeys.PLUGIN_REGISTRY
                val registry = client.attributes.computeIfAbsent(
                    registryKey,
                    LambdaInstances.ATTRIBUTES_FACTORY
                ) as AttributesBase
                val pluginConfigurations = client.config.pluginConfigurations
                val plugin = captured as ClientPlugin
                // The !! throws NullPointerException when no configuration exists for this key,
                // before anything is installed or registered.
                val configure = pluginConfigurations[plugin.key]!!
                val prepared = plugin.prepare(configure as (Any?) -> Any?)
                plugin.install(prepared, client)
                registry.put(plugin.key, prepared)
                Unit
            }
            // Walks the cause chain to the deepest throwable. If that is a SocketTimeoutException,
            // the original error is wrapped in a SocketTimeoutError whose message names the
            // request URL and socket timeout. Otherwise, and for null, the value is returned
            // unchanged.
            15 -> {
                var error = value as Throwable?
                var rootCause: Throwable? = null
                if (error != null) {
                    var current: Throwable? = error
                    // Stops at the first throwable with no cause, so an error with no cause is its
                    // own root.
                    while (current?.cause != null) {
                        current = current.cause
                    }
                    rootCause = current
                }
                if (rootCause is SocketTimeoutException) {
                    val request = captured as RequestData
                    val logger = TimeoutSupport.LOGGER
                    val builder = StringBuilder("Socket timeout has expired [url=").append(request.url)
                        .append(", socket_timeout=")
                    val timeoutPlugin = TimeoutPlugin.PLUGIN
                    // With no timeout configuration or no socket timeout set, the message reads
                    // socket_timeout=unknown; with 5000 it reads socket_timeout=5000] ms.
                    val timeoutConfig = request.timeoutCapability() as TimeoutConfig?
                    val socketTimeout: Any = timeoutConfig?.socketTimeoutMillis ?: "unknown"
                    val message = builder.append(socketTimeout).append("] ms").toString()
                    error = SocketTimeoutError(message, error)
                }
                error
            }
            // Copies expectSuccess from the captured client config and adds a new default
            // validator on every call, so two calls add two validators.
            16 -> {
                val validatorConfig = value as ResponseValidatorConfig
                validatorConfig.expectSuccess = (captured as ClientConfig).expectSuccess
                val validator = DefaultResponseValidator()
                validatorConfig.validators.add(validator)
                Unit
            }
            // The number is narrowed with toByte before formatting, so 300 becomes 44.
            19 -> {
                val byteValue = (value as Number).toByte()
                (captured as StringBuilder).append(ByteFormatter.format(byteValue))
                Unit
            }
            // Renders one element for a collection's string form; the collection itself prints as
            // "(this Collection)" so it does not recurse into itself.
            22 -> if (value === captured as AbstractCollection<*>) "(this Collection)" else value.toString()
            // Renders a map entry as key=value, printing "(this Map)" wherever the key or value is
            // the map itself.
            23 -> {
                val entry = value as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            24 -> {
                CastChecks.checkCast(value)
                throw NullPointerException()
            }
            // Looks up the captured indexed values at the given index; a Number such as 2.7 is
            // truncated to 2 first.
            25 -> {
                val intValue = (value as Number).toInt()
                (captured as IndexedValues).valueAt(intValue)
            }
            else -> {
                // Also catches any branch number not listed above, such as 29 or a negative one.
                // It builds the descriptor for the captured polymorphic serializer: a "type"
                // string element, then a contextual "value" element named after the base class's
                // simple name, e.g. Polymorphic<Shape>, then the serializer's annotations.
                val builder = value as DescriptorBuilder
                builder.element("type", StringSerializer.descriptor)
                val serializer = captured as PolymorphicSerializerBase
                builder.element(
                    "value",
                    DescriptorBuilders.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            (serializer.baseClass as kotlin.jvm.internal.ClassReference).simpleName + ">",
                        SerialKinds.CONTEXTUAL,
                        emptyArray<SerialDescriptor>(),
                        ClientLambdas.EMPTY_BUILDER
                    )
                )
                builder.annotations = serializer.annotations
                Unit
            }
        }
    }
}
