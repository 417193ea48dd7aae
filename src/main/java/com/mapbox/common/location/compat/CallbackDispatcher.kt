/*
 * Routes callbacks from many unrelated interfaces through one class. Each instance holds a target
 * object and an integer kind, and each overridden method casts target, and often its argument, to
 * the type that kind expects. It then calls a static helper or runs the logic inline. The kind
 * must match the interface method that will be called: a mismatched pair fails with a
 * ClassCastException at the cast, and several methods send every unlisted kind to their else
 * branch. Most branches only delegate, but kind 4 of apply performs a gzip HTTP POST,
 * onActivityResult handles permission, battery and file-picker results, and h runs database work
 * inside a transaction.
 */
package com.mapbox.common.location.compat

import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.database.Cursor
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.b2_2
import androidx.fragment.app.e1_2
import app.ble.WatchBleManager as BleConnectionManager
import app.blob.dev.AlleTroDevUiState
import bluetooth.BluetoothPermissionDialogListener
import calendarpermission.CalendarPermissionAction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.LiveTrackingClient
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import com.fenbetia.chronosnba.presentation.feature.permission.calendar.CalendarPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.contact.ContactPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import d3.e
import j3.d
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.logging.TogLogger as Logger
import m7.n_2
import no.nordicsemi.android.ble.g0_2
import no.nordicsemi.android.ble.ConnectRequest
import app.watch.support.WatchUtils
import androidx.compose.runtime.State as n3_2
import network.LoggingInterceptorProvider as OkHttpRemoteLogger
import t7.f_2
import t7.i_2
import t7.j_2
import t7.k_2
import androidx.core.app.ActivityCompat
import u7.b_2
import files.getFileName

/**
 * Forwards the callbacks of the interfaces it implements to [target]; [kind] selects which call
 * is made.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val target: Any?, val kind: Int) :
    Expected.Action<Any?>, LocationClientStartStopCallback, ActivityResultCallback<Any?>, e1_2, e, b_2, i_2,
    d, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    k7.d, SnapshotCompleteCallback, QueryFeaturesCallback, g0_2, okhttp3.logging.HttpLoggingInterceptor.Logger {

    /**
     * Kind 20 hands the Expected to the Snapshotter helper; any other kind treats target as a
     * PuckLocatedAtPointListener and hands it to LocationComponentPluginImpl.b.
     */
    override fun run(expected: Expected<*, *>) {
        when (kind) {
            20,
            -> Snapshotter.a(target as Snapshotter, expected)
            else -> LocationComponentPluginImpl.b(target as PuckLocatedAtPointListener, expected)
        }
    }

    /**
     * Unlike the other then overload, this one ignores kind: result must be a ConfigContainer and
     * target a ConfigFetchHandler.FetchResponse, and the Task returned by ConfigFetchHandler.b is
     * cast unchecked.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer
        ) as Task<Any?>
    }

    /**
     * Ignores kind and passes the error, which may be null, to LocationEngineImpl.b with target as
     * the callback.
     */
    override fun run(error: LocationError?) {
        LocationEngineImpl.b(target as LocationEngineCallback<*>, error)
    }

    /**
     * Kinds 15 and 16 go to Crashlytics helpers; every other kind treats target as a Task and
     * passes both tasks to FirebaseRemoteConfig.h.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            15,
            -> return SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)

            // Here target is a CountDownLatch, passed with the finished task to Utils.c.
            16,
            -> return Utils.c(target as java.util.concurrent.CountDownLatch, task)

            else -> return FirebaseRemoteConfig.h(target as Task<*>, task)
        }
    }

    /**
     * Kind 0 expects a LiveTrackingClient, kind 1 a List, and every other kind a LocationError;
     * target is a LocationEngineImpl in all three cases.
     */
    override fun run(value: Any?) {
        when (kind) {
            0,
            -> LocationEngineImpl.a(target as LocationEngineImpl, value as LiveTrackingClient)
            1,
            -> `LocationEngineImpl$liveTrackingObserver$1`.a(target as LocationEngineImpl, value as List<*>)
            else -> `LocationEngineImpl$liveTrackingObserver$1`.b(target as LocationEngineImpl, value as LocationError)
        }
    }

    override fun a() {
        (target as b2_2).a()
    }

    /**
     * Kind 4 sends an encoded request over HTTP, kind 11 indexes cursor rows into target, and
     * other kinds pass a SessionEvent to EventGDTLogger.a.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            4,
            -> {
                val backend = target as l7.d
                val request = o as l7.b_2
                val url = request.a
                val tag = na.a_2.f2("CctTransportBackend")
                // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for
                // this tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // backend.g.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed automatically: a 301, 302 or 307 is handed back to
                // the caller with the Location URL instead.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body below is gzip-compressed, so this header has to stay in step with it;
                // Accept-Encoding lets the response come back gzipped as well.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API key header is sent only when request.c is non-null.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Closing the gzip stream through use writes its trailer before the response code
                // is read below.
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // Connection failures map to status 500 and encoding or other I/O failures to
                    // 400, each with a null URL and 0 as the last value. ConnectException and
                    // UnknownHostException must be caught before IOException because both are its
                    // subtypes.
                    na.a_2.y1("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return l7.c(500, null, 0L)
                } catch (e: UnknownHostException) {
                    na.a_2.y1("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return l7.c(500, null, 0L)
                } catch (e: EncodingException) {
                    na.a_2.y1("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return l7.c(400, null, 0L)
                } catch (e: IOException) {
                    na.a_2.y1("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return l7.c(400, null, 0L)
                }
                // Reading responseCode sends the request if it has not been sent yet and blocks
                // until the status line arrives.
                val responseCode = connection.responseCode
                val statusTag = na.a_2.f2("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                na.a_2.o1("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                na.a_2.o1("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Example: 200 reads the body, 404 returns at once with no URL, and 302 falls
                // through to the Location branch.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return l7.c(responseCode, null, 0L)
                    }
                    return connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Of whatever n_2.a parses from the body, only its a field is kept and
                            // passed as the third value.
                            val nextRequestMillis = n_2.a(BufferedReader(InputStreamReader(it))).a
                            l7.c(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                val location = connection.getHeaderField("Location")
                return l7.c(responseCode, URL(location), 0L)
            }

            11,
            -> {
                // Target maps the long in column 0 to a set of j_2 values built from columns 1 and
                // 2. A set is created the first time a key appears, and later rows with the same
                // key add to it.
                val metadataIndex = target as MutableMap<Long, MutableSet<j_2>>
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var metadata = metadataIndex[eventId]
                    if (metadata == null) {
                        metadata = HashSet()
                        metadataIndex[eventId] = metadata
                    }
                    metadata.add(j_2(cursor.getString(1), cursor.getString(2)))
                }
                // The data is delivered through target, so the return value is null.
                return null
            }

            else -> return EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
        }
    }

    /**
     * The kind picks the result shape: any value for 0, an ActivityResult for 24 and 25, a
     * permission-grant Map for 26, 27 and the else branch, and a Boolean for 28.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The function is read from the State at call time, so the latest stored function
            // receives the result.
            0 -> ((target as n3_2<*>).value as (Any?) -> Any?).invoke(result)
            24 -> {
                val fragment = target as BatteryOptimisationFragment
                val activityResult = result as ActivityResult
                // The view model is read lazily, so fragment.viewModel is looked up at most once
                // for both uses below.
                val viewModelLazy = lazy { fragment.viewModel }
                // -1 is Activity.RESULT_OK; a missing exemption is only logged here, not acted on.
                if (activityResult.resultCode == -1) {
                    // Checks once whether the system reports the app as exempt from battery
                    // optimisations; the UI below is refreshed from that state either way.
                    run {
                        val context: android.content.Context = (viewModelLazy.value as BatteryOptimisationViewModel).batteryOptimisationUseCase.observer.application
                        val powerManager = context.getSystemService("power") as PowerManager
                        if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                            Logger.e(TogPrivacy.N, "Battery optimisation exemption not reported")
                        }
                    }
                }
                // Whatever the result code, the exemption is queried from PowerManager and the
                // observer is refreshed; only an exempt app moves on to navigateToSettings.
                val observer = (viewModelLazy.value as BatteryOptimisationViewModel).batteryOptimisationUseCase.observer
                val context = observer.application
                val powerManager = context.getSystemService("power") as PowerManager
                val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                observer.refresh()
                if (ignoringBatteryOptimizations) fragment.navigateToSettings()
            }
            25 -> {
                val fragment = target as AlleTroDevFragment
                val activityResult = result as ActivityResult
                // Only an OK result carrying a URI copies the picked content into the app's files
                // directory, under the name returned by getFileName.
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    if (intent?.data != null) {
                        val uri = intent.data
                        if (uri != null) {
                            val fileName = getFileName(fragment.requireActivity(), uri)
                            val filesDir = fragment.requireActivity().filesDir.toString()
                            val file = File("$filesDir/$fileName")
                            // Names that resolve outside filesDir, such as one containing ../
                            // whose canonical path leaves the directory, are logged and the copy
                            // is skipped.
                            if (!isInsideDirectory(File(filesDir), file)) {
                                Logger.e(TogPrivacy.N, "Cannot open file: $fileName")
                                return
                            }
                            var outputStream: FileOutputStream? = null
                            var failed = false
                            try {
                                var inputStream: InputStream? = null
                                try {
                                    inputStream = fragment.requireActivity().contentResolver.openInputStream(uri)
                                    outputStream = FileOutputStream(file)
                                    // Copies in 1 KiB chunks until read returns 0 or -1. A null
                                    // stream from openInputStream leaves an empty file and does
                                    // not count as a failure.
                                    val buffer = ByteArray(1024)
                                    while (inputStream != null) {
                                        val read = inputStream.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }
                                        outputStream.write(buffer, 0, read)
                                    }
                                } catch (e: Exception) {
                                    // Any error while copying sets failed, so the UI state below
                                    // is not updated; both streams are still closed in finally.
                                    failed = true
                                    Logger.e(TogPrivacy.N, "Cannot open file: $e")
                                } finally {
                                    inputStream?.close()
                                    outputStream?.close()
                                }
                            } catch (e: Exception) {
                                // The outer catch covers exceptions thrown by the close calls in
                                // finally.
                                failed = true
                                Logger.e(TogPrivacy.N, "Cannot open file: $e")
                            }
                            if (failed) {
                                return
                            }
                            // This runs only when the copy above succeeded.
                            val chosenFile: File? = file
                            // The new UI state keeps fileType and progressStateFlow from the
                            // current state and replaces only the selected name and file.
                            val viewModel = fragment.viewModel
                            val selectedName = chosenFile?.name ?: "--"
                            val selectedFile = chosenFile
                            val state = viewModel.getUiState()
                            (viewModel.uiState as androidx.compose.runtime.MutableState<Any?>).value = AlleTroDevUiState(
                                selectedName,
                                selectedFile,
                                state.fileType,
                                state.progressStateFlow
                            )
                        }
                    }
                }
            }
            26 -> {
                val activity = target as BluetoothPermissionActivity
                val grants = result as Map<*, *>
                // If any requested permission is denied, a rationale dialog or a cancelled result
                // follows; only a full grant returns OK.
                if (!grants.values.all { it as Boolean }) {
                    val permissions = WatchUtils.bluetoothPermissions
                    var index = 0
                    var showRationale = false
                    // Only the first two entries of WatchUtils.bluetoothPermissions are checked,
                    // so that array needs at least two. The first entry that needs a rationale
                    // stops the loop.
                    while (index < 2) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[index])) {
                            showRationale = true
                            break
                        }
                        index++
                    }
                    // Showing the dialog returns without finishing the activity. The two listeners
                    // differ only in their second argument, 0 for the positive button and 1 for
                    // the negative.
                    if (showRationale) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setMessage(activity.getString(R.string.BluetoothRequiredScreen_Description))
                        builder.setPositiveButton(
                            activity.getString(R.string.BluetoothRequiredScreen_Title),
                            BluetoothPermissionDialogListener(activity, 0)
                        )
                        builder.setNegativeButton(
                            R.string.BluetoothRequiredScreen_Btn_LearnMore,
                            BluetoothPermissionDialogListener(activity, 1)
                        )
                        builder.create().show()
                        return
                    }
                    // 0 is Activity.RESULT_CANCELED and the -1 below is RESULT_OK, so the caller
                    // learns whether every permission was granted.
                    activity.setResult(0)
                    activity.finish()
                    return
                }
                activity.setResult(-1)
                activity.finish()
            }
            27 -> {
                val fragment = target as CalendarPermissionFragment
                val grants = result as Map<*, *>
                // A partial denial does nothing; a full grant passes a CalendarPermissionAction
                // built with argument 2 to cq.a_2.w0.
                if (grants.values.all { it as Boolean }) {
                    cq.a_2.w0(CalendarPermissionAction(fragment, 2))
                }
            }
            28 -> {
                // The Boolean here, and the Map in the else branch, are cast only to check their
                // type; onPermissionResult takes no argument.
                result as Boolean
                (target as ContactPermissionFragment).onPermissionResult()
            }
            else -> {
                result as Map<*, *>
                (target as LocationPermissionFragment).onPermissionResult()
            }
        }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean = try {
        // Appending the separator stops a sibling such as files2 from matching the prefix files.
        // Any IOException while resolving paths counts as outside.
        file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
    } catch (e: IOException) {
        false
    }

    /**
     * For kinds other than 1, the text depends on whether ConnectRequest.firstAttempt reports the
     * first try.
     */
    override fun c(): String = when (kind) {
        1 -> {
            java.util.Objects.requireNonNull(target)
            throw NullPointerException()
        }
        else -> if ((target as ConnectRequest).firstAttempt()) "Connecting..." else "Retrying..."
    }

    /**
     * The argument order is swapped: target is invoked with the key first and the bundle second.
     */
    override fun d(bundle: Bundle?, key: String) {
        (target as (String, Bundle?) -> Any?).invoke(key, bundle)
    }

    /** HttpLoggingInterceptor's logger (kind 23): the line goes to [e]. */
    override fun log(message: String) {
        e(message)
    }

    fun e(message: String) {
        val remoteLogger = target as OkHttpRemoteLogger
        // Lines are forwarded only while the OKHTTP_LOGS preference is true, which is also the
        // result when the preference was never set.
        if (remoteLogger.developerModeRepository.preferences.getBoolean("OKHTTP_LOGS", true)) {
            Logger.log(remoteLogger.privacy, message)
        }
    }

    /**
     * Ignores device. If a connect request is pending and its p flag is false, l is called on it;
     * the manager's request is then cleared in every case.
     */
    fun f(device: BluetoothDevice) {
        val manager = target as BleConnectionManager
        val request = manager.connectRequest
        if (request != null && !request.p) {
            request.l()
        }
        manager.connectRequest = null
    }

    /**
     * Kinds 5 to 7 work on a k_2 store, and the else branch walks the store's results through the
     * initializer.
     */
    override fun h(): Any? {
        when (kind) {
            5 -> {
                val store = (target as s7.i_2).i as k_2
                // The store runs the t7.g work built with argument 0, and its result is discarded.
                store.c(t7.g(store, 0))
                return null
            }
            6 -> {
                val store = target as k_2
                val builder = m5.i_2(4)
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                // The query runs inside a transaction. endTransaction in finally commits only when
                // setTransactionSuccessful was reached, so an exception from k_2.v rolls the
                // transaction back.
                database.beginTransaction()
                val metrics: p7.a_2
                try {
                    // Each row's log_source, reason and events_dropped_count reach k_2.v together
                    // with an r7.a_2 built from the store, map and builder.
                    metrics = k_2.v(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        r7.a_2(3, store, map, builder)
                    ) as p7.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            7 -> {
                val store = target as k_2
                // The cutoff is store.b's a() minus store.d.d; for example, 10,000 minus 3,000
                // gives 7,000, which is passed to f_2. The count the store returns comes back as
                // an Int.
                val cutoff = (store.b as v7.b_2).a() - store.d.d
                return store.c(f_2(store, cutoff)) as Int
            }
            else -> {
                val initializer = target as s7.k_2
                val store = initializer.b as k_2
                // Each n7.i_2 returned by the store is passed to initializer.c's a method with 1
                // and false.
                for (transportContext in store.c(i1.e(11)) as Iterable<n7.i_2>) {
                    (initializer.c as s7.d).a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 13 sends the provider to the native-component proxy; any other kind sends it to the
        // remote-config proxy, with target as a CrashlyticsRemoteConfigListener.
        when (kind) {
            13 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }
}
