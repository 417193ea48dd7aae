/*
 * Holds SwitchLambda, a function object whose invoke switches on the kind fixed at construction
 * and casts the stored target to the type that branch needs. The branches fall into three groups.
 * Some build and return a resource: a Compose density, a DataStore file, a NavController, a SQLite
 * open helper, preference stores, Retrofit service clients, a WeChat API object, a DFU state flow
 * or a coroutine scope. Some read one value off the target. The rest cause a UI side effect such
 * as navigating up or back, and return Unit. Between calls the only state touched is on the
 * targets themselves and in DataStoreHolder's shared set of active files.
 */
package app.ui.screens

import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.node.x0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import app.alarm.ui.WidgetComposables
import app.auth2.BaseApi
import app.auth2.HeaderInterceptor
import app.auth2.HostedApiClient
import app.auth3.WeChatLogin
import app.chrono.history.ChronoLogUi
import androidx.compose.runtime.MutableFloatState
import app.compose.text.FlowUtils
import app.connection.ConnectionFragment
import app.connection.ConnectionUiState
import retrofit2.converter.gson.GsonConverterFactory
import app.data.ConnectedSetting
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as DatabaseConfig
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.dispatch.h0_2
import app.flow.DataStoreHolder
import app.flow.DfuStateMapper
import app.ui.compose3.MutableStateFlowFactory
import app.integration.AppServices
import app.jobs.ApiConstants
import app.migration2.DataSyncManager
import android.os.Bundle
import androidx.navigation.NavHostController as NavControllerBuilder
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.network.ApiClientFactory
import app.almeza.OutrackWidgetUIState
import app.almeza.OutrackWidgetViewModel
import app.almeza.SettingsCoroutine
import app.prefs.PreferenceStore
import app.pushtag.ComposableLambdas
import androidx.room.SharedSQLiteStatement as PreferenceKey
import app.repository.DeviceExistHolder
import kotlinx.coroutines.flow.SharingStarted
import app.sync2.TransferCache
import app.sync7.FirebaseEventSource
import app.watch.support.WatchUtils
import androidx.work.WorkManager
import app.zip.CoroutineLauncher
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.tissotwatches.smartwatch.solar.R
import network.api.OpenIdApi
import network.api.WeChatTokenApi
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Function object whose [kind] selects which of several small bodies [invoke] runs on [target].
 */
class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Nothing here caches a result, so branches such as 3, 5, 8 and 9 construct a fresh object on
     * every call. If the target's runtime type does not match what its kind expects, the cast
     * throws before any work is done.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val composeCtx = target as Context
                androidx.compose.ui.unit.Density(composeCtx)
            }
            1 -> {
                val holder = target as DataStoreHolder
                // The file is produced outside the lock, but its absolute path is checked and
                // recorded inside it, so two holders that resolve to the same path cannot both
                // pass. The second one fails the check with IllegalStateException.
                val file = holder.fileProducer()
                val absPath = file.absolutePath
                synchronized(DataStoreHolder.lock) {
                    check(absPath !in DataStoreHolder.activeFiles) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    // Nothing in this branch removes the path again, so a repeat call for the same
                    // path in this process fails the check above.
                    DataStoreHolder.activeFiles.add(absPath)
                }
                file
            }
            2 -> (target as ViewModelStoreOwner).viewModelStore
            3 -> {
                val host = target as NavHostFragment
                // An unattached fragment has no context, so this throws before any controller
                // state is created or registered.
                val ctx = host.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached"
                    )
                val navController = NavControllerBuilder(ctx).apply {
                    setLifecycleOwner(host)
                    val store = host.viewModelStore
                    setViewModelStore(store)
                    // Both navigators are bound to the host's child fragment manager, so
                    // destinations become children of the host rather than of its activity.
                    val dialogNav = DialogFragmentNavigator(
                        host.requireContext(),
                        host.childFragmentManager
                    )
                    navigatorProvider.addNavigator(dialogNav)
                    val fragNav = FragmentNavigator(
                        host.requireContext(),
                        host.childFragmentManager,
                        host.id.let { id ->
                            if (id != 0 && id != View.NO_ID) id
                            else R.id.nav_host_fragment_container
                        }
                    )
                    navigatorProvider.addNavigator(fragNav)
                    // Saved controller state is restored before setGraph runs further down, so
                    // the graph is attached with the restored back stack already in place.
                    host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.let { payload ->
                        payload.classLoader = ctx.classLoader
                        restoreState(payload)
                    }
                    // The provider calls saveState lazily at save time. When saveState returns
                    // null, an empty bundle is stored so the key is always present.
                    host.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState"
                    ) { saveState() ?: Bundle.EMPTY }
                    // This variable is captured by the provider lambda below and read when state
                    // is saved. The later assignment from the arguments is therefore what gets
                    // persisted, even though it happens after registration.
                    var restoredGraphId = 0
                    host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let { saved ->
                        restoredGraphId = saved.getInt("android-support-nav:fragment:graphId")
                    }
                    host.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:graphId"
                    ) { Bundle().apply { putInt("android-support-nav:fragment:graphId", restoredGraphId) } }
                    val graphId = restoredGraphId
                    // For example, a first launch with no saved state and argument graphId 42 sets
                    // the graph with the start arguments and records 42. After recreation 42 comes
                    // back from saved state and is set without start arguments. If both sources
                    // give 0, no graph is set.
                    if (graphId != 0) {
                        setGraph(graphId)
                    } else {
                        val args = host.arguments
                        val fromArg = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (fromArg != 0) {
                            restoredGraphId = fromArg
                            setGraph(fromArg, startArgs)
                        }
                    }
                }
                navController
            }
            4 -> {
                val pref = target as PreferenceKey
                // The caller releases it after use. As the statement's lazy creator the lock is
                // already held, so this is a new statement.
                val key = pref.acquire()
                // The acquired statement is returned directly as the lazy value.
                key
            }
            5 -> {
                val cfg = target as DatabaseConfig
                // When a name is given and the no-backup directory is requested, a name such as
                // "app.db" is turned into an absolute path under noBackupFilesDir. The new
                // configuration passes false for that flag so the factory does not relocate it a
                // second time. An in-memory database (null name) always takes the other branch.
                val openHelper = if (cfg.name != null && cfg.useNoBackupDirectory) {
                    val externalDir =
                        java.io.File(cfg.context.noBackupFilesDir, cfg.name)
                    cfg.context.let { ctx ->
                        FrameworkSQLiteOpenHelperFactory().create(DatabaseConfig(
                            ctx,
                            externalDir.absolutePath,
                            cfg.callback,
                            false,
                            cfg.allowDataLossOnRecovery)
                        )
                    }
                } else {
                    FrameworkSQLiteOpenHelperFactory().create(DatabaseConfig(
                        cfg.context,
                        cfg.name,
                        cfg.callback,
                        false,
                        cfg.allowDataLossOnRecovery)
                    )
                }
                // Write-ahead logging is switched on for every helper built here, whichever branch
                // created it.
                openHelper.setWriteAheadLoggingEnabled(true)
                openHelper
            }
            // Returns the root view of the widget's existing binding; nothing is inflated here.
            6 -> (target as BaseWidget).baseBinding.root
            7 -> with(target as PreferenceStore) {
                val prefName = "${context.packageName}_preferences"
                // This is a non-local return from invoke. The file name is the package name plus
                // "_preferences", opened in private mode.
                return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            }
            8 -> {
                val api = target as BaseApi
                val resolvedHost = ApiConstants.apiHost
                // OkHttp runs application interceptors in the order they are added. Here the
                // header interceptor runs before logging, so the logged request already carries
                // the added headers.
                val httpClient = x0_2.q(null).newBuilder().run {
                    addInterceptor(HeaderInterceptor(api, 0))
                    api.loggingInterceptorProvider.getInterceptor(HttpLoggingInterceptor.Level.BODY)
                        ?.let { addInterceptor(it) }
                    build()
                }
                // No converter factory is passed here, unlike branch 9, which passes a Gson one.
                val retrofitClient = ApiClientFactory.createRetrofit(resolvedHost, httpClient, null)
                retrofitClient.create(OpenIdApi::class.java)
            }
            9 -> with(target as HostedApiClient) {
                // The base URL is built as scheme, "://", domain, then "/api/v2/". The trailing
                // slash matters because Retrofit resolves relative endpoint paths against it.
                val resolvedHost = ApiConstants.apiDomain.let { "${ApiConstants.apiScheme}://$it/api/v2/" }
                val httpClient = x0_2.q(null).newBuilder().run {
                    // Here logging is added before the header interceptor, so the logged request
                    // is the one seen before the headers are applied.
                    loggingInterceptorProvider.getInterceptor(HttpLoggingInterceptor.Level.BODY)
                        ?.let { addInterceptor(it) }
                    addInterceptor(HeaderInterceptor(this@with, 1))
                    build()
                }
                val converter = GsonConverterFactory.create(Gson())
                val retrofitClient =
                    ApiClientFactory.createRetrofit(resolvedHost, httpClient, converter)
                retrofitClient.create(WeChatTokenApi::class.java)
            }
            10 -> {
                val login = target as WeChatLogin
                // The WeChat API object is created from the login's context on every call.
                WXAPIFactory.createWXAPI(login.context, "YOUR_WECHAT_APP_ID", false)
            }
            11 -> {
                val holder = target as DeviceExistHolder
                val dfuManager = holder.dfuUploader
                // If either the uploader or its state is null, the fallback flow built from
                // DfuStateApp.READY is returned instead of a mapped one.
                val state = dfuManager?.state
                val combinedFlow = if (state != null) {
                    val mappedFlow = DfuStateMapper<Any?>(state, 11)
                    // The mapped flow is shared in the holder's scope with WhileSubscribed(0), so
                    // upstream collection stops as soon as the last subscriber leaves. The current
                    // state value is converted up front, so the shared flow has a value before the
                    // mapper emits.
                    FlowUtils.stateIn(
                        mappedFlow as kotlinx.coroutines.flow.Flow<Any?>,
                        holder.deviceExistScope,
                        SharingStarted.WhileSubscribed(0),
                        with(WatchUtils) { state.value.toDfuStateApp() }
                    )
                } else {
                    MutableStateFlowFactory.create(DfuStateApp.READY)
                }
                combinedFlow
            }
            12 -> (target as TransferCache).run {
                val prefFile = prefsName
                // AES256_SIV encrypts key names deterministically, which lets lookups by the same
                // name find the stored entry. Values use AES256_GCM.
                val keyAlg = PrefKeyEncryptionScheme.AES256_SIV
                val valAlg = PrefValueEncryptionScheme.AES256_GCM
                androidx.security.crypto.EncryptedSharedPreferences.create(prefFile, masterKeyAlias, context, keyAlg, valAlg)
            }
            // Branches 13 to 15 differ only in where the coroutine context comes from: a
            // dispatcher, an existing scope, or the view model's coroutine context.
            13 -> ComposableLambdas.createScope(
                (target as DataSyncManager).dispatcher
            )
            14 -> ComposableLambdas.createScope(
                (target as FirebaseEventSource).scope
            )
            15 -> ComposableLambdas.createScope(
                (target as ActivityDetailViewModel).coroutineContext
            )
            16 -> {
                (target as MutableFloatState).floatValue = -1.0f
                Unit
            }
            17 -> {
                val cf = target as ActivityListFragment
                // requireContext throws if the fragment is not attached at call time.
                WorkManager.getInstance(cf.requireContext())
            }
            18 -> {
                // Branches 18, 21, 24, 27 and the last one navigate up through
                // ApiConstants.navControllerOf. Branches 25, 26 and 28 go through the activity's
                // back dispatcher instead, which runs any registered back callbacks first.
                ApiConstants.navControllerOf(target as ChronoHistoryFragment).navigateUp()
                Unit
            }
            19 -> WidgetComposables.createState(
                (target as ChronoLogUi).removeButtonShowed
            )
            20 -> {
                val connUI = target as ConnectionFragment
                val ctx = connUI.requireContext()
                // When Bluetooth is on, a device search starts straight away. Otherwise the
                // fragment is handed the standard enable request intent and no search happens in
                // this call.
                if (WidgetComposables.isBluetoothEnabled(ctx)) {
                    connUI.searchForDevice()
                } else {
                    val enableBt = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    connUI.requestBluetoothEnable(enableBt)
                }
                Unit
            }
            21 -> {
                ApiConstants.navControllerOf(target as DorviRixFragment).navigateUp()
                Unit
            }
            22 -> {
                (target as ConnectionUiState).isWatchListEmpty
            }
            23 -> {
                (target as OutrackWidgetViewModel).run {
                    // The cast throws if the UI state currently holds any other type.
                    val inner = (uiState.value as OutrackWidgetUIState).activity
                    // Activities whose type does not support waypoints fall through with no
                    // effect. Restored waypoints start a coroutine in the view model's scope, and
                    // unrestored ones queue a download keyed by activity id and user id.
                    if (inner.activityType.supportsWaypoint()) {
                        if (inner.isWayPointsRestored) {
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                SettingsCoroutine(this, inner, null),
                                3
                            )
                        } else {
                            activitySessionRepository.enqueueWaypointDownload(
                                inner.id,
                                inner.userId
                            )
                        }
                    }
                }
                Unit
            }
            24 -> {
                ApiConstants.navControllerOf(target as CertificateManagerFragment).navigateUp()
                Unit
            }
            25 -> {
                val compCheck = target as CompatibilityCheckerFragment
                compCheck.requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            26 -> {
                val feature = target as MeldaLorFragment
                feature.requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            27 -> {
                ApiConstants.navControllerOf(target as LogFilesFragment).navigateUp()
                Unit
            }
            28 -> {
                val sounds = target as CaldaLorFragment
                sounds.requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            else -> {
                // The else branch catches every kind outside 0 to 28, negatives included. Such a
                // call only works if the target is a LanguagesFragment.
                ApiConstants.navControllerOf(target as LanguagesFragment).navigateUp()
                Unit
            }
        }
    }
}
