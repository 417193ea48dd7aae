package com.fenbetia.chronosnba.data.sync.workers

import android.content.Intent
import android.net.Uri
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
import app.test.AppHost
import app.test.AppHost.call
import app.test.AppTestRunner
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.UUID
import java.util.concurrent.Executors

/** The workers' tests' own steps (on app.test's shared host): the app's worker factory, a worker run, a sign-up. */
object AppWorkers {
    // The old shared names, for tests written on them (app.test.AppHost holds them now).
    val standIns get() = AppHost.standIns
    val app get() = AppHost.app as FenbetiaApplication
    fun <T> io(block: suspend () -> T): T = call(block = block)
    fun waitFor(timeoutMs: Long = 5_000, done: () -> Boolean) = AppHost.await("done", timeoutMs, done)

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
        return call { built.doWork() }
    }

    /** A user signs in on the sign-in page the app opens, then the app creates the account (onboarding's last step). */
    fun signUp() {
        val auth = AppComponent.authHandler(AppHost.component())
        val login = "u${UUID.randomUUID()}@example.com"
        standIns.signIn.addUser(login, "Secret-123")
        val url = auth.urlBuilder.buildAuthorizeUrl(NetworkConstants.UserFlow.SIGNIN_EMAIL, true)
        val redirect = standIns.signIn.authorize(url, login, "Secret-123")
        val accounts = factory.userAccountRepository
        call {
            assertEquals(ResultAuthentication.SUCCESS, auth.processAuthUriResult(Intent(Intent.ACTION_VIEW, Uri.parse(redirect))))
            val onboarding = UserOnboarding("Ann", "Lee", "F", "1990-01-01", 170, 60, "en", "1",
                MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT, "CH", "EU", null)
            val created = accounts.createUserAccount(onboarding)
            assertTrue(created.toString(), created is SuccessResult<*>)
        }
        // The local copy of the account is saved in the background.
        waitFor { call { accounts.observeUserAccount() } != null }
    }
}

/** The old runner's name, for tests written on it. */
class AppRunner(testClass: Class<*>) : AppTestRunner(testClass)
