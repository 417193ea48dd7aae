package com.fenbetia.chronosnba.presentation.feature.splash

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import java.io.File
import java.util.Properties
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standins.StandIns

/**
 * Robolectric with the host's part the app's start needs: Android's key store (Robolectric has none,
 * the app's encrypted preferences keep their master key in it); the WeChat SDK's classes (built without
 * the stack map frames Java 17 wants) rewritten by the sandbox; the app's assets (src/main/assets,
 * beside the manifest), which the build's test_config.properties does not name.
 */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(MemoryKeyStoreProvider())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AppClassesConfiguration(InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build())

    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.apply {
        val manifest = getProperty("android_merged_manifest")
        if (getProperty("android_merged_assets") == null && manifest != null) setProperty("android_merged_assets", File(File(manifest).parentFile, "assets").path)
    }
}

/**
 * The sandbox loads the app's own classes that sit in kotlin.* packages (compiled-sources.txt names them,
 * e.g. kotlin/jvm/internal/UiUtils.kt with safeSuspendCall): Robolectric leaves kotlin.* to the JVM's
 * loader, where those classes would see other copies of the app's classes than the sandbox's.
 */
class AppClassesConfiguration(c: InstrumentationConfiguration) : InstrumentationConfiguration(
    c.field("classNameTranslations"), c.field("interceptedMethods"), c.field("instrumentedPackages"), c.field("instrumentedClasses"),
    c.field("classesToNotAcquire"), c.field("packagesToNotAcquire"), c.field("classesToNotInstrument"), c.field("packagesToNotInstrument"),
    c.field("classesToNotInstrumentRegex"),
) {
    override fun shouldAcquire(name: String) = appKotlinClasses.any { name.startsWith(it) } || super.shouldAcquire(name)

    companion object {
        private val appKotlinClasses: List<String> by lazy {
            File("compiled-sources.txt").takeIf { it.exists() }?.readLines().orEmpty()
                .filter { it.startsWith("kotlin/") }.map { it.substringBeforeLast('.').replace('/', '.') }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> InstrumentationConfiguration.field(name: String): T =
            InstrumentationConfiguration::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    }
}

/** The servers' stand-ins on 127.0.0.1 (call it from @BeforeClass, before the app's Application is made). */
fun startHost(): StandIns = StandIns.startAll()

/**
 * Runs the main looper until the app starts its next activity (the splash screen's routing runs on
 * background dispatchers, then starts the next screen on the main thread), or fails after [timeoutMs].
 */
fun awaitStartedActivity(timeoutMs: Long = 20_000): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        app.nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no activity started within $timeoutMs ms")
}

/** Android's key store in memory: the app's encrypted preferences keep their AES master key in it. */
class MemoryKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
        put("KeyGenerator.AES", MemoryAesKeys::class.java.name)
    }
}

class MemoryAesKeys : KeyGeneratorSpi() {
    private var alias = "key"
    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        (params as? KeyGenParameterSpec)?.let { alias = it.keystoreAlias }
    }
    override fun engineGenerateKey(): SecretKey =
        KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { MemoryKeyStore.keys[alias] = it }
}

class MemoryKeyStore : KeyStoreSpi() {
    companion object {
        val keys = ConcurrentHashMap<String, Key>()
    }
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
