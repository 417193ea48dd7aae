package com.fenbetia.chronosnba.data.sync.workers

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.alarm2.UserOnboarding
import app.background.FenbetiaWorkerFactory
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import standins.StandIns
import java.io.File
import java.io.InputStream
import java.util.Properties
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import android.security.keystore.KeyGenParameterSpec
import java.util.concurrent.Executors

/** The app as Robolectric starts it, its worker factory, and the server stand-ins (one set per JVM). */
object AppWorkers {
    /**
     * Started before the app is (the test classes' @BeforeClass): Android's key store, which Robolectric lacks and
     * the app's encrypted preferences need, and the servers' stand-ins, kept for the whole run.
     */
    val standIns: StandIns by lazy {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(MemoryKeyStore.Provider())
        StandIns.startAll()
    }

    val app: FenbetiaApplication get() = ApplicationProvider.getApplicationContext()

    val factory: FenbetiaWorkerFactory get() = app.workManagerConfiguration.workerFactory as FenbetiaWorkerFactory

    /** Builds the worker as WorkManager does (the app's factory, library parameters) and runs it once. */
    fun run(worker: Class<out CoroutineWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("no progress expected") },
            ForegroundUpdater { _, _, _ -> error("no foreground expected") },
        )
        val built = factory.createWorker(app, worker.name, params) as CoroutineWorker
        return io { built.doWork() }
    }

    /**
     * Runs [block] off the main thread, as the app's database and network calls must be, while the main
     * looper keeps running what the app posts to it.
     */
    fun <T> io(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor(60_000) { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** A user signs in on the sign-in page the app opens, then the app creates the account (onboarding's last step). */
    fun signUp() {
        val auth = AppComponent.authHandler(app.b() as AppComponent)
        val login = "u${UUID.randomUUID()}@example.com"
        standIns.signIn.addUser(login, "Secret-123")
        val url = auth.urlBuilder.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true)
        val redirect = standIns.signIn.authorize(url, login, "Secret-123")
        val accounts = factory.userAccountRepository
        io {
            assertEquals(ResultAuthentication.SUCCESS, auth.processAuthUriResult(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))))
            val onboarding = UserOnboarding("Ann", "Lee", "F", "1990-01-01", 170, 60, "en", "1",
                MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT, "CH", "EU", null)
            val created = accounts.createUserAccount(onboarding)
            assertTrue(created.toString(), created is SuccessResult<*>)
        }
        // The local copy of the account is saved in the background.
        waitFor { io { accounts.observeUserAccount() } != null }
    }

    /** Waits (up to [timeoutMs]) for what the app does in the background. */
    fun waitFor(timeoutMs: Long = 5_000, done: () -> Boolean) {
        for (i in 0 until timeoutMs / 50) {
            if (done()) return
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        error("timed out")
    }
}

/**
 * Robolectric's runner with the WeChat SDK instrumented (its classes carry no stack map frames, which the JVM's
 * verifier wants; the app builds its WeChat client at start), the app's own kotlin.* classes in the sandbox,
 * and the app's assets beside its manifest.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration = AppKotlinNames(
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build())

    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.apply {
        val manifest = getProperty("android_merged_manifest")
        if (getProperty("android_merged_assets") == null && manifest != null) setProperty("android_merged_assets", File(File(manifest).parentFile, "assets").path)
    }
}

/**
 * Loads the app's own classes under kotlin.* names (app.internal.j_2...) in the sandbox with the rest of the
 * app: Robolectric leaves every kotlin.* class to the JVM's loader, where the app classes they name are loaded twice.
 */
class AppKotlinNames(parent: InstrumentationConfiguration) : InstrumentationConfiguration(
    parent.field("classNameTranslations"), parent.field("interceptedMethods"), parent.field("instrumentedPackages"),
    parent.field("instrumentedClasses"), parent.field("classesToNotAcquire"), parent.field("packagesToNotAcquire"),
    parent.field("classesToNotInstrument"), parent.field("packagesToNotInstrument"), parent.field("classesToNotInstrumentRegex"),
) {
    override fun shouldAcquire(name: String) = NAMES.any { name.startsWith(it) } || super.shouldAcquire(name)
    override fun equals(other: Any?) = other is AppKotlinNames && super.equals(other)
    override fun hashCode() = super.hashCode() + 1

    private companion object {
        val NAMES = listOf("app.internal.j_2", "kotlin.jvm.internal.UiUtils", "kotlin.jvm.internal.ApiCalls",
            "app.collections.x_2", "app.collections.u_2", "app.collections.s_2")

        @Suppress("UNCHECKED_CAST")
        fun <T> InstrumentationConfiguration.field(name: String): T =
            InstrumentationConfiguration::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    }
}

/** Android's key store in memory (AES keys only, as the app's encrypted preferences keep their master key there). */
class MemoryKeyStore : KeyStoreSpi() {
    class Provider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
        init {
            put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", Keys::class.java.name)
        }
    }

    class Keys : KeyGeneratorSpi() {
        private var alias = "key"
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            (params as? KeyGenParameterSpec)?.let { alias = it.keystoreAlias }
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    companion object { val keys = ConcurrentHashMap<String, Key>() }

    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
    override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
