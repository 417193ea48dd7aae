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
import app.compose.ComposeHolder
import app.compose.ComposeState
import app.compose.text.FlowUtils
import app.connection.ConnectionFragment
import app.connection.ConnectionUiState
import retrofit2.converter.gson.GsonConverterFactory
import app.data.ConnectedSetting
import app.database.DatabaseConfig
import app.database.DatabaseHelper
import app.dispatch.h0_2
import app.flow.DataStoreHolder
import app.flow.DfuStateMapper
import app.ui.compose3.MutableStateFlowFactory
import app.integration.AppServices
import app.jobs.ApiConstants
import app.migration2.DataSyncManager
import app.navigation.NavBackStackEntryState
import app.navigation.NavControllerBuilder
import app.navigation.NavGraphProvider
import app.navigation.NavGraphViewModel
import app.navigation.fragment.DialogFragmentNavigator
import app.navigation.fragment.FragmentNavigator
import app.network.ApiClientFactory
import app.almeza.OutrackWidgetUIState
import app.almeza.OutrackWidgetViewModel
import app.almeza.SettingsCoroutine
import app.prefs.PreferenceStore
import app.pushtag.ComposableLambdas
import app.query.PreferenceKey
import app.repository.DeviceExistHolder
import app.repository.DfuStateTransform
import app.sync2.TransferCache
import app.sync7.FirebaseEventSource
import app.util.SqlConfig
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
     * target must be of the type the chosen branch casts to, otherwise a ClassCastException is
     * thrown. Branches with no result return Unit, so invoke always yields a value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val composeCtx = target as ComposeContext
                DensityHolder(composeCtx.density)
            }
            1 -> {
                val holder = target as DataStoreHolder
                val file = holder.fileProducer()
                val absPath = file.absolutePath
                // The path is registered under the shared lock, so two holders producing the same
                // absolute path cannot both pass the check; the second one throws
                // IllegalStateException with the message below, and no File is returned to it.
                synchronized(DataStoreHolder.lock) {
                    check(absPath !in DataStoreHolder.activeFiles) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    DataStoreHolder.activeFiles.add(absPath)
                }
                // The File is handed back only after its path has been recorded, so any later
                // holder for that path fails at the check above.
                file
            }
            2 -> com.bumptech.glide.c.H(target as ViewModelStoreOwner)
            3 -> {
                val host = target as NavHostFragment
                // Before the fragment is attached there is no context, so creation fails fast with
                // the message below.
                val ctx = host.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached"
                    )
                val navController = NavControllerBuilder(ctx).apply {
                    // The lifecycle observer is moved from the previous owner to the host, so it
                    // never listens to two lifecycles. Nothing changes when the host is already
                    // the owner.
                    if (host != lifecycleOwner) {
                        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                        lifecycleOwner = host
                        host.lifecycle.addObserver(lifecycleObserver)
                    }
                    val store = host.viewModelStore
                    if (graphViewModel != ConnectedSetting(
                            store,
                            NavGraphViewModel.factory,
                            0
                        ).get(NavGraphViewModel::class.java)
                    ) {
                        // The graph view model may only be swapped while no graph has been set,
                        // otherwise this check throws.
                        check(graphStack.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                        graphViewModel = ConnectedSetting(
                            store,
                            NavGraphViewModel.factory,
                            0
                        ).get(NavGraphViewModel::class.java)
                    }
                    val dialogNav = DialogFragmentNavigator(
                        host.requireContext(),
                        host.childFragmentManager
                    )
                    onChangedListeners.addNavigator(dialogNav)
                    val fragNav = FragmentNavigator(
                        host.requireContext(),
                        host.childFragmentManager,
                        host.id.let { id ->
                            if (id != 0 && id != View.NO_ID) id
                            else R.id.nav_host_fragment_container
                        }
                    )
                    onChangedListeners.addNavigator(fragNav)
                    // Saved controller state is copied into these fields before setGraph runs
                    // further down, so the graph is attached with the restored back stack already
                    // in place.
                    host.savedStateRegistry.a("android-support-nav:fragment:navControllerState")?.let { payload ->
                        payload.classLoader = ctx.classLoader
                        this.navigatorState =
                            payload.getBundle("android-support-nav:controller:navigatorState")
                        this.backStackArray =
                            payload.getParcelableArray("android-support-nav:controller:backStack")
                        this.backStackMap.clear()
                        val destIds =
                            payload.getIntArray("android-support-nav:controller:backStackDestIds")
                        val ids =
                            payload.getStringArrayList("android-support-nav:controller:backStackIds")
                        // Destination ids are paired with string ids by position. If either array
                        // is missing, the map is left empty. If ids is shorter than destIds, the
                        // lookup throws IndexOutOfBoundsException.
                        if (destIds != null && ids != null) {
                            var idx = 0
                            for (destId in destIds) {
                                this.backStackIdMap[destId] = ids[idx++]
                            }
                        }
                        // Each saved state id has its own parcelable array stored under the base
                        // key plus the id. An id whose array is absent is skipped.
                        payload.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?.forEach { id ->
                                payload.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                                    ?.let { arr ->
                                        val entryList =
                                            kotlin.collections.ArrayDeque<NavBackStackEntryState>(
                                                arr.size
                                            )
                                        for (p in arr) {
                                            entryList.l(p as NavBackStackEntryState)
                                        }
                                        this.backStackMap[id] = entryList
                                    }
                            }
                        this.deepLinkHandled =
                            payload.getBoolean("android-support-nav:controller:deepLinkHandled")
                    }
                    host.savedStateRegistry.c(
                        "android-support-nav:fragment:navControllerState",
                        androidx.activity.f_2(this, 3)
                    )
                    host.savedStateRegistry.a("android-support-nav:fragment:graphId")?.let { saved ->
                        host.c = saved.getInt("android-support-nav:fragment:graphId")
                    }
                    host.savedStateRegistry.c(
                        "android-support-nav:fragment:graphId",
                        androidx.activity.f_2(host, 4)
                    )
                    // A graph id restored from saved state wins over the one in the fragment
                    // arguments. Zero means none. If both are zero, no graph is set here.
                    val graphId = host.c
                    if (graphId != 0) {
                        setGraph(
                            (navGraphProviderLazy.value as NavGraphProvider)
                                .getGraph(graphId), null
                        )
                    } else {
                        val args = host.arguments
                        // Missing arguments read as 0, which leaves the controller without a
                        // graph.
                        val fromArg = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (fromArg != 0) {
                            setGraph(
                                (navGraphProviderLazy.value as NavGraphProvider)
                                    .getGraph(fromArg), startArgs
                            )
                        }
                    }
                }
                navController
            }
            4 -> {
                val pref = target as PreferenceKey
                val key = pref.keyName()
                val scope = pref.database
                (scope as h0_2).lookup(key)
            }
            5 -> {
                val cfg = target as DatabaseConfig
                // The no-backup directory is used only when there is a file name and
                // useNoBackupDir is set. A null file name always takes the else branch.
                val openHelper = if (cfg.fileName != null && cfg.useNoBackupDir) {
                    val externalDir =
                        java.io.File(cfg.context.noBackupFilesDir, cfg.fileName)
                    cfg.context.let { ctx ->
                        DatabaseHelper(
                            ctx,
                            externalDir.absolutePath,
                            SqlConfig(null, 11),
                            cfg.keyProvider,
                            cfg.encrypted
                        )
                    }
                } else {
                    DatabaseHelper(
                        cfg.context,
                        cfg.fileName,
                        SqlConfig(null, 11),
                        cfg.keyProvider,
                        cfg.encrypted
                    )
                }
                // Write-ahead logging is applied to the helper before it is returned to callers.
                openHelper.setWriteAheadLoggingEnabled(cfg.writeAheadLogging)
                openHelper
            }
            6 -> (target as BaseWidget).getBaseBinding().root
            7 -> with(target as PreferenceStore) {
                // For a package "a.b" this opens "a.b_preferences". MODE_PRIVATE restricts the
                // file to this app.
                val prefName = "${context.packageName}_preferences"
                return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            }
            8 -> {
                val api = target as BaseApi
                val resolvedHost = ApiConstants.apiHost
                val httpClient = x0_2.q(null).newBuilder().run {
                    // Here the header interceptor is added before the logger, so logged requests
                    // include those headers. Branch 9 adds them in the opposite order.
                    addInterceptor(HeaderInterceptor(api, 0))
                    api.loggerFactory.createLogger(HttpLoggingInterceptor.Level.BODY)
                        ?.let { addInterceptor(it) }
                    build()
                }
                val retrofitClient = ApiClientFactory.createRetrofit(resolvedHost, httpClient, null)
                retrofitClient.create(OpenIdApi::class.java)
            }
            9 -> with(target as HostedApiClient) {
                val resolvedHost = ApiConstants.apiDomain.let { "https://$it/api/v2/" }
                val httpClient = x0_2.q(null).newBuilder().run {
                    loggerFactory.createLogger(HttpLoggingInterceptor.Level.BODY)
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
                WXAPIFactory.createWXAPI(login.context, "YOUR_WECHAT_APP_ID", false)
            }
            11 -> {
                val holder = target as DeviceExistHolder
                val dfuManager = holder.dfuManager
                val state = dfuManager?.state
                // Without a DFU manager the flow is fixed at READY. Otherwise the current state
                // value seeds the combined flow.
                val combinedFlow = if (state != null) {
                    val mappedFlow = DfuStateMapper(state, 11)
                    FlowUtils.combineFlows(
                        FlowUtils.transformWith(DfuStateTransform(null), mappedFlow),
                        holder.deviceExistScope,
                        AppServices.zeroSpecFactory,
                        WatchUtils.toDfuStateApp(state.value)
                    )
                } else {
                    MutableStateFlowFactory.create(DfuStateApp.READY)
                }
                combinedFlow
            }
            12 -> (target as TransferCache).run {
                val prefFile = prefsName
                // AES256-SIV encrypts key names deterministically, so the same name always maps to
                // the same stored entry. Values use AES256-GCM, which is not deterministic.
                val keyAlg = PrefKeyEncryptionScheme.AES256_SIV
                val valAlg = PrefValueEncryptionScheme.AES256_GCM
                androidx.security.crypto.c.a(prefFile, masterKeyAlias, context, keyAlg, valAlg)
            }
            13 -> ComposableLambdas.readOnly(
                (target as DataSyncManager).dispatcher
            )
            14 -> ComposableLambdas.readOnly(
                (target as FirebaseEventSource).scope
            )
            15 -> ComposableLambdas.readOnly(
                (target as ActivityDetailViewModel).coroutineContext
            )
            16 -> {
                (target as ComposeHolder as ComposeState).setProgress(-1.0f)
                Unit
            }
            17 -> {
                val cf = target as ActivityListFragment
                WorkManager.getInstance(cf.requireContext())
            }
            18 -> {
                ApiConstants.navControllerOf(target as ChronoHistoryFragment).navigateUp()
                Unit
            }
            19 -> WidgetComposables.createState(
                (target as ChronoLogUi).removeButtonShowed
            )
            20 -> {
                val connUI = target as ConnectionFragment
                val ctx = connUI.getViewModel().context
                // Device search starts only when Bluetooth is on. Otherwise the system
                // enable-Bluetooth request is launched instead.
                if (WidgetComposables.isBluetoothEnabled(ctx)) {
                    with(connUI) { startDeviceSearch() }
                } else {
                    val enableBt = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    connUI.enableLauncher.launch(enableBt)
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
                    val inner = (uiState.value as OutrackWidgetUIState).activity
                    // Only activity types that support waypoints do anything here. Restored
                    // waypoints launch the coroutine; otherwise the activity is first set as
                    // current.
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
                            activitySessionRepository.setCurrentActivity(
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
                compCheck.requireActivity().a().b()
                Unit
            }
            26 -> {
                val feature = target as MeldaLorFragment
                feature.requireActivity().a().b()
                Unit
            }
            27 -> {
                ApiConstants.navControllerOf(target as LogFilesFragment).navigateUp()
                Unit
            }
            28 -> {
                val sounds = target as CaldaLorFragment
                sounds.requireActivity().a().b()
                Unit
            }
            else -> {
                ApiConstants.navControllerOf(target as LanguagesFragment).navigateUp()
                Unit
            }
        }
    }
}
