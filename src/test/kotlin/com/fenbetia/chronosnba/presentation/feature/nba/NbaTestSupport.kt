package com.fenbetia.chronosnba.presentation.feature.nba

import android.Manifest
import android.bluetooth.BluetoothManager
import android.net.Uri
import android.os.Looper
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import standins.backend.BackendStore
import standins.watch.WatchCertificateIssuer
import standins.watch.WatchStandIn
import java.net.HttpURLConnection
import java.net.URL
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import di.AppComponent
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Shadows.shadowOf
import standins.StandIns
import java.io.InputStream
import java.io.OutputStream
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
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The stand-ins, once per sandbox (the app reads its address settings once per sandbox). */
internal object NbaStandIns {
    val standIns: StandIns by lazy { StandIns.startAll() }

    /** A small league on the backend stand-in: Boston (favourite) beat New York, and plays Miami next week. */
    val league: League by lazy {
        val nba = standIns.backend.store().nba()
        nba.setSeason(2024, "REG", "2024-10-22", "2025-04-13")
        val boston = nba.addTeam("Celtics", "Boston", "BOS", "EASTERN", "ATLANTIC")
        val newYork = nba.addTeam("Knicks", "New York", "NYK", "EASTERN", "ATLANTIC")
        val miami = nba.addTeam("Heat", "Miami", "MIA", "EASTERN", "SOUTHEAST")
        val denver = nba.addTeam("Nuggets", "Denver", "DEN", "WESTERN", "NORTHWEST")
        val played = nba.scheduleGame(boston, newYork, time(-2))
        nba.updateGame(played, "closed", 110, 101, 4)
        nba.putBoxScore(played, boston, 18, 48.5f, 37.5f, 80f, 25, 44, 12, 2)
        val next = nba.scheduleGame(miami, boston, time(7))
        League(boston, newYork, miami, denver, played, next)
    }

    private fun time(days: Long): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .format(Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).atOffset(ZoneOffset.UTC))
}

internal class League(val boston: UUID, val newYork: UUID, val miami: UUID, val denver: UUID, val played: UUID, val next: UUID)

/** Signs a new user in as the login screen does (the app's AuthManager and TokenValidator), with a backend account. */
internal fun signIn(): BackendStore.Account {
    val login = "fan${System.nanoTime()}@example.com"
    val signIn = NbaStandIns.standIns.signIn
    signIn.addUser(login, "Secret-123")
    val auth = appComponent().createAuthManager()
    val redirect = signIn.authorize(auth.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true), login, "Secret-123")
    val tokens = runBlocking { appComponent().createTokenValidator().requestAzureToken(Uri.parse(redirect).getQueryParameter("code")!!) }
    auth.setTokens(tokens)
    val post = URL(NbaStandIns.standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
    post.requestMethod = "POST"
    post.doOutput = true
    post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
    post.setRequestProperty("Content-Type", "application/json")
    post.outputStream.use { it.write("""{"firstname":"Ada","lastname":"L","lang":"en"}""".toByteArray()) }
    check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
    return NbaStandIns.standIns.backend.store().accounts().last()
}

/** The watch stand-in in range and paired as the pairing screen does (a first connection). */
internal fun pairedWatch(): WatchStandIn {
    val app = ApplicationProvider.getApplicationContext<FenbetiaApplication>()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    val watch = WatchStandIn.create(WatchCertificateIssuer.fromBackend(NbaStandIns.standIns.backend.certificateAuthority())).install()
    val job = CoroutineScope(Dispatchers.IO).async { app.watchManager.connect(watch.device(), true, true) }
    check(WatchStandIn.runUntil({ job.isCompleted }, 60_000)) { "pairing timed out" }
    check(runBlocking { job.await() }.isSuccess) { "pairing failed: ${watch.state().events}" }
    return watch
}

/** The app component the app's Application built. */
internal fun appComponent(): AppComponent =
    ApplicationProvider.getApplicationContext<FenbetiaApplication>().b() as AppComponent

/** A view model as the app's Hilt view-model factory makes it (a fresh view-model component per request). */
internal inline fun <reified T> viewModel(vararg args: Pair<String, Any?>): T {
    val component = ViewModelCImpl(appComponent(), null, SavedStateHandle(mapOf(*args)))
    val provider = ViewModelCImpl::class.java.getField(T::class.java.simpleName.replaceFirstChar { it.lowercase() } + "Provider")
    return (provider.get(component) as javax.inject.Provider<*>).get() as T
}

/** Idles the main looper until [probe] gives a value (background work runs meanwhile). */
internal fun <T : Any> awaitValue(timeoutMs: Long = 15_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Robolectric with what the app's start needs from the host before its Application is made:
 * Android's key store (Robolectric has none; the app's secure preferences and certificates use it),
 * as a JVM security provider keeping its keys in memory; the WeChat SDK's classes (shipped without
 * the stack map frames Java 17 requires) rewritten by the sandbox like Android's.
 */
class NbaRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(NbaKeyStoreProvider())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build()
}

class NbaKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", NbaKeyStore::class.java.name)
        put("KeyPairGenerator.EC", NbaEcKeys::class.java.name)
        put("KeyGenerator.AES", NbaAesKeys::class.java.name)
    }
}

class NbaEcKeys : KeyPairGeneratorSpi() {
    private val delegate = KeyPairGenerator.getInstance("EC", "SunEC").apply { initialize(ECGenParameterSpec("secp256r1")) }
    override fun initialize(keysize: Int, random: SecureRandom?) = Unit
    override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) = Unit
    override fun generateKeyPair(): KeyPair = delegate.generateKeyPair()
}

/** AES keys; the key store files a new key under the alias first asked for. */
class NbaAesKeys : KeyGeneratorSpi() {
    private val delegate = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }
    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = Unit
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    override fun engineGenerateKey(): SecretKey = delegate.generateKey().also { NbaKeyStore.lastSecret = it }
}

class NbaKeyStore : KeyStoreSpi() {
    private class Entry(val key: Key?, val chain: Array<Certificate>?)

    companion object {
        private val entries = ConcurrentHashMap<String, Entry>()
        var lastSecret: SecretKey? = null
    }

    override fun engineGetKey(alias: String, password: CharArray?): Key? =
        entries[alias]?.key ?: lastSecret?.also { entries[alias] = Entry(it, null); lastSecret = null }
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
    override fun engineContainsAlias(alias: String) = entries.containsKey(alias) || lastSecret != null
    override fun engineSize() = entries.size
    override fun engineIsKeyEntry(alias: String) = entries[alias]?.key != null
    override fun engineIsCertificateEntry(alias: String) = entries[alias]?.let { it.key == null } ?: false
    override fun engineGetCertificateAlias(cert: Certificate?) = entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
