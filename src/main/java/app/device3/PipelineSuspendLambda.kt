/*
 * Implements a set of suspend callbacks for watch observation, watch-to-watch forwarding, the
 * alarm and firmware-update screens, file transfer, and the HTTP client's send and response
 * pipelines, all in one class that picks its body by a numeric case. Each call to invoke builds a
 * fresh instance, copies in the captured receiver and extra value, stores the call's arguments in
 * savedFirst and savedSecond, and runs invokeSuspend on that copy. The HTTP cases chain together:
 * case 9 wraps a CountingSender in InterceptingSenders, case 8 follows redirects, case 10 attaches
 * timeouts and a killer job, case 6 runs the engine and case 7 converts channel bodies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device3

import app.alarm2.WatchState as AlarmItem
import alarm.list.ui.AlarmListUIState
import broadcast.WatchBroadcaster
import broadcast.forwardToWatch
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession as Watch
import app.device.WatchSession
import app.device2.ProgressTextUpdater as DfuProgressLambda
import app.device2.DfuDevModeViewModel as DfuViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.alletro.BlobPayload as FileTransfer
import app.alletro.TransferDataException as FileTransferException
import app.alletro.AlleTroWorker as FileTransferManager
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpRedirect
import io.ktor.http.authority
import io.ktor.http.isSecure
import io.ktor.http.takeFrom
import io.ktor.client.engine.CLIENT_CONFIG
import io.ktor.client.engine.KtorCallContextElement
import io.ktor.client.engine.createCallContext
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.utils.HttpRequestIsReadyForSending
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.client.utils.HttpResponseReceived
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.SendCountExceedException
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.cancel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.UnsafeHeaderException
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.util.InternalAPI
import io.ktor.util.PlatformUtils
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.cancel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.util.toByteArray
import io.ktor.utils.io.writer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import app.device.DeviceSession
import app.device2.DfuDevModeViewModel
import app.device2.ProgressTextUpdater
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.logging.TogLogger as Logger
import app.watchlog.FileSystemMessages
import requests.WatchRequest

/**
 * Several suspend lambdas sharing one class; [caseId] selects the body that runs.
 * [receiver] and [extra] hold the captured values, [savedFirst] and [savedSecond] the call arguments.
 */
@OptIn(InternalAPI::class)
class PipelineSuspendLambda(
    private val caseId: Int,
    private var receiver: Any?,
    private var extra: Any?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * The factory methods and invoke set these only on the new instances they create, never on the
     * instance being called. Each call's arguments therefore stay separate even when the same
     * lambda object is invoked again while an earlier call is still suspended.
     */
    private var savedFirst: Any? = null
    private var savedSecond: Any? = null

    /** The form the callers build: no completion yet, the two captured values, then the case. */
    constructor(completion: Continuation<*>?, receiver: Any?, extra: Any?, caseId: Int) : this(caseId, receiver, extra)

    /**
     * Case 6 keeps its own body. Any other case, including ids that are not pipeline cases at all,
     * gets the body of case 9, which prepares the request body and runs the send chain.
     */
    suspend fun createPipelineLambda(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any?): Any? {
        val lambda = when (caseId) {
            6 -> PipelineSuspendLambda(6, receiver, extra)
            else -> PipelineSuspendLambda(9, receiver, extra)
        }
        lambda.savedFirst = context
        lambda.savedSecond = subject
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Cases 2, 3, 4 and 11 keep their own bodies. Every other id falls through to case 5, the
     * file-transfer body, so a new flow case must be added to this when as well as to
     * invokeSuspend.
     */
    suspend fun createDispatchLambda(collector: FlowCollector<Any?>, value: Any?): Any? {
        val lambda = when (caseId) {
            2 -> PipelineSuspendLambda(2, receiver, extra)
            3 -> PipelineSuspendLambda(3, receiver, extra)
            4 -> PipelineSuspendLambda(4, receiver, extra)
            11 -> PipelineSuspendLambda(11, receiver, extra)
            else -> PipelineSuspendLambda(5, receiver, extra)
        }
        lambda.savedFirst = collector
        lambda.savedSecond = value
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Case 8 keeps the redirect body. Every other id, including unknown ones, runs case 10, which
     * applies timeouts before sending.
     */
    suspend fun createSendLambda(sender: Sender, request: HttpRequestBuilder): Any? {
        val lambda = when (caseId) {
            8 -> PipelineSuspendLambda(8, receiver, extra)
            else -> PipelineSuspendLambda(10, receiver, extra)
        }
        lambda.savedFirst = sender
        lambda.savedSecond = request
        return lambda.invokeSuspend(Unit)
    }

    /**
     * For case 0 only the second argument, the failure, is kept. Case 7 puts both arguments into
     * receiver and extra instead of the saved slots, because transformResponseBody reads them from
     * there. Any id above 11 ends in createSendLambda and so behaves as case 10.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseId) {
        0 -> {
            val lambda = PipelineSuspendLambda(0, receiver, extra)
            lambda.savedSecond = second
            lambda.invokeSuspend(Unit)
        }
        1 -> {
            val lambda = PipelineSuspendLambda(1, receiver, extra)
            lambda.savedFirst = first
            lambda.savedSecond = second
            lambda.invokeSuspend(Unit)
        }
        2, 3, 4, 5, 11 -> createDispatchLambda(first as FlowCollector<Any?>, second)
        6 -> createPipelineLambda(first as PipelineContext<Any, HttpRequestBuilder>, second)
        7 -> PipelineSuspendLambda(7, first, second).invokeSuspend(Unit)
        8 -> createSendLambda(first as Sender, second as HttpRequestBuilder)
        9 -> createPipelineLambda(first as PipelineContext<Any, HttpRequestBuilder>, second)
        else -> createSendLambda(first as Sender, second as HttpRequestBuilder)
    }

    /**
     * The input argument is ignored, and every case reads its data from the fields. Most cases
     * return Unit. Case 1 returns a Result, case 5 can throw, and cases 8 and 10 return the
     * HttpClientCall that the sender produced.
     */
    suspend fun invokeSuspend(input: Any?): Any? = when (caseId) {
        0 -> {
            val watch = receiver as Watch
            val failure = savedSecond as Throwable
            when {
                // On the JVM, coroutine cancellation exceptions are instances of this type, so an
                // observation that was cancelled on purpose only logs and is not restarted.
                failure is CancellationException -> {
                    Logger.info(TogPrivacy.N, "WatchObservation stopped gracefully for ${watch.serialNumber}:${watch.address}")
                    Unit
                }
                else -> {
                    Logger.error(TogPrivacy.N, "WatchObservation stopped unexpectedly for ${watch.serialNumber}:${watch.address}", failure)
                    Logger.error(TogPrivacy.N, "WatchObservation : force restart for ${watch.serialNumber}:${watch.address}")
                    val observer = extra as WatchObserver
                    val jobs = observer.observationJobs
                    val address = watch.address
                    // Restart the observation of this watch and remember its job
                    jobs[address] = observer.scope.launch(
                        block = WatchObservationLambda(observer, watch, null) as suspend CoroutineScope.() -> Unit
                    )
                    Unit
                }
            }
        }
        1 -> {
            // The first argument is the watch to send to. The result is whatever forwardToWatch
            // returns, or a success that wraps the unchanged request when the target is this
            // lambda's own watch.
            val device = savedFirst as Watch
            val request = savedSecond as WatchRequest
            // Forward to every watch except the one this lambda belongs to
            if (device.serialNumber != (receiver as Watch).serialNumber) {
                (extra as WatchBroadcaster).forwardToWatch(device, request)
            } else {
                Result.success(request)
            }
        }
        2 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val alarmId = savedSecond as String?
            val viewModel = receiver as AlarmListViewModel
            val alarms = extra as List<AlarmItem>
            // Covers an empty list too. The collector then receives a single null instead of an
            // alarm.
            // The captured list is the screen's watch list and the argument the selected watch's
            // serial number: the flow follows the alarms of that watch.
            val uiState = viewModel.stateFlow.value as AlarmListUIState
            // For example, with two watches and selectedWatchIndex 2, the flow is flowOf(null).
            // With index 0 and a null argument, the alarms of alarms[0].watchId are observed.
            val flow = if (uiState.selectedWatchIndex >= alarms.size) {
                flowOf(null)
            } else {
                viewModel.alarmRepository.observeAlarms(alarmId ?: alarms[uiState.selectedWatchIndex].watchId)
            }
            // emitAll returns only after the chosen flow completes, so this body stays suspended
            // for as long as the observed alarms keep flowing.
            collector.emitAll(flow)
            Unit
        }
        3 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
            val viewModel = receiver as CustomerServiceViewModel
            Logger.debug(TogPrivacy.N, "dfuStateApp $state")
            viewModel.dfuStateName.update(state.name)
            // Start is enabled only in the READY state and with a watch picked. With no watch
            // selected, watchInfo gives the name "--" and the button stays disabled.
            viewModel.isStartEnabled.update(state.isReadyToStart && viewModel.watchInfo().name != "--")
            // In any state other than TRANSFERRING, emptyFlow completes at once, so emitAll
            // returns immediately and only the name and enabled updates take effect.
            val flow = if (state == DfuStateApp.TRANSFERRING) {
                val progress = (extra as WatchSession).observeTransferProgress()
                // Each percentage goes to the screen's progress label with two decimals, e.g. "42.50%".
                progress.onEach { percent -> viewModel.progressState.value = String.format("%.2f", percent.toFloat()) + "%" }
            } else {
                emptyFlow()
            }
            collector.emitAll(flow)
            Unit
        }
        4 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
            // The roles are swapped compared with case 3: here the view model is in extra and the
            // watch in receiver. Unlike case 3, the start button does not depend on a picked
            // watch.
            val viewModel = extra as DfuViewModel
            Logger.debug(TogPrivacy.N, "dfuStateApp $state")
            viewModel.dfuStateName.update(state.name)
            viewModel.isStartEnabled.update(state.isReadyToStart)
            val flow = if (state == DfuStateApp.TRANSFERRING) {
                val progress = (receiver as Watch).observeTransferProgress()
                // Each progress value passes to a DfuProgressLambda built around the view model.
                // The cast lets it serve as onEach's one-argument action.
                progress.onEach(DfuProgressLambda(viewModel, null) as suspend (Any?) -> Unit)
            } else {
                emptyFlow()
            }
            collector.emitAll(flow)
            Unit
        }
        5 -> {
            val collector = savedFirst as FlowCollector<Any?>
            // The Ref holder is shared with the code that built this lambda. The element it reads
            // may change between calls, and the offset reset below is visible to that code too.
            val pendingTransfer = receiver as Ref.ObjectRef<FileTransfer?>
            val manager = extra as FileTransferManager
            // For example, a false argument with a pending transfer emits one continueTransfer
            // result, and with no transfer it emits nothing. A true argument logs, waits one
            // second, tries to erase the file, resets the offset and throws.
            if (!(savedSecond as Boolean)) {
                val transfer = pendingTransfer.element
                val flow = if (transfer != null) {
                    // The payload is written from its offset on; a failed write fails the flow.
                    flowOf(manager.continueTransfer(transfer).getOrThrow())
                } else {
                    emptyFlow()
                }
                collector.emitAll(flow)
                Unit
            } else {
                Logger.error(TogPrivacy.N, "File transfer error received. Wait for more.")
                delay(1000L)
                Logger.error(TogPrivacy.N, "No more file transfer errors, proceed: delete the file")
                val fileName = pendingTransfer.element?.name
                if (fileName != null) {
                    val message = FileSystemMessages.buildEraseRequest(fileName)
                    // A failed erase is only logged. The FileTransferException below is thrown
                    // either way.
                    if (manager.eraseFile(message, true).exceptionOrNull() != null) {
                        Logger.error(TogPrivacy.N, "Erase file failed $message")
                    }
                }
                // The retry count is reset even when there is no file name to erase.
                // The next attempt sends the payload again from its start.
                pendingTransfer.element?.offset = 0
                // The error path always ends in this throw, so the collecting flow fails instead
                // of completing.
                throw FileTransferException()
            }
        }
        11 -> {
            // The DFU dev screen: while the watch receives the file, its progress goes to the
            // screen's progress text; any other state ends the progress updates.
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
            // Unlike cases 3 and 4, no state name or start button is updated here. Here receiver
            // holds the view model and extra the device session.
            val viewModel = receiver as DfuDevModeViewModel
            Logger.debug(TogPrivacy.N, "dfuStateApp $state")
            val flow = if (state == DfuStateApp.TRANSFERRING) {
                (extra as DeviceSession).observeTransferProgress()
                    .onEach(ProgressTextUpdater(viewModel, null) as suspend (Any?) -> Unit)
            } else {
                emptyFlow()
            }
            collector.emitAll(flow)
            Unit
        }
        6 -> {
            // Engine stage of the send pipeline: builds the request, executes it and proceeds with the call
            val context = savedFirst as PipelineContext<Any, HttpRequestBuilder>
            val content = savedSecond
            val client = receiver as HttpClient
            val engine = extra as HttpClientEngine
            // takeFromWithExecutionContext copies the pipeline's request, including its execution
            // job, so the new builder's job is the one that timeouts and the call context hang
            // from.
            val builder = HttpRequestBuilder()
            builder.takeFromWithExecutionContext(context.context)
            // The body rules are: null becomes EmptyContent typed as Any; OutgoingContent is kept
            // with a null body type; and any other value is kept with type Any.
            when (content) {
                null -> {
                    builder.body = EmptyContent
                    builder.bodyType = typeInfo<Any>()
                }
                is OutgoingContent -> {
                    builder.body = content
                    builder.bodyType = null
                }
                else -> {
                    builder.body = content
                    builder.bodyType = typeInfo<Any>()
                }
            }
            // The event is raised on the builder before build(), so listeners still see and can
            // change the mutable request.
            client.monitor.raise(HttpRequestIsReadyForSending, builder)
            val requestData = builder.build()
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            requestData.attributes.put(CLIENT_CONFIG, client.config)
            // Any header whose name is in the library's unsafe list stops the call before it
            // reaches the engine. The exception lists every offending name.
            val unsafeHeaders = requestData.headers.names().filter { it in HttpHeaders.UnsafeHeadersList }
            if (unsafeHeaders.isNotEmpty()) {
                throw UnsafeHeaderException(unsafeHeaders.toString())
            }
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            for (capability in requestData.requiredCapabilities) {
                // A required capability the engine lacks fails with an IllegalArgumentException
                // that names it, again before anything is sent.
                require(engine.supportedCapabilities.contains(capability)) { "Engine doesn't support $capability" }
            }
            val responseData = engine.executeWithinCallContext(requestData)
            val call = HttpClientCall(client, requestData, responseData)
            val response = call.response
            client.monitor.raise(HttpResponseReceived, response)
            // A non-null cause means the response job failed or was cancelled. A normal completion
            // raises no event.
            response.coroutineContext.job.invokeOnCompletion { cause -> if (cause != null) client.monitor.raise(HttpResponseCancelled, response) }
            // proceedWith makes the call the pipeline's subject for the later stages.
            context.proceedWith(call)
            Unit
        }
        7 -> transformResponseBody()
        8 -> {
            val sender = savedFirst as Sender
            val builder = savedSecond as HttpRequestBuilder
            // The first send always happens. A POST or other method answered with a redirect
            // status returns that answer unchanged.
            val origin = sender.execute(builder)
            // Only methods allowed for redirects are followed
            if (!REDIRECT_METHODS.contains(origin.request.method)) {
                origin
            } else {
                followRedirects(sender, builder, origin, extra as HttpClient)
            }
        }
        9 -> {
            val context = savedFirst as PipelineContext<Any, HttpRequestBuilder>
            val content = savedSecond
            // At this stage the body must already be OutgoingContent. Anything else, such as an
            // object with no serializer installed, fails with an IllegalStateException naming its
            // class and Content-Type.
            check(content is OutgoingContent) {
                ("\n|Fail to prepare request body for sending. \n|The body type is: " + content!!::class +
                    ", with Content-Type: " + context.context.contentType() +
                    ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.").trimMargin()
            }
            context.context.setBody(content)
            val plugin = receiver as HttpSendState
            // Wrap the default sender with the registered interceptors, last one innermost
            var sender: Sender = CountingSender(plugin.maxSendCount, extra as HttpClient)
            for (index in plugin.interceptors.lastIndex downTo 0) {
                sender = InterceptingSender(plugin.interceptors[index], sender)
            }
            // A new CountingSender is built for each request through this stage, so the
            // maxSendCount limit applies per call, with all redirects and retries of that call
            // counted against it.
            val call = sender.execute(context.context)
            context.proceedWith(call)
            Unit
        }
        else -> {
            val sender = savedFirst as Sender
            val request = savedSecond as HttpRequestBuilder
            val protocolName = request.url.protocol.name
            // Timeouts are not applied to web socket requests
            if (protocolName != "ws" && protocolName != "wss") {
                val capabilityKey = HttpTimeout.Plugin
                val capabilitiesKey = ENGINE_CAPABILITIES_KEY
                val attributes = request.attributes
                // The engine-capabilities map lives in the request's attributes. A request may
                // already carry its own timeout configuration under the HttpTimeout key.
                val capabilities = attributes.getOrNull(capabilitiesKey) as Map<*, *>?
                var configuration = capabilities?.get(capabilityKey) as HttpTimeout.HttpTimeoutCapabilityConfiguration?
                if (configuration == null) {
                    val plugin = receiver as HttpTimeout.HttpTimeoutCapabilityConfiguration
                    if (plugin.requestTimeoutMillis != null || plugin.connectTimeoutMillis != null || plugin.socketTimeoutMillis != null) {
                        configuration = HttpTimeout.HttpTimeoutCapabilityConfiguration()
                        (attributes.computeIfAbsent(capabilitiesKey) { mutableMapOf() } as MutableMap<Any?, Any?>)[capabilityKey] = configuration
                    }
                }
                if (configuration != null) {
                    val plugin = receiver as HttpTimeout.HttpTimeoutCapabilityConfiguration
                    val client = extra as HttpClient
                    // Request values take precedence and the plugin fills the gaps. For example, a
                    // request connect timeout of null with a plugin value of 5000 gives 5000,
                    // while a request value of 0 fails checkTimeoutValue with an
                    // IllegalArgumentException.
                    val connectTimeout = configuration.connectTimeoutMillis ?: plugin.connectTimeoutMillis
                    checkTimeoutValue(connectTimeout)
                    configuration.connectTimeoutMillis = connectTimeout
                    val socketTimeout = configuration.socketTimeoutMillis ?: plugin.socketTimeoutMillis
                    checkTimeoutValue(socketTimeout)
                    configuration.socketTimeoutMillis = socketTimeout
                    var requestTimeout = configuration.requestTimeoutMillis ?: plugin.requestTimeoutMillis
                    checkTimeoutValue(requestTimeout)
                    configuration.requestTimeoutMillis = requestTimeout
                    if (requestTimeout == null) {
                        requestTimeout = plugin.requestTimeoutMillis
                    }
                    // Long.MAX_VALUE counts as an infinite request timeout, so no killer job is
                    // started for it.
                    if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                        val executionContext = request.executionContext
                        // The killer runs in the client's scope. It is cancelled when the
                        // request's execution job completes, so it can fire only while the request
                        // is still running.
                        val timeoutJob = client.launch(
                            block = requestTimeoutKiller(requestTimeout, request, executionContext)
                        )
                        request.executionContext.invokeOnCompletion { timeoutJob.cancel() }
                    }
                }
            }
            sender.execute(request)
        }
    }

    // Converts a raw channel response body into the expected type where a default conversion exists
    private suspend fun transformResponseBody(): Any? {
        // receiver holds the response pipeline context and extra holds the container, as case 7 of
        // invoke placed them.
        val context = receiver as PipelineContext<HttpResponseContainer, HttpClientCall>
        val (info, body) = extra as HttpResponseContainer
        // Bodies that are not raw channels are left to other stages. Nothing is proceeded with,
        // and Unit is returned.
        if (body !is ByteReadChannel) {
            return Unit
        }
        val response = context.context.response
        // For example, for Int a body text of "42" proceeds with 42, while non-numeric text throws
        // NumberFormatException while reading.
        val result = when (info.type) {
            Unit::class -> {
                body.cancel()
                context.proceedWith(HttpResponseContainer(info, Unit))
            }
            Int::class -> {
                context.proceedWith(HttpResponseContainer(info, body.readRemaining().readText().toInt()))
            }
            ByteReadPacket::class, Input::class -> {
                context.proceedWith(HttpResponseContainer(info, body.readRemaining()))
            }
            ByteArray::class -> {
                val bytes = body.toByteArray()
                val contentLength = response.contentLength()
                val notEncoded = !PlatformUtils.IS_BROWSER && response.headers["Content-Encoding"] == null
                val notHeadRequest = context.context.request.method != HttpMethod.Head
                // For example, with Content-Length 100, no Content-Encoding, a GET and 90 bytes
                // read, check throws "Expected 100, actual 90". The check is skipped in browsers,
                // for HEAD, for encoded bodies and when the length is missing or 0.
                if (notEncoded && notHeadRequest && contentLength != null && contentLength > 0L) {
                    check(bytes.size == contentLength.toInt()) { "Expected $contentLength, actual ${bytes.size}" }
                }
                context.proceedWith(HttpResponseContainer(info, bytes))
            }
            ByteReadChannel::class -> {
                // A parent job does not complete while a child is active, so this child holder
                // keeps the response's job open until the copying writer finishes.
                val responseJobHolder = Job(response.coroutineContext[Job])
                val writerJob = context.writer(
                    response.coroutineContext,
                    false,
                    { body.copyTo(channel, Long.MAX_VALUE) }
                )
                writerJob.invokeOnCompletion { responseJobHolder.complete() }
                // Downstream stages read the writer's channel, not the original body, which the
                // writer copies out in full.
                context.proceedWith(HttpResponseContainer(info, writerJob.channel))
            }
            HttpStatusCode::class -> {
                body.cancel()
                context.proceedWith(HttpResponseContainer(info, response.status))
            }
            else -> null
        }
        if (result != null) {
            LOGGER.trace("Transformed with default transformers response body for ${context.context.request.url} to ${info.type}")
        }
        return Unit
    }
}

/** A firmware update can be started: the watch is ready for one and none is running. */
private val DfuStateApp.isReadyToStart: Boolean
    get() = this == DfuStateApp.READY

/** Sets the flow's value (the state updates below set plain values). */
private fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

/**
 * The customer-service screen's progress label: it shows the update's state by name until the
 * transfer's percentages replace it.
 */
private val CustomerServiceViewModel.dfuStateName: MutableStateFlow<String>
    get() = progressState

/** The customer-service screen's upload control. */
private val CustomerServiceViewModel.isStartEnabled: MutableStateFlow<Boolean>
    get() = enabledState

/** The name of the watch picked on the screen, "--" while none is. */
private class WatchInfo(val name: String)

/**
 * A null selected device maps to "--", which case 3 treats as no watch picked.
 */
private fun CustomerServiceViewModel.watchInfo(): WatchInfo =
    WatchInfo(selectedDeviceState.value?.name ?: "--")

/** The DFU developer screen's progress label, which shows the update's state by name between transfers. */
@Suppress("UNCHECKED_CAST")
private val DfuViewModel.dfuStateName: MutableStateFlow<String>
    get() = progressText as MutableStateFlow<String>

/** The DFU developer screen's start button. */
@Suppress("UNCHECKED_CAST")
private val DfuViewModel.isStartEnabled: MutableStateFlow<Boolean>
    get() = buttonEnabled as MutableStateFlow<Boolean>

/** The watch's link address, the key its observation job is kept under. */
private val Watch.address: String
    get() = serialNumber2

/** The scope the observer's watch observations run in. */
private val WatchObserver.scope: CoroutineScope
    get() = watchScope

/** Runs the engine's request in a call context of its own, a child of the request's execution. */
@OptIn(InternalAPI::class)
private suspend fun HttpClientEngine.executeWithinCallContext(requestData: HttpRequestData): HttpResponseData {
    // The call context is a child of the request's execution job. KtorCallContextElement puts it
    // into the coroutine context where the engine's execute can find it.
    val callContext = createCallContext(requestData.executionContext)
    return withContext(callContext + KtorCallContextElement(callContext)) { execute(requestData) }
}

/**
 * The trace messages of the response transform and the timeout killer both go to this logger.
 */
private val LOGGER = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultTransform")

/** The methods whose redirect answers are followed. */
private val REDIRECT_METHODS = setOf(HttpMethod.Get, HttpMethod.Head)

/** The answer codes that send the client to the Location they name. */
private val REDIRECT_CODES = setOf(301, 302, 303, 307, 308)

/**
 * Follows the redirect answers of [origin]: each Location is requested in turn until an answer is
 * no redirect. A redirect from https to plain http is not followed, and the Authorization header
 * is dropped when the redirect leaves the original host.
 */
@OptIn(InternalAPI::class)
private suspend fun followRedirects(
    sender: Sender,
    context: HttpRequestBuilder,
    origin: HttpClientCall,
    client: HttpClient,
): HttpClientCall {
    // Each hop is built from the previous hop's builder, so headers and the execution context
    // carry forward. The protocol and host checks always compare against the first request.
    var call = origin
    var requestBuilder = context
    val originProtocol = origin.request.url.protocol
    val originAuthority = origin.request.url.authority
    while (call.response.status.value in REDIRECT_CODES) {
        client.monitor.raise(HttpRedirect.HttpResponseRedirect, call.response)
        val location = call.response.headers[HttpHeaders.Location]
        val next = HttpRequestBuilder()
        next.takeFromWithExecutionContext(requestBuilder)
        // The previous query parameters are cleared so they do not carry into a Location that has
        // none of its own. Without a Location header, the same URL is requested again without its
        // query.
        next.url.parameters.clear()
        location?.let { next.url.takeFrom(it) }
        if (originProtocol.isSecure() && !next.url.protocol.isSecure()) {
            return call
        }
        // Authorization is dropped whenever the host or port differs from the first request's,
        // even if an earlier hop already left that host.
        if (originAuthority != next.url.authority) {
            next.headers.remove(HttpHeaders.Authorization)
        }
        requestBuilder = next
        call = sender.execute(requestBuilder)
    }
    return call
}

/**
 * What the send plugin holds: how many requests one call may send (redirects and retries
 * included) and the interceptors that wrap each send, the first one outermost.
 */
class HttpSendState(
    val maxSendCount: Int,
    val interceptors: List<suspend Sender.(HttpRequestBuilder) -> HttpClientCall>,
)

/**
 * The innermost sender: runs the client's send pipeline for each request, cancelling the call it
 * sent before, and refuses to send more than [maxSendCount] requests.
 */
private class CountingSender(private val maxSendCount: Int, private val client: HttpClient) : Sender {
    /**
     * The count lives in this instance and is never reset, so it spans every send made through one
     * instance.
     */
    private var sentCount = 0
    private var currentCall: HttpClientCall? = null

    override suspend fun execute(requestBuilder: HttpRequestBuilder): HttpClientCall {
        // The previous call is cancelled before each new send. On the first send there is none.
        currentCall?.cancel()
        // For example, with maxSendCount 3, sends one to three pass and the fourth throws
        // SendCountExceedException without sending.
        if (sentCount >= maxSendCount) {
            throw SendCountExceedException(
                "Max send count $maxSendCount exceeded. Consider increasing the property maxSendCount if more is required."
            )
        }
        sentCount++
        val sendResult = client.sendPipeline.execute(requestBuilder, requestBuilder.body)
        // The send pipeline must end in an HttpClientCall. Any other result fails with an
        // IllegalStateException that shows it.
        val call = sendResult as? HttpClientCall
            ?: error("Failed to execute send pipeline. Expected [HttpClientCall], but received $sendResult")
        currentCall = call
        return call
    }
}

/** A sender that lets [interceptor] decide what to do with each request, [next] doing the sending. */
private class InterceptingSender(
    private val interceptor: suspend Sender.(HttpRequestBuilder) -> HttpClientCall,
    private val next: Sender,
) : Sender {
    /**
     * The interceptor runs with next as its receiver, so calling execute inside it forwards the
     * request down the chain.
     */
    override suspend fun execute(requestBuilder: HttpRequestBuilder): HttpClientCall = interceptor(next, requestBuilder)
}

/** Timeouts are positive numbers of milliseconds, or null for none. */
private fun checkTimeoutValue(value: Long?) {
    // For example, null and 1 pass, while 0 or -5 fail with an IllegalArgumentException.
    require(value == null || value > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS"
    }
}

/** Waits [requestTimeout] ms, then cancels the request's execution with a request timeout. */
private fun requestTimeoutKiller(
    requestTimeout: Long,
    request: HttpRequestBuilder,
    executionContext: Job,
): suspend CoroutineScope.() -> Unit = {
    delay(requestTimeout)
    val cause = HttpRequestTimeoutException(request)
    LOGGER.trace("Request timeout: ${request.url}")
    executionContext.cancel(cause.message!!, cause)
}
