package app.device3

import alarms.AlarmItem
import broadcast.WatchBroadcaster
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import device.Watch
import app.device.WatchSession
import dfu.DfuProgressLambda
import dfu.DfuViewModel
import filetransfer.FileTransfer
import filetransfer.FileTransferException
import filetransfer.FileTransferManager
import flows.FlowTransforms
import io.ktor.client.HttpClient
import app.http.HttpClientCall
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import app.http.response.HttpResponseContainer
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
import messages.MessageFactory
import requests.WatchRequest
import support.CustomerServiceProgressLambda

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
    private var savedFirst: Any? = null
    private var savedSecond: Any? = null

    /** The form the callers build: no completion yet, the two captured values, then the case. */
    constructor(completion: Continuation<*>?, receiver: Any?, extra: Any?, caseId: Int) : this(caseId, receiver, extra)

    /**
     * Each call builds a fresh instance, so the arguments stored on it never leak between
     * concurrent invocations that share this instance.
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
     * Case 0 uses only the second argument. Case 7 takes both arguments as its captured values
     * instead of call arguments.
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
        // The cast assumes the first argument is a collector. Anything else fails with
        // ClassCastException.
        2, 3, 4, 5, 11 -> createDispatchLambda(first as FlowCollector<Any?>, second)
        6 -> createPipelineLambda(first as PipelineContext<Any, HttpRequestBuilder>, second)
        7 -> PipelineSuspendLambda(7, first, second).invokeSuspend(Unit)
        8 -> createSendLambda(first as Sender, second as HttpRequestBuilder)
        9 -> createPipelineLambda(first as PipelineContext<Any, HttpRequestBuilder>, second)
        else -> createSendLambda(first as Sender, second as HttpRequestBuilder)
    }

    /**
     * The input is ignored. Each case reads only the stored and captured values.
     */
    suspend fun invokeSuspend(input: Any?): Any? = when (caseId) {
        0 -> {
            val watch = receiver as Watch
            val failure = savedSecond as Throwable
            when {
                // On the JVM this is the type coroutine cancellation throws, so a normal stop is
                // only logged and never restarted.
                failure is CancellationException -> {
                    Logger.info(TogPrivacy.N, "WatchObservation stopped gracefully for ${watch.serialNumber}:${watch.address}")
                    Unit
                }
                else -> {
                    Logger.error(TogPrivacy.N, "WatchObservation stopped unexpectedly for ${watch.serialNumber}:${watch.address}", failure)
                    Logger.error(TogPrivacy.N, "WatchObservation : force restart for ${watch.serialNumber}:${watch.address}")
                    val observer = extra as WatchObserver
                    // Assigning to the same address replaces the job stored for the stopped
                    // observation.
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
            val device = savedFirst as Watch
            val request = savedSecond as WatchRequest
            // Forward to every watch except the one this lambda belongs to
            if (device.serialNumber != (receiver as Watch).serialNumber) {
                (extra as WatchBroadcaster).forwardToWatch(device, request)
            } else {
                // The watch this lambda belongs to gets a success result without being forwarded
                // to.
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
            val flow = if (viewModel.uiState.value.selectedIndex >= alarms.size) {
                flowOf(null)
            } else {
                // A non-null alarm id wins, and the selected item's id is used only when it is
                // null.
                viewModel.alarmRepository.observeAlarm(alarmId ?: alarms[viewModel.uiState.value.selectedIndex].id)
            }
            collector.emitAll(flow)
            Unit
        }
        3 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
            val viewModel = receiver as CustomerServiceViewModel
            Logger.debug(TogPrivacy.N, "dfuStateApp $state")
            viewModel.dfuStateName.update(state.name)
            // Start stays disabled while the watch name is "--", even if the state allows
            // starting.
            viewModel.isStartEnabled.update(state.isReadyToStart && viewModel.watchInfo().name != "--")
            val flow = if (state == DfuStateApp.TRANSFERRING) {
                val progress = (extra as WatchSession).dfuController.progressFlow()
                j0.f1_2.s0(CustomerServiceProgressLambda(viewModel, null), progress)
            } else {
                emptyFlow()
            }
            collector.emitAll(flow)
            Unit
        }
        4 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
            val viewModel = extra as DfuViewModel
            Logger.debug(TogPrivacy.N, "dfuStateApp $state")
            viewModel.dfuStateName.update(state.name)
            viewModel.isStartEnabled.update(state.isReadyToStart)
            val flow = if (state == DfuStateApp.TRANSFERRING) {
                val progress = (receiver as Watch).dfuController.progressFlow()
                j0.f1_2.s0(DfuProgressLambda(viewModel, null), progress)
            } else {
                emptyFlow()
            }
            collector.emitAll(flow)
            Unit
        }
        5 -> {
            val collector = savedFirst as FlowCollector<Any?>
            val pendingTransfer = receiver as Ref.ObjectRef<FileTransfer?>
            val manager = extra as FileTransferManager
            // A true value takes the error path, which always ends by throwing
            // FileTransferException. False continues the pending transfer.
            if (!(savedSecond as Boolean)) {
                val transfer = pendingTransfer.element
                // With no pending transfer, the collector receives nothing and the flow ends.
                val flow = if (transfer != null) {
                    FlowTransforms(flowOf(manager.continueTransfer(transfer)), 22)
                } else {
                    emptyFlow()
                }
                collector.emitAll(flow)
                Unit
            } else {
                Logger.error(TogPrivacy.N, "File transfer error received. Wait for more.")
                // Waits one second so further error notifications can arrive before the file is
                // erased.
                delay(1000L)
                Logger.error(TogPrivacy.N, "No more file transfer errors, proceed: delete the file")
                val fileName = pendingTransfer.element?.fileName
                if (fileName != null) {
                    val message = MessageFactory.deleteFileMessage(fileName)
                    // An erase failure is only logged and does not stop the retry reset or the
                    // exception below.
                    if (manager.eraseFile(message, true).exceptionOrNull() != null) {
                        Logger.error(TogPrivacy.N, "Erase file failed $message")
                    }
                }
                // The retry count is reset even when there is no file name to erase.
                pendingTransfer.element?.retryCount = 0
                throw FileTransferException()
            }
        }
        11 -> {
            // The DFU dev screen: while the watch receives the file, its progress goes to the
            // screen's progress text; any other state ends the progress updates.
            val collector = savedFirst as FlowCollector<Any?>
            val state = savedSecond as DfuStateApp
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
            val builder = HttpRequestBuilder()
            // The builder takes the execution context from the pipeline request, so cancelling
            // that request also reaches this one.
            builder.takeFromWithExecutionContext(context.context)
            // A null body becomes EmptyContent. OutgoingContent is sent as is and needs no body
            // type.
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
            client.monitor.q(oa.a_2.e_2)
            val requestData = builder.build()
            requestData.attributes.put(wl.j_2.b, client.k)
            // Headers in the unsafe list are rejected before anything reaches the engine.
            val unsafeHeaders = requestData.headers.names().filter { it in HttpHeaders.UnsafeHeadersList }
            if (unsafeHeaders.isNotEmpty()) {
                throw UnsafeHeaderException(unsafeHeaders.toString())
            }
            // Every capability the request needs must be supported by the engine, or this throws
            // IllegalArgumentException before execution.
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            for (capability in requestData.requiredCapabilities) {
                require(engine.supportedCapabilities.contains(capability)) { "Engine doesn't support $capability" }
            }
            val responseData = gb.a_2.u(engine, requestData)
            val call = HttpClientCall(client, requestData, responseData)
            val response = call.response
            client.monitor.q(oa.a_2.f)
            response.coroutineContext.job.invokeOnCompletion(ff.n_2(23, client, response) as (Throwable?) -> Unit)
            // The call replaces the subject for the remaining pipeline stages.
            context.proceedWith(call)
            Unit
        }
        7 -> transformResponseBody()
        8 -> {
            val sender = savedFirst as Sender
            val builder = savedSecond as HttpRequestBuilder
            val origin = sender.execute(builder)
            // Only methods allowed for redirects are followed
            if (!zl.b0_2.a.contains(origin.request.method)) {
                // The original response is returned unchanged when its method is not in the
                // allowed set.
                origin
            } else {
                zl.z_2.c(zl.a0_2.a, sender, builder, origin, extra as HttpClient)
            }
        }
        9 -> {
            val context = savedFirst as PipelineContext<Any, HttpRequestBuilder>
            val content = savedSecond
            // Anything other than OutgoingContent here means no plugin serialized the body, so
            // this throws IllegalStateException.
            check(content is OutgoingContent) {
                ("\n|Fail to prepare request body for sending. \n|The body type is: " + content!!::class +
                    ", with Content-Type: " + context.context.contentType() +
                    ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.").trimMargin()
            }
            context.context.setBody(content)
            val plugin = receiver as zl.h0_2
            // Wrap the default sender with the registered interceptors, last one innermost
            var sender: Sender = zl.f0_2(plugin.a, extra as HttpClient)
            // Iterating backwards makes the interceptor at index 0 the outermost wrapper.
            for (index in plugin.b.lastIndex downTo 0) {
                sender = zl.g0_2(plugin.b[index], sender)
            }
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
                val capabilityKey = zl.l0_2.d
                val capabilitiesKey = wl.g.a
                val attributes = request.attributes
                val capabilities = attributes.getOrNull(capabilitiesKey) as Map<*, *>?
                var configuration = capabilities?.get(capabilityKey) as zl.i0_2?
                if (configuration == null) {
                    val plugin = receiver as zl.l0_2
                    // A configuration is created only when the plugin has at least one default.
                    // Otherwise the request runs without timeouts.
                    if (plugin.a != null || plugin.b != null || plugin.c != null) {
                        configuration = zl.i0_2()
                        (attributes.computeIfAbsent(capabilitiesKey, bm.h_2.f) as MutableMap<Any?, Any?>)[capabilityKey] = configuration
                    }
                }
                if (configuration != null) {
                    val plugin = receiver as zl.l0_2
                    val client = extra as HttpClient
                    // Values set on the request override the plugin defaults. A null request value
                    // falls back to the default.
                    val connectTimeout = configuration.b ?: plugin.b
                    zl.i0_2.a(connectTimeout)
                    configuration.b = connectTimeout
                    val socketTimeout = configuration.c ?: plugin.c
                    zl.i0_2.a(socketTimeout)
                    configuration.c = socketTimeout
                    var requestTimeout = configuration.a ?: plugin.a
                    zl.i0_2.a(requestTimeout)
                    configuration.a = requestTimeout
                    if (requestTimeout == null) {
                        requestTimeout = plugin.a
                    }
                    // Long.MAX_VALUE means no request timeout, so no timeout job is launched.
                    if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                        val executionContext = request.executionContext
                        val timeoutJob = client.launch(
                            block = zl.j0_2(requestTimeout, request, executionContext, null) as suspend CoroutineScope.() -> Unit
                        )
                        // The timeout job is tied to the request's execution context, which ends
                        // it when the request finishes.
                        request.executionContext.invokeOnCompletion(og.w_2(timeoutJob, 18) as (Throwable?) -> Unit)
                    }
                }
            }
            sender.execute(request)
        }
    }

    // Converts a raw channel response body into the expected type where a default conversion exists
    private suspend fun transformResponseBody(): Any? {
        val context = receiver as PipelineContext<HttpResponseContainer, HttpClientCall>
        val (info, body) = extra as HttpResponseContainer
        // A body that is not a channel was already converted, so the container passes through
        // untouched.
        if (body !is ByteReadChannel) {
            return Unit
        }
        val response = context.context.response
        val result = when (info.type) {
            Unit::class -> {
                // The body is cancelled so the unread response content is not left open.
                body.cancel()
                context.proceedWith(HttpResponseContainer(info, Unit))
            }
            Int::class -> {
                // The whole body is read as text. Non-numeric text throws NumberFormatException.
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
                // The size check runs only when the body was not decoded, the request is not HEAD
                // and Content-Length is positive. For example, Content-Length 10 with 8 bytes read
                // fails with "Expected 10, actual 8".
                if (notEncoded && notHeadRequest && contentLength != null && contentLength > 0L) {
                    check(bytes.size == contentLength.toInt()) { "Expected $contentLength, actual ${bytes.size}" }
                }
                context.proceedWith(HttpResponseContainer(info, bytes))
            }
            ByteReadChannel::class -> {
                // The holder is a child of the response job, so the response stays active until
                // copying ends.
                val responseJobHolder = Job(response.coroutineContext[Job])
                // The copy runs in the response context with autoflush off, and the caller reads
                // from the writer's channel.
                val writerJob = context.writer(
                    response.coroutineContext,
                    false,
                    zl.i_2(body, response, null) as suspend WriterScope.() -> Unit
                )
                writerJob.invokeOnCompletion(zl.j_2(responseJobHolder, 0) as (Throwable?) -> Unit)
                context.proceedWith(HttpResponseContainer(info, writerJob.channel))
            }
            HttpStatusCode::class -> {
                body.cancel()
                context.proceedWith(HttpResponseContainer(info, response.status))
            }
            else -> null
        }
        if (result != null) {
            zl.k_2.a.b("Transformed with default transformers response body for ${context.context.request.url} to ${info.type}")
        }
        // Unit is returned whether or not a conversion happened.
        return Unit
    }
}
