package app.sync

import android.Manifest
import android.bluetooth.BluetoothManager
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Shadows.shadowOf
import standins.StandIns
import standins.watch.WatchCertificateIssuer
import standins.watch.WatchStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The watch-features tests' way into the app: the host's part, its component, its view models, a paired watch. */
object WatchFeaturesApp {
    /** Started once per sandbox, before the app reads its settings (ApiConstants keeps what it read first). */
    val standIns: StandIns by lazy { StandIns.startAll() }

    /** The host's part, before the Application is made (each test class's @BeforeClass): key store, servers. */
    fun host() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreStandIn())
        standIns
    }

    fun app(): FenbetiaApplication = ApplicationProvider.getApplicationContext()

    fun component() = app().b() as AppComponent

    /** The view-model component a screen gets (SwitchingProvider2 builds the view models). */
    fun viewModels(state: SavedStateHandle = SavedStateHandle()) = ViewModelCImpl(component(), null, state)

    /** Idles the main looper until [done] holds ([looperMs] of its clock at most). */
    fun await(what: String, looperMs: Long = 30_000, done: () -> Boolean) =
        assertTrue(what, WatchStandIn.runUntil({ done() }, looperMs))

    /** Runs [block] off the main thread while the main looper keeps turning; its result. */
    fun <T> call(looperMs: Long = 30_000, block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        await("call finished", looperMs) { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** A user signed in as the login screen does (sign-in stand-in, the app's AuthManager) with a backend account. */
    fun signIn() {
        val login = "user${System.nanoTime()}@example.com"
        standIns.signIn.addUser(login, "Secret-123")
        val auth = component().createAuthManager()
        val redirect = standIns.signIn.authorize(auth.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true), login, "Secret-123")
        val tokens = call { component().createTokenValidator().requestAzureToken(Uri.parse(redirect).getQueryParameter("code")!!) }
        auth.setTokens(tokens)
        val post = URL(standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"firstname":"Ada","lastname":"L","lang":"en"}""".toByteArray()) }
        check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
    }

    /** Signs in, puts the watch stand-in in range and pairs it as the pairing screen does (a first connection). */
    fun pairedWatch(): WatchStandIn {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app().getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        signIn()
        val watch = WatchStandIn.create(WatchCertificateIssuer.fromBackend(standIns.backend.certificateAuthority())).install()
        val paired = call(120_000) { app().watchManager.connect(watch.device(), true, true) }
        check(paired.isSuccess && watch.state().isMutualAuthDone) { "pairing: $paired ${watch.state().events}" }
        return watch
    }
}

/**
 * Robolectric's runner with the WeChat SDK instrumented: its classes carry no stack map frames, which
 * the JVM's verifier wants (instrumentation recomputes them), and the app builds its WeChat client at start.
 */
class WatchFeaturesRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration = AppKotlinNamesAcquired(
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build())

    /** The app's assets beside its merged manifest (the build's test config names none). */
    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.apply {
        val manifest = getProperty("android_merged_manifest")
        if (getProperty("android_merged_assets") == null && manifest != null) setProperty("android_merged_assets", File(File(manifest).parentFile, "assets").path)
    }
}

/**
 * The app's own classes under kotlin.* names (app.internal.j_2...) are loaded in the sandbox with
 * the rest of the app: Robolectric leaves every kotlin.* class to the JVM's loader, where their calls into
 * Android classes (Room's cursors) meet a second android.database.Cursor.
 */
class AppKotlinNamesAcquired(parent: InstrumentationConfiguration) : InstrumentationConfiguration(
    parent.field("classNameTranslations"), parent.field("interceptedMethods"), parent.field("instrumentedPackages"),
    parent.field("instrumentedClasses"), parent.field("classesToNotAcquire"), parent.field("packagesToNotAcquire"),
    parent.field("classesToNotInstrument"), parent.field("packagesToNotInstrument"), parent.field("classesToNotInstrumentRegex"),
) {
    override fun shouldAcquire(name: String) = APP_KOTLIN_NAMES.any { name.startsWith(it) } || super.shouldAcquire(name)
    override fun equals(other: Any?) = other is AppKotlinNamesAcquired && super.equals(other)
    override fun hashCode() = super.hashCode() + 1

    private companion object {
        val APP_KOTLIN_NAMES = listOf("app.internal.j_2", "kotlin.jvm.internal.UiUtils", "kotlin.jvm.internal.ApiCalls",
            "app.collections.x_2", "app.collections.u_2", "app.collections.s_2")

        @Suppress("UNCHECKED_CAST")
        fun <T> InstrumentationConfiguration.field(name: String): T =
            InstrumentationConfiguration::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    }
}

/** Android's key store, which Robolectric lacks: keys, chains and certificates in memory; AES and EC keys. */
class KeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcKeyPairGenerator::class.java.name)
    }
}

class AesKeyGenerator : KeyGeneratorSpi() {
    private var alias = "key"
    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        (params as? KeyGenParameterSpec)?.let { alias = it.keystoreAlias }
    }
    override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }
        .generateKey().also { MemoryKeyStore.entries[alias] = MemoryKeyStore.Entry(it, null) }
}

class EcKeyPairGenerator : KeyPairGeneratorSpi() {
    private val delegate = KeyPairGenerator.getInstance("EC", "SunEC").apply { initialize(ECGenParameterSpec("secp256r1")) }
    override fun initialize(keysize: Int, random: SecureRandom?) = Unit
    override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) = Unit
    override fun generateKeyPair(): KeyPair = delegate.generateKeyPair()
}

class MemoryKeyStore : KeyStoreSpi() {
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
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
}
