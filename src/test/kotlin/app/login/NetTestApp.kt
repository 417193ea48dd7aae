package app.login

import accountcreation.AccountCreated
import accountcreation.SubmitAccountCreation
import accountcreation.uiState
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth2.AccountService
import app.auth3.WeChatLogin
import app.core.TermsAssets
import app.device3.DeviceSettings
import app.di.ComponentProvider
import app.di.FenbetiaBaseApplication
import app.migration2.DataSyncManager
import app.sync.PhoneDeviceDetector
import auth.AuthSessionManager
import cache.CacheManager
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import kotlinx.coroutines.Dispatchers
import securestore.FeatureFlagRepository
import app.di.ViewModelCImpl
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel
import di.AppComponent
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import java.io.File
import java.lang.reflect.Modifier
import java.util.Properties
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standins.StandIns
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
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The app as the network tests reach it: its servers' stand-ins, its DI component, its screens' view models. */
object NetTestApp {

    /** Started once per test JVM, before the app reads its settings (ApiConstants keeps what it read first). */
    val standIns: StandIns by lazy { StandIns.startAll() }

    /** The servers, before the app's Application is made (call it from @BeforeClass). */
    fun host() {
        standIns
    }

    val component: AppComponent
        get() = (ApplicationProvider.getApplicationContext<Context>() as FenbetiaBaseApplication).b() as AppComponent

    /**
     * The login screen's view model, from the component as LoginActivity's injector builds it (the
     * activity's own Hilt path does not reach the app component yet).
     */
    fun loginViewModel(): LoginViewModel {
        val c = component
        return LoginViewModel(ApplicationProvider.getApplicationContext(), c.getOwnerProvider.get() as AuthSessionManager, TermsAssets(null),
            c.createSecureStorageHolderK(), c.httpClientProvider.get() as DeviceSettings, AccountService(c.createApiServiceFactory()),
            c.storageAccessor(), c.createHostingRegionChecker(), ComponentProvider(c, 99).get() as DataSyncManager,
            CacheManager(c.databaseProvider.get() as FenbetiaDatabase), c.createLiveFeed.get() as PhoneDeviceDetector,
            c.bridge.get() as ConnectivityManager, AppComponent.authHandler(c), c.preferenceProvider2.get() as FeatureFlagRepository,
            c.loaderProvider.get() as WeChatLogin, Dispatchers.IO)
    }

    /**
     * The user fills in the sign-up page the login screen opens in its web view (email flow); the
     * web view hands back the page's redirect as its result intent.
     */
    fun signUpResult(login: LoginViewModel, email: String): Intent {
        val url = login.sessionManager.urlBuilder.buildAuthorizeUrl(AuthenticationMode.SIGNUP_WITH_EMAIL.userFlow, true)
        return Intent().setData(Uri.parse(standIns.signIn.authorize(url, email, "Secret-123")))
    }

    /** Onboarding's last screen sends the profile entered, through its view model (as Hilt builds it). */
    suspend fun createAccount(firstName: String): AccountCreationViewModel {
        val viewModels = ViewModelCImpl(component, null, SavedStateHandle(mapOf("accountCreationState" to true)))
        val creation = viewModels.accountCreationViewModelProvider.get() as AccountCreationViewModel
        creation.userAccountCreationRepository.name = firstName
        creation.userAccountCreationRepository.language = "en"
        SubmitAccountCreation(creation)
        return creation
    }

    /** A new user signed up and onboarded through the app; the login screen's view model. */
    suspend fun signedUpUser(): LoginViewModel {
        val login = loginViewModel()
        login.handleUserSession(signUpResult(login, "user-${UUID.randomUUID()}@example.com"), AuthenticationType.EMAIL)
        check(login.accountState.value == CheckProcess(ResultAuthentication.SUCCESS)) { "sign-up: ${login.accountState.value}" }
        check(createAccount("Ana").uiState.value == AccountCreated) { "account creation failed" }
        return login
    }

    /** The phone is online: its active network reaches the internet (Robolectric's has no capabilities). */
    fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Runs the main looper (view model scopes) until the condition holds or 10 s have passed. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}

/**
 * Robolectric with the host's part the app's start needs: Android's key store (Robolectric has none);
 * the WeChat SDK's classes (built without the stack map frames Java 17 wants) rewritten by the sandbox;
 * the app's assets (src/main/assets, beside the manifest) when the build names none.
 */
class NetRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        AppKotlinPackage(InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage("com.tencent.mm.opensdk").build())

    override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.apply {
        val manifest = getProperty("android_merged_manifest")
        if (getProperty("android_merged_assets") == null && manifest != null) setProperty("android_merged_assets", File(File(manifest).parentFile, "assets").path)
    }
}

/**
 * The sandbox's configuration, but for the app's own classes under kotlin.* (decompiled helpers such
 * as app.internal.safeSuspendCall): Robolectric leaves that package to the JVM's loader, where
 * they would make the app's results as classes foreign to the sandbox; they are taken in with the app.
 */
class AppKotlinPackage(base: InstrumentationConfiguration) :
    InstrumentationConfiguration(emptyMap(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), null) {
    init {
        for (field in InstrumentationConfiguration::class.java.declaredFields) {
            if (!Modifier.isStatic(field.modifiers)) field.apply { isAccessible = true }.set(this, field.get(base))
        }
    }

    override fun shouldAcquire(name: String): Boolean = super.shouldAcquire(name) ||
        name.startsWith("kotlin.") && javaClass.classLoader.getResource(name.replace('.', '/') + ".class")?.path?.contains("/target/classes/") == true
}

/** Android's key store, which Robolectric lacks (the app's encrypted preferences keep their AES master key in it), in memory. */
class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", MemoryKeys::class.java.name)
        put("KeyGenerator.AES", AesKeys::class.java.name)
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
        KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { MemoryKeys.keys[alias] = it }
}

class MemoryKeys : KeyStoreSpi() {
    companion object {
        val keys = ConcurrentHashMap<String, Key>()
    }
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
        keys[alias] = key
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
    }
    override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
