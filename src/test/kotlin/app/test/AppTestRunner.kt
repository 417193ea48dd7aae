package app.test

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.net.Uri
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ble.WatchGattServerManager
import app.ble.device.WatchDevice
import app.device.WatchSession
import app.device3.WatchObserver
import app.di.FenbetiaBaseApplication
import app.di.ViewModelCImpl
import app.sync.UserAccountRepositoryImpl
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standins.network.DefaultNetworkAnswer
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLooper
import standins.StandIns
import standins.backend.BackendStore
import standins.watch.WatchCertificateIssuer
import standins.watch.WatchStandIn
import supplier.IndexedSupplier
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric with the host's part the app needs: Android's key store (Robolectric has none; the app's
 * encrypted preferences and its pairing keys use it), in memory; the WeChat SDK's classes (shipped without
 * the stack map frames Java 17 wants) rewritten by the sandbox; the servers' stand-ins, started before the
 * app's Application is made (the app reads their addresses once).
 */
open class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(MemoryKeyStore.Provider())
    }

    /** In every test, the system's part Robolectric leaves out: a network callback answered at once with the current network. */
    override fun buildGlobalConfig(): Config = Config.Builder().setShadows(DefaultNetworkAnswer::class.java).build()

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AppWorkIdle.await("before ${method.name}")
        sandbox.bootstrappedClass<Any>(StandIns::class.java).getMethod("startAll").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(ComposeMainDispatcher::class.java).getMethod("reset").invoke(null)
        sandbox.bootstrappedClass<Any>(LeftoverExceptions::class.java).getMethod("drain").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        Class.forName(AppProcessEnd::class.java.name, true, bootstrappedMethod.declaringClass.classLoader).getMethod("end").invoke(null)
        Class.forName(LeftoverExceptions::class.java.name, true, bootstrappedMethod.declaringClass.classLoader).getMethod("drain").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}

/**
 * The end of a test's app process, which the sandbox's statics outlive: the coroutine scopes of the app's watches and
 * of its watch observer are cancelled (their reconnection loops and observations ran on into the next test, at its
 * watch stand-in of the same address), and the process-wide GATT server (WatchGattServerManager.instance) is dropped.
 */
object AppProcessEnd {
    @JvmStatic fun end() {
        val manager = runCatching { (ApplicationProvider.getApplicationContext<Application>() as FenbetiaApplication).watchManager }.getOrNull()
        for (session in manager?.let { it.watchesFlow.value + it.pendingWatchesFlow.value }.orEmpty()) {
            val device = (session as? WatchSession)?.device as? WatchDevice ?: continue
            device.scope.cancel()
            device.deviceScope.cancel()
        }
        WatchObserver.getInstance()?.run { observations.values.forEach { it.cancel() }; watchScope.cancel() }
        WatchGattServerManager.instance = null
        WatchGattServerManager.creator = ::WatchGattServerManager
        AppWorkIdle.await("at the end of a test")
        // The process lifecycle (one ProcessLifecycleOwner for the JVM) stayed started after a test's activities: their
        // stop is posted 700 ms on, to a looper the next test empties. The next app begins in the
        // background (first: the stop's observers of this app may still call on WorkManager).
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        (process.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.CREATED
        // Its database (FenbetiaDatabase.instance, one for the JVM) goes with it.
        FenbetiaDatabase.instance?.close()
        FenbetiaDatabase.instance = null
        // WorkManager's instance is the test's app's (its worker factory, its database): the next app makes its own.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null) // what getInstance() reads first
        // Its activities' AppCompat delegates (a set for the JVM) and the night mode go too: a later test's theme change
        // recreated this test's activities, whose receivers were this test's.
        val delegates = androidx.appcompat.app.AppCompatDelegate::class.java
        (delegates.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        delegates.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // FileProvider keeps each authority's roots in a static cache, which would hold this test's files directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}

/**
 * The app's work has finished, or is ended, before the host closes the test's database or makes the next test's app (work
 * still running then deadlocked with it: Room's close against an open on arch_disk_io, Robolectric's application lock
 * against BluetoothAdapter's on a coroutine worker): every pool thread (coroutine dispatchers, Room's, WorkManager's and
 * the rest) waits for its next task, three looks in a row. Work still blocked after 5 s (a runBlocking waiting for what
 * the test's watch no longer sends) on an executor's thread is interrupted, which cancels it (its pool clears the flag
 * before its next task; a coroutine worker's would not be cleared, so those are only waited for).
 */
object AppWorkIdle {
    private val pools = setOf("kotlinx.coroutines.scheduling.CoroutineScheduler\$Worker.run", "java.util.concurrent.ThreadPoolExecutor.runWorker")
    private val waiting = setOf("kotlinx.coroutines.scheduling.CoroutineScheduler\$Worker.park", "java.util.concurrent.ThreadPoolExecutor.getTask",
        "okhttp3.internal.concurrent.TaskRunner.awaitTaskToRun", "com.bumptech.glide.load.engine.ActiveResources.cleanReferenceQueue")

    @JvmStatic fun await(what: String, timeoutMs: Long = 30_000) {
        val start = System.currentTimeMillis()
        var quiet = 0
        var interrupted = false
        while (quiet < 3) {
            val busy = Thread.getAllStackTraces().filter { (thread, stack) ->
                val frames = stack.map { "${it.className}.${it.methodName}" }
                thread !== Thread.currentThread() && frames.any { it in pools } && frames.none { it in waiting }
            }
            quiet = if (busy.isEmpty()) quiet + 1 else 0
            if (!interrupted && System.currentTimeMillis() - start > 5_000) {
                interrupted = true
                busy.filter { (thread, stack) -> thread.state != Thread.State.RUNNABLE && stack.none { it.className.startsWith("kotlinx.coroutines.scheduling.") } }.keys.forEach { it.interrupt() }
            }
            if (busy.isNotEmpty() && System.currentTimeMillis() - start > timeoutMs) {
                busy.forEach { (thread, stack) -> System.err.println("app work still running $what: ${thread.name} ${stack.take(12).joinToString(" < ")}") }
                return
            }
            Thread.sleep(20)
        }
    }
}

/**
 * What an earlier test's leftover coroutines throw after that test ended (its app process would be gone on a device; here
 * the sandbox's statics keep them running, e.g. a Room query after the test's database was closed) is printed, not
 * charged to the next test's Compose rule as "uncaught exceptions before the test started": from the end of a test the
 * coroutine test library's collector stands down (the next rule's runTest turns it on again), and what it holds is printed.
 */
object LeftoverExceptions {
    @JvmStatic fun drain() {
        val collector = Class.forName("kotlinx.coroutines.test.internal.ExceptionCollector")
        fun field(name: String) = collector.getDeclaredField(name).apply { isAccessible = true }.get(null)
        synchronized(field("lock")) {
            @Suppress("UNCHECKED_CAST") val pending = field("unprocessedExceptions") as MutableList<Throwable>
            pending.forEach { System.err.println("thrown after the earlier test ended: $it") }
            pending.clear()
            collector.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, false)
        }
    }
}

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives as long as the sandbox, while Robolectric gives each
 * test a new Choreographer and empties the main looper's queue: a dispatch pending when a test ended stayed "scheduled"
 * for good, and the global snapshot's changes were never applied again (a later Compose test never got idle). Each test
 * starts it on its own Choreographer with nothing scheduled, running what it holds.
 */
object ComposeMainDispatcher {
    @JvmStatic fun reset() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for ((name, value) in listOf("choreographer" to Choreographer.getInstance(), "scheduledTrampolineDispatch" to false, "scheduledFrameDispatch" to false)) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(dispatcher, value)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        Snapshot.sendApplyNotifications()
    }
}

/** The tests' way into the app: the servers' stand-ins, its DI component and view models, a signed-in user, a paired watch, waits. */
object AppHost {
    /** The servers' stand-ins on 127.0.0.1 (the runner starts them once, before the app). */
    val standIns: StandIns get() = StandIns.startAll()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * For a class drawn with native graphics, before its first test: Robolectric's native graphics copies the system
     * fonts from the class path's first "fonts/" folder: the app's own package `fonts` (target/classes/fonts/) comes
     * first and holds none, and SDK 35 then finds no "sans-serif". Its loader runs next, on this thread, and is shown
     * the runtime's jar.
     */
    @JvmStatic fun pointFontLoaderAtRuntime() {
        val sandbox = Thread.currentThread().contextClassLoader
        val systemFonts = sandbox.getResources("fonts/").toList().first { "nativeruntime" in it.path }
        Thread.currentThread().contextClassLoader = object : ClassLoader(sandbox) {
            override fun getResource(name: String) = if (name == "fonts/") systemFonts else super.getResource(name)
        }
    }

    private var built: Pair<Application, AppComponent>? = null

    /** The component the app's Application built, or on a plain Application one made as the app's makes it (IndexedSupplier 23). */
    fun component(): AppComponent {
        val app = app
        if (app is FenbetiaBaseApplication) return app.b() as AppComponent
        built?.let { (owner, component) -> if (owner === app) return component }
        return (IndexedSupplier(app, 23).get() as AppComponent).also { built = app to it }
    }

    /** The view models of one screen (owner), as the app's Hilt view-model factory makes them, with its arguments. */
    fun viewModels(vararg args: Pair<String, Any?>) = ViewModelCImpl(component(), null, SavedStateHandle(mapOf(*args)))

    /** One view model, by its provider's name in the view-model component. */
    inline fun <reified T> viewModel(vararg args: Pair<String, Any?>): T {
        val provider = ViewModelCImpl::class.java.getField(T::class.java.simpleName.replaceFirstChar { it.lowercase() } + "Provider")
        return (provider.get(viewModels(*args)) as javax.inject.Provider<*>).get() as T
    }

    /**
     * A new user signed in as the login screen does (the app's AuthManager and token validator against the
     * sign-in stand-in), with an account on the backend stand-in, which the app then reads in.
     */
    fun signIn(login: String = "user${System.nanoTime()}@example.com"): BackendStore.Account {
        val component = component()
        standIns.signIn.addUser(login, "Secret-123")
        val auth = component.createAuthManager()
        val redirect = standIns.signIn.authorize(auth.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true), login, "Secret-123")
        val tokens = call { component.createTokenValidator().requestAzureToken(Uri.parse(redirect).getQueryParameter("code")!!) }
        auth.setTokens(tokens)
        val post = URL(standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"firstname":"Ada","lastname":"Walker","lang":"en","birthdate":"1990-01-01"}""".toByteArray()) }
        check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
        call { (component.settingsProvider.get() as UserAccountRepositoryImpl).refreshUserAccount(true) }
        return standIns.backend.store().accounts().first { it.email == login }
    }

    /** The watch stand-in in range and paired as the pairing screen does (a first connection); sign a user in first. */
    fun pairedWatch(configure: (WatchStandIn.Config) -> Unit = {}): WatchStandIn {
        val watch = installWatch(configure = configure)
        val paired = call(120_000) { (app as FenbetiaApplication).watchManager.connect(watch.device(), true, true) }
        check(paired.isSuccess && watch.state().isMutualAuthDone) { "pairing: $paired ${watch.state().events}" }
        return watch
    }

    /** The watch stand-in in range of the phone, not paired, for the pairing screen's search: location on too. */
    fun watchInRange(certificates: WatchCertificateIssuer = WatchCertificateIssuer.fromBackend(standIns.backend.certificateAuthority()),
                     configure: (WatchStandIn.Config) -> Unit = {}): WatchStandIn {
        val location = shadowOf(app.getSystemService(LocationManager::class.java)!!)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { location.setProviderEnabled(it, true) }
        return installWatch(certificates, configure)
    }

    /** Signed in, the user taps the dashboard's Add a watch, Continue, ([onThePairingScreen]) and picks [watch] in the system's chooser. */
    fun pickFromThePairingScreen(compose: ComposeTestRule, watch: WatchStandIn, onThePairingScreen: (NavController) -> Unit = {}): NavController {
        signIn()
        val nav = mainNavigation()
        await("the dashboard's Add a watch", 20_000) { compose.onAllNodesWithContentDescription("Add a watch").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add a watch").performClick()
        compose.onNodeWithText("Continue").performClick()
        onThePairingScreen(nav)
        await("the watch offered in the chooser") {
            nav.currentDestination?.id == R.id.pairingWatchFragment && watch.answerAssociation(mainActivity())
        }
        return nav
    }

    /** The watch stand-in in range: Bluetooth on, with the permissions the app's watch link needs. */
    private fun installWatch(certificates: WatchCertificateIssuer = WatchCertificateIssuer.fromBackend(standIns.backend.certificateAuthority()),
                             configure: (WatchStandIn.Config) -> Unit = {}): WatchStandIn {
        val app = app as FenbetiaApplication
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        // The app's GATT server lives as long as its process (WatchGattServerManager.instance); a test is
        // a new process that shares the sandbox's statics, so the app opens its own, which the watch writes to.
        WatchGattServerManager.instance = null
        WatchGattServerManager.creator = ::WatchGattServerManager
        return WatchStandIn.create(WatchStandIn.Config().also { it.certificates = certificates; configure(it) }).install()
    }

    /** The main screen (MainActivity) started as the app starts it once signed in; the navigation controller of its screens. */
    fun mainNavigation(): NavController {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()
        return awaitValue(what = "the main screen's navigation host") {
            runCatching { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }.getOrNull()
        }
    }

    /** The main screen's controller, for a test whose user leaves the app and comes back to it (pause, stop, restart, resume). */
    var mainScreen: ActivityController<MainActivity>? = null
        private set

    /** The main screen [mainNavigation] started. */
    fun mainActivity(): MainActivity = mainScreen!!.get()

    /** Closes the main screen [mainNavigation] started, so that its content is not left for the next test's waits. */
    fun closeMainScreen() {
        mainScreen?.pause()?.stop()?.destroy()
        mainScreen = null
    }

    /** Runs [block] off the main thread, as the app's database and network calls must be, while the main looper turns; its result. */
    fun <T> call(timeoutMs: Long = 60_000, block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        await("call finished", timeoutMs) { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** Runs the main looper, its clock keeping up with real time, until [probe] gives a value; fails after [timeoutMs]. */
    fun <T : Any> awaitValue(timeoutMs: Long = 10_000, what: String = "a value", probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no $what within $timeoutMs ms")
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    fun await(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        awaitValue(timeoutMs, what) { if (done()) Unit else null }
    }
}

/** Android's key store in memory: keys with their certificate chains; AES keys filed under the alias their spec names; EC key pairs. */
class MemoryKeyStore : KeyStoreSpi() {
    class Provider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
        init {
            put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", AesKeys::class.java.name)
            put("KeyPairGenerator.EC", EcKeys::class.java.name)
        }
    }

    class AesKeys : KeyGeneratorSpi() {
        private var alias = "key"
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A KeyGenParameterSpec of the sandbox's Android classes, not this loader's: read by name.
            alias = params?.javaClass?.getMethod("getKeystoreAlias")?.invoke(params) as? String ?: alias
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { entries[alias] = Entry(it, null) }
    }

    /** BouncyCastle's EC keys, of the app's own (the sandbox's) BouncyCastle classes: those of the spec's loader. */
    class EcKeys : KeyPairGeneratorSpi() {
        private var loader: ClassLoader? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            loader = params?.javaClass?.classLoader
        }
        override fun generateKeyPair(): KeyPair {
            val bc = Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider", true, loader ?: javaClass.classLoader)
            return KeyPairGenerator.getInstance("EC", bc.getConstructor().newInstance() as java.security.Provider)
                .apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        }
    }

    class Entry(val key: Key?, val chain: Array<Certificate>?)

    companion object {
        val entries = ConcurrentHashMap<String, Entry>()
    }

    override fun engineGetKey(alias: String, password: CharArray?) = entries[alias]?.key
    override fun engineGetCertificateChain(alias: String) = entries[alias]?.chain
    override fun engineGetCertificate(alias: String) = entries[alias]?.chain?.firstOrNull()
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<Certificate>?) {
        entries[alias] = Entry(key, chain)
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate?) {
        entries[alias] = Entry(null, cert?.let { arrayOf(it) })
    }
    override fun engineDeleteEntry(alias: String) {
        entries.remove(alias)
    }
    override fun engineAliases() = Collections.enumeration(entries.keys.toList())
    override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
    override fun engineSize() = entries.size
    override fun engineIsKeyEntry(alias: String) = entries[alias]?.key != null
    override fun engineIsCertificateEntry(alias: String) = entries[alias]?.let { it.key == null } ?: false
    override fun engineGetCertificateAlias(cert: Certificate?) = entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
