package com.fenbetia.chronosnba.presentation.feature

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import supplier.IndexedSupplier
import app.di.ViewModelCImpl
import app.sync.ActivityRepositoryImpl
import app.viewmodel.coroutines.OutdoorActivitiesData
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.LocalDateTime
import app.sync.UserAccountRepositoryImpl
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.io.File
import java.util.Properties
import org.robolectric.Shadows.shadowOf
import standins.StandIns
import standins.backend.BackendStore

/**
 * The activity-data tests' host: the app's own Application (the manifest's) with its DI component,
 * the stand-ins on 127.0.0.1, and a wait that runs the main looper.
 */
object ActivityDataHost {
    private val standIns: StandIns by lazy { StandIns.startAll() }

    private var built: Pair<Application, AppComponent>? = null

    /**
     * The app's DI component, made as its Application makes it (IndexedSupplier 23) over the test's
     * Application: the app's own start (job 1) is not part of these jobs.
     */
    fun component(): AppComponent {
        standIns
        val app = ApplicationProvider.getApplicationContext<Application>()
        built?.let { (owner, component) -> if (owner === app) return component }
        return (IndexedSupplier(app, 23).get() as AppComponent).also { built = app to it }
    }

    /**
     * Signs a new user in as the login screen does (the app's AuthManager and token validator
     * against the sign-in stand-in) with an account on the backend stand-in, which the app reads in.
     */
    fun signIn(login: String = "walker${System.nanoTime()}@example.com"): BackendStore.Account {
        val component = component()
        standIns.signIn.addUser(login, "Secret-123")
        val auth = component.createAuthManager()
        val redirect = standIns.signIn.authorize(auth.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true), login, "Secret-123")
        val tokens = runBlocking(Dispatchers.IO) { component.createTokenValidator().requestAzureToken(Uri.parse(redirect).getQueryParameter("code")!!) }
        auth.setTokens(tokens)
        val post = URL(standIns.backend.baseUrl() + "users/me/v2").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer " + tokens.accessToken)
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"firstname":"Ada","lastname":"Walker","lang":"en","birthdate":"1990-01-01"}""".toByteArray()) }
        check(post.responseCode in 200..299) { "account creation: ${post.responseCode}" }
        runBlocking(Dispatchers.IO) { (component.settingsProvider.get() as UserAccountRepositoryImpl).refreshUserAccount(true) }
        return standIns.backend.store().accounts().first { it.email == login }
    }

    /** The view model providers for one owner (screen), as Hilt builds them, with its arguments. */
    fun viewModels(vararg args: Pair<String, Any?>) = ViewModelCImpl(component(), null, SavedStateHandle(mapOf(*args)))

    fun activityRepository() = AppComponent.activityRepositoryProvider(component()).get() as ActivityRepositoryImpl

    /** Stores an outdoor activity as the watch sync does (ActivityRepositoryImpl.createActivity). */
    fun watchActivity(watchId: Int, type: OutdoorActivitiesDataWatch.ActivityType, start: LocalDateTime) = runBlocking(Dispatchers.IO) {
        val data = OutdoorActivitiesData(
            watchId, type, start, start, start.plusMinutes(30), 1800, 3200, 4100, 250,
            400.0, 420.0, 60, 40, 2.0, 1.5, 0, 120, 820f,
        )
        activityRepository().createActivity(watchId.toString(), data, WatchType.FenbetiaSportConnect)!!
    }

    /** Runs the main looper until [read] gives a value [done] accepts (10 s at most). */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value) || System.currentTimeMillis() > end) return value
            Thread.sleep(20)
        }
    }

    /** Each test opens the app's database anew (the database class keeps one instance per process). */
    fun closeDatabase() {
        FenbetiaDatabase.instance?.close()
        FenbetiaDatabase.instance = null
    }
}

/**
 * Robolectric (the tests run on a plain Application) with what the app's classes need of the host: Android's key store (Robolectric has none),
 * in memory; the WeChat SDK's classes (built without the stack map frames Java 17 wants) rewritten by
 * the sandbox; the app's own kotlin.* classes loaded in the sandbox; the app's assets (src/main/assets, beside the manifest) when the build names none.
 */
class ActivityDataRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(ActivityDataKeyStoreProvider())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").apply {
            // The app has classes of its own under kotlin.* (kotlin.jvm.internal.UiUtils, j_2...): they
            // must come from the sandbox, as the app classes they use do.
            packagesToNotAcquire.remove("kotlin.")
        }.build()

    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.apply {
        val manifest = getProperty("android_merged_manifest")
        if (getProperty("android_merged_assets") == null && manifest != null) setProperty("android_merged_assets", File(File(manifest).parentFile, "assets").path)
    }
}

class ActivityDataKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", ActivityDataKeyStore::class.java.name)
        put("KeyGenerator.AES", ActivityDataAesKeys::class.java.name)
    }
}

/** AES keys as the key store makes them; the alias the spec names is read when the store is asked for it. */
class ActivityDataAesKeys : KeyGeneratorSpi() {
    private val delegate = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }
    override fun engineInit(random: java.security.SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec?, random: java.security.SecureRandom?) {
        // The spec is the sandbox's class: its alias is read by name.
        ActivityDataKeyStore.pendingAlias = params?.javaClass?.getMethod("getKeystoreAlias")?.invoke(params) as String?
    }
    override fun engineInit(keysize: Int, random: java.security.SecureRandom?) = Unit
    override fun engineGenerateKey(): SecretKey = delegate.generateKey().also { key ->
        ActivityDataKeyStore.pendingAlias?.let { ActivityDataKeyStore.keys[it] = key }
    }
}

class ActivityDataKeyStore : KeyStoreSpi() {
    companion object {
        val keys = ConcurrentHashMap<String, Key>()
        @Volatile var pendingAlias: String? = null
    }
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
    override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases() = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
