package com.fenbetia.chronosnba.presentation.feature.settings

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.integration.AppServices
import app.di.ViewModelCImpl
import app.sync.UserAccountRepositoryImpl
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Shadows.shadowOf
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
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import standins.StandIns

/** The settings tests' host: the app's component, the servers' stand-ins on 127.0.0.1, a sign-in, a wait. */
object SettingsHost {
    /** Started once and kept: the app reads its server settings once. */
    val standIns: StandIns by lazy { StandIns.startAll() }

    /** The app's component, made as its Application makes it (IndexedSupplier 23). */
    fun component(): AppComponent {
        standIns
        return AppComponent(AppServices(), gl.a_2(ApplicationProvider.getApplicationContext()), AppServices())
    }

    /**
     * Signs a new user in as the login screen does (the app's AuthManager and TokenValidator
     * against the sign-in stand-in), with a backend account that the app then reads in.
     */
    fun signIn(component: AppComponent, login: String = "user${System.nanoTime()}@example.com") {
        standIns.signIn.addUser(login, "Secret-123")
        val auth = component.createAuthManager()
        val redirect = standIns.signIn.authorize(auth.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true), login, "Secret-123")
        val tokens = runBlocking { component.createTokenValidator().requestAzureToken(Uri.parse(redirect).getQueryParameter("code")!!) }
        auth.setTokens(tokens)
        val post = URL(standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"firstname":"Ada","lastname":"L","lang":"en"}""".toByteArray()) }
        check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
        runBlocking(Dispatchers.IO) { (component.settingsProvider.get() as UserAccountRepositoryImpl).refreshUserAccount(true) }
    }

    /** The view models of one screen, as the app's HiltViewModelFactory makes them. */
    fun viewModels(component: AppComponent = component()) = ViewModelCImpl(component, null, SavedStateHandle())

    /** Runs the main looper until [read] gives a non-null value (10 s at most). */
    fun <T : Any> awaitValue(timeoutMs: Long = 10_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no value within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}

/**
 * Robolectric with the host's part the app's start needs before its Application is made: Android's
 * key store (Robolectric has none), as a JVM security provider keeping its keys in memory; the
 * WeChat SDK's classes (shipped without the stack map frames Java 17 requires) rewritten by the
 * sandbox like Android's; the app's own classes under kotlin.* taken into the sandbox. The tests run on a plain Application for now: the app's
 * own start (FenbetiaApplication.onCreate) stops at its database's alarm upsert adapter.
 */
class SettingsRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(MemoryKeyStoreProvider())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk")
            .apply { packagesToNotAcquire.remove("kotlin.") }.build() // the app keeps classes of its own under kotlin.*
}

class MemoryKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
        put("KeyPairGenerator.EC", EcKeys::class.java.name)
        put("KeyGenerator.AES", AesKeys::class.java.name)
    }
}

class EcKeys : KeyPairGeneratorSpi() {
    private val delegate = KeyPairGenerator.getInstance("EC", "SunEC").apply { initialize(ECGenParameterSpec("secp256r1")) }
    override fun initialize(keysize: Int, random: SecureRandom?) = Unit
    override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) = Unit
    override fun generateKeyPair(): KeyPair = delegate.generateKeyPair()
}

class AesKeys : KeyGeneratorSpi() {
    private val delegate = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }
    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) = Unit
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    override fun engineGenerateKey(): SecretKey = delegate.generateKey().also { MemoryKeyStore.lastSecret = it }
}

class MemoryKeyStore : KeyStoreSpi() {
    private class Entry(val key: Key?, val chain: Array<Certificate>?)

    companion object {
        private val entries = ConcurrentHashMap<String, Entry>()
        /** A key made by the AES generator is kept under the alias its spec names when first asked for. */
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
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
    override fun engineContainsAlias(alias: String) = entries.containsKey(alias) || lastSecret != null
    override fun engineSize() = entries.size
    override fun engineIsKeyEntry(alias: String) = entries[alias]?.key != null
    override fun engineIsCertificateEntry(alias: String) = entries[alias]?.let { it.key == null } ?: false
    override fun engineGetCertificateAlias(cert: Certificate?) = entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
