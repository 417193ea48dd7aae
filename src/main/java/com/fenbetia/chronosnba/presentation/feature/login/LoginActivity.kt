/*
 * Runs the login screen: a Compose UI that switches between a start panel and a panel of sign-in
 * choices, inside an activity that opens each sign-in page for a result and passes that result to
 * LoginViewModel. A button press calls startSignIn, which checks connectivity, builds an Intent
 * for the chosen AuthenticationType and launches it through the launcher registered for that type.
 * That launcher's callback calls handleSignInResult with the same type, which either passes the
 * returned Intent to the view model or ends the attempt. The view model's uiState drives what the
 * Compose tree shows. Platform AlertDialogs are kept in fields so onDestroy can dismiss them.
 */
package com.fenbetia.chronosnba.presentation.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import components.DialogButton as AlertButton
import app.common.DebugButton
import components.GradientButton
import app.common.ImageButton
import app.common.checkBluetoothPermission
import app.ui.screens.ScreenComposables.isConnected
import components.AppAlertDialog as AlertMessageDialog
import app.logging.sendLogs
import app.login.ActivityInjector
import app.login.ContactDialogListener
import app.login.DismissDialogListener
import app.login.FinishOnDismissListener
import app.login.LoginUiState
import app.login.LoginViewModel
import theme.AppTheme
import app.theme.SystemBarsStyle
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.enumeration.SignInProcessStatus
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.tissotwatches.smartwatch.solar.R
import com.tissotwatches.smartwatch.solar.wxapi.WXEntryActivity
import java.util.Locale
import kotlinx.coroutines.launch
import app.login.collectWhileResumed

class LoginActivity : ActivityInjector(0) {

    /**
     * Each alert is kept here only so onDestroy can dismiss it; a dialog still showing when the
     * activity is destroyed would leak its window.
     */
    private var blacklistedDialog: AlertDialog? = null
    private var noInternetDialog: AlertDialog? = null
    private var upgradeDialog: AlertDialog? = null
    /**
     * ObserveEffects sets it back to false once both of its keys are false.
     */
    var isSignInPending: Boolean = false

    @Composable
    fun ObserveEffects(isLoading : Boolean,showError : Boolean ){
            // LaunchedEffect runs its block on first composition and again each time isLoading or
            // showError changes. For example, going from (true, false) to (false, false) runs the
            // block with both keys false and resets the pending flag.
            LaunchedEffect(
                key1 = isLoading, key2 = showError) {

            if (isSignInPending && !isLoading && !showError) {
                isSignInPending = false
            }
        }
    }

    /**
     * Renames the generated JVM getter, because the property's default getter getViewModel() would
     * clash with the explicit getViewModel() function below.
     */
    @get:JvmName("viewModelValue")
    lateinit var viewModel: LoginViewModel

    /** The login view model, as the screen's action and state handlers read it. */
    fun getViewModel(): LoginViewModel = viewModel
    override fun getScreenName(): String? =null

    /**
     * All launchers are registered in field initializers, during construction, which meets the
     * rule that registerForActivityResult is called before the activity reaches STARTED. This one
     * returns its results tagged PHONE_NUMBER.
     */
    val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result.resultCode, result.data, AuthenticationType.PHONE_NUMBER)
        }
    private var shouldVerifyBluetoothPermission = true

    /**
     * Results come back through handleSignInResult tagged AuthenticationType.HUAWEI.
     */
    private val huaweiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result.resultCode, result.data, AuthenticationType.HUAWEI)
        }

    /**
     * Also used by the stateMapper set in onCreate, so intents sent from the view model come back
     * tagged WECHAT as well.
     */
    private val wechatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result.resultCode, result.data, AuthenticationType.WECHAT)
        }

    /**
     * Serves both the email button and the create-account button, so both flows end in
     * handleSignInResult with EMAIL.
     */
    private val emailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result.resultCode, result.data, AuthenticationType.EMAIL)
        }

    /**
     * On return it only hides the spinner; the result itself is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            viewModel.setLoading(false)
        }

    /**
     * Passed to checkBluetoothPermission in onCreate; its callback is empty, so returning from
     * whatever it launches changes nothing here.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    @Composable
    fun HuaweiMissingEmailPhoneAlert() {
        // The OK button ends the attempt through onSignInCancelled, which resets view-model state,
        // records DONE_WITH_NO_SIGN_IN and clears the saved user flow.
        AlertMessageDialog(
            message = stringResource(R.string.LoginScreen_AlertDescription_HuaweiMissingEmailPhone),
            confirmButton = AlertButton(stringResource(R.string.Common_Alert_OK), null) { onSignInCancelled() }
        )
    }

    @Composable
    fun LoginOptions(onCancel: () -> Unit, isDebug: Boolean, showWeChat: Boolean) {
        // SpaceBetween over three children puts the 150 dp spacer at the top, the sign-in choices
        // in the middle, and create-account plus cancel at the bottom, all kept above the
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 40.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Colour stops at 0.4 and 1.0 keep the first theme colour solid over the left 40 % of
            // a button, then blend into the second. buttonGradient needs at least two entries, or
            // this throws IndexOutOfBoundsException.
            val brush = Brush.horizontalGradient(
                0.4f to AppTheme.colors.buttonGradient[0],
                1.0f to AppTheme.colors.buttonGradient[1]
            )
            Box {
                Spacer(modifier = Modifier.height(150.dp))
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                GradientButton(
                    text = stringResource(R.string.LoginScreen_LoginBtn_Email),
                    textColor = Color.White,
                    brush = brush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = { startSignIn(AuthenticationType.EMAIL) }
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TabRowDefaults.Divider(
                        modifier = Modifier.width(150.dp),
                        thickness = 1.dp,
                        color = Color.White
                    )
                    // Locale.ROOT makes the upper-casing independent of the device language, so a
                    // label containing an "i" does not turn into a dotted capital under a Turkish
                    // locale.
                    Text(
                        text = stringResource(R.string.LoginScreen_Divider).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                        color = Color.White
                    )
                    TabRowDefaults.Divider(
                        modifier = Modifier.width(150.dp),
                        thickness = 1.dp,
                        color = Color.White
                    )
                }
                // Called from inside the composable, so it runs again on every recomposition of
                // this column, not once per screen.
                viewModel.phoneConfigurationRepository.detectDeviceType()
                // Follows state.isWeChatEnabled; when it is false, the middle group holds only the
                // email button and the divider row.
                if (showWeChat) {
                    // A white-to-white brush gives a flat white fill, which is why the text is
                    // black.
                    GradientButton(
                        text = stringResource(R.string.LoginScreen_LoginBtn_WeChat),
                        textColor = Color.Black,
                        brush = Brush.horizontalGradient(listOf(Color.White, Color.White)),
                        icon = painterResource(R.drawable.ic_wechat),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = { startSignIn(AuthenticationType.WECHAT) }
                    )
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Account creation goes through the same EMAIL flow and launcher as the email
                // sign-in button above.
                GradientButton(
                    text = stringResource(R.string.LoginScreen_Btn_CreateAccount),
                    textColor = Color.White,
                    brush = brush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = { startSignIn(AuthenticationType.EMAIL) }
                )
                // Shown only when developer mode is on in the UI state; both buttons call the view
                // model directly, without startSignIn's connectivity check.
                if (isDebug) {
                    DebugButton("Fake user account creation") { viewModel.createFakeUserAccount() }
                    DebugButton("Welcome to Customer Service") { viewModel.showCustomerServiceWelcome() }
                }
                // Cancel only flips LoginScreen's panel flags back to the start panel; no sign-in
                // or view-model state changes.
                Text(
                    text = stringResource(R.string.LoginScreen_Cancel),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable(enabled = true) { onCancel() },
                    color = Color.White
                )
            }
        }
    }

    @Composable
    fun LoginScreen(state: LoginUiState) {
        // The two flags are always flipped together, so exactly one of them is true. remember
        // keeps them across recompositions but not across activity recreation, so a recreated
        // screen comes back on the start panel.
        var showStart by remember { mutableStateOf(true) }
        var showLogin by remember { mutableStateOf(false) }
        ObserveEffects(showStart, showLogin)
        SystemBarsStyle()
        // The start screen's backdrop (placeholder art), under its white texts and icons.
        Image(painterResource(R.drawable.img_start_background), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
        Box(modifier = Modifier.fillMaxWidth()) {
            // The home button acts only while the options panel is showing; on the start panel its
            // click does nothing.
            ImageButton(
                modifier = Modifier
                    .padding(top = 200.dp)
                    .height(45.dp)
                    .align(Alignment.Center),
                onClick = {
                    if (showLogin) {
                        showLogin = false
                        showStart = true
                    }
                }
            ) {
                Icon(Icons.Filled.Home, contentDescription = null, tint = Color.White)
            }
            if (state.isDeveloperModeEnabled) {
                // The context is read during composition because the click lambda below cannot
                // read a CompositionLocal itself.
                val context = LocalContext.current
                Text(
                    text = "Send Log",
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(horizontal = 10.dp)
                        .align(Alignment.TopEnd)
                        .clickable { sendLogs(context) },
                    color = AppTheme.colors.accent,
                    style = AppTheme.typography.caption
                )
            }
        }
        // Both panels use the same transitions, so the panel coming in slides from the right while
        // the other slides out to the left, each fading as it moves.
        AnimatedVisibility(
            visible = showStart,
            enter = enterTransition(),
            exit = exitTransition()
        ) {
            StartContent(onStart = {
                showStart = false
                showLogin = true
            })
        }
        AnimatedVisibility(
            visible = showLogin,
            enter = enterTransition(),
            exit = exitTransition()
        ) {
            LoginOptions(
                onCancel = {
                    showLogin = false
                    showStart = true
                },
                isDebug = state.isDeveloperModeEnabled,
                showWeChat = state.isWeChatEnabled
            )
        }
        // Drawn over everything while showLoading is true. The popup is focusable and ignores
        // outside taps, so only a back press reaches onDismissRequest, which clears loading in the
        // view model.
        if (state.showLoading) {
            Popup(
                alignment = Alignment.Center,
                onDismissRequest = { viewModel.setLoading(false) },
                properties = PopupProperties(focusable = true, dismissOnClickOutside = false)
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }

    @Composable
    fun LoadingPopup() {
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { viewModel.setLoading(false) },
            properties = PopupProperties(focusable = true, dismissOnClickOutside = false)
        ) {
            CircularProgressIndicator(color = Color.White)
        }
    }

    @Composable
    fun StartContent(onStart: () -> Unit) {
        // Arrangement.Bottom in a full-height column stacks the Start button and the help row at
        // the bottom of the screen, above the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 40.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Bottom
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                val brush = Brush.horizontalGradient(
                    0.4f to AppTheme.colors.buttonGradient[0],
                    1.0f to AppTheme.colors.buttonGradient[1]
                )
                GradientButton(
                    text = stringResource(R.string.StartScreen_Btn_Start).uppercase(Locale.ROOT),
                    textColor = Color.White,
                    brush = brush,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = { onStart() }
                )
            }
            // The whole row is the click target, so tapping either the icon or the text opens help
            // through the view model.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp)
                    .clickable(enabled = true) { viewModel.openHelp() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_help),
                    contentDescription = "",
                    contentScale = ContentScale.None
                )
                Text(
                    text = stringResource(R.string.StartScreen_Help),
                    modifier = Modifier.padding(start = 12.dp),
                    color = Color.White
                )
            }
        }
    }

    /**
     * initialOffsetX returns the full width, so entering content starts one width to the right; on
     * a 1080 px wide panel it moves from x = 1080 to 0.
     */
    private fun enterTransition(): EnterTransition =
        slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }) + fadeIn()

    /**
     * The negated width sends leaving content to the left; on the same 1080 px panel it moves from
     * 0 to x = -1080, the side opposite to where new content enters.
     */
    private fun exitTransition(): ExitTransition =
        slideOutHorizontally(targetOffsetX = { fullWidth -> -fullWidth }) + fadeOut()

    /**
     * Handle Sign In/Sign up result codes
     *
     * @param resultCode - Result code of the Sign In/Sign up Intent
     * @param intent - contains result of Sign In/Sign up activity
     * @param type - authentication type used for the Sign In/Sign up
     *
     */
    fun handleSignInResult(
        resultCode: Int,
        intent: Intent?,
        type: AuthenticationType
    ) {
        // There are three outcomes: RESULT_OK passes the returned Intent on, RESULT_CANCELED ends
        // quietly, and any other code shows a toast and takes the full cancel path.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val viewModel = viewModel
                // viewModelScope outlives this activity, so the handling continues if the screen
                // is recreated; it runs on the view model's ioDispatcher. Loading is not cleared
                // here; onResume clears it, since a delivered result is followed by onResume.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.handleUserSession(intent, type) }  // Was successful
            }
            Activity.RESULT_CANCELED -> {
                // The user hit the Back button.
                val viewModel = viewModel
                // Unlike onSignInCancelled, this branch does not reset view-model state or clear
                // the saved user flow; it only records the status and hides the spinner.
                viewModel.sessionManager.setSignInProcessStatus(SignInProcessStatus.DONE_WITH_NO_SIGN_IN)
                viewModel.setLoading(false)
            }
            else ->{
                // The spinner is cleared before the toast; onSignInCancelled then resets state and
                // status, and clears loading once more.
                viewModel.setLoading(false)

                // Error occurred
                Toast.makeText(baseContext, "An Error Occurred", Toast.LENGTH_LONG).show()

                onSignInCancelled()
            }
        }
    }

    fun onSignInCancelled() {
        // Resets state first, then sets status and loading. The saved user flow is cleared last,
        // inside a coroutine, so that save may finish after this method returns.
        viewModel.resetState()
        viewModel.sessionManager.setSignInProcessStatus(SignInProcessStatus.DONE_WITH_NO_SIGN_IN)
        viewModel.setLoading(false)
        val viewModel = viewModel
        viewModel.viewModelScope.launch { viewModel.saveUserFlow(null) }
    }

    fun showNoInternetDialog() {
        // Hides the spinner first so it is not left running under the dialog.
        viewModel.setLoading(false)
        val alertCancelFunction = DismissDialogListener(0)
        //Creates an instance of AlertDialog for No Internet Dialog
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.Common_AlertDescription_NoInternetConnection))
        builder.setPositiveButton(R.string.Common_Alert_OK, alertCancelFunction)
        // Stored so onDestroy can dismiss it.
        noInternetDialog = builder.create()
        noInternetDialog?.show()
    }

    fun startSignIn(type: AuthenticationType) {
        // When offline, nothing is launched and only the no-internet dialog appears.
        if (isConnected(viewModel.connectivityManager)) {
            // The same mode, and so the same user flow in the authorize URL, is used for both
            // PHONE_NUMBER and EMAIL.
            val mode = AuthenticationMode.SIGNIN_WITH_EMAIL
            val sessionManager = viewModel.sessionManager
            // The when over the enum is exhaustive, so a new AuthenticationType fails to compile
            // until it is given both an intent here and a launcher below.
            val intent = when (type) {
                // No sign-in intent is provided for Huawei
                AuthenticationType.HUAWEI -> null

                AuthenticationType.WECHAT -> {
                    val weChatAuthenticator = sessionManager.weChatAuthenticator
                    // Built from the authenticator's application context, with
                    // EXTRA_SHOULD_SIGN_IN set to true.
                    Intent(weChatAuthenticator.context.applicationContext, WXEntryActivity::class.java)
                        .putExtra("EXTRA_SHOULD_SIGN_IN", true)
                }

                AuthenticationType.PHONE_NUMBER,
                AuthenticationType.EMAIL -> {
                    val authUrlBuilder = sessionManager.urlBuilder
                    // WebViewActivity receives the authorize URL under "url" and a string-resource
                    // id under "title"; the second argument to buildAuthorizeUrl is always true
                    // here.
                    Intent(authUrlBuilder.context.applicationContext, WebViewActivity::class.java)
                        .putExtra("url", authUrlBuilder.buildAuthorizeUrl(mode.userFlow, true))
                        .putExtra("title", R.string.Common_Label_LogIn)
                }
            }
            // A null intent launches nothing and leaves loading and the dialogs as they were.
            intent?.let {
                // runOnUiThread runs the block at once when already on the main thread, as with
                // button clicks, and posts it to the main thread otherwise.
                runOnUiThread {
                    // Each type goes to its own launcher, so the result comes back with the same
                    // type. For example, EMAIL goes out through emailLauncher and returns as
                    // handleSignInResult(code, data, EMAIL).
                    when (type) {
                        AuthenticationType.HUAWEI -> huaweiLauncher
                        AuthenticationType.WECHAT -> wechatLauncher
                        AuthenticationType.PHONE_NUMBER -> authLauncher
                        AuthenticationType.EMAIL -> emailLauncher
                    }.launch(it)
                }
            }
        } else {
            showNoInternetDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // startSignIn, called just below, reads the lateinit viewModel, so the view model must
        // already be assigned when super.onCreate returns, or the call throws
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        // The extras are checked in order: the HUAWEI flag wins, then EXTRA_SIGN_IN, then the
        // upgrade flag, so at most one of these three branches runs.
        if (intent.getBooleanExtra("EXTRA_SIGN_IN_WITH_HUAWEI", false)) {
            startSignIn(AuthenticationType.HUAWEI)
        } else {
            if (intent.getBooleanExtra("EXTRA_SIGN_IN", false)) {
                // Runs only on a first creation; a recreated activity (non-null
                // savedInstanceState) does not open the sign-in page a second time.
                if (savedInstanceState == null) startSignIn(AuthenticationType.EMAIL)
            } else if (intent.getBooleanExtra("EXTRA_APP_UPGRADE_REQUIRED", false)) {
                val firstDismissListener = FinishOnDismissListener(this)

                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.Common_AlertDescription_OutdatedVersion))
                builder.setPositiveButton(getString(R.string.Common_Btn_Upgrade), ContactDialogListener(this, 1))
                // The dialog cannot be cancelled, so a back press or an outside tap does not close
                // it. It goes away only through its button or through onDestroy, and either way
                // its dismiss listener runs.
                builder.setCancelable(false)
                builder.setOnDismissListener(firstDismissListener)
                upgradeDialog = builder.create()
                upgradeDialog?.show()
            }
        }


        lifecycleScope.launch {
            // Follows the login states (sign-in result, account checks) while the screen is resumed.
            collectWhileResumed()
        }
        // WeChat: the sign-in page the WeChat log-in leads to opens through the WeChat launcher,
        // and the log-in's events (WeChatLogin.loginEventFlow) are followed while the screen lives.
        viewModel.stateMapper = { wechatLauncher.launch(it as Intent) }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { app.login.CollectUiStateCoroutine(viewModel).run() }

        intent?.let {
            // Checked separately from the branches above, so this alert can appear together with
            // the upgrade alert.
            if (it.getBooleanExtra("EXTRA_BLACKLISTED", false)) {

                val contactListener = ContactDialogListener(this, 0)

                val cancelListener = DismissDialogListener(1)
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.Common_AlertDescription_WatchBlacklisted))
                builder.setPositiveButton(getString(R.string.Common_Alert_Contact), contactListener)
                builder.setNegativeButton(R.string.Common_Alert_Cancel, cancelListener)
                blacklistedDialog = builder.create()
                blacklistedDialog?.show()
            }
        }

        // A first launch has no saved bundle, and null != false is true, so the check runs. A
        // saved false gives false and skips it; a bundle without the key also gives false, because
        // getBoolean defaults to false.
        shouldVerifyBluetoothPermission =
            savedInstanceState?.getBoolean("EXTRA_SHOULD_VERIFY_BLUETOOTH_PERMISSION") != false
        if (shouldVerifyBluetoothPermission) {
            checkBluetoothPermission(this, settingsLauncher) {}
            // Set to false right after asking, so the value written in onSaveInstanceState keeps a
            // recreated screen from asking again.
            shouldVerifyBluetoothPermission = false
        }

        setContent {
            // collectAsState turns each uiState emission into Compose state, so LoginScreen
            // recomposes with every new value.
            val state by viewModel.uiState.collectAsState()
            LoginScreen(state = state)
        }

    }

    override fun onDestroy() {
        // The dialogs are dismissed before super.onDestroy so no dialog window outlives the
        // activity; the fields are then nulled so the dialogs are no longer held.
        blacklistedDialog?.dismiss()
        blacklistedDialog = null

        noInternetDialog?.dismiss()
        noInternetDialog = null

        upgradeDialog?.dismiss()
        upgradeDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a sign-in page, so a spinner started
        // before a launch does not stay up.
        viewModel.setLoading(false)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Read back near the end of onCreate when the activity is recreated.
        outState.putBoolean(
            "EXTRA_SHOULD_VERIFY_BLUETOOTH_PERMISSION",
            shouldVerifyBluetoothPermission
        )
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** LoginScreen with an explicit Composer, for the screen content lambdas. */
        @JvmStatic
        fun LoginContent(activity: LoginActivity, state: LoginUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { activity.LoginScreen(state) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /** StartContent with an explicit Composer, for the screen content lambdas. */
        @JvmStatic
        fun StartScreen(activity: LoginActivity, onStart: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { activity.StartContent { onStart() } }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

        /**
         * Opens the login screen in a new task, clearing the screens of the ended session; the
         * flag says whether the session ended because it expired.
         */
        fun start(app: android.app.Application, showSessionExpiredMessage: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // Application context rather than an Activity; combined with CLEAR_TASK, every
            // activity in the existing task is finished first.
            val intent = Intent(app, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("EXTRA_SESSION_EXPIRED", showSessionExpiredMessage)
            app.startActivity(intent)
        }
    }
}
